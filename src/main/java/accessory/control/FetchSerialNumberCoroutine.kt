package accessory.control

import viewmodel.AccessoryViewModel

suspend fun fetchSerialNumberCoroutine(scanResultViewModel: AccessoryViewModel) {
    // Suspends until getSerialNumber on the view model's service returns.
    scanResultViewModel.findMyNetworkService.getSerialNumber(scanResultViewModel)
}
