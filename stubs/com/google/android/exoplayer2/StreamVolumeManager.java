// Stand-in for com.google.android.exoplayer2.StreamVolumeManager (ExoPlayer 2.15, not served): listens for stream volume changes while the
// player lives.
package com.google.android.exoplayer2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Registers a receiver whose onReceive is empty, unlike ExoPlayer's, which re-reads the stream
 * volume and tells its listener.
 */
public final class StreamVolumeManager {
    public final Context applicationContext;
    public VolumeChangeReceiver receiver;

    StreamVolumeManager(Context context) {
        this.applicationContext = context.getApplicationContext();
        this.receiver = new VolumeChangeReceiver();
        applicationContext.registerReceiver(receiver, new IntentFilter("android.media.VOLUME_CHANGED_ACTION"), Context.RECEIVER_NOT_EXPORTED);
    }

    public final class VolumeChangeReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
        }
    }
}
