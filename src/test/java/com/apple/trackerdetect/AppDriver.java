package com.apple.trackerdetect;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewGroup;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.platform.AbstractComposeView;
import app.bluetooth.BleHelper;
import com.apple.trackerdetect.activities.MainActivity;
import java.time.Duration;
import java.util.List;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import services.AccessoryInformationService;

/** Starts the app as Android does, taps texts on the screen and reads the texts shown. */
public final class AppDriver {
    public final ActivityController<MainActivity> controller;
    public final MainActivity activity;

    private AppDriver(ActivityController<MainActivity> controller) {
        this.controller = controller;
        this.activity = controller.get();
    }

    private static AppDriver last;

    public static AppDriver start() {
        // Tests share one process: the activity a previous test left running has its screen taken down, so its
        // composition stops (it would otherwise recompose against the shared view model), and its view model
        // cleared, which cancels that model's jobs; the receiver fields that activity holds and the accessory
        // information fetch queue are cleared.
        if (last != null) {
            ((ViewGroup) last.activity.findViewById(android.R.id.content)).removeAllViews();
            last.activity.getViewModelStore().clear();
        }
        // Cleared before the new activity is built, which sets them again.
        BleHelper.bluetoothReceiver = null;
        BleHelper.locationReceiver = null;
        BleHelper.nfcReceiver = null;
        AccessoryInformationService.INSTANCE.setCurrentDevice(null);
        AccessoryInformationService.deviceQueue.clear();
        // setup() drives the activity through create, start and resume and makes it visible.
        AppDriver driver = new AppDriver(Robolectric.buildActivity(MainActivity.class).setup());
        // Runs the work the first frames posted, so the screen is drawn before any tap.
        driver.idle();
        // Remembered so the next start can take this activity down.
        last = driver;
        return driver;
    }

    public AbstractComposeView host() {
        // The Compose host is the only child of the content view.
        return (AbstractComposeView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    public void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public void idleFor(Duration duration) {
        shadowOf(Looper.getMainLooper()).idleFor(duration);
    }

    /** The texts once the screen has settled: effects a frame starts (a navigation, say) show in the next frames. */
    public List<String> texts() {
        List<String> texts = null;
        // Five rounds of idling then reading; only the last read is returned.
        for (int frame = 0; frame < 5; frame++) {
            idle();
            texts = host().texts();
        }
        return texts;
    }

    /** Presses the phone's Back button once the screen has settled. */
    public void pressBack() {
        // Settles first so Back reaches the screen now shown, not one still navigating.
        texts();
        // Down and up are both sent, as a real key press delivers them.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        idle();
    }

    /** Taps the centre of the element showing text; fails when no element shows it. */
    public void tap(String text) {
        texts();
        Rect bounds = host().boundsOfText(text);
        if (bounds == null) {
            throw new AssertionError("No \"" + text + "\" on screen: " + host().texts());
        }
        float x = (bounds.getLeft() + bounds.getRight()) / 2f;
        float y = (bounds.getTop() + bounds.getBottom()) / 2f;
        long now = SystemClock.uptimeMillis();
        // Down and up at the same point 50 ms apart make a tap, well under a long press.
        host().getSceneView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        host().getSceneView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // The click handler runs on the main looper, so it acts only after this idle.
        idle();
    }
}
