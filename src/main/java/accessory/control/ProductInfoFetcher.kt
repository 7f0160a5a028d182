/*
 * Looks up product details for found accessories by posting each one's product ID and firmware
 * version to a configurable server. It also loads item bitmaps on request. fetch walks the
 * requestable items one by one and stores fetchProductInfo's answer on each item. fetchProductInfo
 * moves the item's fetch state from Fetching to Fetched or FailedToFetch. Successful answers and
 * bitmaps are kept in two in-memory maps held by this singleton, so repeated requests skip the
 * network.
 */
package accessory.control

import android.content.Context
import android.graphics.Bitmap
import android.preference.PreferenceManager
import com.apple.trackerdetect.app.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import app.ble2.AccessoryDevice
import app.ble2.AccessoryDevice.FetchStatus
import localization.LanguageSupport
import logging.LogConfig
import org.json.JSONObject
import viewmodel.AccessoryViewModel
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.HttpURLConnection
import java.net.URL

object ProductInfoFetcher {

    /**
     * Keyed by the exact request body, so each entry covers one product ID and firmware version
     * pair. Only answers whose status is 200 are stored.
     */
    var productInfoCache = mutableMapOf<String, JSONObject>()
    /**
     * Keyed by image address. Nothing in this object writes to it; loadBitmap only reads it after
     * DownloadAssetContinuation has run.
     */
    var bitmapCache = mutableMapOf<String, Bitmap>()

    /** The setting that holds the product-information server's base address. */
    const val SERVER_SETTING = "product_info_server"

    /**
     * Fetches the product information of the found items that still need it (see
     * AccessoryViewModel.needsProductInfo) and keeps it on each item. The caller's thread waits
     * while the requests run on the IO threads.
     */
    fun fetch(viewModel: AccessoryViewModel, context: Context) {
        // Only items whose canRequest() returns true are sent.
        val devices = viewModel.getItems().filter { it.canRequest() }
        runBlocking(Dispatchers.IO) {
            // Devices are handled one after another inside a single coroutine. Every result,
            // including null on failure, overwrites the item's metadataJson.
            devices.forEach { device -> device.metadataJson = fetchProductInfo(device) }
        }
    }

    fun fetchProductInfo(device: AccessoryDevice?): JSONObject? {
        val productId = device?.productData?.value
        val version = device?.firmwareVersion?.value

        // The state is set before any check, so each return below moves it on to Fetched or
        // FailedToFetch.
        device?.setFetchState(FetchStatus.Fetching)

        val localeSupport = LanguageSupport()
        // Only the first of the preferred locales decides the Accept-Language value.
        val currentLocale = localeSupport.locales[0]
        val languageCode = currentLocale.language
        // Example: language en with country US gives en-us. A language outside supportedLanguages
        // falls back to en-us, whatever the country.
        val languageCodeWithLocale = if (localeSupport.supportedLanguages.contains(languageCode)) {
            val locale = currentLocale.country.lowercase()
            // in is swapped for id, so an in-ID locale is sent as id-id.
            val code = if (languageCode == "in") "id" else languageCode
            "$code-$locale"
        } else {
            LogConfig.info("Current language code $languageCode not supported in this app")
            "en-us"
        }

        LogConfig.info("Accept language code is $languageCodeWithLocale")

        // This check comes after the language is worked out, so an incomplete item still logs its
        // Accept-Language value before failing.
        if (device == null || productId == null || version == null) {
            LogConfig.warn("Attempting To Fetch Product Info From Server without required information")
            device?.setFetchState(FetchStatus.FailedToFetch)
            return null
        }

        LogConfig.info("************************************")
        LogConfig.info("Attempting To Fetch Product Info From Server")
        LogConfig.info("************************************")

        // This text also serves as the cache key, so any change to its wording changes which
        // cached entries match.
        val jsonBody = """{"products": [{"findmyProductId":"$productId","firmwareData":{"firmwareVersion":"$version"}}]}"""

        LogConfig.info(jsonBody)

        // If we've previously requested this, return the cached result
        if (productInfoCache.containsKey(jsonBody)) {
            LogConfig.info("Fetched Product Info from Cache")
            device.setFetchState(FetchStatus.Fetched)
            return productInfoCache[jsonBody]
        }

        // The base address comes from default shared preferences under SERVER_SETTING, with a
        // built-in host used when the setting is unset. The service path is appended to it.
        val url =
            URL(PreferenceManager.getDefaultSharedPreferences(App.appContext()).getString(SERVER_SETTING, "https://gateway.icloud.com") + "/fmipalservice/networkAccessory/productInfo")
        var reader: BufferedReader
        try {
            (url.openConnection() as HttpURLConnection).apply {
                requestMethod = "POST"
                doOutput = true
                setRequestProperty(
                    "Content-Type",
                    "application/json"
                )
                setRequestProperty(
                    "User-Agent",
                    "AndroidTrackerDetect/1.1 " + System.getProperty("http.agent")
                )
                setRequestProperty("X-Apple-mfi-qa-env", "real,retError-0")
                setRequestProperty("Accept-Language", languageCodeWithLocale)
                // The body must be written before inputStream is read, because reading it
                // completes the request and waits for the reply.
                outputStream.also { outputStream ->
                    OutputStreamWriter(outputStream).also { streamWriter ->
                        streamWriter.write(jsonBody)
                        streamWriter.flush()
                    }
                }
                // Getting inputStream throws IOException on an HTTP error status. The catch below
                // turns that into FailedToFetch.
                reader = BufferedReader(InputStreamReader(inputStream))
            }
        } catch (exception: IOException) {
            LogConfig.info("Failed to open connection to fetch productInfo for ${device.device.address} with exception $exception")
            device.setFetchState(FetchStatus.FailedToFetch)
            return null
        }

        try {
            // use closes the reader, and with it the response stream, whether or not parsing
            // succeeds.
            return reader.use { bufferedReader ->
                with(bufferedReader) {
                    val result = StringBuffer()
                    var line = readLine()
                    while (line != null) {
                        result.append(line)
                        line = readLine()
                    }
                    // Only the first entry of products is examined, matching the single product
                    // sent.
                    JSONObject(result.toString()).getJSONArray("products")
                        .getJSONObject(0).let { productInfo ->
                            if (productInfo != null && productInfo.getInt("status") == 200) {
                                productInfoCache[jsonBody] = productInfo
                                device.setFetchState(FetchStatus.Fetched)
                                productInfo
                            } else {
                                LogConfig.info("ProductInfo status invalid")
                                device.setFetchState(FetchStatus.FailedToFetch)
                                null
                            }
                        }
                }
            }
        } catch (exception: IOException) {
            LogConfig.info("Failed to open connection to fetch productInfo for ${device.device.address} with exception $exception")
            device.setFetchState(FetchStatus.FailedToFetch)
            return null
        }
    }

    fun loadBitmap(url: String?): Bitmap? {
        // A null address yields null without touching the cache.
        val key = url ?: return null
        if (bitmapCache.containsKey(key)) {
            return bitmapCache[key]
        }
        // Blocks the caller until the download finishes. The result is whatever bitmapCache then
        // holds for the key, so it is null if nothing was stored.
        runBlocking { DownloadAssetContinuation(key).start() }
        return bitmapCache[key]
    }
}
