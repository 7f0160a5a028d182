/*
 * Starts MainActivity through AppDriver and checks what the start does: the Bluetooth enable
 * request, skipping the terms once agreed, and the terms text chosen by locale.
 */
package com.apple.trackerdetect.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import com.apple.trackerdetect.AppDriver;
import java.util.List;
import org.robolectric.RuntimeEnvironment;
import permissions.PermissionRequester;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void startWithBluetoothOffAsksToEnableIt() {
        // With the adapter off, the start is expected to ask to turn it on, using request code
        // 100.
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
        AppDriver app = AppDriver.start();

        ShadowActivity.IntentForResult request = shadowOf(app.activity).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.intent.getAction());
        assertEquals(100, request.requestCode);
    }

    @Test
    public void agreeingGoesHomeAndTheNextStartSkipsTheTerms() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionRequester.permissions());
        AppDriver app = AppDriver.start();
        app.tap("Agree");
        assertTrue(app.texts().contains("Item Scanner"));
        // Destroying the first activity shows that the agreement was stored, not just held by that
        // instance.
        app.controller.pause().stop().destroy();

        // A fresh start reads the stored agreement and opens on Item Scanner.
        List<String> texts = AppDriver.start().texts();
        assertTrue(texts.contains("Item Scanner"));
        assertFalse(texts.contains("Agree"));
    }

    @Test
    @Config(qualifiers = "de-rDE")
    public void termsFollowTheLocale() {
        assertTrue(AppDriver.start().texts().stream().anyMatch(t -> t.startsWith("Nutzungsbedingungen")));
    }

    @Test
    @Config(qualifiers = "eo")
    public void termsFallBackToTheDefaultText() {
        // For eo the test expects the default text, recognised by a phrase it contains.
        assertTrue(AppDriver.start().texts().stream().anyMatch(t -> t.contains("(United States)")));
    }
}
