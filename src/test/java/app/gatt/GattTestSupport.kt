package app.gatt

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.os.Looper
import app.ble2.AccessoryDevice
import app.ble2.DeviceType
import com.apple.trackerdetect.activities.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import viewmodel.AccessoryViewModel
import java.util.UUID

/** Builds the GATT server the shadows answer from, and waits while the main looper runs. */
object GattTestSupport {
    fun viewModel() = AccessoryViewModel().also { MainActivity.viewModel = it }

    fun accessory(address: String) = AccessoryDevice(
        DeviceType.Accessory, BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address), "", 0)

    fun service(uuid: String, vararg values: Pair<UUID, ByteArray>) =
        BluetoothGattService(UUID.fromString(uuid), BluetoothGattService.SERVICE_TYPE_PRIMARY).apply {
            values.forEach { (id, value) ->
                addCharacteristic(BluetoothGattCharacteristic(id,
                    BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_WRITE,
                    BluetoothGattCharacteristic.PERMISSION_READ).also { it.value = value })
            }
        }

    /** The device's newest gatt, offering [services] once discovered. */
    fun gatt(device: AccessoryDevice, vararg services: BluetoothGattService): BluetoothGatt =
        shadowOf(device.device).bluetoothGatts.last().also { gatt ->
            services.forEach { shadowOf(gatt).addDiscoverableService(it) }
        }

    fun waitUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", condition())
    }
}
