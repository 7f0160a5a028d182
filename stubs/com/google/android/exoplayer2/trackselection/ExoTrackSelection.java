// Stand-in for com.google.android.exoplayer2.trackselection.ExoTrackSelection (ExoPlayer 2.15, not served): the type only.
package com.google.android.exoplayer2.trackselection;

public interface ExoTrackSelection {
}
