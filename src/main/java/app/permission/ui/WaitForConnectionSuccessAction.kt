/*
 * Suspends until SelectedAirTagScreen.waitForConnectionSuccess returns for the view model.
 */
package app.permission.ui

import logging.LogConfig
import viewmodel.AccessoryViewModel

public suspend fun waitForConnectionSuccessAction(itemScannerModel: AccessoryViewModel) {
    // Logged only when LogConfig has at least one tree.
    if (LogConfig.trees.size > 0) LogConfig.log(null, "Waiting on waitOnConnectionSuccessJob")

    SelectedAirTagScreen.waitForConnectionSuccess(itemScannerModel)

}
