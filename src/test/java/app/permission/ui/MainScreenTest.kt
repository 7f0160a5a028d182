/*
 * Checks that a connect failing with status 133 makes one new gatt per failure until more than
 * maxReconnectCount failures were counted, then shows Cannot Connect. It also checks that Dismiss
 * starts a fresh round of reconnects.
 */
package app.permission.ui

import android.bluetooth.BluetoothProfile
import app.ble2.ConnectionJobs
import app.gatt.GattTestSupport.accessory
import app.gatt.GattTestSupport.gatt
import app.gatt.GattTestSupport.waitUntil
import app.gatt.connectGatt
import com.apple.trackerdetect.AppDriver
import com.apple.trackerdetect.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Test
    fun status133ReconnectsThenShowsTheCannotConnectDialog() {
        val app = AppDriver.start()
        val vm = MainActivity.viewModel
        val device = accessory("AA:BB:CC:DD:EE:05")
        vm.selectedDevice = device
        vm.isConnecting.value = true
        // The connecting flag is set before the connect, as a connect from the screen would have
        // it.
        connectGatt(vm, app.activity, device)
        // the connect and each reconnect fail with 133: each 133 reconnects once, until more were counted than
        // maxReconnectCount
        val gatts = shadowOf(device.device).bluetoothGatts
        // maxReconnectCount + 1 failures: attempt n sees n + 1 gatts, the first connect plus n
        // reconnects.
        for (attempt in 0..vm.maxReconnectCount) {
            assertFalse("Cannot Connect" in app.texts())
            assertEquals(attempt + 1, gatts.size)
            // Status 133 with STATE_DISCONNECTED goes to the device's callback on the newest gatt.
            device.gattCallback.onConnectionStateChange(gatt(device), 133, BluetoothProfile.STATE_DISCONNECTED)
            // Each failure ends either in a new reconnect gatt or, after the last, in the dialog.
            waitUntil { "Cannot Connect" in app.texts() || gatts.size > attempt + 1 }
            app.idleFor(Duration.ofSeconds(1))
        }
        // The reconnect job must have completed, so what Dismiss starts is a new round.
        waitUntil { "Cannot Connect" in app.texts() && ConnectionJobs.reconnectJob.isCompleted }
        // The gatt count before Dismiss, so a new connect shows as growth past it.
        val made = gatts.size
        // dismissed, a fresh round of reconnects begins
        app.tap("Dismiss")
        waitUntil { "Cannot Connect" !in app.texts() && gatts.size > made }
    }
}
