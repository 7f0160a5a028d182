/*
 * Runs scans through the Bluetooth LE scanner shadow. Adverts are registered with
 * GattTestSupport.advertise before the app starts; scanUntil starts the app and taps Scan for
 * Items. The tests then check which items are listed, their first-seen labels, selecting a card
 * and going back. First-seen times live in the default shared preferences under
 * DevicePreferences.firstSeenKey: the list writes them, a boot broadcast clears them, and one test
 * seeds them to fix the label's age. Before each test the terms are agreed and the scan, connect
 * and fine location permissions are granted.
 */
package app.tracker.ui;

import static app.gatt.GattTestSupport.advertise;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import com.apple.trackerdetect.AppDriver;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import storage.DevicePreferences;

/** Scanning through the Bluetooth LE scanner shadow, the results list, no results, selecting an item. */
@RunWith(RobolectricTestRunner.class)
public class ScanTest {
    /**
     * The same preferences the app reads, so tests can seed and check first-seen keys directly.
     */
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());

    @Before
    public void agreeAndGrant() {
        prefs.edit().putBoolean("agreed_to_terms_and_conditions", true).commit();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
    }

    /** A separated AirTag: connectable, complete, status bit 4. */
    private static void airTag(String address) {
        advertise(address, 0x12, 0x10, 0x11);
    }

    /** Taps the scan button, whose job runs off the main thread, and waits until the screen shows the text. */
    private static void tapScanButton(AppDriver app, String label, String text) throws InterruptedException {
        app.tap(label);
        // texts() runs the main looper for several frames on each check, while the sleep lets the
        // scan job's thread advance. Polling stops after 10 s of wall-clock time.
        for (long end = System.currentTimeMillis() + 10_000; !app.texts().contains(text) && System.currentTimeMillis() < end; ) {
            Thread.sleep(10);
        }
        // The failure message is the whole list of texts on screen.
        assertTrue(app.texts().toString(), app.texts().contains(text));
    }

    private static AppDriver scanUntil(String text) throws InterruptedException {
        AppDriver app = AppDriver.start();
        tapScanButton(app, "Scan for Items", text);
        return app;
    }

    private static List<String> texts(AppDriver app, Predicate<String> which) {
        return app.texts().stream().filter(which).collect(Collectors.toList());
    }

    @Test
    public void resultsListTheAirTagWithItsFirstSeenLabel() throws Exception {
        airTag("AA:BB:CC:00:00:01");
        // Same values as the airTag helper except 0x00 in the second argument, the reserved case,
        // so only one of the two is listed.
        advertise("AA:BB:CC:00:00:02", 0x12, 0x00, 0x11);
        AppDriver app = scanUntil("1 item found");

        assertEquals(Arrays.asList("Unknown AirTag", "First seen just now"), texts(app, t -> t.startsWith("Unknown") || t.startsWith("First")));
        // Moving the looper's clock 60 s ahead turns just now into one minute.
        app.idleFor(Duration.ofSeconds(60));
        assertTrue(app.texts().contains("First seen 1 minute ago"));
    }

    @Test
    public void stoppingAScanThatFoundNothingShowsNoResults() throws Exception {
        AppDriver app = scanUntil("Scanning\u2026");
        tapScanButton(app, "Stop Scanning", "No Items Found");
    }

    @Test
    public void tappingACardOpensTheSelectedItem() throws Exception {
        airTag("AA:BB:CC:00:00:03");
        AppDriver app = scanUntil("1 item found");
        app.tap("Unknown AirTag");

        // Route and selected device are read from the view model after the tap.
        assertEquals("selectedAirTagScreen", app.activity.getViewModel().getNavigation().navController.getCurrentRoute());
        assertEquals("AA:BB:CC:00:00:03", app.activity.getViewModel().selectedDevice.device.getAddress());
    }

    @Config(qualifiers = "w411dp-h891dp") // a phone's height: the whole selected-item screen shows
    @Test
    public void backFromTheInstructionsToDisableShowsTheSelectedItem() throws Exception {
        airTag("AA:BB:CC:00:00:05");
        AppDriver app = scanUntil("1 item found");
        app.tap("Unknown AirTag");
        app.tap("Instructions to Disable");
        // Play Sound is gone, so the instructions screen has replaced the item's screen.
        assertFalse(app.texts().contains("Play Sound"));

        app.pressBack();
        assertTrue(app.texts().containsAll(Arrays.asList("Unknown AirTag", "Instructions to Disable")));
    }

    @Test
    public void bootClearsTheFirstSeenTimesTheListWrote() throws Exception {
        airTag("AA:BB:CC:00:00:04");
        AppDriver app = scanUntil("1 item found");
        // Listing the item has stored its first-seen time.
        assertTrue(prefs.contains(DevicePreferences.firstSeenKey("AA:BB:CC:00:00:04")));

        // Sent to the app's own package so its manifest receiver gets it; idle() delivers it on
        // the main looper.
        app.activity.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.activity.getPackageName()));
        app.idle();
        assertFalse(prefs.contains(DevicePreferences.firstSeenKey("AA:BB:CC:00:00:04")));
    }

    @Test
    public void onlyConnectableCompleteSeparatedAirTagAdvertsAreListed() throws Exception {
        // Each unlisted advert differs from the airTag helper's three values in one argument only,
        // so each exercises a single check. The two expected items are this one and the 0x54 one.
        airTag("AA:BB:CC:00:01:01");
        advertise("AA:BB:CC:00:01:02", 0x12, 0x54, 0x11); // AirTag: other status bits do not matter
        advertise("AA:BB:CC:00:01:03", 0x12, 0x30, 0x11); // not separated
        advertise("AA:BB:CC:00:01:04", 0x12, 0x00, 0x11); // reserved
        advertise("AA:BB:CC:00:01:05", 0x07, 0x10, 0x11); // not a Find My advert
        advertise("AA:BB:CC:00:01:06", 0x12, 0x10, 0x10); // not connectable
        advertise("AA:BB:CC:00:01:07", 0x12, 0x10, 0x51); // incomplete data
        AppDriver app = scanUntil("2 items found");

        assertEquals(2, texts(app, t -> t.startsWith("Unknown")).size());
    }

    @Test
    public void firstSeenLabelCountsWholeMinutesThenWholeHours() throws Exception {
        // Moves the clock three hours on, so the seeded times, up to 7200 s back, still come after
        // the clock's start.
        ShadowSystemClock.advanceBy(Duration.ofHours(3));
        long[] secondsAgo = {59, 60, 119, 120, 3599, 3600, 7199, 7200};
        // Seeds eight addresses ending 00 to 07. The label counts whole units: 59 s gives just
        // now, 60 and 119 s give 1 minute, 120 s gives 2 minutes, 3599 s gives 59 minutes, 3600
        // and 7199 s give 1 hour, and 7200 s gives 2 hours.
        for (int i = 0; i < secondsAgo.length; i++) {
            String address = "AA:BB:CC:00:02:0" + i;
            // Written before the scan in ms, and the expected labels show the list keeps this
            // stored time rather than the time the advert arrives.
            prefs.edit().putString(DevicePreferences.firstSeenKey(address), String.valueOf(SystemClock.elapsedRealtime() - secondsAgo[i] * 1000)).commit();
            airTag(address);
        }
        AppDriver app = scanUntil("8 items found");

        // The scanner shadow reports its results in no set order: compare the labels sorted.
        assertEquals(Arrays.asList("First seen 1 hour ago", "First seen 1 hour ago", "First seen 1 minute ago", "First seen 1 minute ago",
                "First seen 2 hours ago", "First seen 2 minutes ago", "First seen 59 minutes ago", "First seen just now"),
                texts(app, t -> t.startsWith("First")).stream().sorted().collect(Collectors.toList()));
    }
}
