// Stand-in for com.google.android.exoplayer2.PlaybackException (ExoPlayer 2.15, not served): a playback error given to the listeners.
package com.google.android.exoplayer2;

public final class PlaybackException extends Exception {
    public PlaybackException(String message, Throwable cause) {
        super(message, cause);
    }
}
