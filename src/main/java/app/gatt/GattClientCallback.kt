/*
 * Receives Android BLE GATT callbacks for the connected accessory, stores the values it parses on
 * the view model's selected device, and tells waiting coroutines about each event through that
 * device's channels. Each forwarding callback checks that its channel exists and is open, then
 * launches a send on the view model's scope with Dispatchers.Main.immediate. Connection-state and
 * service-discovery results go to the shared GattConnection state processor, whose gatt and status
 * fields are set before its process or signal methods run. State is shared through the static
 * MainActivity.viewModel and the jobs held in ConnectionJobs, which each service discovery cancels
 * and replaces.
 */
package app.gatt

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import androidx.lifecycle.viewModelScope
import app.ble2.ConnectionJobs
import accessory.control.ProductInfoFetcher
import characteristics.CharacteristicUuids
import com.apple.trackerdetect.activities.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import logging.LogConfig

@SuppressLint("MissingPermission")
class GattClientCallback: BluetoothGattCallback()
{
    /**
     * Resolved on first use. Every callback that touches connection state goes through
     * getStateProcessor, so all of them share this one object.
     */
    private val stateProcessor by lazy { GattConnection }

    var device: BluetoothDevice? = null
    /**
     * Compared with the first six lowercase hex characters, which are the first three bytes, of a
     * changed value to pick out the encrypted serial number packet.
     */
    private val expectedPrefix = "010504"
    companion object
    {
        const val ZERO = 0
    }
    /**
     * Writes each byte as two uppercase hex digits. For example, byte 0xAB becomes -85 as an Int;
     * -85 and 0xF0 is 0xA0, and shifting right by 4 gives 10, so 'A'; -85 and 0x0F is 11, so 'B'.
     * The masks remove the sign extension, so negative bytes still map into 0–15.
     */
    private fun ByteArray.toHex(): String
    {
        val result = StringBuffer()
        forEach {
            val octet = it.toInt()
            val firstIndex = (octet and 0xF0).ushr(4)
            val secondIndex = octet and 0x0F
            result.append(HEX_CHARS[firstIndex])
            result.append(HEX_CHARS[secondIndex])
        }
        return result.toString()
    }
    /**
     * Indexed by one nibble (0–15). It is set when the object is built, so it is ready before any
     * callback can call toHex.
     */
    private val HEX_CHARS = "0123456789ABCDEF".toCharArray()
    /**
     * These getters read the selected device again on every call, so they follow whatever device
     * the view model holds at that moment. They return null when no device is selected or it has
     * no channels.
     */
    private fun getCharacteristicChannel() = MainActivity.viewModel.selectedDevice?.channels?.characteristicChannel
    private fun getCharacteristicReadChannel() = MainActivity.viewModel.selectedDevice?.channels?.characteristicReadChannel
    private fun getCharacteristicWriteChannel() = MainActivity.viewModel.selectedDevice?.channels?.characteristicWriteChannel
    private fun getSelectedDevice() = MainActivity.viewModel.selectedDevice
    private fun getDescriptorWriteChannel() = MainActivity.viewModel.selectedDevice?.channels?.descriptorWriteChannel
    private fun getMtuChangedChannel() = MainActivity.viewModel.selectedDevice?.channels?.mtuChangedChannel
    private fun getPhyReadChannel() = MainActivity.viewModel.selectedDevice?.channels?.phyReadChannel
    private fun getPhyUpdateChannel() = MainActivity.viewModel.selectedDevice?.channels?.phyUpdateChannel
    @JvmName("processor")
    private fun getStateProcessor() = stateProcessor

    private fun getReadRemoteRssiChannel() = MainActivity.viewModel.selectedDevice?.channels?.readRemoteRssiChannel
    private fun getServiceChangedChannel() = MainActivity.viewModel.selectedDevice?.channels?.serviceChangedChannel

    /**
     * Sends launched here belong to the view model's lifetime and are cancelled when that scope is
     * cleared.
     */
    private fun getScope() = MainActivity.viewModel.viewModelScope

