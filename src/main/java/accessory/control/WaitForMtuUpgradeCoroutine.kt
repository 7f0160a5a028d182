/*
 * Logs, then suspends until FindMyNetworkService's MTU-upgrade wait returns for the view model.
 */
package accessory.control

import logging.LogConfig
import viewmodel.AccessoryViewModel

suspend fun waitForMtuUpgradeCoroutine(viewModel: AccessoryViewModel) {
    LogConfig.info("Waiting on waitOnMtuUpgradeJob to fetch serial number")
    FindMyNetworkService
        .waitForMtuUpgradeCompletedBeforeFetchingSerialNumber(viewModel)
}
