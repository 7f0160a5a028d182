package accessory.control

import androidx.lifecycle.viewModelScope
import androidx.savedstate.f_2
import com.apple.trackerdetect.activities.MainActivity
import com.apple.trackerdetect.app.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.DebugLog
import model.AccessoryDevice

class ConnectAccessoryJobStarter(private val device: AccessoryDevice) {

    suspend fun start() {

        // The outer job is stored in the view model so other code can join or cancel the whole
        // connect sequence; start() suspends until it ends.
        MainActivity.getViewModel().connectionJobs().connectAccessoryJob = MainActivity.getViewModel().viewModelScope.launch {

            MainActivity.getViewModel().connectionJobs().connectStatusJob = MainActivity.getViewModel().viewModelScope.launch {
                MainActivity.getViewModel().isConnecting.value = true
                f_2.k(MainActivity.getViewModel(), App.getContext(), device)
            }
            // Waits for the connect call to finish before arming the success wait, so the watchers
            // below only start once a connection attempt has run.
            MainActivity.getViewModel().connectionJobs().connectStatusJob.join()

            AccessoryInformationService.startConnectionSuccessWait(MainActivity.getViewModel())

            // Replace any running service discovery watcher with a fresh one
            with(MainActivity.getViewModel()) {
                // Cancelling first keeps at most one discovery watcher alive when start() is
                // called again.
                if (connectionJobs().servicesDiscoveryJob.isActive) {
                    connectionJobs().servicesDiscoveryJob.cancel()
                }

                // Runs on IO and is not joined, so start() returns without waiting for discovery
                // to finish.
                connectionJobs().servicesDiscoveryJob = viewModelScope.launch(Dispatchers.IO) {
                    AccessoryInformationService.waitForServicesDiscoveryToFinish(this@with)
                }
            }

            // Replace any running disconnect watcher with a fresh one
            with(MainActivity.getViewModel()) {
                // Same single-watcher rule as discovery: an older disconnect watcher is cancelled
                // before the new one is stored.
                if (connectionJobs().waitOnDisconnectJob.isActive) {
                    connectionJobs().waitOnDisconnectJob.cancel()
                }

                connectionJobs().waitOnDisconnectJob = viewModelScope.launch(Dispatchers.IO) {
                    // Only log when a logger is registered
                    if (DebugLog.trees.isNotEmpty()) {
                        DebugLog.log(null, "Waiting to receive waitOnDisconnectJob active")
                    }
                    AccessoryInformationService.waitingOnDisconnectFromDevice(device)
                }
            }
        }

        MainActivity.getViewModel().connectionJobs().connectAccessoryJob.join()
    }
}
