// Stand-in for com.google.android.exoplayer2.upstream.BandwidthMeter (ExoPlayer 2.15, not served): the player plays local videos and measures
// no bandwidth; the analytics collector is its listener.
package com.google.android.exoplayer2.upstream;

public interface BandwidthMeter {
    interface EventListener {
    }

    void removeEventListener(EventListener eventListener);
}
