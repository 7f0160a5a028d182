// Stand-in for com.google.android.exoplayer2.ExoPlayerImpl (ExoPlayer 2.15, not served): plays the first item of its playlist through
// android.media.MediaPlayer and tells its listeners the playback state.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.SurfaceHolder;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.util.HandlerWrapper;
import com.google.android.exoplayer2.util.ListenerSet;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class ExoPlayerImpl {
    public final ExoPlayerImplInternal internalPlayer = new ExoPlayerImplInternal();
    public final ListenerSet<Player.Listener> listeners = new ListenerSet<>();
    public final HandlerWrapper playbackInfoUpdateHandler = new HandlerWrapper(new Handler(Looper.myLooper()));
    public final AnalyticsCollector analyticsCollector;
    public final BandwidthMeter bandwidthMeter = eventListener -> {
    };
    public PlaybackInfo playbackInfo = new PlaybackInfo(Player.STATE_IDLE, null, null);
    private final Context context;
    private final List<MediaItem> mediaItems = new ArrayList<>();
    private int repeatMode = Player.REPEAT_MODE_OFF;
    private boolean playWhenReady;
    private SurfaceHolder surfaceHolder;

    ExoPlayerImpl(Context context, AnalyticsCollector analyticsCollector) {
        this.context = context;
        this.analyticsCollector = analyticsCollector;
    }

    public void setRepeatMode(int repeatMode) {
        this.repeatMode = repeatMode;
        MediaPlayer mediaPlayer = internalPlayer.mediaPlayer;
        if (mediaPlayer != null) {
            // Any mode but off loops the one file, where ExoPlayer's REPEAT_MODE_ALL repeats the
            // whole playlist.
            mediaPlayer.setLooping(repeatMode != Player.REPEAT_MODE_OFF);
        }
    }

    void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        MediaPlayer mediaPlayer = internalPlayer.mediaPlayer;
        if (mediaPlayer != null && playbackInfo.playbackState == Player.STATE_READY) {
            if (playWhenReady) {
                mediaPlayer.start();
            } else {
                mediaPlayer.pause();
            }
        }
        setPlaybackState(playbackInfo.playbackState);
    }

    Timeline getCurrentTimeline() {
        return new Timeline(mediaItems.size());
    }

    void addMediaItems(int index, List<MediaItem> items) {
        mediaItems.addAll(Math.min(index, mediaItems.size()), items);
    }

    void removeMediaItems(int fromIndex, int toIndex) {
        mediaItems.subList(fromIndex, Math.min(toIndex, mediaItems.size())).clear();
    }

    void prepare() {
        if (mediaItems.isEmpty() || internalPlayer.mediaPlayer != null) {
            return;
        }
        MediaPlayer mediaPlayer = new MediaPlayer();
        internalPlayer.mediaPlayer = mediaPlayer;
        mediaPlayer.setLooping(repeatMode != Player.REPEAT_MODE_OFF);
        mediaPlayer.setOnPreparedListener(prepared -> {
            if (playWhenReady) {
                prepared.start();
            }
            setPlaybackState(Player.STATE_READY);
        });
        mediaPlayer.setOnCompletionListener(completed -> setPlaybackState(Player.STATE_ENDED));
        mediaPlayer.setOnErrorListener((failed, what, extra) -> {
            fail(new PlaybackException("MediaPlayer error " + what + ", " + extra, null));
            return true;
        });
        Uri uri = mediaItems.get(0).playbackProperties.uri;
        try {
            mediaPlayer.setDataSource(context, uri);
            mediaPlayer.setDisplay(surfaceHolder);
            mediaPlayer.prepareAsync();
            setPlaybackState(Player.STATE_BUFFERING);
        } catch (IOException | RuntimeException e) {
            fail(new PlaybackException("Cannot play " + uri, e));
        }
    }

    void stop() {
        MediaPlayer mediaPlayer = internalPlayer.mediaPlayer;
        if (mediaPlayer != null && playbackInfo.playbackState == Player.STATE_READY) {
            mediaPlayer.stop();
        }
        setPlaybackState(Player.STATE_IDLE);
    }

    void setSurfaceHolder(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
        MediaPlayer mediaPlayer = internalPlayer.mediaPlayer;
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(surfaceHolder);
        }
    }

    /**
     * Listeners hear every call, even when the state and playWhenReady are unchanged, whereas
     * ExoPlayer reports only changes.
     */
    private void setPlaybackState(int playbackState) {
        playbackInfo = playbackInfo.copyWithPlaybackState(playbackState);
        boolean play = playWhenReady;
        listeners.queueEvent(1, listener -> listener.onPlayerStateChanged(play, playbackState));
        listeners.flushEvents();
    }

    /**
     * The playback state stays as it was, where ExoPlayer moves to STATE_IDLE on a playback error.
     */
    private void fail(PlaybackException error) {
        android.util.Log.w("ExoPlayerImpl", "Playback error", error);
        listeners.queueEvent(10, listener -> listener.onPlayerError(error));
        listeners.flushEvents();
    }
}
