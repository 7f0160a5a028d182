package app.bluetooth

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothManager
import android.content.Context

/** Gives the device's Bluetooth adapter, or null on a device without Bluetooth. */
class AdapterProvider(context: Context) {
  /**
   * Uses the application context rather than the given one.
   */
  private val bluetoothManager: BluetoothManager? =
    context.applicationContext.getSystemService(Context.BLUETOOTH_SERVICE) as BluetoothManager?

  fun getAdapter(): BluetoothAdapter? = bluetoothManager?.adapter
}
