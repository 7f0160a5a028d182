/*
 * Deletes stored real-time first-seen timestamps from the default shared preferences after the
 * device finishes booting, and ignores any other broadcast.
 */
package com.apple.trackerdetect.broadcastReceivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;

import com.apple.trackerdetect.app.App;

import java.util.Map;

final public class RebootBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String ACTION_REBOOT = Intent.ACTION_BOOT_COMPLETED;
        // A broadcast with no action returns here, before equals is called on a null action.
        if (intent.getAction() == null) return;
        if (!intent.getAction().equals(ACTION_REBOOT)) return;
        
        Log.d(context.getApplicationInfo().packageName, "Reboot signal received in "+context);

        // This reads through App.appContext(), which throws NullPointerException if App.instance
        // has not been set.
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.appContext());

        // loops through all the possible SharedPreferences
        for (Map.Entry<String, ?> entry: sharedPreferences.getAll().entrySet()) {
            // removes every entry whose key holds a real-time first-seen timestamp
            if (entry.getKey().contains("first_seen_timestamp_string_real_time"))
                sharedPreferences.edit().remove(entry.getKey()).apply();
        }
    }

}
