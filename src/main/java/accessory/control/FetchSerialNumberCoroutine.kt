package accessory.control

import viewmodel.AccessoryViewModel

suspend fun fetchSerialNumberCoroutine(viewModel: AccessoryViewModel) {
    // Suspends until getSerialNumber on the view model's service returns.
    viewModel.findMyNetworkService.getSerialNumber(viewModel)
}
