/*
 * Maps each listed Bluetooth adapter or device broadcast to one ConnectionState, built with true,
 * and passes it to the handler. Only the adapter's final on and off states also update the
 * Bluetooth flags in BleHelper. Intents with no action, or with an action not listed, are ignored.
 */
package receivers;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.bluetooth.BleHelper;
import app.bluetooth.ConnectionState;
import app.bluetooth.ConnectionStateHandler;

/**
 * Turns the Bluetooth broadcasts MainActivity registers into ConnectionState values for the
 * handler, and keeps BleHelper's Bluetooth state in step with the adapter.
 */
public final class BluetoothStateReceiver extends BroadcastReceiver {
    /**
     * This must be assigned before the first matching broadcast arrives, because onReceive calls
     * it without a null check.
     */
    public ConnectionStateHandler handler;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (action == null) {
            return;
        }
        switch (action) {
            case BluetoothAdapter.ACTION_STATE_CHANGED:
                // A missing state extra reads as ERROR, which matches no case, so the broadcast is
                // dropped.
                switch (intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR)) {
                    case BluetoothAdapter.STATE_ON:
                        // Reaching STATE_ON shows that an adapter exists, so supported is set as
                        // well. STATE_OFF changes only enabled.
                        BleHelper.bluetoothState.supported = true;
                        BleHelper.bluetoothState.enabled = true;
                        handler.handleState(new ConnectionState.OnState(true));
                        break;
                    case BluetoothAdapter.STATE_OFF:
                        BleHelper.bluetoothState.enabled = false;
                        handler.handleState(new ConnectionState.OffState(true));
                        break;
                    case BluetoothAdapter.STATE_TURNING_ON:
                        // The transitional states reach the handler but leave the BleHelper flags
                        // unchanged until the final on or off state arrives.
                        handler.handleState(new ConnectionState.TurningOnState(true));
                        break;
                    case BluetoothAdapter.STATE_TURNING_OFF:
                        handler.handleState(new ConnectionState.TurningOffState(true));
                        break;
                    default:
                        break;
                }
                break;
            case BluetoothAdapter.ACTION_DISCOVERY_STARTED:
                handler.handleState(new ConnectionState.ActionDiscoveryStartedState(true));
                break;
            case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                handler.handleState(new ConnectionState.ActionDiscoveryFinishedState(true));
                break;
            // The device-level events pass only the fact that the action happened, not which
            // device it concerned.
            case BluetoothDevice.ACTION_FOUND:
                handler.handleState(new ConnectionState.DeviceActionFoundState(true));
                break;
            case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                handler.handleState(new ConnectionState.DeviceActionBondChangedState(true));
                break;
            case BluetoothDevice.ACTION_ACL_CONNECTED:
                handler.handleState(new ConnectionState.DeviceActionACLConnectedState(true));
                break;
            case BluetoothDevice.ACTION_ACL_DISCONNECTED:
                handler.handleState(new ConnectionState.DeviceActionACLDisconnectedState(true));
                break;
            case BluetoothAdapter.ACTION_CONNECTION_STATE_CHANGED:
                handler.handleState(new ConnectionState.ActionConnectionChangedState(true));
                break;
            default:
                break;
        }
    }
}
