/*
 * Checks the reboot receiver: a boot-completed broadcast removes the first-seen keys from the
 * default preferences and keeps other keys, and any other action leaves the preferences as they
 * were.
 */
package com.apple.trackerdetect.broadcastReceivers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.preference.PreferenceManager;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RebootBroadcastReceiverTest {

    private SharedPreferences seed(Context context) {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // One key is an address followed by the first-seen suffix and the other is not, so the
        // tests can tell what is removed.
        prefs.edit()
                .putString("AA:BB:CC:DD:EE:FFfirst_seen_timestamp_string_real_time", "123")
                .putString("terms_agreed", "yes")
                .commit();
        return prefs;
    }

    @Test
    public void bootCompletedClearsOnlyFirstSeenKeys() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = seed(context);

        // delivered as the manifest registers the receiver
        context.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(context.getPackageName()));
        // The broadcast is only queued; running the main looper delivers it.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(prefs.contains("AA:BB:CC:DD:EE:FFfirst_seen_timestamp_string_real_time"));
        assertEquals("yes", prefs.getString("terms_agreed", null));
    }

    @Test
    public void otherActionChangesNothing() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = seed(context);

        // Calls onReceive directly, so nothing has to be delivered through the looper.
        new RebootBroadcastReceiver().onReceive(context, new Intent(Intent.ACTION_SCREEN_ON));

        assertTrue(prefs.contains("AA:BB:CC:DD:EE:FFfirst_seen_timestamp_string_real_time"));
        // Two entries means nothing was removed or added.
        assertEquals(2, prefs.getAll().size());
    }
}
