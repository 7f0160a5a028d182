package app.gatt

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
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
     * Resolved lazily on first use, so GattConnection is not touched until a callback runs.
     */
    private val stateProcessor by lazy { GattConnection }

    var device: BluetoothDevice? = null
    /**
     * Compared against the lowercased hex text of a changed characteristic, so it must stay
     * lowercase.
     */
    private val expectedPrefix = "010504"
    companion object
    {
        const val ZERO = 0
    }
    /**
     * Each byte becomes two uppercase hex digits. The byte widens to a sign-extended Int, but
     * masking with 0xF0 and 0x0F keeps both indexes within 0..15. For example, byte -1 gives octet
     * 0xFFFFFFFF, then (0xF0 ushr 4) = 15 and 0x0F = 15, which yields "FF".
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
    private val HEX_CHARS = "0123456789ABCDEF".toCharArray()
    /**
     * All channel getters read the current accessory device on every call. When no device or link
     * is present they return null, and the callbacks then log instead of sending.
     */
    private fun getCharacteristicChannel() = MainActivity.viewModel.accessoryDevice?.connectionLink?.characteristicChannel
    private fun getCharacteristicReadChannel2() = MainActivity.viewModel.accessoryDevice?.connectionLink?.characteristicReadChannel
    private fun getCharacteristicWriteChannel2() = MainActivity.viewModel.accessoryDevice?.connectionLink?.characteristicWriteChannel
    private fun getGattState() = MainActivity.viewModel.accessoryDevice
    private fun getDescriptorWriteChannel2() = MainActivity.viewModel.accessoryDevice?.connectionLink?.descriptorWriteChannel
    private fun getMtuChangedChannel2() = MainActivity.viewModel.accessoryDevice?.connectionLink?.mtuChangedChannel
    private fun getPhyReadChannel() = MainActivity.viewModel.accessoryDevice?.connectionLink?.phyReadChannel
    private fun getPhyUpdateChannel2() = MainActivity.viewModel.accessoryDevice?.connectionLink?.phyUpdateChannel
    private fun getStateProcessor() = stateProcessor

    private fun getReadRemoteRssiChannel2() = MainActivity.viewModel.accessoryDevice?.connectionLink?.readRemoteRssiChannel
    private fun getServiceChangedChannel2() = MainActivity.viewModel.accessoryDevice?.connectionLink?.serviceChangedChannel

    private fun getScope() = MainActivity.viewModel.lifecycleScope

    override fun onCharacteristicChanged(
        gatt: BluetoothGatt?,
        characteristic: BluetoothGattCharacteristic?
    )
    {

        LogConfig.i("onCharacteristicChanged ${characteristic?.value} ${characteristic?.uuid}")
        // encrypted serial number packet handler
        val arr = characteristic?.value?.copyOfRange(0, characteristic.value.size)
        // Lowercased because HEX_CHARS is uppercase while expectedPrefix is written in lowercase.
        val hexStr = arr?.toHex().toString().lowercase()
        val packetTypeStr = hexStr?.take(6)
        // A match needs exactly 288 hex characters, which is 144 bytes: the 3-byte "010504" prefix
        // and a 141-byte body. A null value becomes the text "null" here, whose length of 4 never
        // matches.
        if((packetTypeStr == expectedPrefix) && (hexStr?.length == 288))
        {
            // Dropping the 6 prefix characters leaves the 282 hex characters of the encrypted
            // serial number.
            val encSerialNoStr = hexStr.drop(6)
            getGattState()?.encryptedSerialNumber =  encSerialNoStr
            LogConfig.i("encrypted serial number: $encSerialNoStr")
            // Receiving this packet is what ends the connecting phase.
            MainActivity.viewModel.connecting.value = false

        }

        getCharacteristicChannel()
        val cannotSend = getCharacteristicChannel()?.isClosedForSend!!
        if (!cannotSend)
        {
            // Main.immediate runs the send inline when the callback is already on the main thread,
            // and dispatches to main otherwise.
            getScope().launch(Dispatchers.Main.immediate) {
                LogConfig.i("***********************************************")
                LogConfig.i("Sent onCharacteristicChanged signal to channel")
                LogConfig.i("**********************************************")
                // Every changed characteristic is forwarded, including ones that did not match the
                // serial number packet.
                characteristic?.let {
                    getCharacteristicChannel()?.send(it)
                }
            }
        }
    }

    override fun onCharacteristicRead(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    )
    {

        LogConfig.i("onCharacteristicRead")
        val byte =   characteristic.value
        if (byte == null){
            LogConfig.e("Byte is null in OnCharacteristicRead")
            return
        }
        if (byte.isEmpty()){
            LogConfig.e("Byte is empty in OnCharacteristicRead")
            return
        }
        // This decodes every value as UTF-8. The binary characteristics below reuse the raw bytes
        // instead.
        val value: String = byte.toString(Charsets.UTF_8)
        LogConfig.i(value)


        when (characteristic.uuid) {
            CharacteristicUuids.MODEL_NAME -> {
                getGattState()?.modelData?.modelName = value
                getGattState()?.modelData?.available = true
            }
            CharacteristicUuids.EXTRA_INFO -> {
                getGattState()?.extraInfo
                getGattState()
            }
            CharacteristicUuids.FIRMWARE_VERSION -> {
                // Needs at least 4 bytes, or copyOfRange throws. The bytes are read little-endian,
                // and the first field is b3*16+b2. For example, bytes [1,2,3,0] give 0*16+3 = 3,
                // so the version is "3.2.1".
                val firmwareDataStr = byte.copyOfRange(0, 4)
                getGattState()?.firmwareData?.version = ((firmwareDataStr[3] * 16 + firmwareDataStr[2]).toString() + "." + firmwareDataStr[1] + "." + firmwareDataStr[0])
                getGattState()?.firmwareData?.rawVersion = firmwareDataStr.toHex().lowercase()
                getGattState()?.firmwareData?.available = true
                // Firmware and product data can arrive in either order, so both handlers check
                // isReady and fetch the serial number once the second one arrives.
                if (getGattState()?.isReady() == true)
                {
                    getGattState()?.serialNumber =
                        MainActivity.viewModel.serialNumberFetcher.fetch(getGattState())
                }
            }
            CharacteristicUuids.SENSOR_DATA -> {
                // Only the first byte is kept.
                val sensorDataStr = byte.copyOfRange(0, 1)
                getGattState()?.sensorData?.rawData = sensorDataStr.toHex().lowercase()
                getGattState()?.sensorData?.available = true
            }
            CharacteristicUuids.BATTERY_LEVEL -> {
                val batteryInfoStr = byte.copyOfRange(0, 1)
                getGattState()?.batteryInfo?.batteryLevel = batteryInfoStr.toHex().lowercase()
                getGattState()?.batteryInfo?.available = true
            }
            CharacteristicUuids.PRODUCT_DATA -> {
                // Needs at least 8 bytes, or copyOfRange throws.
                val productDataStr = byte.copyOfRange(0, 8)
                getGattState()?.productData?.productId = productDataStr.toHex().lowercase()
                getGattState()?.productData?.available = true
                if (getGattState()?.isReady() == true)
                {
                    getGattState()?.serialNumber =
                        MainActivity.viewModel.serialNumberFetcher.fetch(getGattState())
                }
            }
        }
        // The read channel gets 0 for every successful non-empty read, whatever the UUID. Null or
        // empty values return early and send nothing.
        if (getCharacteristicReadChannel2() == null) LogConfig.e("getCharacteristicReadChannel() is null")
        else {
            getCharacteristicReadChannel2()?.let {
                if (it.isClosedForSend) {
                    LogConfig.e("getCharacteristicReadChannel() channel is closed to send")
                    return@let
                }
                getScope().launch(Dispatchers.Main.immediate) {
                    LogConfig.i("************************************")
                    LogConfig.i("Sent onCharacteristicRead signal to channel")
                    LogConfig.i("************************************")
                    getCharacteristicReadChannel2()?.send(0)
                }
            }
        }
    }

    override fun onCharacteristicWrite(
        gatt: BluetoothGatt,
        characteristic: BluetoothGattCharacteristic,
        status: Int
    )
    {
        super.onCharacteristicWrite(gatt, characteristic, status)
        LogConfig.i("------------------------------------------")
        LogConfig.i("onCharacteristicWrite Status: $status")
        LogConfig.i("------- BluetoothGatt---------------------")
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

        val errorMessage: String = getStatusDescription(status)
        // Only successful writes signal the write channel. Failures are only logged, so anything
        // waiting on the channel gets no signal for them.
        if (status == BluetoothGatt.GATT_SUCCESS)
        {
            // This check comes before formatting because joinToString on the value needs it to be
            // non-null.
            if (characteristic.value == null)
            {
                LogConfig.e("characteristic.value is null in onCharacteristicWrite ${characteristic.uuid}")
                return
            }
            val string = characteristic!!.value.joinToString(separator = "") { eachByte -> "%02x".format(eachByte) }
            LogConfig.i("Wrote to characteristic ${characteristic.uuid}" + "  value: ${string}")

            if (getCharacteristicWriteChannel2() == null) LogConfig.e("getCharacteristicWriteChannel() is null")
            else {
                getCharacteristicWriteChannel2()?.let {
                    if (it.isClosedForSend) {
                        LogConfig.e("getCharacteristicWriteChannel() channel is closed to send")
                        return@let
                    }
                    getScope().launch(Dispatchers.Main.immediate) {
                        LogConfig.i("************************************")
                        LogConfig.i("Sent onCharacteristicWrite signal to channel")
                        LogConfig.i("************************************")
                        getCharacteristicWriteChannel2()?.send(0)
                    }
                }
            }
        }
        else
        {
            LogConfig.i(errorMessage )
        }
        return
    }

    override fun onConnectionStateChange(
        gatt: BluetoothGatt?,
        status: Int,
        newState: Int
    )
    {
        LogConfig.i("onConnectionStateChange() Status is $status, newState is $newState")
        // The state processor is updated before processConnectionStateChange reads it. Note that
        // status goes into connectState and newState into serviceState.
        getStateProcessor().gatt = gatt
        getStateProcessor().connectState = status
        getStateProcessor().serviceState = newState
        val stateProcessor = getStateProcessor()
        stateProcessor.processConnectionStateChange(MainActivity.viewModel)
    }

    override fun onDescriptorRead(
        gatt: BluetoothGatt?,
        descriptor: BluetoothGattDescriptor?,
        status: Int
    )
    {
        LogConfig.i("onDescriptorRead")
    }

    override fun onDescriptorWrite(
        gatt: BluetoothGatt,
        descriptor: BluetoothGattDescriptor?,
        status: Int
    )
    {
        LogConfig.i("onDescriptorWrite Status: $status")

        if (getDescriptorWriteChannel2() == null) LogConfig.e("getDescriptorWriteChannel() is null")
        else {
            getDescriptorWriteChannel2()?.let {
                if (it.isClosedForSend)
                {
                    LogConfig.e("getDescriptorWriteChannel() channel is closed to send")
                    return@let
                }
                getScope().launch(Dispatchers.Main.immediate) {
                    LogConfig.i("***********************************************")
                    LogConfig.i("Sent onDescriptorWrite signal to channel")
                    LogConfig.i("**********************************************")
                    // The status is forwarded as-is, so a receiver sees failures as well as
                    // successes.
                    getDescriptorWriteChannel2()?.send(status)
                }
            }
        }
    }

    override fun onMtuChanged(
        gatt: BluetoothGatt?,
        mtu: Int,
        status: Int
    )
    {
        LogConfig.i("onMtuChanged, mtu:$mtu")
        // The state processor handles the MTU change before any waiter on the channel is
        // signalled.
        getStateProcessor().processMtuChanged(MainActivity.viewModel)
        if (getMtuChangedChannel2() == null) LogConfig.e("getMtuChangedChannel() is null")
        else {
            getMtuChangedChannel2()?.let {
                if (it.isClosedForSend) {
                    LogConfig.e("getMtuChangedChannel() channel is closed to send")
                    return@let
                }
                getScope().launch(Dispatchers.Main.immediate) {
                    LogConfig.i("************************************")
                    LogConfig.i("Sent onMtuChanged signal to channel")
                    LogConfig.i("************************************")
                    // A null gatt means no signal is sent, even though the channel is open.
                    gatt?.let {
                        getMtuChangedChannel2()?.send(it)
                    }
                }
            }
        }
    }

    override fun onPhyRead(
        gatt: BluetoothGatt?,
        txPhy: Int,
        rxPhy: Int,
        status: Int
    )
    {
        LogConfig.i("onPhyRead")

        // This handler uses the phy read channel, though its log text names the update channel.
        if (getPhyReadChannel() == null)
            LogConfig.e("getPhyUpdateChannel() is null")
        else
        {
            getPhyReadChannel()?.let {
                if (it.isClosedForSend)
                {
                    LogConfig.e("getPhyUpdateChannel() channel is closed to send")
                    return@let
                }
                getScope().launch(Dispatchers.Main.immediate) {
                    LogConfig.i("************************************")
                    LogConfig.i("Sent onPhyRead signal to channel")
                    LogConfig.i("************************************")
                    gatt?.let {
                        getPhyReadChannel()?.send(it)
                    }
                }
            }
        }
    }

    override fun onPhyUpdate(
        gatt: BluetoothGatt?,
        txPhy: Int,
        rxPhy: Int,
        status: Int
    )
    {
        LogConfig.i("onPhyUpdate")

        if (getPhyUpdateChannel2() == null)
            LogConfig.e("getPhyUpdateChannel() is null")
        else
        {
            getPhyUpdateChannel2()?.let {
                if (it.isClosedForSend)
                {
                    LogConfig.e("getPhyUpdateChannel() channel is closed to send")
                    return@let
                }
                getScope().launch(Dispatchers.Main.immediate) {
                    LogConfig.i("************************************")
                    LogConfig.i("Sent onPhyUpdate signal to channel")
                    LogConfig.i("************************************")
                    gatt?.let {
                        getPhyUpdateChannel2()?.send(it)
                    }
                }
            }
        }
    }

    override fun onReadRemoteRssi(
        gatt: BluetoothGatt?,
        rssi: Int,
        status: Int
    )
    {
        LogConfig.i("onReadRemoteRssi")


        if (getReadRemoteRssiChannel2() == null)
            LogConfig.e("getReadRemoteRssiChannel() is null")
        else
        {
            getReadRemoteRssiChannel2()?.let {
                if (it.isClosedForSend)
                {
                    LogConfig.e("getReadRemoteRssiChannel()channel is closed to send")
                    return@let
                }
                getScope().launch(Dispatchers.Main.immediate) {
                    LogConfig.i("*****************************************")
                    LogConfig.i("Sent onReadRemoteRssi signal to channel")
                    LogConfig.i("*****************************************")
                    gatt?.let {
                        getReadRemoteRssiChannel2()?.send(it)
                    }
                }
            }
        }
    }

    override fun onReliableWriteCompleted(
        gatt: BluetoothGatt?,
        status: Int
    )
    {
        LogConfig.i("onReliableWriteCompleted")
    }

    override fun onServiceChanged(gatt: BluetoothGatt)
    {
        LogConfig.i("onServiceChanged")


        if (getServiceChangedChannel2() == null)
            LogConfig.e("getServiceChangedChannel() is null")
        else
        {
            getServiceChangedChannel2()?.let {
                if (it.isClosedForSend)
                {
                    LogConfig.e("getServiceChangedChannel() channel is closed to send")
                    return@let
                }
                getScope().launch(Dispatchers.Main.immediate) {
                    LogConfig.i("*****************************************")
                    LogConfig.i("Sent onServiceChanged signal to channel")
                    LogConfig.i("*****************************************")
                    getServiceChangedChannel2()?.send(gatt)
                }
            }
        }
    }

    override fun onServicesDiscovered(
        gatt: BluetoothGatt?,
        status: Int
    )
    {
        LogConfig.i("onServicesDiscovered() Status is $status")

        // Any earlier MTU request is cancelled so that repeated discoveries leave only one pending
        // request.
        if (MainActivity.viewModel.connectionJobs.requestMtuJob.isActive)
            MainActivity.viewModel.connectionJobs.requestMtuJob.cancel()

        // The MTU of 200 is requested only while a connection is still in progress.
        if (MainActivity.viewModel.connecting.value)
        {
            MainActivity.viewModel.connectionJobs.requestMtuJob =
                MainActivity.viewModel.lifecycleScope.launch(Dispatchers.Default) {
                    gatt?.requestMtu(200)
                }
            MainActivity.viewModel.connectionJobs.requestMtuJob.start()
        }

        // A newer discovery result replaces any unfinished processing of an earlier one.
        if (MainActivity.viewModel.connectionJobs.servicesDiscoveredJob.isActive)
            MainActivity.viewModel.connectionJobs.servicesDiscoveredJob.cancel()

        MainActivity.viewModel.connectionJobs.servicesDiscoveredJob =
            MainActivity.viewModel.lifecycleScope.launch(Dispatchers.Default) {
              // Both the commands object and the state processor take the gatt from this callback
              // before the services are inspected.
              MainActivity.viewModel.accessoryDevice?.commands?.gatt = gatt
                getStateProcessor().gatt = gatt
                getStateProcessor().connectState = status
                val stateProcessor = getStateProcessor()

                val viewModel = MainActivity.viewModel

                LogConfig.i("GattStateProcessor processServicesDiscovered() called .......")
                if (stateProcessor.gatt != null)
                {
                    // The stale list on the state processor's device channel is cleared here. The
                    // UUID found below is added to the view model's connection link instead.
                    stateProcessor.deviceChannel.serviceUuids.clear()
                    val services: List<BluetoothGattService> = stateProcessor.gatt?.services as List<BluetoothGattService>
                    // With no services, only the servicesEmpty flag is set, and the next event is
                    // not signalled.
                    if (services.isEmpty()) viewModel.servicesEmpty.value = true
                    else
                    {
                        // Included services are only logged and do not affect what is selected.
                        services.forEach {
                            val includedServices = it.includedServices
                            if (includedServices.isEmpty())
                            {
                                LogConfig.i("There are no included services for this services")
                                return@forEach
                            }
                            LogConfig.i("There are included services for this service!")
                            var i = 0
                            includedServices.forEach {service ->
                                LogConfig.i("Service number $i")
                                LogConfig.i("Service included is: ${service.instanceId}")
                                i += 1
                            }
                        }
                        // Only the first primary service is examined, and only its UUID is
                        // recorded.
                        services.takeIf { it.isNotEmpty() }
                        ?.firstOrNull { it.type == BluetoothGattService.SERVICE_TYPE_PRIMARY }
                        ?.also {
                            LogConfig.i("This is a primary service")
                            LogConfig.i("Service instance Id: ${it.instanceId}")
                            var serviceUuid: String = it.uuid.toString().uppercase()
                            LogConfig.i("Service UUID is any: $serviceUuid")
                            serviceUuid.apply {
                                // The checks run in sequence. The generic service leaves state
                                // untouched, while every other UUID clears the view model state
                                // before the next check.
                                when (serviceUuid.startsWith("00001801", true))
                                {
                                    true -> {
                                        LogConfig.i("Found the generic service")
                                        LogConfig.i("Full service UUID is: serviceUuid")
                                    }
                                    false -> {
                                        viewModel.clearState()
                                        when (serviceUuid.startsWith("7DFC9000-7D1C-4951-86AA-8D9728F8D66C", true))
                                        {
                                            true -> LogConfig.i("Found the WildMode service")
                                            false -> {
                                                viewModel.clearState()
                                                when (serviceUuid.startsWith("7DFC9001-7D1C-4951-86AA-8D9728F8D66C", true))
                                                {
                                                    true -> LogConfig.i("Found the Speaker service")
                                                    false -> {
                                                        // Once the non-owner control point characteristic is
                                                        // found, its UUID is only logged.
                                                        when (serviceUuid.startsWith(MainActivity.viewModel.accessoryController.FIND_MY_NETWORK_SERVICE_UUID, true))
                                                        {
                                                            true -> {
                                                                LogConfig.i("Found the FindMyNetWorkService service")
                                                                LogConfig.i("Found uuid is : $serviceUuid}")

                                                                val findNetworkNonOwnerControlPointCharacteristic = it.characteristics
                                                                    .find { characteristic ->
                                                                    characteristic.uuid ==  MainActivity.viewModel.accessoryController.FIND_MY_NETWORK_NON_OWNER_CONTROL_POINT_CHARACTERISTIC_UUID
                                                                } ?: null
                                                                when (findNetworkNonOwnerControlPointCharacteristic) {
                                                                    null -> {
                                                                    }
                                                                    else -> {
                                                                        LogConfig.i("Found uuid is : ${findNetworkNonOwnerControlPointCharacteristic.uuid}")
                                                                        LogConfig.i("--------------------------------------")
                                                                        LogConfig.i("Found NonOwnerControlPoint uuid ")
                                                                        LogConfig.i("--------------------------------------")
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
                        ?.uuid?.also {
                            MainActivity.viewModel.getConnectionLink().serviceUuids.add(
                                it
                            )
                        }

                        // runBlocking holds this Default worker thread until signalNextEvent
                        // finishes, so the next event starts only after the UUID above has been
                        // recorded.
                        runBlocking {                       //this: CoroutineScope
                            stateProcessor.signalNextEvent(viewModel)
                        }
                    }
        }
        }
        MainActivity.viewModel.connectionJobs.servicesDiscoveredJob.start()
}



}
