package app.gatt

import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothProfile
import androidx.lifecycle.viewModelScope
import com.apple.trackerdetect.activities.MainActivity
import connection.ConnectionJobs
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import log.LogConfig

/**
 * GATT connection state and helper accessors used across BLE callbacks.
 */
internal object GattConnection {
    /**
     * Both states start as disconnected and hold BluetoothProfile state constants.
     */
    var connectState = BluetoothProfile.STATE_DISCONNECTED
    var serviceState = BluetoothProfile.STATE_DISCONNECTED

    var gatt: BluetoothGatt? = null

    fun getStateChannel(): ConnectionJobs = MainActivity.viewModel.connectionJobs()

    fun getDeviceChannel() = MainActivity.viewModel.connectionLink()

    /**
     * Cancels any pending connection job, then closes the GATT handle and reports the disconnect
     * on a background coroutine.
     */
    fun resetConnection() {
        if (LogConfig.loggers.isNotEmpty())
            LogConfig.log(null, "Connection state: STATE_DISCONNECTED")
        // Cancel existing jobs
        if (getStateChannel().job.isActive)
            // Cancel first so an earlier job cannot run after the new one and report stale state.
            getStateChannel().job.cancel()

        // The job is stored so the next reset or connect can cancel it.
        getStateChannel().job = MainActivity.viewModel.viewModelScope.launch(Dispatchers.Default) {
            // Close the GATT connection
            if (gatt != null) {
                gatt?.close()
                // Clearing the field means a second reset will not close the same handle again.
                gatt = null
            }

            if (LogConfig.loggers.isNotEmpty())
                LogConfig.log(null, "************************************")
            if (LogConfig.loggers.isNotEmpty())
                LogConfig.log(null, "Sent Disconnected signal to channel")
            if (LogConfig.loggers.isNotEmpty())
                LogConfig.log(null, "************************************")


            var disconnectChannel = MainActivity.viewModel.accessoryDevice?.connectionLink?.disconnectChannel
            if (disconnectChannel != null) {
                // Receivers read 19 as the disconnect code.
                disconnectChannel.send(19)
            }

            MainActivity.viewModel.disconnected.value = true
        }
        // launch already started the job, so start() here returns false and does nothing.
        getStateChannel().job.start()
    }
}
