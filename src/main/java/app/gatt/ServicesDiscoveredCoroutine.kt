package app.gatt

import com.apple.trackerdetect.activities.MainActivity
import log.LogConfig

/**
 * Signals the accessory's services channel that discovery finished.
 */
internal suspend fun servicesDiscoveredCoroutine() {
    if (LogConfig.loggers.isNotEmpty())
        LogConfig.log(null, "************************************")
    if (LogConfig.loggers.isNotEmpty())
        LogConfig.log(null, "Sent Services Discovery signal to channel")
    if (LogConfig.loggers.isNotEmpty())
        LogConfig.log(null, "************************************")
    // With no accessory or link, it returns without sending.
    var servicesChannel = MainActivity.viewModel.accessoryDevice?.connectionLink?.servicesChannel ?: return
    servicesChannel.send(0)
}
