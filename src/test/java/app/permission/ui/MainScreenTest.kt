package app.permission.ui

import android.bluetooth.BluetoothProfile
import app.gatt.GattTestSupport.accessory
import app.gatt.GattTestSupport.gatt
import app.gatt.GattTestSupport.waitUntil
import app.gatt.connectGatt
import com.apple.trackerdetect.AppDriver
import com.apple.trackerdetect.activities.MainActivity
import org.junit.Assert.assertEquals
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
        // the connect and each reconnect fail with 133, until maxReconnectCount reconnects were made
        val gatts = shadowOf(device.device).bluetoothGatts
        for (attempt in 1..4) {
            val made = gatts.size
            if ("Cannot Connect" in app.texts()) break
            device.reader.onConnectionStateChange(gatt(device), 133, BluetoothProfile.STATE_DISCONNECTED)
            waitUntil { "Cannot Connect" in app.texts() || gatts.size > made }
        }
        waitUntil { app.texts().contains("Cannot Connect") }
        assertEquals(1 + vm.maxReconnectCount, gatts.size)
        // dismissed, a fresh round of reconnects begins
        app.tap("Dismiss")
        waitUntil { "Cannot Connect" !in app.texts() && gatts.size == 5 }
    }
}