    /**
     * First checks whether the value is an encrypted serial number packet and stores it. Then, for
     * every notification, it forwards the characteristic object to the characteristic channel.
     */
    override fun onCharacteristicChanged(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?
    )
    {

        LogConfig.info("onCharacteristicChanged ${characteristic?.value} ${characteristic?.uuid}")
        // encrypted serial number packet handler
        val arr = characteristic?.value?.copyOfRange(0, characteristic.value.size)
        // When the value is null, arr?.toHex() is null and toString() turns it into the text
        // "null". Its length is 4, so the packet test below fails.
        val hexStr = arr?.toHex().toString().lowercase()
        val packetTypeStr = hexStr?.take(6)
        // 288 hex characters are 144 bytes. The 3-byte prefix leaves 141 bytes, so drop(6) keeps
        // 282 hex characters as the serial number.
        if((packetTypeStr == expectedPrefix) && (hexStr?.length == 288))
        {
            val encSerialNoStr = hexStr.drop(6)
            getSelectedDevice()?.encryptedSerialNumber =  encSerialNoStr
            LogConfig.info("encrypted serial number: $encSerialNoStr")
            // This ends the connecting phase. onServicesDiscovered only requests an MTU while
            // isConnecting is still true.
            MainActivity.viewModel.isConnecting.value = false

        }

        // A missing channel counts as closed, so nothing is launched.
        val cannotSend = getCharacteristicChannel()?.isClosedForSend ?: true
        if (!cannotSend)
        {
            // send suspends, so it runs in a coroutine. Main.immediate runs it at once when the
            // callback is already on the main thread, and dispatches it to the main thread
            // otherwise.
            getScope().launch(Dispatchers.Main.immediate) {
                LogConfig.info("***********************************************")
                LogConfig.info("Sent onCharacteristicChanged signal to channel")
                LogConfig.info("**********************************************")
                // The characteristic object is sent, not the arr snapshot.
                characteristic?.let {
                    getCharacteristicChannel()?.send(it)
                }
            }
        }
    }

