package app.gatt

import com.apple.trackerdetect.activities.MainActivity
import log.LogConfig

/**
 * Signals the accessory's MTU channel that the MTU changed.
 */
internal suspend fun mtuChangedCoroutine() {
    if (LogConfig.loggers.isNotEmpty())
        LogConfig.log(null, "************************************")
    if (LogConfig.loggers.isNotEmpty())
        LogConfig.log(null, "Sent mtu changed signal to channel")
    if (LogConfig.loggers.isNotEmpty())
        LogConfig.log(null, "************************************")
    // With no accessory or link, it returns without sending.
    var mtuChannel = MainActivity.viewModel.accessoryDevice?.connectionLink?.mtuChannel ?: return
    mtuChannel.send(0)
}
