package scanning

import android.annotation.SuppressLint
import app.ble.BleScanner
import app.bluetooth.BleHelper
import com.apple.trackerdetect.activities.MainActivity
import scan.ScanState
import viewmodel.AccessoryViewModel

/** Starts and stops the Bluetooth LE scan whose results BleScanner handles. */
@SuppressLint("MissingPermission")
object Scanner {
    @JvmStatic
    fun startScan(viewModel: AccessoryViewModel) {
        // With no adapter provider, adapter or LE scanner, returns before any flag changes.
        val scanner = BleHelper.adapterProvider?.getAdapter()?.bluetoothLeScanner ?: return
        scanner.startScan(BleScanner.INSTANCE)
        // The flags change only after startScan was called.
        BleScanner.scanningState.value = true
        viewModel.isScanning.value = true
        viewModel.scanState.value = ScanState.SCANNING
    }

    /** Stops the scan; a scan that was running is then finished. */
    @JvmStatic
    fun stop() {
        // Runs even with no scanner; scanningState is cleared either way.
        BleHelper.adapterProvider?.getAdapter()?.bluetoothLeScanner?.stopScan(BleScanner.INSTANCE)
        BleScanner.scanningState.value = false
        val viewModel = MainActivity.viewModel ?: return
        // Stopping when no scan was flagged keeps the scan state as it was.
        if (viewModel.isScanning.value) {
            viewModel.isScanning.value = false
            viewModel.scanState.value = ScanState.SCAN_FINISHED
        }
    }
}
