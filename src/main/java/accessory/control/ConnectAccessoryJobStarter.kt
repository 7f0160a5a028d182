/*
 * Connects one accessory as a single job in the view model's scope. A nested job sets the
 * connecting flag and calls connectGatt. After that, the outer job waits for the
 * connection-success signal and then starts two background watchers. Each watcher is stored in
 * ConnectionJobs, and any still-active one it replaces is cancelled first, so only one of each
 * runs at a time.
 */
package accessory.control

import androidx.lifecycle.viewModelScope
import app.ble2.AccessoryDevice
import app.ble2.ConnectionJobs
import app.gatt.connectGatt
import com.apple.trackerdetect.activities.MainActivity
import com.apple.trackerdetect.app.App
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LogConfig
import services.AccessoryInformationService

class ConnectAccessoryJobStarter(private val device: AccessoryDevice) {

    suspend fun start() {

        ConnectionJobs.connectAccessoryJob = MainActivity.getViewModel().viewModelScope.launch {

            ConnectionJobs.connectStatusJob = MainActivity.getViewModel().viewModelScope.launch {
                MainActivity.getViewModel().isConnecting.value = true
                connectGatt(MainActivity.getViewModel(), App.appContext(), device)
            }
            // Joining here means connectGatt has returned before the wait for the success signal
            // begins.
            ConnectionJobs.connectStatusJob.join()

            AccessoryInformationService.waitToReceiveConnectionSuccess(MainActivity.getViewModel())

            // Replace any running service discovery watcher with a fresh one
            with(MainActivity.getViewModel()) {
                if (ConnectionJobs.servicesDiscoveryJob.isActive) {
                    ConnectionJobs.servicesDiscoveryJob.cancel()
                }

                // The launch uses viewModelScope rather than the enclosing coroutine, so this job
                // is not a child of connectAccessoryJob.
                ConnectionJobs.servicesDiscoveryJob = viewModelScope.launch(Dispatchers.IO) {
                    AccessoryInformationService.waitForServicesDiscoveryToFinish(this@with)
                }
            }

            // Replace any running disconnect watcher with a fresh one
            with(MainActivity.getViewModel()) {
                if (ConnectionJobs.waitOnDisconnectJob.isActive) {
                    ConnectionJobs.waitOnDisconnectJob.cancel()
                }

                ConnectionJobs.waitOnDisconnectJob = viewModelScope.launch(Dispatchers.IO) {
                    // Only log when a logger is registered
                    if (LogConfig.trees.isNotEmpty()) {
                        LogConfig.log(null, "Waiting to receive waitOnDisconnectJob active")
                    }
                    AccessoryInformationService.waitingOnDisconnectFromDevice(device)
                }
            }
        }

        // Returns when the outer job completes, without waiting for either watcher, because both
        // were launched as separate jobs.
        ConnectionJobs.connectAccessoryJob.join()
    }
}
