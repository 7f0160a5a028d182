// Stand-in for com.google.android.exoplayer2.AudioBecomingNoisyManager (ExoPlayer 2.15, not served): whether playback pauses when the
// headphones are pulled; the player never enables it.
package com.google.android.exoplayer2;

public final class AudioBecomingNoisyManager {
    public boolean enabled;

    public void setEnabled(boolean enabled) {
        // Registers no noisy-audio receiver here, unlike ExoPlayer.
        this.enabled = enabled;
    }
}
