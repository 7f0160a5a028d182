/*
 * Suspends until SelectedAirTagScreen.waitingOnErrorFromDevice returns for the view model.
 */
package app.permission.ui

import logging.LogConfig
import viewmodel.AccessoryViewModel

public suspend fun waitForReceiveErrorAction(itemScannerModel: AccessoryViewModel) {
    // Written before the wait starts, so it marks when waiting begins.
    if (LogConfig.trees.size > 0) LogConfig.log(null, "Waiting to receive error aka errorJob active")
        SelectedAirTagScreen.waitingOnErrorFromDevice(itemScannerModel)
}
