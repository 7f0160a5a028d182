package app.gatt

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothClass
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothProfile
import android.bluetooth.le.ScanRecord
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import android.os.Handler
import android.os.Looper
import app.ble2.AccessoryDevice
import app.ble2.DeviceType
import characteristics.CharacteristicUuids
import com.apple.trackerdetect.activities.MainActivity
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import viewmodel.AccessoryViewModel
import java.util.UUID

/** Builds the GATT server the shadows answer from, and waits while the main looper runs. */
object GattTestSupport {
    /**
     * Also sets MainActivity.viewModel, so code that reaches the view model through the activity
     * sees this one.
     */
    fun viewModel() = AccessoryViewModel().also { MainActivity.viewModel = it }

    fun accessory(address: String) = AccessoryDevice(
        DeviceType.Accessory, BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address), "", 0)

    /**
     * Each characteristic is readable and writable and starts with the given value.
     */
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

    /**
     * The scanner reports, to the scans running and to those started later, an advert whose record is one Apple
     * structure: 4C 00, then type, length and status bytes.
     */
    @JvmStatic
    fun advertise(address: String, type: Int, status: Int, eventType: Int): BluetoothDevice {
        val record = ByteArray(31)
        // 0x1E is the structure's length, 30, filling the rest of the 31-byte record, and 0xFF is
        // the manufacturer-data type; 0x19 counts the 25 bytes that follow it.
        byteArrayOf(0x1E, 0xFF.toByte(), 0x4C, 0x00, type.toByte(), 0x19, status.toByte()).copyInto(record)
        val device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address)
        shadowOf(device).setBluetoothClass(BluetoothClass(0x1F00))
        // RSSI -60; 255 and 127 are the platform's values for no SID and no TX power.
        val result = ScanResult(device, eventType, 1, 0, 255, 127, -60, 0, ScanRecord.parseFromBytes(record), 0)
        val scanner = shadowOf(BluetoothAdapter.getDefaultAdapter().bluetoothLeScanner)
        scanner.addScanResult(result)
        // Scans already running get the result now; addScanResult covers scans started later.
        scanner.scanCallbacks.forEach { it.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result) }
        return device
    }

    /** A separated Find My accessory advertises at [address] and answers connects as [answerConnects] says. */
    @JvmStatic
    fun accessoryNear(address: String, vararg services: BluetoothGattService): BluetoothDevice =
        advertise(address, 0x12, 0x20, 0x11).also { answerConnects(it, *services) }

    /**
     * Each connect to [device] reaches, soon after, a GATT server offering [services], or with none fails as Android
     * reports it: STATE_DISCONNECTED with status 133.
     */
    @JvmStatic
    fun answerConnects(device: BluetoothDevice, vararg services: BluetoothGattService) {
        shadowOf(device).setGattConnectionInterceptor { gatt ->
            services.forEach { shadowOf(gatt).addDiscoverableService(it) }
            // Posted, so the outcome arrives only when the main looper runs, as waitUntil makes
            // it.
            Handler(Looper.getMainLooper()).post {
                // With no services, the connect fails.
                if (services.isEmpty()) shadowOf(gatt).gattCallback.onConnectionStateChange(gatt, 133, BluetoothProfile.STATE_DISCONNECTED)
                else gatt.connect()
            }
        }
    }

    /** The accessory information service: product data, model name, firmware 1.2.3, battery level and category. */
    @JvmStatic
    fun informationService(productData: ByteArray, category: Int) = service("87290102-3C51-43B1-A1A9-11B9DC38478B",
        CharacteristicUuids.productData to productData,
        CharacteristicUuids.modelName to "Tag One".toByteArray(),
        CharacteristicUuids.firmwareVersion to byteArrayOf(3, 2, 1, 0),
        CharacteristicUuids.batteryLevel to byteArrayOf(0x64),
        CharacteristicUuids.accessoryCategory to byteArrayOf(category.toByte(), 0, 0, 0, 0, 0, 0, 0))

    fun waitUntil(condition: () -> Boolean) {
        // Idles the main looper every 10 ms for up to 10 seconds, then checks the condition once
        // more and fails with "timed out".
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        assertTrue("timed out", condition())
    }
}
