/*
 * Drives AccessoryInformationService's queued fetch against Robolectric Bluetooth shadows built
 * with GattTestSupport: each test queues accessories, calls resumePendingFetch and then plays out
 * the GATT connection. The cases are a category 0x01 accessory, whose five read values land on the
 * device and whose entry appears in the view model's items before the next queued device is
 * connected; a category 0x02 accessory, which is read but not listed; and status 133 disconnects,
 * which are retried until four attempts are used.
 */
package services

import android.bluetooth.BluetoothProfile
import app.gatt.GattTestSupport.accessory
import app.gatt.GattTestSupport.gatt
import app.gatt.GattTestSupport.informationService
import app.gatt.GattTestSupport.viewModel
import app.gatt.GattTestSupport.waitUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AccessoryInformationServiceTest {
    @Before
    fun noFetchRunning() {
        // The service keeps currentDevice and deviceQueue in static state, so leftovers from an
        // earlier test are cleared before each one.
        AccessoryInformationService.currentDevice = null
        AccessoryInformationService.deviceQueue.clear()
    }

    @Test
    fun readsTheFiveValuesAndListsCategory01ThenFetchesTheNext() {
        val vm = viewModel()
        val device = accessory("AA:BB:CC:DD:EE:01")
        val next = accessory("AA:BB:CC:DD:EE:06")
        AccessoryInformationService.deviceQueue.add(device)
        AccessoryInformationService.deviceQueue.add(next)
        AccessoryInformationService.resumePendingFetch()
        // The eight product bytes are expected back as the hex string "0102030405060708", and
        // category byte 0x01 as "01".
        gatt(device, informationService(byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8), 0x01)).connect()

        waitUntil { vm.getItems().contains(device) }
        assertEquals("0102030405060708", device.productData.value)
        assertEquals("Tag One", device.modelName.value)
        assertEquals("1.2.3", device.firmwareVersion.value)
        assertEquals("64", device.batteryLevel.value)
        assertEquals("01", device.accessoryCategory.value)
        assertEquals(0, device.statusFlow.value)
        // the reads done, the accessory is disconnected and the next one is connected
        waitUntil { AccessoryInformationService.currentDevice == next && shadowOf(next.device).bluetoothGatts.isNotEmpty() }
    }

    @Test
    fun otherCategoryIsReadButNotListed() {
        val vm = viewModel()
        val device = accessory("AA:BB:CC:DD:EE:02")
        AccessoryInformationService.deviceQueue.add(device)
        AccessoryInformationService.resumePendingFetch()
        gatt(device, informationService(byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8), 0x02)).connect()

        waitUntil { device.accessoryCategory.received }
        // Gives any listing that might follow the category read time to appear before the negative
        // check below.
        Thread.sleep(200)
        assertEquals("02", device.accessoryCategory.value)
        assertFalse(vm.getItems().contains(device))
    }

    @Test
    fun eachConnectFailingWith133RetriesUntilFourAttempts() {
        viewModel()
        val device = accessory("AA:BB:CC:DD:EE:03")
        AccessoryInformationService.deviceQueue.add(device)
        AccessoryInformationService.resumePendingFetch()
        for (attempt in 1..4) {
            // Each attempt opens one more BluetoothGatt on the shadow device, so attempt n is
            // reached once n exist.
            waitUntil { device.fetchAttempts == attempt && shadowOf(device.device).bluetoothGatts.size == attempt }
            val gatt = gatt(device)
            // Status 133 with STATE_DISCONNECTED is fed straight to the device's callback as a
            // failed connect, and the device's status flow must report it.
            device.gattCallback.onConnectionStateChange(gatt, 133, BluetoothProfile.STATE_DISCONNECTED)
            assertEquals(133, device.statusFlow.value)
        }
        waitUntil { AccessoryInformationService.currentDevice == null }
        // After the fourth failure no fifth attempt starts, and each GATT opened along the way has
        // been closed.
        assertEquals(4, device.fetchAttempts)
        assertTrue(shadowOf(device.device).bluetoothGatts.all { shadowOf(it).isClosed })
    }
}
