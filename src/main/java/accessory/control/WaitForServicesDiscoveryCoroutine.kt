/*
 * Logs, then suspends until FindMyNetworkService's services-discovery wait returns for the view
 * model.
 */
package accessory.control

import logging.LogConfig
import viewmodel.AccessoryViewModel

suspend fun waitForServicesDiscoveryCoroutine(viewModel: AccessoryViewModel) {
    LogConfig.info("Waiting on waitOnServicesDiscoveryJob to fetch serial number")
    FindMyNetworkService
        .waitForServicesDiscoveryToFinishBeforeFetchingSerialNumber(viewModel)
}
