package services

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothProfile
import app.gatt.GattTestSupport.accessory
import app.gatt.GattTestSupport.gatt
import app.gatt.GattTestSupport.service
import app.gatt.GattTestSupport.viewModel
import app.gatt.GattTestSupport.waitUntil
import characteristics.CharacteristicUuids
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
        AccessoryInformationService.currentDevice = null
        AccessoryInformationService.deviceQueue.clear()
    }

    private fun informationService(category: Int) = service("87290102-3C51-43B1-A1A9-11B9DC38478B",
        CharacteristicUuids.productData to byteArrayOf(1, 2, 3, 4, 5, 6, 7, 8),
        CharacteristicUuids.modelName to "Tag One".toByteArray(),
        CharacteristicUuids.firmwareVersion to byteArrayOf(1, 2, 3, 0),
        CharacteristicUuids.batteryLevel to byteArrayOf(0x64),
        CharacteristicUuids.accessoryCategory to byteArrayOf(category.toByte(), 0, 0, 0, 0, 0, 0, 0))

    @Test
    fun readsTheFiveValuesAndListsCategory01ThenFetchesTheNext() {
        val vm = viewModel()
        val device = accessory("AA:BB:CC:DD:EE:01")
        val next = accessory("AA:BB:CC:DD:EE:06")
        AccessoryInformationService.deviceQueue.add(device)
        AccessoryInformationService.deviceQueue.add(next)
        AccessoryInformationService.resumePendingFetch()
        gatt(device, informationService(0x01)).connect()

        waitUntil { vm.getItems().contains(device) }
        assertEquals("0102030405060708", device.info.value)
        assertEquals("Tag One", device.pairing.value)
        assertEquals("3.2.1", device.profile.value)
        assertEquals("64", device.dataSet.value)
        assertEquals("01", device.serviceParser.value)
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
        gatt(device, informationService(0x02)).connect()

        waitUntil { device.serviceParser.received }
        Thread.sleep(200)
        assertEquals("02", device.serviceParser.value)
        assertFalse(vm.getItems().contains(device))
    }

    @Test
    fun status133IsKeptAndDisconnectsRetryUntilFourAttempts() {
        viewModel()
        val device = accessory("AA:BB:CC:DD:EE:03")
        AccessoryInformationService.deviceQueue.add(device)
        AccessoryInformationService.resumePendingFetch()
        for (attempt in 1..4) {
            waitUntil { device.fetchAttempts == attempt }
            val gatt = gatt(device)
            device.reader.onConnectionStateChange(gatt, 133, BluetoothProfile.STATE_DISCONNECTED)
            assertEquals(133, device.statusFlow.value)
            gatt.connect()
            gatt.disconnect()
        }
        waitUntil { AccessoryInformationService.currentDevice == null }
        assertEquals(4, device.fetchAttempts)
        assertTrue(device.statusFlow.value == BluetoothGatt.GATT_SUCCESS)
    }
}
