/*
 * Logs a banner and sends 0 into the selected device's MTU channel; processMtuChanged launches it
 * on Dispatchers.Default.
 */
package app.gatt

import com.apple.trackerdetect.activities.MainActivity
import logging.LogConfig

internal suspend fun mtuChangedCoroutine() {
    if (LogConfig.trees.isNotEmpty())
        LogConfig.log(null, "************************************")
    if (LogConfig.trees.isNotEmpty())
        LogConfig.log(null, "Sent mtu changed signal to channel")
    if (LogConfig.trees.isNotEmpty())
        LogConfig.log(null, "************************************")
    // It returns without sending when no device or channels are selected.
    var mtuChannel = MainActivity.viewModel.selectedDevice?.channels?.mtuChannel ?: return
    mtuChannel.send(0)
}