    /**
     * Dispatches on the characteristic UUID and stores the parsed value on the selected device
     * with its received flag set. It then sends 0 on the read channel as a completion signal.
     * status is not checked.
     */
    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    )
    {

        LogConfig.info("onCharacteristicRead")
        val byte =   characteristic.value
        // A null or empty value returns here, before the read channel is signalled.
        if (byte == null){
            LogConfig.error("Byte is null in OnCharacteristicRead")
            return
        }
        if (byte.isEmpty()){
            LogConfig.error("Byte is empty in OnCharacteristicRead")
            return
        }
        // Decoded as UTF-8 text. Only the model name case stores this text; the other cases parse
        // the raw bytes.
        val value: String = byte.toString(Charsets.UTF_8)
        LogConfig.info(value)


        // accessoryCapabilities and any UUID not listed store nothing. They still reach the
        // read-channel signal below.
        when (characteristic.uuid) {
            CharacteristicUuids.modelName -> {
                getSelectedDevice()?.modelName?.value = value
                getSelectedDevice()?.modelName?.received = true
            }
            CharacteristicUuids.accessoryCapabilities -> {
            }
            CharacteristicUuids.firmwareVersion -> {
                // Needs at least 4 bytes, or copyOfRange throws. Example: bytes 05 00 02 00 give
                // [3]*16+[2] = 0*16+2 = 2, then [1] = 0 and [0] = 5, so the value is "2.0.5".
                val firmwareDataStr = byte.copyOfRange(0, 4)
                getSelectedDevice()?.firmwareVersion?.value = ((firmwareDataStr[3] * 16 + firmwareDataStr[2]).toString() + "." + firmwareDataStr[1] + "." + firmwareDataStr[0])
                // The same four bytes as lowercase hex, for example "05000200".
                getSelectedDevice()?.firmwareVersion?.rawValue = firmwareDataStr.toHex().lowercase()
                getSelectedDevice()?.firmwareVersion?.received = true
                // Firmware and product data can arrive in either order, so both handlers check
                // isReady and fetch the product information once the second one arrives.
                if (getSelectedDevice()?.isReady() == true)
                {
                    getSelectedDevice()?.metadataJson =
                        ProductInfoFetcher.fetchProductInfo(getSelectedDevice())
                }
            }
            CharacteristicUuids.accessoryCategory -> {
                // Only the first byte is kept, as two lowercase hex digits. For example, 0x01
                // gives "01".
                val sensorDataStr = byte.copyOfRange(0, 1)
                getSelectedDevice()?.accessoryCategory?.value = sensorDataStr.toHex().lowercase()
                getSelectedDevice()?.accessoryCategory?.received = true
            }
            CharacteristicUuids.batteryLevel -> {
                // Only the first byte is kept, as two lowercase hex digits.
                val batteryInfoStr = byte.copyOfRange(0, 1)
                getSelectedDevice()?.batteryLevel?.value = batteryInfoStr.toHex().lowercase()
                getSelectedDevice()?.batteryLevel?.received = true
            }
            CharacteristicUuids.productData -> {
                // Needs at least 8 bytes, or copyOfRange throws. It is stored as 16 lowercase hex
                // characters.
                val productDataStr = byte.copyOfRange(0, 8)
                getSelectedDevice()?.productData?.value = productDataStr.toHex().lowercase()
                getSelectedDevice()?.productData?.received = true
                if (getSelectedDevice()?.isReady() == true)
                {
                    getSelectedDevice()?.metadataJson =
                        ProductInfoFetcher.fetchProductInfo(getSelectedDevice())
                }
            }
        }
        // A null channel is logged, and a closed channel is logged inside let. In both cases no
        // signal is sent.
        if (getCharacteristicReadChannel() == null) LogConfig.error("getCharacteristicReadChannel() is null")
        else {
            getCharacteristicReadChannel()?.let {
                if (it.isClosedForSend) {
                    LogConfig.error("getCharacteristicReadChannel() channel is closed to send")
                    return@let
                }
                getScope().launch(Dispatchers.Main.immediate) {
                    LogConfig.info("************************************")
                    LogConfig.info("Sent onCharacteristicRead signal to channel")
                    LogConfig.info("************************************")
                    // 0 carries no data. It only tells the waiter that this read finished.
                    getCharacteristicReadChannel()?.send(0)
                }
            }
        }
    }

    /**
     * On success it logs the written bytes as hex and sends 0 on the write channel. On any other
     * status it only logs a description.
     */
    override fun onCharacteristicWrite(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    )
    {
        super.onCharacteristicWrite(gatt, characteristic, status)
        LogConfig.info("------------------------------------------")
        LogConfig.info("onCharacteristicWrite Status: $status")
        LogConfig.info("------- BluetoothGatt---------------------")
        // Maps the GATT write status to a log message. Success maps to an empty string, and any
        // code not listed falls into the generic message with the raw number.
        fun getStatusDescription(status: Int): String = when (status)
        {
            BluetoothGatt.GATT_SUCCESS ->
            {
                ""
            }
            BluetoothGatt.GATT_WRITE_NOT_PERMITTED ->
            {
                "Write not permitted for ${characteristic.uuid} !"
            }
            BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH ->
            {
                "Write exceeded connection ATT MTU!"
            }
            else -> "Characteristic write failed for ${characteristic.uuid} , error: $status"
        }

        // Built for every status, but used only in the failure branch.
        val errorMessage: String = getStatusDescription(status)
        if (status == BluetoothGatt.GATT_SUCCESS)
        {
            // A successful write whose value is null returns here without signalling the write
            // channel.
            if (characteristic.value == null)
            {
                LogConfig.error("characteristic.value is null in onCharacteristicWrite ${characteristic.uuid}")
                return
            }
            // "%02x" prints each byte as two lowercase unsigned hex digits. For example, bytes
            // 0x0A and 0xFF give "0aff".
            val string = characteristic.value.joinToString(separator = "") { eachByte -> "%02x".format(eachByte) }
            LogConfig.info("Wrote to characteristic ${characteristic.uuid}" + "  value: ${string}")

            // Same pattern as in onCharacteristicRead: a null or closed channel is only logged,
            // and no send is launched.
            if (getCharacteristicWriteChannel() == null) LogConfig.error("getCharacteristicWriteChannel() is null")
            else {
                getCharacteristicWriteChannel()?.let {
                    if (it.isClosedForSend) {
                        LogConfig.error("getCharacteristicWriteChannel() channel is closed to send")
                        return@let
                    }
                    getScope().launch(Dispatchers.Main.immediate) {
                        LogConfig.info("************************************")
                        LogConfig.info("Sent onCharacteristicWrite signal to channel")
                        LogConfig.info("************************************")
                        getCharacteristicWriteChannel()?.send(0)
                    }
                }
            }
        }
        else
        {
            // Failed writes send nothing on the write channel, so a waiter gets no signal for
            // them.
            LogConfig.info(errorMessage )
        }
        return
    }

    override fun onConnectionStateChange(
        gatt: BluetoothGatt?,
        status: Int,
        newState: Int
    )
    {
        LogConfig.info("onConnectionStateChange() Status is $status, newState is $newState")
        // The state processor is updated before processConnectionStateChange reads it. Note that
        // status goes into connectionStatus and newState into connectionState.
        getStateProcessor().gatt = gatt
        getStateProcessor().connectionStatus = status
        getStateProcessor().connectionState = newState
        getStateProcessor().processConnectionStateChange(MainActivity.viewModel)
    }

    /**
     * Only logs; no channel is signalled for descriptor reads.
     */
    override fun onDescriptorRead(
        gatt: BluetoothGatt?,
        descriptor: BluetoothGattDescriptor?,
        status: Int
    )
    {
        LogConfig.info("onDescriptorRead")
    }

    /**
     * Forwards the raw status, not just 0, so the waiter can tell whether the descriptor write
     * succeeded.
     */
    override fun onDescriptorWrite(
        gatt: BluetoothGatt,
        descriptor: BluetoothGattDescriptor?,
        status: Int
    )
    {
        LogConfig.info("onDescriptorWrite Status: $status")

        if (getDescriptorWriteChannel() == null) LogConfig.error("getDescriptorWriteChannel() is null")
        else {
            getDescriptorWriteChannel()?.let {
                if (it.isClosedForSend)
                {
                    LogConfig.error("getDescriptorWriteChannel() channel is closed to send")
                    return@let
                }
                getScope().launch(Dispatchers.Main.immediate) {
                    LogConfig.info("***********************************************")
                    LogConfig.info("Sent onDescriptorWrite signal to channel")
                    LogConfig.info("**********************************************")
                    getDescriptorWriteChannel()?.send(status)
                }
            }
        }
    }

    /**
     * The state processor handles the MTU change first. Then the gatt object is sent on the MTU
     * channel. The mtu and status values are only logged, or not used at all.
     */
    override fun onMtuChanged(
        gatt: BluetoothGatt?,
        mtu: Int,
        status: Int
    )
    {
        LogConfig.info("onMtuChanged, mtu:$mtu")
        // This runs on the callback thread before the channel send is launched.
        getStateProcessor().processMtuChanged(MainActivity.viewModel)
        if (getMtuChangedChannel() == null) LogConfig.error("getMtuChangedChannel() is null")
        else {
            getMtuChangedChannel()?.let {
                if (it.isClosedForSend) {
                    LogConfig.error("getMtuChangedChannel() channel is closed to send")
                    return@let
                }
                getScope().launch(Dispatchers.Main.immediate) {
                    LogConfig.info("************************************")
                    LogConfig.info("Sent onMtuChanged signal to channel")
                    LogConfig.info("************************************")
                    // When gatt is null, the coroutine ends without sending, so the waiter gets no
                    // signal.
                    gatt?.let {
                        getMtuChangedChannel()?.send(it)
                    }
                }
            }
        }
    }

    /**
     * Sends only the gatt object on the PHY read channel. txPhy, rxPhy and status are not
     * forwarded.
     */
    override fun onPhyRead(
        gatt: BluetoothGatt?,
        txPhy: Int,
        rxPhy: Int,
        status: Int
    )
    {
        LogConfig.info("onPhyRead")

        if (getPhyReadChannel() == null)
            LogConfig.error("getPhyUpdateChannel() is null")
        else
        {
            getPhyReadChannel()?.let {
                if (it.isClosedForSend)
                {
                    LogConfig.error("getPhyUpdateChannel() channel is closed to send")
                    return@let
                }
                getScope().launch(Dispatchers.Main.immediate) {
                    LogConfig.info("************************************")
                    LogConfig.info("Sent onPhyRead signal to channel")
                    LogConfig.info("************************************")
                    gatt?.let {
                        getPhyReadChannel()?.send(it)
                    }
                }
            }
        }
    }

    /**
     * Sends only the gatt object on the PHY update channel. txPhy, rxPhy and status are not
     * forwarded.
     */
    override fun onPhyUpdate(
        gatt: BluetoothGatt?,
        txPhy: Int,
        rxPhy: Int,
        status: Int
    )
    {
        LogConfig.info("onPhyUpdate")

        if (getPhyUpdateChannel() == null)
            LogConfig.error("getPhyUpdateChannel() is null")
        else
        {
            getPhyUpdateChannel()?.let {
                if (it.isClosedForSend)
                {
                    LogConfig.error("getPhyUpdateChannel() channel is closed to send")
                    return@let
                }
                getScope().launch(Dispatchers.Main.immediate) {
                    LogConfig.info("************************************")
                    LogConfig.info("Sent onPhyUpdate signal to channel")
                    LogConfig.info("************************************")
                    gatt?.let {
                        getPhyUpdateChannel()?.send(it)
                    }
                }
            }
        }
    }

    /**
     * Sends the gatt object, not the rssi value, on the RSSI channel. When gatt is null, nothing
     * is sent.
     */
    override fun onReadRemoteRssi(
        gatt: BluetoothGatt?,
        rssi: Int,
        status: Int
    )
    {
        LogConfig.info("onReadRemoteRssi")


        if (getReadRemoteRssiChannel() == null)
            LogConfig.error("getReadRemoteRssiChannel() is null")
        else
        {
            getReadRemoteRssiChannel()?.let {
                if (it.isClosedForSend)
                {
                    LogConfig.error("getReadRemoteRssiChannel()channel is closed to send")
                    return@let
                }
                getScope().launch(Dispatchers.Main.immediate) {
                    LogConfig.info("*****************************************")
                    LogConfig.info("Sent onReadRemoteRssi signal to channel")
                    LogConfig.info("*****************************************")
                    gatt?.let {
                        getReadRemoteRssiChannel()?.send(it)
                    }
                }
            }
        }
    }

    /**
     * Only logs; no channel is signalled.
     */
    override fun onReliableWriteCompleted(
        gatt: BluetoothGatt?,
        status: Int
    )
    {
        LogConfig.info("onReliableWriteCompleted")
    }

    /**
     * gatt is non-null here, so it is sent without a null check.
     */
    override fun onServiceChanged(gatt: BluetoothGatt)
    {
        LogConfig.info("onServiceChanged")


        if (getServiceChangedChannel() == null)
            LogConfig.error("getServiceChangedChannel() is null")
        else
        {
            getServiceChangedChannel()?.let {
                if (it.isClosedForSend)
                {
                    LogConfig.error("getServiceChangedChannel() channel is closed to send")
                    return@let
                }
                getScope().launch(Dispatchers.Main.immediate) {
                    LogConfig.info("*****************************************")
                    LogConfig.info("Sent onServiceChanged signal to channel")
                    LogConfig.info("*****************************************")
                    getServiceChangedChannel()?.send(gatt)
                }
            }
        }
    }

    /**
     * Restarts two jobs. An MTU request runs only while the view model is still connecting. A
     * discovery job shares the gatt, records the UUIDs of primary services and then signals the
     * state processor.
     */
    override fun onServicesDiscovered(
        gatt: BluetoothGatt?,
        status: Int
    )
    {
        LogConfig.info("onServicesDiscovered() Status is $status")

        // Any earlier MTU request that is still running is cancelled before a new one may start.
        if (ConnectionJobs.requestMtuJob.isActive)
            ConnectionJobs.requestMtuJob.cancel()

        // isConnecting turns false once onCharacteristicChanged stores the serial number, so a
        // later discovery asks for no MTU.
        if (MainActivity.viewModel.isConnecting.value)
        {
            ConnectionJobs.requestMtuJob =
                MainActivity.viewModel.viewModelScope.launch(Dispatchers.Default) {
                    // Runs on a Default worker. Its result comes back through onMtuChanged.
                    gatt?.requestMtu(200)
                }
            ConnectionJobs.requestMtuJob.start()
        }

        // Any discovery job that is still running is cancelled, so only the latest one records
        // UUIDs and signals.
        if (ConnectionJobs.servicesDiscoveredJob.isActive)
            ConnectionJobs.servicesDiscoveredJob.cancel()

        ConnectionJobs.servicesDiscoveredJob =
            MainActivity.viewModel.viewModelScope.launch(Dispatchers.Default) {
              // The command queue and the state processor both get this gatt before the service
              // list is read.
              MainActivity.viewModel.selectedDevice?.commandQueue?.gatt = gatt
                getStateProcessor().gatt = gatt
                getStateProcessor().connectionStatus = status
                val stateProcessor = getStateProcessor()

                val viewModel = MainActivity.viewModel

                LogConfig.info("GattStateProcessor processServicesDiscovered() called .......")
                // When gatt is null, nothing is cleared, recorded or signalled.
                if (stateProcessor.gatt != null)
                {
                    // The stale list on the state processor's device store (the view model's
                    // connection link) is cleared here; the UUIDs found below are added to it.
                    stateProcessor.deviceStore.serviceUuids.clear()
                    val services: List<BluetoothGattService> = stateProcessor.gatt?.services as List<BluetoothGattService>
                    // With no services, only the servicesEmpty flag is set. The list is not filled
                    // and signalServicesDiscovered is not called.
                    if (services.isEmpty()) viewModel.servicesEmpty.value = true
                    else
                    {
                        // Included services are only logged. return@forEach moves on to the next
                        // service, not out of the job.
                        services.forEach {
                            val includedServices = it.includedServices
                            if (includedServices.isEmpty())
                            {
                                LogConfig.info("There are no included services for this services")
                                return@forEach
                            }
                            LogConfig.info("There are included services for this service!")
                            var i = 0
                            includedServices.forEach {service ->
                                LogConfig.info("Service number $i")
                                LogConfig.info("Service included is: ${service.instanceId}")
                                i += 1
                            }
                        }
                        // Each primary service is examined, and its UUID is recorded.
                        services.takeIf { it.isNotEmpty() }
                        ?.filter { it.type == BluetoothGattService.SERVICE_TYPE_PRIMARY }
                        ?.onEach {
                            LogConfig.info("This is a primary service")
                            LogConfig.info("Service instance Id: ${it.instanceId}")
                            // The comparisons below pass ignoreCase true, so uppercasing does not
                            // change which branch matches.
                            var serviceUuid: String = it.uuid.toString().uppercase()
                            LogConfig.info("Service UUID is any: $serviceUuid")
                            serviceUuid.apply {
                                // Prefixes are tested in order, and clearState runs at each step
                                // that misses. For example, a service starting with 7DFC9001 skips
                                // the first prefix, calls clearState, misses the 7DFC9000 prefix,
                                // calls clearState again, then logs the Speaker match.
                                when (serviceUuid.startsWith("00001801", true))
                                {
                                    true -> {
                                        LogConfig.info("Found the generic service")
                                        LogConfig.info("Full service UUID is: $serviceUuid")
                                    }
                                    false -> {
                                        viewModel.clearState()
                                        when (serviceUuid.startsWith("7DFC9000-7D1C-4951-86AA-8D9728F8D66C", true))
                                        {
                                            true -> LogConfig.info("Found the WildMode service")
                                            false -> {
                                                viewModel.clearState()
                                                when (serviceUuid.startsWith("7DFC9001-7D1C-4951-86AA-8D9728F8D66C", true))
                                                {
                                                    true -> LogConfig.info("Found the Speaker service")
                                                    false -> {
                                                        // The last prefix comes from the view model's
                                                        // service object. A match only looks up one
                                                        // characteristic in that service.
                                                        when (serviceUuid.startsWith(MainActivity.viewModel.findMyNetworkService.FIND_MY_NETWORK_SERVICE_UUID, true))
                                                        {
                                                            true -> {
                                                                LogConfig.info("Found the FindMyNetWorkService service")
                                                                LogConfig.info("Found uuid is : $serviceUuid}")

                                                                // The lookup result is only logged. A null result
                                                                // takes the empty branch and changes nothing.
                                                                val findNetworkNonOwnerControlPointCharacteristic = it.characteristics
                                                                    .find { characteristic ->
                                                                    characteristic.uuid ==  MainActivity.viewModel.findMyNetworkService.FIND_MY_NETWORK_NON_OWNER_CONTROL_POINT_CHARACTERISTIC_UUID
                                                                }
                                                                when (findNetworkNonOwnerControlPointCharacteristic) {
                                                                    null -> {
                                                                    }
                                                                    else -> {
                                                                        LogConfig.info("Found uuid is : ${findNetworkNonOwnerControlPointCharacteristic.uuid}")
                                                                        LogConfig.info("--------------------------------------")
                                                                        LogConfig.info("Found NonOwnerControlPoint uuid ")
                                                                        LogConfig.info("--------------------------------------")
                                                                    }
                                                                }
                                                            }
                                                            false -> {
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        ?.forEach {
                            // onEach passes the filtered list on unchanged, so every primary
                            // service's UUID is added here, including the one matched by the first
                            // prefix.
                            MainActivity.viewModel.getBleDeviceStore().serviceUuids.add(
                                it.uuid
                            )
                        }

                        // runBlocking holds this Default worker thread until signalServicesDiscovered
                        // finishes, so the next event starts only after the UUIDs above have been
                        // recorded.
                        runBlocking {                       //this: CoroutineScope
                            stateProcessor.signalServicesDiscovered(viewModel)
                        }
                    }
        }
        }
        // Only the job started here, the latest one, stays in ConnectionJobs.servicesDiscoveredJob
        // for the next discovery to cancel.
        ConnectionJobs.servicesDiscoveredJob.start()
}



}
