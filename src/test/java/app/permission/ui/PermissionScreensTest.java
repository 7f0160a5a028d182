/*
 * Drives the app through its permission and location screens with Robolectric. Each test starts it
 * through AppDriver, taps texts, then checks the permission request, the intent started or the
 * texts shown. Every test first sets the terms preference to true, so the start skips the terms
 * screen. The location tests force SDK_INT to 30, and restoreSdk puts it back after each test.
 * waitFor polls the main looper because some work, such as the scan job, finishes off the main
 * thread.
 */
package app.permission.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Build;
import android.preference.PreferenceManager;
import android.provider.Settings;
import app.ble.BleScanner;
import app.ble2.ConnectionJobs;
import com.apple.trackerdetect.AppDriver;
import java.util.function.BooleanSupplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class PermissionScreensTest {
    private final Application context = RuntimeEnvironment.getApplication();
    /**
     * Read once per test instance, before startWithLocationOff can overwrite it, so restoreSdk has
     * the value to put back.
     */
    private final int sdk = Build.VERSION.SDK_INT;

    @Before
    public void agreeToTerms() {
        // commit() writes synchronously, so the preference is stored before AppDriver.start
        // creates the activity.
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean("agreed_to_terms_and_conditions", true).commit();
    }

    @After
    public void restoreSdk() {
        // SDK_INT is a static field that ReflectionHelpers changed in place; without this, code
        // run afterwards would keep seeing level 30.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
    }

    @Test
    public void startWithoutPermissionsAsksForThemAndGrantingStartsTheScan() {
        AppDriver app = AppDriver.start();
        waitFor(app, () -> app.texts().contains("Nearby Devices Access"));
        app.tap("Next");
        ShadowActivity activity = shadowOf(app.activity);
        // The request comes from the tap's handling, so the looper is run until the shadow has
        // recorded it.
        waitFor(app, () -> activity.getLastRequestedPermission() != null);
        ShadowActivity.PermissionsRequest request = activity.getLastRequestedPermission();
        shadowOf(context).grantPermissions(request.requestedPermissions);
        // A new int array holds only zeros, which is PackageManager.PERMISSION_GRANTED, so the
        // result reports every requested permission as granted, matching the shadow grant just
        // above.
        int[] granted = new int[request.requestedPermissions.length];
        app.activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, granted);
        // the scan job adds the callback off the main thread: the list is read once the job is done
        waitFor(app, () -> ConnectionJobs.scanJob.isCompleted() && shadowOf(BluetoothAdapter.getDefaultAdapter()
                .getBluetoothLeScanner()).getScanCallbacks().contains(BleScanner.INSTANCE));
    }

    @Test
    public void scanForItemsWithoutPermissionsOpensTheNearbyDevicesScreen() {
        AppDriver app = AppDriver.start();
        waitFor(app, () -> app.texts().contains("Nearby Devices Access"));
        // Back leaves the Nearby Devices screen without granting anything, so the next tap must
        // bring it up again.
        app.activity.getOnBackPressedDispatcher().onBackPressed();
        app.tap("Scan for Items");
        waitFor(app, () -> app.texts().contains("Nearby Devices Access"));
    }

    @Test
    public void locationOffBelowApi31ShowsThePopupWhoseSettingsOpensLocationSettings() {
        AppDriver app = startWithLocationOff();
        app.tap("Settings");
        // The popup's Settings button is expected to start the system location settings intent and
        // to close the popup.
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(app.activity).getNextStartedActivity().getAction());
        assertFalse(app.texts().contains("Location Access Needed"));
    }

    @Test
    public void dismissHidesTheLocationPopup() {
        AppDriver app = startWithLocationOff();
        app.tap("Dismiss");
        assertFalse(app.texts().contains("Location Access Needed"));
    }

    private AppDriver startWithLocationOff() {
        // 30 is below API 31, the case the test names: only fine location is granted, while
        // location is switched off on a phone that has the feature.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 30);
        shadowOf(context.getPackageManager()).setSystemFeature(PackageManager.FEATURE_LOCATION, true);
        shadowOf(context.getSystemService(LocationManager.class)).setLocationEnabled(false);
        shadowOf(context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AppDriver app = AppDriver.start();
        assertTrue(app.texts().contains("Location Access Needed"));
        return app;
    }

    /** Runs the main looper until the condition holds; scans start on a background dispatcher. */
    private static void waitFor(AppDriver app, BooleanSupplier condition) {
        // Waits up to 10 seconds of wall-clock time. Each round runs the main looper's pending
        // tasks before testing, then sleeps 10 ms so background threads can progress. An
        // interruption and a timeout both fail the test, and the timeout message lists the texts
        // on screen.
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; ) {
            app.idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        throw new AssertionError("Not reached; screen shows " + app.texts());
    }
}
