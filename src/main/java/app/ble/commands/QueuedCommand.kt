package app.ble.commands

import android.bluetooth.BluetoothGattCharacteristic
import commands.CommandRequest

/** One command of a device's [CommandQueue]. */
class QueuedCommand(
    val name: String,
    val characteristic: BluetoothGattCharacteristic,
    val request: CommandRequest,
)
