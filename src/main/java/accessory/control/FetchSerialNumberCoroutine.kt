package accessory.control

import viewmodel.AccessoryViewModel

suspend fun fetchSerialNumberCoroutine(scanResultViewModel: AccessoryViewModel) {
    // Suspends until getSerialNumber2 on the view model's service returns.
    scanResultViewModel.findMyNetworkService.getSerialNumber2(scanResultViewModel)
}
