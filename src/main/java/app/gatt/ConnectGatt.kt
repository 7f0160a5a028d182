package app.gatt

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.content.Context
import app.ble2.AccessoryDevice
import viewmodel.AccessoryViewModel

/** Connects to the device with its own callback; the gatt is kept in [GattConnection]. */
@SuppressLint("MissingPermission")
fun connectGatt(viewModel: AccessoryViewModel, context: Context, device: AccessoryDevice) {
    // Set before connecting so the callback already has its device when the first state change
    // arrives.
    device.gattCallback.device = device.device
    // autoConnect false makes one direct attempt; TRANSPORT_LE forces LE on dual-mode devices.
    GattConnection.gatt = device.device.connectGatt(context, false, device.gattCallback, BluetoothDevice.TRANSPORT_LE)
}

/** Posted shortly after a disconnect: closes GATT and reports the disconnect. */
class CloseGattRunnable(private val viewModel: AccessoryViewModel) : Runnable {
    override fun run() {
        GattConnection.resetConnection()
    }
}
