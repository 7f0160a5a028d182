// Stand-in for com.google.android.exoplayer2.WifiLockManager (ExoPlayer 2.15, not served): the player's wake mode is never set, so there is
// no lock to take or drop.
package com.google.android.exoplayer2;

public final class WifiLockManager {
    public boolean stayAwake;

    public void updateWifiLock() {
    }
}
