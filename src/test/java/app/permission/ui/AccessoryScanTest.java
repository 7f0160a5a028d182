/*
 * Checks scanning for separated accessories, whose information service is read over GATT before
 * they are listed. An accessory whose every connect fails must not stop a later one from being
 * read and listed. One whose service lacks the battery level characteristic is still listed.
 */
package app.permission.ui;

import static app.gatt.GattTestSupport.accessoryNear;
import static app.gatt.GattTestSupport.informationService;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGattService;
import app.gatt.GattTestSupport;
import characteristics.CharacteristicUuids;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Find My accessories found by a scan and read over GATT before they are listed. */
@RunWith(RobolectricTestRunner.class)
public class AccessoryScanTest {
    /**
     * Made fresh before each test and stopped after it, so no scan or server outlives a test.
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
    public void anAccessoryThatRefusesEveryConnectDoesNotHoldBackTheNext() {
        // With no services given, each connect to this accessory fails with status 133.
        accessoryNear("AA:BB:CC:00:03:01");
        fixture.scanUntil("Scanning\u2026");
        // Waits until a connect to the first accessory has been attempted, so the second arrives
        // while the first is still being tried.
        GattTestSupport.INSTANCE.waitUntil(() -> !shadowOf(BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:00:03:01")).getBluetoothGatts().isEmpty());
        accessoryNear("AA:BB:CC:00:03:02", informationService(ProductInfoFixture.PRODUCT_DATA, 0x01));

        GattTestSupport.INSTANCE.waitUntil(() -> fixture.app.texts().contains("1 item found"));
        // Only the readable accessory is listed; the refusing one never counts as found.
        assertEquals("AA:BB:CC:00:03:02", fixture.vm.getItems().get(0).device.getAddress());
    }

    @Test
    public void anAccessoryWithoutABatteryLevelIsStillRead() {
        BluetoothGattService service = informationService(ProductInfoFixture.PRODUCT_DATA, 0x01);
        // The characteristic is taken out of the service before the shadow offers it, so discovery
        // never reports it.
        service.getCharacteristics().removeIf(c -> c.getUuid().equals(CharacteristicUuids.batteryLevel));
        accessoryNear("AA:BB:CC:00:03:03", service);
        fixture.scanUntil("1 item found");
        assertEquals("AA:BB:CC:00:03:03", fixture.vm.getItems().get(0).device.getAddress());
    }
}
