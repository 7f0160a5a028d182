/*
 * Checks that FindMyNetworkService.fetchSerialNumber writes the request 04 04 to the non-owner
 * control point. It also checks that the accessory's indication is stored on the device: a 01 05
 * 04 header, then 141 bytes, kept as a lowercase hex string without the header.
 */
package accessory.control

import android.bluetooth.BluetoothGattCharacteristic
import app.gatt.GattTestSupport.accessory
import app.gatt.GattTestSupport.gatt
import app.gatt.GattTestSupport.service
import app.gatt.GattTestSupport.viewModel
import app.gatt.GattTestSupport.waitUntil
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FindMyNetworkServiceTest {
    @Test
    fun serialNumberReplyIsStoredOnTheDevice() {
        val vm = viewModel()
        val device = accessory("AA:BB:CC:DD:EE:04")
        val controlPoint = FindMyNetworkService.FIND_MY_NETWORK_NON_OWNER_CONTROL_POINT_CHARACTERISTIC_UUID
        FindMyNetworkService.fetchSerialNumber(vm, RuntimeEnvironment.getApplication(), device)
        val gatt = gatt(device, service(FindMyNetworkService.FIND_MY_NETWORK_SERVICE_UUID, controlPoint to byteArrayOf()))
        gatt.connect()
        // The request is written asynchronously once the connect goes through, so the main looper
        // is idled until some bytes have been written.
        waitUntil { shadowOf(gatt).latestWrittenBytes != null }
        assertArrayEquals(byteArrayOf(4, 4), shadowOf(gatt).latestWrittenBytes)

        // the accessory answers on the control point: 01 05 04 and 141 bytes of encrypted serial
        val reply = byteArrayOf(1, 5, 4) + ByteArray(141) { it.toByte() }
        val answer = BluetoothGattCharacteristic(controlPoint, 0, 0).also { it.value = reply }
        // The indication goes straight into the device's own gatt callback, as a change of the
        // control point's value would arrive.
        device.gattCallback.onCharacteristicChanged(gatt, answer)

        val expected = ByteArray(141) { it.toByte() }.joinToString("") { "%02x".format(it) }
        // 141 bytes at two hex digits each give 282 characters, so none of the three header bytes
        // may be kept.
        assertEquals(282, device.encryptedSerialNumber.length)
        assertEquals(expected, device.encryptedSerialNumber)
        // The connecting flag is already clear when the reply has been handled, but the fetching
        // flag may clear later, so that one is waited for.
        assertFalse(vm.isConnecting.value)
        waitUntil { !vm.isFetchingSerial.value }
    }
}
