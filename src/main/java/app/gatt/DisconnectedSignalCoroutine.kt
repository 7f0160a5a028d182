/*
 * Handles a disconnect by marking the device store disconnected, then closing and clearing the
 * shared GattConnection.gatt handle, and finally sending 19 into the selected device's disconnect
 * channel.
 */
package app.gatt

import com.apple.trackerdetect.activities.MainActivity
import logging.LogConfig

internal suspend fun disconnectedSignalCoroutine() {
    if (LogConfig.trees.isNotEmpty())
        LogConfig.log(null, "Connection state: STATE_DISCONNECTED")

    MainActivity.viewModel.getBleDeviceStore().setConnected(false)

    if (LogConfig.trees.isNotEmpty())
        LogConfig.log(null, "************************************")
    if (LogConfig.trees.isNotEmpty())
        LogConfig.log(null, "Sent Disconnected signal to channel")
    if (LogConfig.trees.isNotEmpty())
        LogConfig.log(null, "************************************")
    // The handle is closed before it is set to null, so later readers of GattConnection.gatt find
    // no stale connection.
    GattConnection.gatt?.close()
    GattConnection.gatt = null


    // Without a selected device or channels, GATT is still closed but no signal is sent.
    var disconnectChannel = MainActivity.viewModel.selectedDevice?.channels?.disconnectChannel
    if (disconnectChannel != null) {
        disconnectChannel.send(19)
    }

}
