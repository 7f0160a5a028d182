package app.permission.ui;

import static org.robolectric.Shadows.shadowOf;

import accessory.control.ProductInfoFetcher;
import android.bluetooth.BluetoothAdapter;
import android.content.pm.PackageManager;
import android.nfc.NfcAdapter;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.runtime.snapshots.Snapshot;
import app.ble2.AccessoryDevice;
import app.ble2.DeviceType;
import app.bluetooth.BleHelper;
import app.gatt.GattTestSupport;
import com.apple.trackerdetect.AppDriver;
import com.apple.trackerdetect.activities.MainActivity;
import java.io.File;
import org.robolectric.RuntimeEnvironment;
import permissions.PermissionRequester;
import productinfo.ProductInfoServer;
import scan.ScanState;
import viewmodel.AccessoryViewModel;

/** The app started with the terms agreed and the product-information stand-in serving stubs/productinfo. */
final class ProductInfoFixture {
    /**
     * PRODUCT_DATA is PRODUCT_ID's 16 hex digits as 8 bytes, in the same order: 00 a1 b2 c3 d4 e5
     * f6 01.
     */
    static final String PRODUCT_ID = "00a1b2c3d4e5f601";
    /** The product data characteristic's value that holds PRODUCT_ID. */
    static final byte[] PRODUCT_DATA = {0x00, (byte) 0xa1, (byte) 0xb2, (byte) 0xc3, (byte) 0xd4, (byte) 0xe5, (byte) 0xf6, 0x01};
    final ProductInfoServer server;
    final AppDriver app;
    final AccessoryViewModel vm;

    ProductInfoFixture() throws Exception {
        this(new File("stubs/productinfo/catalog.json"));
    }

    ProductInfoFixture(File catalog) throws Exception {
        // The server starts first, because its address is written into the preferences below.
        server = ProductInfoServer.start(catalog);
        // The fetcher keeps its answers for the process; each test has its own server address.
        ProductInfoFetcher.INSTANCE.getProductInfoCache().clear();
        ProductInfoFetcher.INSTANCE.getBitmapCache().clear();
        // Written with commit() so the terms flag and the server address are stored before
        // AppDriver.start() reads them.
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("agreed_to_terms_and_conditions", true)
                .putString("product_info_server", server.address()).commit();
        // Every permission the app requests is granted, so it starts without the permission
        // screens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionRequester.permissions());
        app = AppDriver.start();
        vm = MainActivity.getViewModel();
        // The first frame composes the screen host, which hands the view model its NavController.
        app.texts();
    }

    /** A found item as the scan and the accessory information fetch leave it. */
    AccessoryDevice found(DeviceType type, String productId) {
        // The address ends in the current item count, 0 for the first item. This holds only below
        // 10 items: 10 would give EE:010, which getRemoteDevice rejects.
        AccessoryDevice device = new AccessoryDevice(type, BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:0" + vm.getItems().size()), "", 0);
        device.productData.value = productId;
        // Each value is marked received, as a completed read leaves it.
        device.productData.received = true;
        device.firmwareVersion.value = "1.2.3";
        device.firmwareVersion.received = true;
        device.batteryLevel.value = "64";
        device.batteryLevel.received = true;
        vm.getItems().add(device);
        return device;
    }

    /** Taps Scan for Items and waits, while the scan's jobs run off the main thread, until the screen shows text. */
    void scanUntil(String text) {
        app.tap("Scan for Items");
        GattTestSupport.INSTANCE.waitUntil(() -> app.texts().contains(text));
    }

    /** Taps the finished scan's result card showing name: the item's selected-item screen opens. */
    void select(String name) {
        // Forces the finished-scan results screen whatever the real scan state is, so the card can
        // be tapped.
        vm.scanState.setValue(ScanState.SCAN_FINISHED);
        vm.setCurrentScreen("scanningScreen");
        vm.getNavigation().navigate();
        // Settles first so that the card is composed before it is tapped.
        settle();
        app.tap(name);
        settle();
    }

    /** The phone has NFC, turned on or off. */
    void nfc(boolean enabled) {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_NFC, true);
        shadowOf(NfcAdapter.getDefaultAdapter(RuntimeEnvironment.getApplication())).setEnabled(enabled);
        // The NFC check keeps its adapter for the process; a previous test's is gone.
        BleHelper.nfcStatus = null;
    }

    /** Lets the composition see state written outside it (as Android's global snapshot manager does) and settle. */
    void settle() {
        Snapshot.Companion.sendApplyNotifications();
        app.texts();
    }

    <T extends View> T find(Class<T> type) {
        return find(app.host(), type);
    }

    private static <T extends View> T find(View view, Class<T> type) {
        // Searches depth-first and returns the first match in child order, or null when no view in
        // the tree has the type.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    void stop() {
        server.stop();
    }
}
