package app.ble.commands

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCharacteristic
import commands.CommandRequest
import viewmodel.AccessoryViewModel

/** The GATT commands queued for one device, run one at a time by [processCommandsJob]. */
class CommandQueue {
    var gatt: BluetoothGatt? = null

    /**
     * enqueue only appends; nothing in this class removes a command.
     */
    val commands = mutableListOf<QueuedCommand>()

    fun enqueue(name: String, request: CommandRequest, characteristic: BluetoothGattCharacteristic) {
        commands.add(QueuedCommand(name, characteristic, request))
    }

    suspend fun processCommands(command: QueuedCommand, viewModel: AccessoryViewModel) {
        processCommandsJob(command, this, viewModel)
    }

    /** Waits until the selected device's read callback has signalled the answer to the last read. */
    suspend fun waitForResponse(viewModel: AccessoryViewModel) {
        // Returns at once, without waiting, when no device or channel is selected.
        viewModel.selectedDevice?.channels?.characteristicReadChannel?.receive()
    }
}
