/*
 * Logs a banner and sends 0 into the selected device's connected channel;
 * processConnectionStateChange launches it on Dispatchers.Default after a successful
 * STATE_CONNECTED.
 */
package app.gatt

import com.apple.trackerdetect.activities.MainActivity
import logging.LogConfig

internal suspend fun connectedSignalCoroutine() {
    if (LogConfig.trees.isNotEmpty())
        LogConfig.log(null, "************************************")
    if (LogConfig.trees.isNotEmpty())
        LogConfig.log(null, "Sent Connected  signal to channel")
    if (LogConfig.trees.isNotEmpty())
        LogConfig.log(null, "************************************")
    // With no selected device or no channels it returns after logging, so the signal is dropped.
    var connectedChannel =
        MainActivity.viewModel.selectedDevice?.channels?.connectedChannel ?: return
    connectedChannel.send(0)
}
