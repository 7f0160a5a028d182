// Stand-in for com.google.android.exoplayer2.util.Clock (ExoPlayer 2.15, not served). DEFAULT counts real time (System.nanoTime), so a wait
// for the playback thread ends even where android.os.SystemClock stands still (Robolectric).
package com.google.android.exoplayer2.util;

public interface Clock {
    Clock DEFAULT = new Clock() {
        @Override
        public long elapsedRealtime() {
            return System.nanoTime() / 1_000_000;
        }

        @Override
        public void onThreadBlocked() {
        }
    };

    long elapsedRealtime();

    void onThreadBlocked();
}
