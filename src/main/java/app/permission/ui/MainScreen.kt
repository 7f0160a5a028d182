package app.permission.ui

import app.ble2.ConnectionJobs

import android.annotation.SuppressLint
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.viewModelScope
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.key
import androidx.compose.ui.res.stringResource
import app.bluetooth.BleHelper
import app.gatt.CloseGattRunnable
import app.gatt.connectGatt
import com.apple.trackerdetect.R
import com.apple.trackerdetect.activities.MainActivity
import app.ble2.AccessoryDevice
import app.gatt.GattConnection
import globals._I_show_connecting
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.LogConfig
import viewmodel.AccessoryViewModel

/// MainScreen handles the connection status of the selected device
/// and shows the tracker overview

@Composable
fun MainScreen(itemScannerModel: AccessoryViewModel) {

    if (LogConfig.trees.size > 0) LogConfig.log(null,"MainScreen called.....Enter")

    val items = itemScannerModel.getItems()

    val selectedDevice = itemScannerModel.selectedDevice

    if (LogConfig.trees.size > 0) LogConfig.log(null,"Calling ShowMainTrackerDetect to update display")

    // Keyed on the selected item, so the status handling follows the item selected since.
    key(selectedDevice) {
    HandleConnectionStatus(MainActivity.viewModel)
    }

    ShowMainTrackerDetect(
        itemScannerModel,
        LocalContext.current,
        selectedDevice,
        inPairingMode = itemScannerModel.isConnecting.value,
        connecting = itemScannerModel.isReconnecting.value,
        isChecking = itemScannerModel.isFetchingSerial.value,
        isScanning = itemScannerModel.isScanning.value
    )

    if (LogConfig.trees.size > 0) LogConfig.log(null,"MainScreen called .....Leaving")

}

// Runs again on every status the selected device reports, also a repeated one, so every 133 is counted.
@Composable
fun HandleConnectionStatus(itemScannerModel: AccessoryViewModel) {
    val showConnecting = remember { mutableStateOf(false) }
    val isConnectionFailed = remember { mutableStateOf(false) }
    val isReconnecting = remember { mutableStateOf(false) }

    // Null when there is no device or status flow; null then counts as connecting.
    val rawStatus = itemScannerModel.selectedDevice?.statusFlow?.value

    // Show connecting unless the status is 0 or -1
    showConnecting.value = rawStatus != 0 && rawStatus != -1

    // Mirrors the local flag into the shared global so other screens see the same connecting
    // state. Read unobserved, so the write above does not run this handling again and count the
    // same 133 twice.
    _I_show_connecting.value = Snapshot.withoutReadObservation { showConnecting.value }

    when (rawStatus) {
        BluetoothGatt.GATT_SUCCESS -> {

            if (LogConfig.trees.size > 0)               LogConfig.log(null,"Status code GATT_SUCCESS")

            itemScannerModel.isReconnecting.value = false
            itemScannerModel.showError.value = false
            isConnectionFailed.value = false

        }
        // Status 19 turns reconnecting off and shows the error instead of retrying.
        19 -> {

            if (LogConfig.trees.size > 0)
            LogConfig.log(null,"Gatt Disconnected all operation should fail")

            itemScannerModel.isReconnecting.value = false

            isConnectionFailed.value = false

            itemScannerModel.showError.value = true
        }

        BluetoothGatt.GATT_FAILURE -> {
            HandleGattFailure(itemScannerModel)

        }

        // Skipped while an error is already shown, so 133 does not keep retrying behind the error.
        133 -> {
            if(!itemScannerModel.showError.value)
               HandleUnableToConnect(itemScannerModel)

        }
        else -> {
        }
    }

}

// Not restartable: it runs as part of HandleConnectionStatus each time that runs.
@NonRestartableComposable
@Composable
fun HandleGattFailure(itemScannerModel: AccessoryViewModel) {

    // Without an open gatt there is nothing to tear down, so failure 257 is ignored.
    if (MainActivity.viewModel.getGatt() !=  null ) {

        if (LogConfig.trees.size > 0)
        LogConfig.info(null,"*************************************")

        if (LogConfig.trees.size > 0)
        LogConfig.info(null,"General Gatt Failure- retry")

        if (LogConfig.trees.size > 0)
        LogConfig.info(null,"Try to reconnect: General Gatt Failure- retry")

        if (LogConfig.trees.size > 0)
        LogConfig.info(null,"*************************************")

        itemScannerModel.isReconnecting.value = false
        // The error flag is set and then cleared at once, leaving it false before the reconnect
        // starts.
        itemScannerModel.showError.value = true

        itemScannerModel.showError.value = false

        disconnectGatt(MainActivity.viewModel)

        // Read here because LocalContext can only be read inside a composable.
        val currentContext = LocalContext.current

        reconnect(
            itemScannerModel, currentContext
        )
    }
}

