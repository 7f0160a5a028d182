package app.bluetooth;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;

import receivers.BluetoothStateReceiver;
import receivers.LocationStateReceiver;
import receivers.NfcStateReceiver;

/**
 * Bluetooth, location and NFC state of the device, shared by the whole process. The checkers are
 * created on first use; the receivers are registered and cleared by MainActivity.
 */
public final class BleHelper {
    public static final BleHelper instance = new BleHelper();
    /**
     * These checkers are built once, from the first context passed in, and then reused.
     */
    public static AdapterProvider adapterProvider;
    public static LocationAvailability locationAvailability;
    public static NfcAvailability nfcStatus;
    /**
     * Each state starts as neither enabled nor supported until something updates it.
     */
    public static final EnabledAndSupportedState bluetoothState = new EnabledAndSupportedState(false, false);
    public static final EnabledAndSupportedState locationState = new EnabledAndSupportedState(false, false);
    public static final EnabledAndSupportedState nfcState = new EnabledAndSupportedState(false, false);
    public static BluetoothStateReceiver bluetoothReceiver;
    public static LocationStateReceiver locationReceiver;
    public static NfcStateReceiver nfcReceiver;

    public final boolean isBluetoothEnabled(Context context) {
        if (adapterProvider == null) {
            adapterProvider = new AdapterProvider(context);
        }
        BluetoothAdapter adapter = adapterProvider.getAdapter();
        // False both when the device has no Bluetooth adapter and when Bluetooth is off.
        return adapter != null && adapter.isEnabled();
    }

    public final boolean isNfcEnabled(Context context) {
        // The NFC checker is built on first use and reused by later calls, whatever context they
        // pass.
        if (nfcStatus == null) {
            nfcStatus = new NfcAvailability(context);
        }
        return nfcStatus.getAvailability().enabled;
    }

    // The answer arrives in the activity's onActivityResult with request code 100.
    public final void requestBluetooth(Activity activity) {
        activity.startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), 100);
    }
}
