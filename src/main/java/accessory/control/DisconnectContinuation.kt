/*
 * Disconnects by launching an IO job in the view model's scope that sets the disconnecting flag
 * and calls disconnectGatt. start suspends until that job completes.
 */
package accessory.control

import androidx.lifecycle.viewModelScope
import app.ble2.ConnectionJobs
import app.permission.ui.disconnectGatt
import com.apple.trackerdetect.activities.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DisconnectContinuation {

    suspend fun start() {

        ConnectionJobs.disconnectJob = MainActivity.getViewModel().viewModelScope.launch(Dispatchers.IO) {

            MainActivity.getViewModel().isDisconnecting.value = true
            disconnectGatt(MainActivity.getViewModel())
        }
        ConnectionJobs.disconnectJob.join()
    }
}
