/*
 * Under Robolectric, checks that a set-up LifecycleActivity passes an ordinary key event to the
 * focused view of its window, and that a key shortcut event does not reach that view's key
 * listener.
 */
package permission;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LifecycleActivityTest {

    @Test
    public void keyEventsReachTheFocusedViewOfTheWindow() {
        LifecycleActivity activity = Robolectric.buildActivity(LifecycleActivity.class).setup().get();
        View view = new View(activity);
        view.setFocusableInTouchMode(true);
        List<Integer> keys = new ArrayList<>();
        view.setOnKeyListener((v, keyCode, event) -> keys.add(keyCode));
        activity.setContentView(view);
        view.requestFocus();
        // Runs the work posted to the main looper, so the content and focus changes take effect
        // before any key is sent.
        shadowOf(Looper.getMainLooper()).idle();

        // The listener returns the result of List.add, which is true, so the event counts as
        // consumed and dispatchKeyEvent returns true.
        assertTrue(activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_A)));
        // The return value is not checked; the final assertion only requires that KEYCODE_B never
        // reaches the listener.
        activity.dispatchKeyShortcutEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_B));
        assertEquals(List.of(KeyEvent.KEYCODE_A), keys);
    }
}
