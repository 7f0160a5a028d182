package app.gatt

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothProfile
import androidx.lifecycle.viewModelScope
import app.ble2.ConnectionJobs
import com.apple.trackerdetect.activities.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LogConfig
import viewmodel.AccessoryViewModel

/**
 * GATT connection state and helper accessors used across BLE callbacks.
 */
object GattConnection {
    /**
     * Both start as disconnected; connectionStatus holds the status of the last connection state
     * change (a BluetoothGatt status) and connectionState its new BluetoothProfile state.
     */
    var connectionStatus = BluetoothProfile.STATE_DISCONNECTED
    var connectionState = BluetoothProfile.STATE_DISCONNECTED

    var gatt: BluetoothGatt? = null

    fun getJobs(): ConnectionJobs = MainActivity.viewModel.jobs

    val deviceStore get() = MainActivity.viewModel.getBleDeviceStore()

    /**
     * Writes the last status and state on the selected device. A successful connect signals
     * connected and discovers the services; a clean disconnect closes GATT and signals it. A connect
     * that fails with an error status (133, 257, ...) closes its GATT and signals the disconnect
     * too, so a fetch waiting on it moves on; the reconnects are left to the status handling of the
     * screens.
     */
    @SuppressLint("MissingPermission")
    fun processConnectionStateChange(viewModel: AccessoryViewModel) {
        viewModel.selectedDevice?.statusFlow?.value = connectionStatus
        if (connectionStatus != BluetoothGatt.GATT_SUCCESS) {
            val failed = gatt
            val disconnectChannel = viewModel.selectedDevice?.channels?.disconnectChannel
            if (connectionState == BluetoothProfile.STATE_DISCONNECTED) viewModel.viewModelScope.launch(Dispatchers.Default) {
                failed?.close()
                disconnectChannel?.send(19)
            }
            return
        }
        when (connectionState) {
            BluetoothProfile.STATE_CONNECTED -> {
                LogConfig.info("Connection state: STATE_CONNECTED")
                // 1 is the connected value disconnectGatt checks.
                viewModel.selectedDevice?.stateValue?.value = 1
                deviceStore.setConnected(true)
                viewModel.viewModelScope.launch(Dispatchers.Default) {
                    connectedSignalCoroutine()
                }
                gatt?.discoverServices()
            }
            BluetoothProfile.STATE_DISCONNECTED -> {
                viewModel.selectedDevice?.stateValue?.value = BluetoothProfile.STATE_DISCONNECTED
                viewModel.viewModelScope.launch(Dispatchers.Default) {
                    disconnectedSignalCoroutine()
                }
            }
        }
    }

    fun processMtuChanged(viewModel: AccessoryViewModel) {
        viewModel.viewModelScope.launch(Dispatchers.Default) {
            mtuChangedCoroutine()
        }
    }

    /** Signals that service discovery finished; suspends until a waiter takes the signal. */
    suspend fun signalServicesDiscovered(viewModel: AccessoryViewModel) {
        servicesDiscoveredCoroutine()
    }

    /**
     * Cancels any pending connection job, then closes the GATT handle and reports the disconnect
     * on a background coroutine.
     */
    fun resetConnection() {
        if (LogConfig.trees.isNotEmpty())
            LogConfig.log(null, "Connection state: STATE_DISCONNECTED")
        // Cancel existing jobs
        if (ConnectionJobs.job.isActive)
            // Cancel first so an earlier job cannot run after the new one and report stale state.
            ConnectionJobs.job.cancel()

        // The job is stored so the next reset or connect can cancel it.
        ConnectionJobs.job = MainActivity.viewModel.viewModelScope.launch(Dispatchers.Default) {
            // Close the GATT connection
            if (gatt != null) {
                gatt?.close()
                // Clearing the field means a second reset will not close the same handle again.
                gatt = null
            }

            if (LogConfig.trees.isNotEmpty())
                LogConfig.log(null, "************************************")
            if (LogConfig.trees.isNotEmpty())
                LogConfig.log(null, "Sent Disconnected signal to channel")
            if (LogConfig.trees.isNotEmpty())
                LogConfig.log(null, "************************************")


            var disconnectChannel = MainActivity.viewModel.selectedDevice?.channels?.disconnectChannel
            if (disconnectChannel != null) {
                // Receivers read 19 as the disconnect code.
                disconnectChannel.send(19)
            }

            MainActivity.viewModel.disconnected.value = true
        }
        // launch already started the job, so start() here returns false and does nothing.
        ConnectionJobs.job.start()
    }
}
