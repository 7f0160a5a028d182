/*
 * A static helper that walks a context's wrapper chain to find its activity.
 */
package util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

/** Finds the activity behind a context, unwrapping context wrappers. */
public final class ContextUtils {
    public static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        // The result is null when the chain reaches a context that is not a wrapper without
        // passing an activity.
        return null;
    }
}
