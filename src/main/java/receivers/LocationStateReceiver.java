/*
 * Refreshes BleHelper's location flags on each providers-changed broadcast by asking the location
 * manager directly, not by reading the intent.
 */
package receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;

import androidx.core.location.LocationManagerCompat;

import app.bluetooth.BleHelper;

/** Keeps BleHelper's location state in step with the location providers. */
public final class LocationStateReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        if (!LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
            return;
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Without a location manager, location counts as both unsupported and disabled.
        BleHelper.locationState.supported = locationManager != null;
        BleHelper.locationState.enabled = locationManager != null && LocationManagerCompat.isLocationEnabled(locationManager);
    }
}
