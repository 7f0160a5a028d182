package app.permission.ui

import android.content.Context
import androidx.lifecycle.viewModelScope
import androidx.savedstate.f_2
import com.apple.trackerdetect.activities.MainActivity
import com.apple.trackerdetect.ble.devices.BleItem
import com.apple.trackerdetect.ble.devices.DeviceType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LogConfig
import viewmodel.AccessoryViewModel
import viewmodel.AccessoryViewModel.PlaySoundState

// Reacts to a click on the play sound button according to the current play sound state
class PlaySoundClickJob(
    private val viewModel: AccessoryViewModel,
    private val device: BleItem?,
    private val context: Context,
) {

    /**
     * Every click first replaces the error watcher, so only one waitForError runs at a time,
     * whatever the current state.
     */
    suspend operator fun invoke() {

        // Any earlier watcher is cancelled before its job field is overwritten, so it is not left
        // running with no way to reach it.
        if (viewModel.connectionJobs.receiveErrorJob.isActive) {
            viewModel.connectionJobs.receiveErrorJob.cancel()
        }
        viewModel.connectionJobs.receiveErrorJob = viewModel.viewModelScope.launch(Dispatchers.Default) {
            waitForError()
        }

        when (viewModel.playSoundState.value) {
            // READY starts a new connection attempt. Each helper job below is cancelled before it
            // is replaced, so a repeated click never leaves two copies running.
            PlaySoundState.READY -> {
                if (viewModel.connectionJobs.connectOnClickJob.isActive) {
                    viewModel.connectionJobs.connectOnClickJob.cancel()
                }
                viewModel.connectionJobs.connectOnClickJob = viewModel.viewModelScope.launch(Dispatchers.Default) {
                    if (LogConfig.loggers.isNotEmpty()) LogConfig.log(null, "onClick for PlaySound called")
                    // The state moves to CONNECTING inside the job, so clicks that arrive while
                    // connecting land in the empty CONNECTING branch.
                    viewModel.playSoundState.value = PlaySoundState.CONNECTING

                    if (viewModel.connectionJobs.waitForConnectionJob.isActive) {
                        viewModel.connectionJobs.waitForConnectionJob.cancel()
                    }
                    // The connection and services watchers are launched before the connection
                    // starts, so they are already waiting when those events arrive.
                    viewModel.connectionJobs.waitForConnectionJob = viewModel.viewModelScope.launch(Dispatchers.Default) {
                        waitForConnected()
                    }

                    if (viewModel.connectionJobs.waitForServicesJob.isActive) {
                        viewModel.connectionJobs.waitForServicesJob.cancel()
                    }
                    viewModel.connectionJobs.waitForServicesJob = viewModel.viewModelScope.launch(Dispatchers.Default) {
                        waitForServicesSound()
                    }

                    SelectedAirTagScreen.startWaitToReceiveDisconnect(viewModel)

                    viewModel.isConnecting.value = true

                    if (viewModel.connectionJobs.connectionJob.isActive) {
                        if (LogConfig.loggers.isNotEmpty()) LogConfig.log(null, "connectionJob was active....Cancel")
                        viewModel.connectionJobs.connectionJob.cancel()
                    }

                    viewModel.connectionJobs.connectionJob = viewModel.viewModelScope.launch(Dispatchers.Default) {
                        if (LogConfig.loggers.isNotEmpty()) LogConfig.log(null, "Connecting to AirTag inside connectionJob coroutine")
                        // This cast throws if selectedDevice is not a BleItem, and that failure
                        // ends only this connection job.
                        val bleItem = viewModel.selectedDevice as BleItem
                        f_2.k(viewModel, context, bleItem)
                    }
                    viewModel.connectionJobs.connectionJob.start()
                }
                viewModel.connectionJobs.connectOnClickJob.start()
            }
            // Clicks are ignored while connecting or playing.
            PlaySoundState.CONNECTING -> {
            }
            PlaySoundState.PLAYING -> {
                //do nothing
            }
            // FINISH_SOUND sets the state back to READY first, so the next click starts a fresh
            // connection.
            PlaySoundState.FINISH_SOUND -> {
                viewModel.playSoundState.value = PlaySoundState.READY
                viewModel.connectionJobs.connectOnClickJob.cancel()

                // Only accessories get a final play sound action. Other device types go straight
                // to the teardown below.
                if (device?.type == DeviceType.Accessory) {
                    //stop current playSound
                    viewModel.connectionJobs.previousSoundJob.cancel()

                    viewModel.connectionJobs.playSoundJob = viewModel.viewModelScope.launch(Dispatchers.Default) {
                        val localDevice = viewModel.selectedDevice
                        when (localDevice?.type) {
                            DeviceType.Accessory -> {
                                viewModel.bleManager.playSoundAction(viewModel)
                            }
                            DeviceType.Reserved, DeviceType.NotSeparated -> {
                                if (LogConfig.loggers.isNotEmpty()) LogConfig.log(null, "Cannot play sound on Reserved or Not Separated devices")
                            }
                            else -> {}
                        }
                    }//end playSoundJob coroutine
                    // Waits for that action to finish before cancelAll, so the action is not cut
                    // off mid-way.
                    viewModel.connectionJobs.playSoundJob.join()
                }
                viewModel.connectionJobs.cancelAll()

                viewModel.connectionJobs.finishSoundJob = viewModel.viewModelScope.launch(Dispatchers.Default) {
                    MainActivity.viewModel.orientation.value = true
                    disconnectGatt(viewModel)
                    viewModel.connectionJobs.finishSoundJob.join()
                    viewModel.connectionJobs.rootJob.cancel()
                }
                // The click handler stays suspended until the teardown job completes.
                viewModel.connectionJobs.finishSoundJob.join()
            }
            else -> {
                // Any other state is treated as READY for the next click.
                viewModel.playSoundState.value = PlaySoundState.READY
            }
        }
    }
}
