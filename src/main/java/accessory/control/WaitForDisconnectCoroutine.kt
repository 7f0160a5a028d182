/*
 * Logs, then suspends the caller until FindMyNetworkService.waitForDisconnect returns for the
 * given device.
 */
package accessory.control

import logging.LogConfig
import app.ble2.AccessoryDevice
import viewmodel.AccessoryViewModel

suspend fun waitForDisconnectCoroutine(viewModel: AccessoryViewModel, device: AccessoryDevice?) {
    LogConfig.info("Waiting to receive waitOnDisconnectJob active")
    FindMyNetworkService.waitForDisconnect(viewModel, device)
}
