package ble;

import androidx.activity.ComponentActivity;

/** Listens to the Bluetooth events of one activity. */
public final class BleEventListener {
    /**
     * A strong reference: the activity stays reachable as long as this listener is.
     */
    public final ComponentActivity activity;

    public BleEventListener(ComponentActivity activity) {
        this.activity = activity;
    }
}
