/*
 * Downloads an image from the given URL on the IO dispatcher and stores the decoded bitmap in
 * ProductInfoFetcher's cache, keyed by the URL. start suspends until the download finishes.
 */
package accessory.control

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import androidx.lifecycle.viewModelScope
import com.apple.trackerdetect.activities.MainActivity
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DownloadAssetContinuation (private val url: String) {

    suspend fun start() {
        MainActivity.getViewModel().viewModelScope.launch(Dispatchers.IO) {
            var bitmap: Bitmap? = null
            try {
                bitmap = URL(url).openStream().use { BitmapFactory.decodeStream(it) }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // A thrown exception or undecodable data leaves bitmap null, so the cache stays
            // unchanged.
            if (bitmap != null) {
                ProductInfoFetcher.bitmapCache.put(url, bitmap)
            }

        }.join()
    }
}
