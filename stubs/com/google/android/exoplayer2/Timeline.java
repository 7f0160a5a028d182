// Stand-in for com.google.android.exoplayer2.Timeline (ExoPlayer 2.15, not served): one window per item of the playlist.
package com.google.android.exoplayer2;

public final class Timeline {
    private final int windowCount;

    Timeline(int windowCount) {
        this.windowCount = windowCount;
    }

    public int getWindowCount() {
        return windowCount;
    }
}
