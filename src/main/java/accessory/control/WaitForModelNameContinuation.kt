/*
 * Suspends on AccessoryInformationService.waitForModelNameData for the stored device and returns
 * when that call returns.
 */
package accessory.control

import app.ble2.AccessoryDevice
import services.AccessoryInformationService

class WaitForModelNameContinuation (private val device: AccessoryDevice) {

    suspend fun start() {
        AccessoryInformationService.waitForModelNameData(device)
    }
}
