/*
 * Logs a banner and sends 0 into the selected device's services channel; signalServicesDiscovered
 * calls it directly, so that caller suspends in this send.
 */
package app.gatt

import com.apple.trackerdetect.activities.MainActivity
import logging.LogConfig

internal suspend fun servicesDiscoveredCoroutine() {
    if (LogConfig.trees.isNotEmpty())
        LogConfig.log(null, "************************************")
    if (LogConfig.trees.isNotEmpty())
        LogConfig.log(null, "Sent Services Discovery signal to channel")
    if (LogConfig.trees.isNotEmpty())
        LogConfig.log(null, "************************************")
    // With no selected device or channels nothing is sent, though the banner is already logged.
    var servicesChannel = MainActivity.viewModel.selectedDevice?.channels?.servicesChannel ?: return
    servicesChannel.send(0)
}
