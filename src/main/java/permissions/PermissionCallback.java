/*
 * Handles the result of the permission request. It logs the answer while a logging tree is
 * planted, and when every requested permission was granted it runs the next-scan action with the
 * shared view model and the stored activity.
 */
package permissions;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;

import app.tracker.ui.NextScanAction;
import com.apple.trackerdetect.activities.MainActivity;

import java.util.Map;

import logging.LogConfig;

/** Receives the answer to the permission request: once all are granted, the scan starts as Next starts it. */
public final class PermissionCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final ComponentActivity activity;

    public PermissionCallback(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        if (LogConfig.getTrees().length > 0) {
            LogConfig.logger.log(null, "Permissions result: " + result);
        }
        // An empty result starts nothing, and neither does a single denial.
        if (!result.isEmpty() && !result.containsValue(Boolean.FALSE)) {
            new NextScanAction(MainActivity.getViewModel(), activity).invoke();
        }
    }
}
