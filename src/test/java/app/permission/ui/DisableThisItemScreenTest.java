/*
 * Drives the disable instructions reached from a selected item. For DeviceType.AirTag a looping
 * video plays through a shadowed media player; for an accessory the listed instructions show as
 * text. Done returns to the selected item and releases the player, and Done on the selected item
 * starts a new scan. Every media player created is collected, so a test can inspect the first
 * one's shadow state.
 */
package app.permission.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.le.ScanCallback;
import android.bluetooth.BluetoothAdapter;
import android.media.MediaPlayer;
import android.net.Uri;
import app.ble2.DeviceType;
import com.apple.trackerdetect.R;
import com.google.android.exoplayer2.ui.PlayerView;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

// A phone's height, so the whole selected-item screen shows without scrolling.
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner.class)
public class DisableThisItemScreenTest {
    private ProductInfoFixture fixture;
    private final List<MediaPlayer> players = new ArrayList<>();

    @Before
    public void start() throws Exception {
        fixture = new ProductInfoFixture();
        Uri video = Uri.parse("android.resource://com.apple.trackerdetect/" + R.raw.disable_apple_android_light);
        // The shadow gives the video 3000 ms of length and no preparation delay, so it can be
        // prepared and started without real media.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(fixture.app.activity, video), new ShadowMediaPlayer.MediaInfo(3000, 0));
        // Players are added in creation order, so players.get(0) is the first one the screen made.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
    }

    @After
    public void stop() {
        fixture.stop();
    }

    @Test
    public void airTagPlaysTheDisableVideo() {
        fixture.found(DeviceType.AirTag, "");
        fixture.select("Unknown AirTag");
        fixture.app.tap("Instructions to Disable");
        fixture.settle();
        // A further second of idling lets the player start and the view reach full alpha before
        // they are checked.
        fixture.app.idleFor(Duration.ofSeconds(1));

        PlayerView view = fixture.find(PlayerView.class);
        assertNotNull(view.getPlayer());
        assertEquals(1f, view.getAlpha(), 0f);
        ShadowMediaPlayer player = shadowOf(players.get(0));
        assertEquals(Uri.parse("android.resource://com.apple.trackerdetect/" + R.raw.disable_apple_android_light), player.getSourceUri());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        // The video loops for as long as the screen is shown.
        assertTrue(players.get(0).isLooping());
    }

    @Test
    public void accessoryShowsItsListedInstructions() {
        fixture.found(DeviceType.Accessory, ProductInfoFixture.PRODUCT_ID);
        fixture.select("Unknown Accessory");
        fixture.app.tap("Instructions to Disable");

        List<String> texts = fixture.app.texts();
        // The list of texts is the failure message, so a mismatch shows everything that was on
        // screen.
        assertTrue(texts.toString(), texts.contains("1. Turn the back cover counterclockwise.\n2. Take out the battery."));
        assertTrue(texts.contains("The item stops sharing its location once the battery is out."));
    }

    @Test
    public void doneGoesBackToTheSelectedItemAndReleasesThePlayer() {
        fixture.found(DeviceType.AirTag, "");
        fixture.select("Unknown AirTag");
        fixture.app.tap("Instructions to Disable");
        fixture.settle();

        fixture.app.tap("Done");
        fixture.settle();

        // Done goes back to the selected-item screen rather than to the scan.
        assertEquals("selectedAirTagScreen", fixture.vm.getCurrentScreen());
        assertTrue(fixture.app.texts().contains("Instructions to Disable"));
        // END is the shadow's state after release, so leaving the screen freed the player.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
    }

    @Test
    public void selectedItemsDoneStartsANewScan() {
        fixture.found(DeviceType.AirTag, "");
        fixture.select("Unknown AirTag");

        fixture.app.tap("Done");
        fixture.settle();

        // Done on the selected item goes back to scanning.
        assertTrue(fixture.vm.isScanning.getValue());
        assertEquals("scanningScreen", fixture.vm.getNavigation().navController.getCurrentRoute());
        // Exactly one scan callback is registered, so the new scan does not run beside a leftover
        // one.
        assertEquals(1, shadowOf(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner()).getScanCallbacks().size());
    }
}
