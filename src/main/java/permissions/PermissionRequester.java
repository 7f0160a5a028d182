package permissions;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.activity.result.ActivityResultLauncher;

/**
 * The runtime permissions a scan needs, and the launcher that asks for them. MainActivity
 * registers the launcher on each setup and clears it in onDestroy.
 */
public final class PermissionRequester {
    /**
     * Null outside the span from MainActivity's setup to its onDestroy.
     */
    public static ActivityResultLauncher<String[]> launcher;

    public static String[] permissions() {
        // Android 12 (API 31) split the Bluetooth permissions out of location.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            return new String[]{Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                    Manifest.permission.ACCESS_FINE_LOCATION};
        }
        // Below API 31, fine location alone covers the scan.
        return new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
    }

    /** True while any of the permissions is not granted. */
    public static boolean shouldRequest(Activity activity) {
        // Stops at the first missing permission; returns false only when every permission is
        // granted.
        for (String permission : permissions()) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                return true;
            }
        }
        return false;
    }
}
