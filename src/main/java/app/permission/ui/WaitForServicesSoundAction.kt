/*
 * Suspends until SelectedAirTagScreen.waitForServicesDiscoveryToFinish returns for the view model,
 * logging first.
 */
package app.permission.ui

import logging.LogConfig
import viewmodel.AccessoryViewModel

public suspend fun waitForServicesSoundAction(itemScannerModel: AccessoryViewModel) {
        if (LogConfig.trees.size > 0) LogConfig.log(null, "Waiting on waitOnServicesDiscoveryJob to play sound")

        // Any exception from the wait propagates to the caller.
        SelectedAirTagScreen.waitForServicesDiscoveryToFinish(itemScannerModel)

}
