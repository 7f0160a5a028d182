/*
 * Sends system broadcasts for Bluetooth, location and NFC state changes to an app started through
 * AppDriver, and checks that BleHelper's static state objects follow them. For Bluetooth it also
 * checks that the message "OffState" is logged through Timber. A capturing Timber tree adds each
 * message it receives to the logged list; each test plants it when needed, and every test uproots
 * all trees afterwards.
 */
package receivers;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.nfc.NfcAdapter;
import app.bluetooth.BleHelper;
import com.apple.trackerdetect.AppDriver;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import timber.log.Timber;

@RunWith(RobolectricTestRunner.class)
public class StateReceiversTest {
    private final Application context = RuntimeEnvironment.getApplication();
    private final List<String> logged = new ArrayList<>();
    private final Timber.Tree tree = new Timber.Tree() {
        @Override
        protected void log(int priority, String tag, String message, Throwable t) {
            logged.add(message);
        }
    };

    /** The receivers live in static fields; an earlier test's activity may still hold them registered. */
    @Before
    public void forgetEarlierReceivers() {
        BleHelper.bluetoothReceiver = null;
        BleHelper.locationReceiver = null;
        BleHelper.nfcReceiver = null;
    }

    @After
    public void uproot() {
        Timber.uprootAll();
    }

    @Test
    public void bluetoothTurnedOffReachesTheHandlerAsOffState() {
        AppDriver app = AppDriver.start();
        // Starts as true, so the final assertion shows that the broadcast turned it off rather
        // than the initial value.
        BleHelper.bluetoothState.enabled = true;
        // Planted after start, so only messages logged from here on, such as those caused by the
        // broadcast, are captured.
        Timber.plant(tree);
        context.sendBroadcast(new Intent(BluetoothAdapter.ACTION_STATE_CHANGED)
                .putExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.STATE_OFF));
        // Under Robolectric the broadcasts are handled asynchronously, and the assertions rely on
        // this call having let them run.
        app.idle();
        assertTrue(logged.contains("OffState"));
        assertFalse(BleHelper.bluetoothState.enabled);
    }

    @Test
    public void locationAndNfcBroadcastsUpdateTheirStates() {
        // Declared before AppDriver.start(), so any NFC feature check the app makes at start sees
        // the feature as present.
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        AppDriver app = AppDriver.start();
        // Both states start opposite to what the broadcasts report (location off, NFC on), so each
        // assertion proves that a change happened.
        BleHelper.locationState.enabled = true;
        BleHelper.nfcState.enabled = false;
        // The providers-changed broadcast carries no state; the new location state can only come
        // from LocationManager, which is set to disabled here.
        shadowOf(context.getSystemService(LocationManager.class)).setLocationEnabled(false);
        context.sendBroadcast(new Intent(LocationManager.PROVIDERS_CHANGED_ACTION));
        context.sendBroadcast(new Intent(NfcAdapter.ACTION_ADAPTER_STATE_CHANGED).putExtra(NfcAdapter.EXTRA_ADAPTER_STATE, NfcAdapter.STATE_ON));
        app.idle();
        assertFalse(BleHelper.locationState.enabled);
        assertTrue(BleHelper.nfcState.enabled);
    }
}