// Not restartable: it runs as part of HandleConnectionStatus each time that runs.
@NonRestartableComposable
@Composable
fun HandleUnableToConnect(itemScannerModel: AccessoryViewModel) {

    if (LogConfig.trees.size > 0)
    LogConfig.log(null,"Gatt unable to connect Code 133")

    itemScannerModel.isReconnecting.value = false

    // Counted on every 133; with a maximum of 3, attempts 1 to 3 reconnect and the fourth gives
    // up.
    itemScannerModel.reconnectCount += 1
    if (itemScannerModel.reconnectCount <= itemScannerModel.maxReconnectCount) {

        if (LogConfig.trees.size > 0)
        LogConfig.log(null,"Status code 133: Trying to reconnect")

        disconnectGatt(itemScannerModel)

        val currentContext = LocalContext.current

        reconnect(
            itemScannerModel,currentContext
        )
    } else {
        if (MainActivity.viewModel.getGatt() !=  null ) {
            // Reconnect limit reached: reset the counter and report the error
            if (LogConfig.trees.size > 0)
            LogConfig.log(null,"Reached reconnect limit, reset")

            itemScannerModel.isReconnecting.value = false
            itemScannerModel.showError.value = true
            // Resetting the counter gives the next round of 133 failures a fresh set of attempts.
            itemScannerModel.reconnectCount = 0

            disconnectGatt(itemScannerModel)

            val coroutineScope = rememberCoroutineScope()

            // Keyed on the counter, which was just reset to 0, so the effect restarts only when
            // that key changes.
            LaunchedEffect(itemScannerModel.reconnectCount) {
                coroutineScope.launch {

                    if (LogConfig.trees.size > 0)
                    LogConfig.log(null,"**********************************************")

                    if (LogConfig.trees.size > 0)
                    LogConfig.log(null,"Sending Error 133  to an UI screen")

                    if (LogConfig.trees.size > 0)
                    LogConfig.log(null,"**********************************************")


                    // Forwards 133 to whoever listens on the device's connection link; does
                    // nothing if any link is null.
                    MainActivity.viewModel.selectedDevice?.channels?.errorChannel?.send(133)
                }
            }
        }
    }
}

/**
 * Disconnect from GATT
 */
@SuppressLint("MissingPermission")
public fun disconnectGatt(viewModel: AccessoryViewModel) {


    // State 1 is taken as connected: the state and status are forced to disconnected right away
    // rather than waiting for a callback.
    if (viewModel.selectedDevice?.stateValue?.value == 1) {
        viewModel.getGatt()?.disconnect()

        viewModel.selectedDevice?.stateValue?.value = BluetoothProfile.STATE_DISCONNECTED
        viewModel.selectedDevice?.statusFlow?.value = BluetoothProfile.STATE_DISCONNECTED

        // Follow-up runs on the main thread after 50 ms
        Handler(Looper.getMainLooper()).postDelayed(CloseGattRunnable(viewModel), 50)

    } else if (viewModel.getAccessoryControl() != null) {

        GattConnection.gatt?.disconnect()
    }

}

/**
 * Cancels a running reconnect job and starts a new one for the selected device
 */
fun reconnect(
    itemScannerModel: AccessoryViewModel,
    context: Context
) {
    itemScannerModel.isReconnecting.value = true

    // Only one reconnect job runs at a time; a running one is cancelled before it is replaced.
    if(ConnectionJobs.reconnectJob.isActive )
        ConnectionJobs.reconnectJob.cancel()

    ConnectionJobs.reconnectJob = itemScannerModel.viewModelScope
    .launch(Dispatchers.Default) {

        // The cast throws if the device is null or not a AccessoryDevice.
        val itemContent = itemScannerModel.selectedDevice

        connectGatt(
            itemScannerModel,
            context,
            itemContent as AccessoryDevice
        )

    }
    // Has no further effect, since launch has already started the job.
    ConnectionJobs.reconnectJob.start()

}

/**
 * The app's screens, with the cannot-connect dialog over them while a connection failure
 * (showError) or a failed sound request (soundError) is reported.
 */
@Composable
fun ShowMainTrackerDetect(
    itemScannerModel: AccessoryViewModel,
    context: Context,
    item: AccessoryDevice?,
    inPairingMode: Boolean,
    connecting: Boolean,
    isChecking: Boolean,
    isScanning: Boolean
) {
    ScreenHost.RenderScreen(
        itemScannerModel, context, item, itemScannerModel.getItems(), itemScannerModel.showPermissionDialog.value,
        BleHelper.nfcState.enabled, itemScannerModel.nfcDialogVisible.value, currentComposer, 0
    )
    // The selected-item screen shows its own cannot-connect card for the error it receives.
    if (itemScannerModel.showError.value && itemScannerModel.selectedDevice?.showGeneralErrorScreen?.value != true)
        CannotConnectDialog(itemScannerModel, itemScannerModel.showError)
    if (itemScannerModel.soundError.value) CannotConnectDialog(itemScannerModel, itemScannerModel.soundError)
}

/** Hosts the cannot-connect dialog; dismissing it clears [showDialog] and makes the sound button READY again. */
@Composable
fun CannotConnectDialog(itemScannerModel: AccessoryViewModel, showDialog: MutableState<Boolean>) {
    PermissionDialogContent(
        showDialog, itemScannerModel, BleHelper.nfcState.enabled, stringResource(R.string.dismissText)
    ).invoke(currentComposer, 0)
}
