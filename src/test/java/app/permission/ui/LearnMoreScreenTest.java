/*
 * Drives the Learn About This Item screen and the GATT fetch of an accessory's encrypted serial
 * number behind it. Some tests place a found device straight in the fixture, then check the
 * product texts, the server error or the NFC settings request. Others let a scan find an accessory
 * offering the information and FindMyNetworkService services and select it. They then answer the
 * 04 04 serial request written to the control point with an indication. openLearnMore opens the
 * screen directly, skipping selection, to test when Continue on Website is offered.
 */
package app.permission.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import accessory.control.FindMyNetworkService;
import accessory.control.ProductInfoFetcher;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Intent;
import app.ble2.AccessoryDevice;
import app.ble2.DeviceType;
import app.gatt.GattTestSupport;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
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
    /**
     * Made before and stopped after each test; one test replaces it with a fixture reading its own
     * catalog.
     */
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
        // Selecting the accessory with NFC on has already fetched its product information, before
        // Learn More is tapped.
        assertTrue(accessory.isFetched());

        fixture.app.tap("Learn About This Item");
        List<String> texts = fixture.app.texts();
        assertTrue(texts.toString(), texts.contains("This item is an Example Tag made by Example Accessories."));
        assertTrue(texts.contains("Model: Example Tag\nMade by: Example Accessories"));
        // The hero image URL on the fixture's server is in the fetcher's bitmap cache, so the
        // asset was loaded.
        assertTrue(ProductInfoFetcher.INSTANCE.getBitmapCache().containsKey(fixture.server.address() + "/assets/tag-hero.png"));
    }

    @Test
    public void unknownProductShowsTheServerError() {
        // A product id the server has no product for.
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
        // Settings starts the NFC settings for a result with request code 50, and the NFC prompt
        // is gone afterwards.
        ShadowActivity.IntentForResult request = shadowOf(fixture.app.activity).getNextStartedActivityForResult();
        assertEquals("android.settings.NFC_SETTINGS", request.intent.getAction());
        assertEquals(50, request.requestCode);
        assertFalse(fixture.app.texts().contains("NFC Is Turned Off"));
    }

    /**
     * The non-owner control point that the serial request is written to and answered on.
     */
    private static final UUID CONTROL_POINT = FindMyNetworkService.FIND_MY_NETWORK_NON_OWNER_CONTROL_POINT_CHARACTERISTIC_UUID;
    /**
     * The accessory's information service with category 0x01, and the FindMyNetworkService service
     * whose control point starts empty.
     */
    private static final BluetoothGattService[] SERVICES = {
            GattTestSupport.informationService(ProductInfoFixture.PRODUCT_DATA, 0x01),
            GattTestSupport.INSTANCE.service(FindMyNetworkService.FIND_MY_NETWORK_SERVICE_UUID, new Pair<>(CONTROL_POINT, new byte[0]))};

    /** A scan finds the accessory and reads it over GATT; its card is tapped. */
    private BluetoothDevice scanAndSelectAccessory(String address) {
        BluetoothDevice device = GattTestSupport.accessoryNear(address, SERVICES);
        fixture.nfc(true);
        // The accessory counts as found only after its information service has been read.
        fixture.scanUntil("1 item found");
        // a moment passes, as for a user: the close that follows the reads' disconnect is posted 50 ms later
        fixture.app.idleFor(Duration.ofSeconds(1));
        fixture.app.tap("Unknown Accessory");
        return device;
    }

    /** The accessory answers the serial number request (04 04) with an indication: 01 05 04 and 141 bytes of serial. */
    private void answerTheSerialNumberRequest(BluetoothDevice device) {
        // Waiting… shows while the serial number is being fetched.
        assertTrue(fixture.app.texts().contains("Waiting…"));
        List<BluetoothGatt> gatts = shadowOf(device).getBluetoothGatts();
        // Each connect adds a gatt, so the newest one carries the fetch; the looper is idled until
        // 04 04 is written to it.
        GattTestSupport.INSTANCE.waitUntil(() -> Arrays.equals(new byte[] {4, 4}, shadowOf(gatts.get(gatts.size() - 1)).getLatestWrittenBytes()));
        BluetoothGatt gatt = gatts.get(gatts.size() - 1);
        // 3 header bytes plus 141 serial bytes make 144.
        byte[] reply = new byte[144];
        reply[0] = 1;
        reply[1] = 5;
        reply[2] = 4;
        Arrays.fill(reply, 3, 144, (byte) 0xab);
        BluetoothGattCharacteristic answer = new BluetoothGattCharacteristic(CONTROL_POINT, 0, 0);
        answer.setValue(reply);
        shadowOf(gatt).getGattCallback().onCharacteristicChanged(gatt, answer);
        // Continue on Website appears once the serial has been stored.
        GattTestSupport.INSTANCE.waitUntil(() -> fixture.app.texts().contains("Continue on Website"));
    }

    @Test
    public void continueOnWebsiteOpensTheScannedAccessorysPageWithItsSerialNumber() {
        BluetoothDevice device = scanAndSelectAccessory("AA:BB:CC:00:04:01");
        fixture.app.tap("Learn About This Item");
        answerTheSerialNumberRequest(device);
        // The discovered FindMyNetworkService service is recorded in the device store's service
        // UUIDs.
        assertTrue(fixture.vm.getBleDeviceStore().serviceUuids.contains(UUID.fromString(FindMyNetworkService.FIND_MY_NETWORK_SERVICE_UUID)));

        fixture.app.tap("Continue on Website");
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        String url = intent.getData().toString();
        // The page URL carries the product id as pid and the 141 serial bytes as 282 hex
        // characters in e.
        assertTrue(url, url.contains("pid=" + ProductInfoFixture.PRODUCT_ID) && url.contains("e=" + "ab".repeat(141)));
    }

    @Test
    public void learnAboutThisItemRightAfterTheScanGetsItsOwnDisconnect() {
        // Only the reads' disconnect has been signalled (the close posted 50 ms later has not run): no
        // waiter of the information fetch may be left to take the serial number fetch's disconnect.
        BluetoothDevice device = GattTestSupport.accessoryNear("AA:BB:CC:00:04:04", SERVICES);
        fixture.nfc(true);
        fixture.scanUntil("1 item found");
        // Unlike scanAndSelectAccessory, nothing idles between the scan's reads and the taps.
        fixture.app.tap("Unknown Accessory");
        fixture.app.tap("Learn About This Item");
        answerTheSerialNumberRequest(device);
    }

    @Test
    public void learnAboutThisItemFetchesAgainAfterTheAccessoryWasOutOfReach() {
        BluetoothDevice device = scanAndSelectAccessory("AA:BB:CC:00:04:02");
        // With no services, every connect now fails with 133, as if the accessory were out of
        // reach.
        GattTestSupport.answerConnects(device);
        fixture.app.tap("Learn About This Item");
        // The failed fetch ends in the Cannot Connect dialog.
        GattTestSupport.INSTANCE.waitUntil(() -> fixture.app.texts().contains("Cannot Connect"));

        // The accessory is back in reach before the second attempt.
        GattTestSupport.answerConnects(device, SERVICES);
        fixture.app.tap("Dismiss");
        fixture.app.pressBack();
        fixture.app.tap("Learn About This Item");
        // The second attempt makes a new connect and write, so the fetch was started again rather
        // than left failed.
        answerTheSerialNumberRequest(device);
    }

    @Test
    public void anAccessoryWhoseProductInfoHasNoAssetsOrTextsShowsTheDefaults() throws Exception {
        // The fixture is stopped and rebuilt on a catalog whose product has an empty configuration
        // and no assets.
        fixture.stop();
        File catalog = File.createTempFile("catalog", ".json");
        Files.writeString(catalog.toPath(), "{\"products\": [{\"findmyProductId\": \"" + ProductInfoFixture.PRODUCT_ID
                + "\", \"firmwareVersion\": \"1.2.3\", \"productInfo\": {\"configuration\": {}, \"assets\": {}}}]}");
        fixture = new ProductInfoFixture(catalog);
        scanAndSelectAccessory("AA:BB:CC:00:04:03");
        fixture.app.tap("Learn About This Item");
        // Without texts or assets the screen still shows Waiting… while the serial is fetched.
        assertTrue(fixture.app.texts().contains("Waiting…"));
        fixture.app.pressBack();
        fixture.app.tap("Instructions to Disable");
        // The instructions screen falls back to its default title.
        assertTrue(fixture.app.texts().contains("Disable This Item"));
        fixture.app.pressBack();
        fixture.app.pressBack();
        // Two backs lead from the instructions through the selected item to the scan results.
        assertTrue(fixture.app.texts().contains("1 item found"));
    }

    private void openLearnMore(AccessoryDevice device) {
        // The device is selected and the screen route set before navigating, so the screen shows
        // this device.
        fixture.vm.selectedDevice = device;
        fixture.vm.setCurrentScreen("learnMoreAboutThisItemScreen");
        fixture.vm.getNavigation().navigate();
        fixture.settle();
    }

    @Test
    public void continueOnWebsiteNeedsTheWholeSerialAndTheBatteryLevel() {
        AccessoryDevice accessory = fixture.found(DeviceType.Accessory, ProductInfoFixture.PRODUCT_ID);
        // 140 bytes of serial, one short of the 141 a full serial has.
        accessory.encryptedSerialNumber = "ab".repeat(140);
        openLearnMore(accessory);
        assertFalse(fixture.app.texts().contains("Continue on Website"));

        fixture.vm.getNavigation().navigateBack();
        accessory.encryptedSerialNumber = "ab".repeat(141);
        // A full serial without a received battery level is not enough either.
        accessory.batteryLevel.received = false;
        openLearnMore(accessory);
        List<String> texts = fixture.app.texts();
        assertFalse(texts.contains("Continue on Website"));
        // Done is shown instead of Continue on Website.
        assertTrue(texts.contains("Done"));
    }
}
