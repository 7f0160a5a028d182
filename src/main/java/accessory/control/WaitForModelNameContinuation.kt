package accessory.control

import model.AccessoryDevice

class WaitForModelNameContinuation (private val device: AccessoryDevice) {

    /**
     * Suspends until the model name wait for this device returns.
     */
    suspend fun start() {
        AccessoryInformationService.waitForModelNameData(device)
    }
}
