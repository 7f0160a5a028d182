package permissions;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultCallback;

import java.util.Map;

import logging.LogConfig;

/** Receives the answer to the permission request. */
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
    }
}
