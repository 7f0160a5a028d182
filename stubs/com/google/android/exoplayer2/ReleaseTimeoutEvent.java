// Stand-in for ExoPlayerImpl's release-timeout event (ExoPlayer 2.15, not served): tells the listeners the player did not release in time.
package com.google.android.exoplayer2;

import com.google.android.exoplayer2.util.ListenerSet;

public final class ReleaseTimeoutEvent implements ListenerSet.Event<Player.Listener> {
    public static final ReleaseTimeoutEvent INSTANCE = new ReleaseTimeoutEvent();

    @Override
    public void invoke(Player.Listener listener) {
        listener.onPlayerError(new PlaybackException("Player release timed out", null));
    }
}
