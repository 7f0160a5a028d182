/*
 * Delegates to AccessoryInformationService.waitForAccessoryCategoryData with the stored view model
 * and device, suspending as long as that call does.
 */
package accessory.control

import app.ble2.AccessoryDevice
import services.AccessoryInformationService
import viewmodel.AccessoryViewModel

class WaitForAccessoryCategoryContinuation (private val viewModel: AccessoryViewModel, private val device: AccessoryDevice) {

    suspend fun start() {
        AccessoryInformationService.waitForAccessoryCategoryData(viewModel, device)
    }
}
