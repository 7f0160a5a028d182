package accessory.control

import androidx.lifecycle.viewModelScope
import app.permission.ui.disconnectGatt
import com.apple.trackerdetect.activities.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DisconnectContinuation {

    suspend fun start() {

        // The job is kept in the view model so it can be cancelled elsewhere; start() still waits
        // for it to finish.
        MainActivity.getViewModel().connectionJobs().disconnectJob = MainActivity.getViewModel().viewModelScope.launch(Dispatchers.IO) {

            MainActivity.run {
                // The flag is set before disconnecting so observers see the disconnecting state
                // first.
                getViewModel().isDisconnecting.value = true
                disconnectGatt(getViewModel())
            }
        }
        MainActivity.getViewModel().connectionJobs().disconnectJob.join()
    }
}
