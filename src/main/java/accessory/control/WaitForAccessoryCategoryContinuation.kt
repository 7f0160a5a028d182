package accessory.control

import model.AccessoryDevice
import viewmodel.AccessoryViewModel

class WaitForAccessoryCategoryContinuation (private val service: AccessoryViewModel, private val device: AccessoryDevice) {

    /**
     * Suspends until the category data wait for this device returns.
     */
    suspend fun start() {
        AccessoryInformationService.waitForAccessoryCategoryData(service, device)
    }
}
