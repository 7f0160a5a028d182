package app.permission.ui;

import accessory.control.ProductInfoFetcher;
import android.bluetooth.BluetoothAdapter;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import androidx.compose.runtime.snapshots.Snapshot;
import app.ble2.AccessoryDevice;
import app.ble2.DeviceType;
import com.apple.trackerdetect.AppDriver;
import com.apple.trackerdetect.activities.MainActivity;
import java.io.File;
import org.robolectric.RuntimeEnvironment;
import productinfo.ProductInfoServer;
import viewmodel.AccessoryViewModel;

/** The app started with the terms agreed and the product-information stand-in serving stubs/productinfo. */
final class ProductInfoFixture {
    static final String PRODUCT_ID = "00a1b2c3d4e5f601";
    final ProductInfoServer server;
    final AppDriver app;
    final AccessoryViewModel vm;

    ProductInfoFixture() throws Exception {
        server = ProductInfoServer.start(new File("stubs/productinfo/catalog.json"));
        // The fetcher keeps its answers for the process; each test has its own server address.
        ProductInfoFetcher.INSTANCE.getProductInfoCache().clear();
        ProductInfoFetcher.INSTANCE.getBitmapCache().clear();
        PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication()).edit()
                .putBoolean("agreed_to_terms_and_conditions", true)
                .putString("product_info_server", server.address()).commit();
        org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions.PermissionRequester.permissions());
        app = AppDriver.start();
        vm = MainActivity.getViewModel();
        // The first frame composes the screen host, which hands the view model its NavController.
        app.texts();
    }

    /** A found item as the scan and the accessory information fetch leave it. */
    AccessoryDevice found(DeviceType type, String productId) {
        AccessoryDevice device = new AccessoryDevice(type, BluetoothAdapter.getDefaultAdapter().getRemoteDevice("AA:BB:CC:DD:EE:0" + vm.getItems().size()), "", 0);
        device.info.value = productId;
        device.info.received = true;
        device.profile.value = "1.2.3";
        device.profile.received = true;
        device.dataSet.value = "64";
        device.dataSet.received = true;
        vm.getItems().add(device);
        return device;
    }

    /** Shows the route for the device, as the selected-item screen's buttons do. */
    void open(AccessoryDevice device, String route) {
        vm.selectedDevice = device;
        vm.setCurrentScreen(route);
        vm.getNavigation().navigate();
        settle();
    }

    /**
     * Lets the composition see state written outside it (as Android's global snapshot manager does) and draws
     * frames until the recomposition and its effects have run (the host draws a frame when its texts are read).
     */
    void settle() {
        Snapshot.Companion.sendApplyNotifications();
        for (int frame = 0; frame < 3; frame++) {
            app.texts();
        }
        app.idle();
    }

    <T extends View> T find(Class<T> type) {
        return find(app.host(), type);
    }

    private static <T extends View> T find(View view, Class<T> type) {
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
