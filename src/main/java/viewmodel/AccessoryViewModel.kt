package viewmodel

import accessory.control.FindMyNetworkService
import accessory.control.ProductInfoFetcher
import android.graphics.Bitmap
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattService
import android.os.Build
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.navigation.NavHostController
import app.ble2.AccessoryDevice
import app.ble2.ConnectionJobs
import app.ble2.ConnectionLink
import app.gatt.GattConnection
import com.apple.trackerdetect.activities.MainActivity
import com.apple.trackerdetect.app.App
import navigation.AppNavigation
import scanning.Scanner
import scan.ScanState
import services.AccessoryInformationService
import tracking.TrackerState

/** State of the app's screens, the found items, the selected item and its connection. */
class AccessoryViewModel : ViewModel() {
    /** The play-sound button's states; STOP (ordinal 3) is the one shown in the accent colour. */
    enum class PlaySoundState {
        READY,
        CONNECTING,
        PLAYING,
        STOP,
        WAITING,
    }

    /** Holds the NavHostController of the composition; navigates to the view model's current screen. */
    inner class Navigation {
        @JvmField
        var navController: NavHostController? = null

        fun navigate() {
            // Does nothing until navController is set; reads currentScreen at call time, so set
            // that first.
            navController?.navigate(currentScreen)
        }

        fun navigateBack() {
            // Also does nothing without a controller.
            navController?.popBackStack()
        }
    }

    /** Called back on the way back from the NFC settings; listener is the activity while it lives. */
    class Controller {
        @JvmField
        var listener: MainActivity? = null

        fun resume() {
            // Nothing happens while no activity is set.
            listener?.syncNfcState()
        }
    }

    // The location-services popup.
    @JvmField val dialogShown: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val showLocationPopup: MutableState<Boolean> = mutableStateOf(false)
    // The NFC popup.
    @JvmField val nfcDialogVisible: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val showPermissionDialog: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val showLoading: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val statusFlag: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val permissionFlag: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val soundError: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val isConnecting: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val isDisconnecting: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val disconnected: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val servicesEmpty: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val isReconnecting: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val showError: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val isScanning: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val showSelected: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val isFetchingSerial: MutableState<Boolean> = mutableStateOf(false)
    /**
     * The only flag that starts true.
     */
    @JvmField val doneEnabled: MutableState<Boolean> = mutableStateOf(true)
    @JvmField val orientation: MutableState<Boolean> = mutableStateOf(false)
    @JvmField val playSoundState: MutableState<PlaySoundState> = mutableStateOf(PlaySoundState.READY)
    @JvmField val scanState: MutableState<ScanState> = mutableStateOf(ScanState.INITIAL)
    @JvmField val phase: MutableState<TrackerState.Phase> = mutableStateOf(TrackerState.Phase.READY)

    /** The route that getNavigation().navigate() goes to. */
    var currentScreen: String = ""

    @JvmField
    var selectedDevice: AccessoryDevice? = null

    @JvmField
    var reconnectCount = 0

    /**
     * Fixed at 3; reconnectCount starts at 0.
     */
    @JvmField
    val maxReconnectCount = 3

    private val navigation = Navigation()
    private val appNavigation = AppNavigation()
    private val controller = Controller()
    private val connectionLink = ConnectionLink()

    val jobs: ConnectionJobs
        get() = ConnectionJobs.INSTANCE

    fun getNavigation(): Navigation = navigation

    fun navigation(): AppNavigation = appNavigation

    fun getController(): Controller = controller

    /**
     * Returns the one Scanner object that every view model shares.
     */
    fun getScanner(): Scanner = Scanner

    /** The found items and the scan state they belong to. */
    fun getBleDeviceStore(): ConnectionLink = connectionLink

    /** The found items, as the results list shows them. */
    fun getItems(): MutableList<AccessoryDevice> = connectionLink.devices

    /** The route of the screen that asks for the scan permissions: location access below Android 12. */
    fun permissionScreen(): String =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) "nearbyDevicesAccessScreen" else "locationAccessScreen"

    /** The product images by their address: downloaded on first use, then kept. */
    class IconCache {
        fun getBitmap(key: String?): Bitmap? = ProductInfoFetcher.loadBitmap(key)
    }

    private val iconCache = IconCache()

    fun getIconCache(): IconCache = iconCache

    /** True while a found item has its product and firmware data but no product information yet. */
    fun needsProductInfo(): Boolean = getItems().any { it.canRequest() }

    /** Runs the selected accessory's serial number fetch, which the learn-more screen waits on. */
    class ScreenController {
        /** Fetches the selected item's serial number, then sets the loading flag to [loading]. */
        fun dismiss(viewModel: AccessoryViewModel, loading: Boolean) {
            // Without a selected item no fetch starts, but the loading flag is still set, after
            // the fetch call.
            viewModel.selectedDevice?.let { FindMyNetworkService.fetchSerialNumber(viewModel, App.appContext(), it) }
            viewModel.showLoading.value = loading
        }
    }

    private val screenController = ScreenController()

    fun getScreenController(): ScreenController = screenController

    // GATT
    /** The Find My network service: the serial number fetch and the service's UUIDs. */
    val findMyNetworkService = FindMyNetworkService

    /** The connection state and the gatt of the current connection. */
    fun getAccessoryControl(): GattConnection = GattConnection

    /**
     * Null while no connection has a gatt.
     */
    fun getGatt(): BluetoothGatt? = GattConnection.gatt

    /** The services discovered on the current connection. */
    fun getServices(): List<BluetoothGattService>? = GattConnection.gatt?.services

    /** The sound command was sent: the button offers to stop the sound. */
    fun stopSound() {
        playSoundState.value = PlaySoundState.STOP
    }

    /** Clears the service search results before another service is looked at. */
    fun clearState() {
        // Only these two flags are reset; the other connection flags keep their values.
        servicesEmpty.value = false
        soundError.value = false
    }

    /**
     * The same object on each call.
     */
    fun getAccessoryInformationService(): AccessoryInformationService = AccessoryInformationService
}
