package app.permission.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import accessory.control.FindMyNetworkService;
import accessory.control.ProductInfoFetcher;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import app.ble2.AccessoryDevice;
import app.ble2.DeviceType;
import app.gatt.GattTestSupport;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import kotlin.Pair;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

// A phone's height, so the whole selected-item screen shows without scrolling.
@Config(qualifiers = "w411dp-h891dp")
@RunWith(RobolectricTestRunner.class)
public class LearnMoreScreenTest {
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
    public void selectingAnAccessoryFetchesItsProductInformationForLearnMore() {
        AccessoryDevice accessory = fixture.found(DeviceType.Accessory, ProductInfoFixture.PRODUCT_ID);
        fixture.nfc(true);
        fixture.select("Unknown Accessory");
        assertTrue(accessory.isFetched());

        fixture.app.tap("Learn About This Item");
        List<String> texts = fixture.app.texts();
        assertTrue(texts.toString(), texts.contains("This item is an Example Tag made by Example Accessories."));
        assertTrue(texts.contains("Model: Example Tag\nMade by: Example Accessories"));
        assertTrue(ProductInfoFetcher.INSTANCE.getBitmapCache().containsKey(fixture.server.address() + "/assets/tag-hero.png"));
    }

    @Test
    public void unknownProductShowsTheServerError() {
        fixture.found(DeviceType.Accessory, "ffffffffffffffff");
        fixture.nfc(true);
        fixture.select("Unknown Accessory");

        fixture.app.tap("Learn About This Item");
        assertTrue(fixture.app.texts().contains("Unable to connect to the server. Check your internet connection and try again."));
    }

    @Test
    public void withNfcOffSettingsOpensTheNfcSettings() {
        fixture.found(DeviceType.AirTag, "");
        fixture.nfc(false);
        fixture.select("Unknown AirTag");
        fixture.app.tap("Learn About This Item");

        fixture.app.tap("Settings");
        ShadowActivity.IntentForResult request = shadowOf(fixture.app.activity).getNextStartedActivityForResult();
        assertEquals("android.settings.NFC_SETTINGS", request.intent.getAction());
        assertEquals(50, request.requestCode);
        assertFalse(fixture.app.texts().contains("NFC Is Turned Off"));
    }

    @Test
    public void continueOnWebsiteOpensTheItemsPageWithItsSerialNumber() {
        AccessoryDevice accessory = fixture.found(DeviceType.Accessory, ProductInfoFixture.PRODUCT_ID);
        fixture.nfc(true);
        fixture.select("Unknown Accessory");
        fixture.app.tap("Learn About This Item");
        assertTrue(fixture.app.texts().contains("Waiting…"));

        // The accessory answers the serial number request: 01 05 04 and the 141 bytes of the encrypted serial.
        UUID controlPoint = FindMyNetworkService.FIND_MY_NETWORK_NON_OWNER_CONTROL_POINT_CHARACTERISTIC_UUID;
        GattTestSupport.INSTANCE.waitUntil(() -> !shadowOf(accessory.device).getBluetoothGatts().isEmpty());
        BluetoothGatt gatt = GattTestSupport.INSTANCE.gatt(accessory, GattTestSupport.INSTANCE.service(
                FindMyNetworkService.FIND_MY_NETWORK_SERVICE_UUID, new Pair<>(controlPoint, new byte[0])));
        gatt.connect();
        GattTestSupport.INSTANCE.waitUntil(() -> shadowOf(gatt).getLatestWrittenBytes() != null);
        byte[] reply = new byte[144];
        reply[0] = 1;
        reply[1] = 5;
        reply[2] = 4;
        Arrays.fill(reply, 3, 144, (byte) 0xab);
        BluetoothGattCharacteristic answer = new BluetoothGattCharacteristic(controlPoint, 0, 0);
        answer.setValue(reply);
        accessory.reader.onCharacteristicChanged(gatt, answer);
        GattTestSupport.INSTANCE.waitUntil(() -> fixture.app.texts().contains("Continue on Website"));

        fixture.app.tap("Continue on Website");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        String url = intent.getData().toString();
        assertTrue(url, url.contains("pid=" + ProductInfoFixture.PRODUCT_ID) && url.contains("e=" + "ab".repeat(141)));
    }

    private void openLearnMore(AccessoryDevice device) {
        fixture.vm.selectedDevice = device;
        fixture.vm.setCurrentScreen("learnMoreAboutThisItemScreen");
        fixture.vm.getNavigation().navigate();
        fixture.settle();
    }

    @Test
    public void continueOnWebsiteNeedsTheWholeSerialAndTheBatteryLevel() {
        AccessoryDevice accessory = fixture.found(DeviceType.Accessory, ProductInfoFixture.PRODUCT_ID);
        accessory.encryptedSerialNumber = "ab".repeat(140);
        openLearnMore(accessory);
        assertFalse(fixture.app.texts().contains("Continue on Website"));

        fixture.vm.getNavigation().navigateBack();
        accessory.encryptedSerialNumber = "ab".repeat(141);
        accessory.dataSet.received = false;
        openLearnMore(accessory);
        List<String> texts = fixture.app.texts();
        assertFalse(texts.contains("Continue on Website"));
        assertTrue(texts.contains("Done"));
    }
}
