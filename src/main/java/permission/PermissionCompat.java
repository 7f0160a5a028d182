/*
 * Validates a permission request and hands it to the activity, first telling the activity through
 * PermissionRequestCallback if it implements that interface.
 */
package permission;

import android.app.Activity;
import android.text.TextUtils;

import java.util.Arrays;

import androidx.core.content.ContextCompat;

public class PermissionCompat extends ContextCompat {

    public static final int DEFAULT_REQUEST_CODE = 0x00000000;

    public interface PermissionRequestCallback {
        public void onRequestPermissionsResult(int requestCode);
    }

    public static void requestPermissionsSafely(
            Activity activity, String[] permissions, int requestCode) {
        // A single null or empty entry rejects the whole request, with the full array in the
        // message, before the callback or the request runs.
        for (String permission : permissions) {
            if (TextUtils.isEmpty(permission)) {
                throw new IllegalArgumentException(
                        "Permission request for permissions "
                                + Arrays.toString(permissions)
                                + " must not contain null or empty values");
            }
        }
        // The callback gets the request code before requestPermissions is called, not after a
        // result arrives.
        if (activity instanceof PermissionRequestCallback) {
            ((PermissionRequestCallback) activity).onRequestPermissionsResult(requestCode);
        }
        activity.requestPermissions(permissions, requestCode);
    }

}
