package app.gatt

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import kotlinx.coroutines.channels.Channel

/**
 * The channels one device's GATT callbacks signal on. The Int channels carry 0 for success, 19 for
 * a disconnect, and the error codes 133 and 257 on [errorChannel].
 */
class DeviceChannels(
    val connectedChannel: Channel<Int> = Channel(),
    val servicesChannel: Channel<Int> = Channel(),
    val disconnectChannel: Channel<Int> = Channel(),
    val mtuChannel: Channel<Int> = Channel(),
    val errorChannel: Channel<Int> = Channel(),
    val mtuChangedChannel: Channel<BluetoothGatt> = Channel(),
    val phyReadChannel: Channel<BluetoothGatt> = Channel(),
    val phyUpdateChannel: Channel<BluetoothGatt> = Channel(),
    val readRemoteRssiChannel: Channel<BluetoothGatt> = Channel(),
    val serviceChangedChannel: Channel<BluetoothGatt> = Channel(),
    val characteristicChannel: Channel<BluetoothGattCharacteristic> = Channel(),
    val characteristicReadChannel: Channel<Int> = Channel(),
    val characteristicWriteChannel: Channel<Int> = Channel(),
    val descriptorWriteChannel: Channel<Int> = Channel(),
)
