package app.permission.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.media.MediaPlayer;
import android.net.Uri;
import app.ble2.AccessoryDevice;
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
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import services.ServiceLocator;

@RunWith(RobolectricTestRunner.class)
public class DisableThisItemScreenTest {
    private ProductInfoFixture fixture;

    @Before
    public void start() throws Exception {
        fixture = new ProductInfoFixture();
    }

    @After
    public void stop() {
        fixture.stop();
    }

    @Test
    public void airTagPlaysTheDisableVideo() {
        Uri video = Uri.parse("android.resource://com.apple.trackerdetect/" + R.raw.disable_apple_android_light);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(fixture.app.activity, video), new ShadowMediaPlayer.MediaInfo(3000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        fixture.open(fixture.found(DeviceType.AirTag, ""), "disableThisItemScreen");
        fixture.app.idleFor(Duration.ofSeconds(1));

        PlayerView view = fixture.find(PlayerView.class);
        assertNotNull(view.getPlayer());
        assertEquals(1f, view.getAlpha(), 0f);
        ShadowMediaPlayer player = shadowOf(players.get(0));
        assertEquals(video, player.getSourceUri());
        assertEquals(ShadowMediaPlayer.State.STARTED, player.getState());
        assertTrue(players.get(0).isLooping());
    }

    @Test
    public void accessoryShowsItsListedInstructions() {
        AccessoryDevice accessory = fixture.found(DeviceType.Accessory, ProductInfoFixture.PRODUCT_ID);
        ServiceLocator.from(fixture.app.activity).getRepositories().productInfo.fetch(fixture.vm, fixture.app.activity);
        fixture.open(accessory, "disableThisItemScreen");

        List<String> texts = fixture.app.texts();
        assertTrue(texts.toString(), texts.contains("1. Turn the back cover counterclockwise.\n2. Take out the battery."));
        assertTrue(texts.contains("The item stops sharing its location once the battery is out."));
    }

    @Test
    public void doneGoesBackToTheSelectedItemAndReleasesThePlayer() {
        Uri video = Uri.parse("android.resource://com.apple.trackerdetect/" + R.raw.disable_apple_android_light);
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(fixture.app.activity, video), new ShadowMediaPlayer.MediaInfo(3000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        AccessoryDevice airTag = fixture.found(DeviceType.AirTag, "");
        fixture.open(airTag, "selectedAirTagScreen");
        fixture.open(airTag, "disableThisItemScreen");

        fixture.app.tap("Done");
        fixture.settle();

        assertEquals("selectedAirTagScreen", fixture.vm.getCurrentScreen());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(players.get(0)).getState());
    }
}
