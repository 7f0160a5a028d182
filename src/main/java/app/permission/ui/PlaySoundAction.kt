/*
 * Suspending action that forwards to findMyNetworkService.stopSound with the given view model.
 */
package app.permission.ui

import viewmodel.AccessoryViewModel

public suspend fun playSoundAction(itemScannerModel: AccessoryViewModel) {
    itemScannerModel.findMyNetworkService.stopSound(itemScannerModel)

}
