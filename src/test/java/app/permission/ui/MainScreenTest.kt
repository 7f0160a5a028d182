package app.permission.ui

import android.bluetooth.BluetoothProfile
import app.ble2.ConnectionJobs
import app.gatt.GattTestSupport.accessory
import app.gatt.GattTestSupport.gatt
import app.gatt.GattTestSupport.waitUntil
import app.gatt.connectGatt
import com.apple.trackerdetect.AppDriver
import com.apple.trackerdetect.activities.MainActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Test
    fun status133ReconnectsThenShowsTheCannotConnectDialog() {
        val app = AppDriver.start()
        val vm = MainActivity.viewModel
        val device = accessory("AA:BB:CC:DD:EE:05")
        vm.selectedDevice = device
        vm.isConnecting.value = true
        connectGatt(vm, app.activity, device)
        // the connect and each reconnect fail with 133, until more 133s were counted than maxReconnectCount
        val gatts = shadowOf(device.device).bluetoothGatts
        for (attempt in 1..4) {
            val made = gatts.size
            if ("Cannot Connect" in app.texts()) break
            device.reader.onConnectionStateChange(gatt(device), 133, BluetoothProfile.STATE_DISCONNECTED)
            waitUntil { "Cannot Connect" in app.texts() || gatts.size > made }
        }
        // a composition that runs the status handling again counts the same 133 again, so the count can
        // run ahead of the reconnects made
        waitUntil { "Cannot Connect" in app.texts() && ConnectionJobs.reconnectJob.isCompleted }
        val made = gatts.size
        assertTrue(made > 2)
        // dismissed, a fresh round of reconnects begins
        app.tap("Dismiss")
        waitUntil { "Cannot Connect" !in app.texts() && gatts.size > made }
    }
}
