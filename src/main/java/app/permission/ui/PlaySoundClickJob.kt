/*
 * Handles one press of the play sound button by driving viewModel.playSoundState and by replacing
 * the coroutine jobs kept in ConnectionJobs, which other code reads too. Every press first
 * restarts the receive-error watcher. In READY it launches a click job that sets CONNECTING,
 * starts the connection-success and services watchers, and then launches the GATT connection. In
 * STOP it cancels the click job, runs playSoundAction for Accessory devices, cancels the view
 * model's jobs, and then disconnects and cancels rootJob, waiting for each step.
 */
package app.permission.ui

import app.ble2.ConnectionJobs

import android.content.Context
import androidx.lifecycle.viewModelScope
import app.gatt.connectGatt
import com.apple.trackerdetect.activities.MainActivity
import app.ble2.AccessoryDevice
import app.ble2.DeviceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LogConfig
import viewmodel.AccessoryViewModel
import viewmodel.AccessoryViewModel.PlaySoundState

// Reacts to a click on the play sound button according to the current play sound state
class PlaySoundClickJob(
    private val viewModel: AccessoryViewModel,
    private val device: AccessoryDevice?,
    private val context: Context,
) {

    /**
     * The operator form lets a caller run an instance as PlaySoundClickJob(...)(). It suspends
     * only in the STOP branch, because of its joins. In READY it returns once the click job is
     * launched, without waiting for a connection.
     */
    suspend operator fun invoke() {

        // The receive-error watcher is restarted on every press, whatever the state, even when the
        // press is otherwise ignored. Cancelling first keeps only one watcher stored. Cancellation
        // is cooperative, so the old watcher may still finish its current step.
        if (ConnectionJobs.receiveErrorJob.isActive) {
            ConnectionJobs.receiveErrorJob.cancel()
        }
        ConnectionJobs.receiveErrorJob = viewModel.viewModelScope.launch(Dispatchers.Default) {
            waitForReceiveErrorAction(viewModel)
        }

        when (viewModel.playSoundState.value) {
            PlaySoundState.READY -> {
                if (ConnectionJobs.connectOnClickJob.isActive) {
                    ConnectionJobs.connectOnClickJob.cancel()
                }
                ConnectionJobs.connectOnClickJob = viewModel.viewModelScope.launch(Dispatchers.Default) {
                    if (LogConfig.trees.isNotEmpty()) LogConfig.log(null, "onClick for PlaySound called")
                    viewModel.playSoundState.value = PlaySoundState.CONNECTING

                    if (ConnectionJobs.waitForConnectionJob.isActive) {
                        ConnectionJobs.waitForConnectionJob.cancel()
                    }
                    // Both watchers are launched before connectGatt, so they are already running
                    // when the connection attempt begins.
                    ConnectionJobs.waitForConnectionJob = viewModel.viewModelScope.launch(Dispatchers.Default) {
                        waitForConnectionSuccessAction(viewModel)
                    }

                    if (ConnectionJobs.waitForServicesJob.isActive) {
                        ConnectionJobs.waitForServicesJob.cancel()
                    }
                    ConnectionJobs.waitForServicesJob = viewModel.viewModelScope.launch(Dispatchers.Default) {
                        waitForServicesSoundAction(viewModel)
                    }

                    SelectedAirTagScreen.waitToReceiveDisconnect(viewModel)

                    viewModel.isConnecting.value = true

                    // An earlier connection attempt is cancelled so that only the newest one stays
                    // in ConnectionJobs.connectionJob.
                    if (ConnectionJobs.connectionJob.isActive) {
                        if (LogConfig.trees.isNotEmpty()) LogConfig.log(null, "connectionJob was active....Cancel")
                        ConnectionJobs.connectionJob.cancel()
                    }

                    ConnectionJobs.connectionJob = viewModel.viewModelScope.launch(Dispatchers.Default) {
                        if (LogConfig.trees.isNotEmpty()) LogConfig.log(null, "Connecting to AirTag inside connectionJob coroutine")
                        // This cast throws if selectedDevice is not a AccessoryDevice, and that failure
                        // ends only this connection job.
                        val bleItem = viewModel.selectedDevice as AccessoryDevice
                        connectGatt(viewModel, context, bleItem)
                    }
                    ConnectionJobs.connectionJob.start()
                }
                ConnectionJobs.connectOnClickJob.start()
            }
            // Clicks are ignored while waiting for the play sound delay, connecting or playing.
            PlaySoundState.WAITING, PlaySoundState.CONNECTING -> {
            }
            PlaySoundState.PLAYING -> {
                //do nothing
            }
            // STOP (the stop sound button) sets the state back to READY first, so the next click
            // starts a fresh connection.
            PlaySoundState.STOP -> {
                viewModel.playSoundState.value = PlaySoundState.READY
                ConnectionJobs.connectOnClickJob.cancel()

                // This checks the constructor's device, while the job below checks
                // viewModel.selectedDevice. If device is null or not Accessory, the sound step is
                // skipped and the branch goes straight to cancelling the jobs.
                if (device?.deviceType == DeviceType.Accessory) {
                    //stop current playSound
                    ConnectionJobs.previousSoundJob.cancel()

                    ConnectionJobs.playSoundJob = viewModel.viewModelScope.launch(Dispatchers.Default) {
                        val localDevice = viewModel.selectedDevice
                        when (localDevice?.deviceType) {
                            DeviceType.Accessory -> {
                                playSoundAction(viewModel)
                            }
                            // These device types only log a message, and any other type does
                            // nothing.
                            DeviceType.Reserved, DeviceType.NotSeparated -> {
                                if (LogConfig.trees.isNotEmpty()) LogConfig.log(null, "Cannot play sound on Reserved or Not Separated devices")
                            }
                            else -> {}
                        }
                    }//end playSoundJob coroutine
                    // Waiting here means viewModel.jobs.cancelAll and the disconnect start only
                    // after playSoundAction has returned.
                    ConnectionJobs.playSoundJob.join()
                }
                viewModel.jobs.cancelAll()

                ConnectionJobs.finishSoundJob = viewModel.viewModelScope.launch(Dispatchers.Default) {
                    // This sets the orientation flag on MainActivity's shared view model, not on
                    // the viewModel passed in.
                    MainActivity.viewModel.orientation.value = true
                    disconnectGatt(viewModel)
                    ConnectionJobs.rootJob.cancel()
                }
                ConnectionJobs.finishSoundJob.join()
            }
            else -> {
                // Any state not listed above is reset to READY, so the next press takes the
                // connecting path.
                viewModel.playSoundState.value = PlaySoundState.READY
            }
        }
    }
}
