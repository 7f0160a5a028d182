// Stand-in for com.google.android.exoplayer2.source.dash.PlayerEmsgHandler (ExoPlayer 2.15, not served): the nested
// PlayerTrackEmsgHandler type only.
package com.google.android.exoplayer2.source.dash;

public final class PlayerEmsgHandler {

    public final class PlayerTrackEmsgHandler {
    }
}
