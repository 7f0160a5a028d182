package accessory.control

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.content.Context
import androidx.lifecycle.viewModelScope
import app.ble2.AccessoryDevice
import app.ble2.ConnectionJobs
import app.gatt.connectGatt
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LogConfig
import viewmodel.AccessoryViewModel

/**
 * The Find My network service of an accessory. Its non-owner control point answers a serial
 * number request with the encrypted serial number (GattClientCallback.onCharacteristicChanged).
 */
@SuppressLint("MissingPermission")
object FindMyNetworkService {
    /**
     * Kept as a String, so getSerialNumber and stopSound parse it with UUID.fromString on every
     * call.
     */
    const val FIND_MY_NETWORK_SERVICE_UUID = "0000FD44-0000-1000-8000-00805F9B34FB"
    @JvmField
    val FIND_MY_NETWORK_NON_OWNER_CONTROL_POINT_CHARACTERISTIC_UUID: UUID = UUID.fromString("4F860003-943B-49EF-BED4-2F730304427A")
    /**
     * The standard Client Characteristic Configuration descriptor. Writing it turns on indications
     * from the control point.
     */
    private val CLIENT_CHARACTERISTIC_CONFIGURATION: UUID = UUID.fromString("00002902-0000-1000-8000-00805F9B34FB")
    // Get serial number request, opcode 0x0404 little-endian.
    private val GET_SERIAL_NUMBER = byteArrayOf(0x04, 0x04)
    // Stop sound request, opcode 0x0301 little-endian.
    private val SOUND_STOP = byteArrayOf(0x01, 0x03)

    /**
     * Connects the device and fetches its encrypted serial number: the waiters are started first,
     * then services, MTU upgrade, the request, and the disconnect that ends the fetch.
     */
    fun fetchSerialNumber(viewModel: AccessoryViewModel, context: Context, device: AccessoryDevice) {
        // This is set before the waiters start because the wait functions below read their
        // channels through viewModel.selectedDevice, not through the device passed in.
        viewModel.selectedDevice = device
        viewModel.isFetchingSerial.value = true
        // Signals an earlier connection left untaken (a scan's MTU change, a failed connect's disconnect)
        // are not this fetch's
        while (device.channels.mtuChannel.tryReceive().isSuccess || device.channels.disconnectChannel.tryReceive().isSuccess) {}
        // Each old waiter is cancelled before it is replaced. The channels are rendezvous, so a
        // waiter left from an earlier fetch would take this fetch's signal.
        ConnectionJobs.waitOnDisconnectJob.cancel()
        ConnectionJobs.waitOnDisconnectJob = viewModel.viewModelScope.launch(Dispatchers.Default) {
            waitForDisconnectCoroutine(viewModel, device)
        }
        ConnectionJobs.servicesDiscoveryJob.cancel()
        ConnectionJobs.servicesDiscoveryJob = viewModel.viewModelScope.launch(Dispatchers.Default) {
            waitForServicesDiscoveryCoroutine(viewModel)
        }
        ConnectionJobs.mtuJob.cancel()
        ConnectionJobs.mtuJob = viewModel.viewModelScope.launch(Dispatchers.Default) {
            waitForMtuUpgradeCoroutine(viewModel)
        }
        viewModel.isConnecting.value = true
        // The connection starts only after every waiter is launched. A callback's send then finds
        // a receiver instead of suspending.
        connectGatt(viewModel, context, device)
    }

    /**
     * 19 is the disconnect code. Any other value still clears both flags, and so does a null
     * device, which makes the value null.
     */
    suspend fun waitForDisconnect(viewModel: AccessoryViewModel, device: AccessoryDevice?) {
        val value = device?.channels?.disconnectChannel?.receive()
        if (value == 19) {
            LogConfig.log("Have received the disconnect signal from channel")
        } else {
            LogConfig.info("Strange value in disconnect channel")
        }
        // Only this function clears the two flags, so each path of a fetch has to end in a
        // disconnect signal.
        viewModel.isConnecting.value = false
        viewModel.isFetchingSerial.value = false
    }

    suspend fun waitForMtuUpgradeCompletedBeforeFetchingSerialNumber(viewModel: AccessoryViewModel) {
        val value = viewModel.selectedDevice?.channels?.mtuChannel?.receive()
        // Only 0 leads on to the request. A null selectedDevice gives null and returns without
        // fetching.
        if (value != 0) {
            LogConfig.info("you have received a strange value in the mtu channel")
            return
        }
        LogConfig.log("Have received the mtu upgrade from channel")
        fetchSerialNumberCoroutine(viewModel)
    }

    /**
     * This only logs the result. The request is started from the MTU wait, not from here.
     */
    suspend fun waitForServicesDiscoveryToFinishBeforeFetchingSerialNumber(viewModel: AccessoryViewModel) {
        val value = viewModel.selectedDevice?.channels?.servicesChannel?.receive()
        if (value != 0) {
            LogConfig.info("you have received a strange value in the discovery services channel")
        } else {
            LogConfig.log("Have received the discoveryServices finished from channel")
        }
    }

    /**
     * Writes the serial number request to the non-owner control point, waits for the answer the
     * callback forwards, then disconnects.
     */
    suspend fun getSerialNumber(viewModel: AccessoryViewModel) {
        val gatt = viewModel.getGatt() ?: return
        val controlPoint: BluetoothGattCharacteristic = gatt.getService(UUID.fromString(FIND_MY_NETWORK_SERVICE_UUID))
            ?.getCharacteristic(FIND_MY_NETWORK_NON_OWNER_CONTROL_POINT_CHARACTERISTIC_UUID) ?: run {
            LogConfig.warn("Non-owner control point not found")
            // The disconnect makes the disconnect waiter end the fetch and clear its flags.
            gatt.disconnect()
            return
        }
        val channels = viewModel.selectedDevice?.channels ?: return
        // Indications must be on before the request, or the answer never reaches the callback.
        gatt.setCharacteristicNotification(controlPoint, true)
        controlPoint.getDescriptor(CLIENT_CHARACTERISTIC_CONFIGURATION)?.let {
            it.value = BluetoothGattDescriptor.ENABLE_INDICATION_VALUE
            // The code waits only when the write was started. If writeDescriptor returns false, no
            // callback comes, and waiting would hang. Waiting also keeps a second GATT operation
            // from starting while this one runs.
            if (gatt.writeDescriptor(it)) channels.descriptorWriteChannel.receive()
        }
        controlPoint.value = GET_SERIAL_NUMBER
        gatt.writeCharacteristic(controlPoint)
        // The forwarded characteristic is received only to know the answer has come; its value is
        // not used here.
        channels.characteristicChannel.receive()
        LogConfig.log("Serial number answer received")
        // The resulting disconnect signal is what ends the fetch.
        gatt.disconnect()
    }

    /** Stops the sound the accessory plays: writes the stop sound request to the non-owner control point. */
    suspend fun stopSound(viewModel: AccessoryViewModel) {
        val gatt = viewModel.getGatt() ?: return
        val controlPoint = gatt.getService(UUID.fromString(FIND_MY_NETWORK_SERVICE_UUID))
            ?.getCharacteristic(FIND_MY_NETWORK_NON_OWNER_CONTROL_POINT_CHARACTERISTIC_UUID) ?: return
        // The write result is not checked and no callback is awaited.
        controlPoint.value = SOUND_STOP
        gatt.writeCharacteristic(controlPoint)
    }
}
