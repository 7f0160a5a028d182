/*
 * Drives the home screen of an app started with the terms already accepted and the Bluetooth and
 * location permissions granted. It checks the home texts, and that the overflow menu's Terms and
 * Conditions and Acknowledgments items open their screens. Done or back comes home from those
 * screens, and back on home finishes the activity.
 */
package app.permission.ui;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.SystemClock;
import android.preference.PreferenceManager;
import android.view.MotionEvent;
import androidx.compose.ui.geometry.Rect;
import com.apple.trackerdetect.AppDriver;
import java.time.Duration;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    /**
     * Started anew before each test, after the preferences and permissions are in place.
     */
    private AppDriver app;

    @Before
    public void startAgreedWithPermissions() {
        // The flag marks the terms as agreed before the app starts; commit writes it
        // synchronously, so the start already sees it.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("agreed_to_terms_and_conditions", true).commit();
        // The scan, connect and fine location permissions are granted ahead, so the app need not
        // ask for them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_SCAN,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.ACCESS_FINE_LOCATION);
        app = AppDriver.start();
    }

    @Test
    public void homeShowsTitleExplanationAndScanButton() {
        List<String> texts = app.texts();
        assertTrue(texts.contains("Item Scanner"));
        assertTrue(texts.contains("Scan for item trackers that are away from their owner and may be travelling with you."));
        assertTrue(texts.contains("Keep the app open while it scans. A scan can take a few minutes."));
        assertTrue(texts.contains("If an item is found, you can play a sound on it to help find it."));
        assertTrue(texts.contains("Scan for Items"));
    }

    @Test
    public void termsItemOpensTheTermsAndDoneComesBack() {
        openMenu();
        assertTrue(app.texts().contains("Acknowledgments"));
        app.tap("Terms and Conditions");
        assertTrue(app.texts().stream().anyMatch(t -> t.startsWith("Terms and Conditions (United States)")));
        app.tap("Done");
        assertTrue(app.texts().contains("Scan for Items"));
    }

    @Test
    public void acknowledgmentsItemOpensItsScreenAndDoneComesBack() {
        openMenu();
        app.tap("Acknowledgments");
        assertTrue(app.texts().stream().anyMatch(t -> t.startsWith("This app uses open source software.")));
        app.tap("Done");
        assertTrue(app.texts().contains("Scan for Items"));
        // The menu is gone after Done, since its Acknowledgments item no longer shows.
        assertFalse(app.texts().contains("Acknowledgments"));
    }

    @Test
    public void backFromAcknowledgmentsShowsHomeAndBackOnHomeFinishes() {
        openMenu();
        app.tap("Acknowledgments");
        app.pressBack();
        assertTrue(app.texts().contains("Scan for Items"));
        // The first back only leaves Acknowledgments; the activity keeps running.
        assertFalse(app.activity.isFinishing());

        app.pressBack();
        // Back on home finishes the activity.
        assertTrue(app.activity.isFinishing());
    }

    /** Taps the overflow button at the end of the title row; the menu shows after its opening animation. */
    private void openMenu() {
        Rect title = app.host().boundsOfText("Item Scanner");
        // 26 px in from the right edge reaches the overflow button.
        float x = app.host().getWidth() - 26;
        // The title row's vertical middle.
        float y = (title.getTop() + title.getBottom()) / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up 50 ms later at the same point make one tap.
        app.host().getSceneView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        app.host().getSceneView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        app.texts();
        // 300 ms of idling lets the opening animation finish, so the menu items can be found and
        // tapped.
        app.idleFor(Duration.ofMillis(300));
    }
}
