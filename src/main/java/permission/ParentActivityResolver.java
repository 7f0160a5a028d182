/*
 * Finds the declared parent of an activity from its ActivityInfo, first the parentActivityName
 * attribute and then the metadata key, and builds an Intent to launch that parent.
 * getParentActivityIntent calls getParentActivityName twice, once for the child and once for the
 * parent, so an unknown component makes either call throw NameNotFoundException.
 */
package permission;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

public final class ParentActivityResolver {

    public static Intent getParentActivityIntent(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        String parentActivityName = getParentActivityName(context, componentName);
        if (parentActivityName == null) {
            return null;
        }

        ComponentName parentComponentName = new ComponentName(componentName.getPackageName(), parentActivityName);
        // When the parent has no parent of its own it is treated as the task root and gets a
        // main-activity launcher intent; otherwise a plain intent naming the component is
        // returned.
        if (getParentActivityName(context, parentComponentName) == null) {
            return Intent.makeMainActivity(parentComponentName);
        } else {
            return new Intent().setComponent(parentComponentName);
        }
    }

    public static String getParentActivityName(Context context, ComponentName componentName) throws PackageManager.NameNotFoundException {
        // The flags passed to getActivityInfo depend on whether the device runs Android Q or
        // later.
        ActivityInfo activityInfo = context.getPackageManager().getActivityInfo(componentName,
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                        ? 269222528
                        : 787072);

        // The manifest attribute wins over the metadata entry when both are present.
        if (activityInfo.parentActivityName != null) {
            return activityInfo.parentActivityName;
        }

        Bundle metaData = activityInfo.metaData;
        if (metaData == null) {
            return null;
        }

        String parentActivity = metaData.getString("android.support.PARENT_ACTIVITY");
        if (parentActivity == null) {
            return null;
        }

        // A relative name is prefixed with the context's package: ".Main" in package "com.example"
        // becomes "com.example.Main".
        if (parentActivity.charAt(0) == '.') {
            parentActivity = context.getPackageName() + parentActivity;
        }

        return parentActivity;
    }
}
