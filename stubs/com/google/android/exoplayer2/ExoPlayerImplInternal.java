// Stand-in for com.google.android.exoplayer2.ExoPlayerImplInternal (ExoPlayer 2.15, not served): the playback thread. Message 7 releases the
// player's MediaPlayer there and wakes the thread that waits for the release.
package com.google.android.exoplayer2;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import com.google.android.exoplayer2.util.Clock;
import com.google.android.exoplayer2.util.HandlerWrapper;

public final class ExoPlayerImplInternal implements Handler.Callback {
    private static final int MSG_RELEASE = 7;
    public final HandlerThread internalPlaybackThread;
    public final HandlerWrapper handler;
    public final long releaseTimeoutMs = 500;
    public final Clock clock = Clock.DEFAULT;
    public boolean released;
    volatile MediaPlayer mediaPlayer;

    ExoPlayerImplInternal() {
        internalPlaybackThread = new HandlerThread("ExoPlayer:Playback");
        internalPlaybackThread.start();
        handler = new HandlerWrapper(new Handler(internalPlaybackThread.getLooper(), this));
    }

    @Override
    public boolean handleMessage(Message message) {
        // Only the release message is handled here, and every other message is left unhandled,
        // where the library's playback thread acts on each.
        if (message.what != MSG_RELEASE) {
            return false;
        }
        MediaPlayer player = mediaPlayer;
        if (player != null) {
            player.release();
            mediaPlayer = null;
        }
        internalPlaybackThread.quit();
        synchronized (this) {
            released = true;
            notifyAll();
        }
        return true;
    }
}
