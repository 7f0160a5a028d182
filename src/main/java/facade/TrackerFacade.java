package facade;

import androidx.activity.ComponentActivity;

import ble.BleEventListener;

/** The tracker detection of one activity, with the listener of its Bluetooth events. */
public final class TrackerFacade {
    public final ComponentActivity activity;
    /**
     * Passed in, not created: nothing here ties the listener's activity to this one.
     */
    public final BleEventListener listener;

    public TrackerFacade(ComponentActivity activity, BleEventListener listener) {
        this.activity = activity;
        this.listener = listener;
    }
}
