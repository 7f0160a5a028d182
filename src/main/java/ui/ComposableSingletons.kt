package ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalContext
import app.bluetooth.BleHelper
import app.permission.ui.ScreenHost
import com.apple.trackerdetect.activities.MainActivity

/** The root composable that MainActivity shows. */
object ComposableSingletons {
    @JvmField
    val mainContent: @Composable () -> Unit = {
        val viewModel = MainActivity.getViewModel()
        ScreenHost.RenderScreen(
            viewModel,
            LocalContext.current,
            viewModel.selectedDevice,
            viewModel.getItems(),
            viewModel.showPermissionDialog.value,
            BleHelper.nfcState.enabled,
            viewModel.nfcDialogVisible.value,
            currentComposer,
            0,
        )
    }
}
