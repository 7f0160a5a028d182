// Stand-in for com.google.android.exoplayer2.SimpleExoPlayer (ExoPlayer 2.15, not served): the player the app builds, over ExoPlayerImpl,
// with the parts its release goes through.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Looper;
import android.view.Surface;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.util.Log;
import java.util.Collections;
import java.util.List;

public final class SimpleExoPlayer implements Player {
    public static final class Builder {
        final Context context;
        public boolean buildCalled;

        public Builder(Context context) {
            this.context = context;
        }
    }

    public final ExoPlayerImpl player;
    public final AnalyticsCollector analyticsCollector;
    public final AudioBecomingNoisyManager audioBecomingNoisyManager = new AudioBecomingNoisyManager();
    public final StreamVolumeManager streamVolumeManager;
    public final WakeLockManager wakeLockManager = new WakeLockManager();
    public final WifiLockManager wifiLockManager = new WifiLockManager();
    public final AudioFocusManager audioFocusManager = new AudioFocusManager();
    public AudioTrack keepSessionIdAudioTrack;
    public Surface ownedSurface;
    public boolean isPriorityTaskManagerRegistered;
    public List<?> currentCues = Collections.emptyList();
    private final Looper applicationLooper = Looper.myLooper();
    private SurfaceHolder surfaceHolder;
    private final SurfaceHolder.Callback surfaceCallback = new SurfaceHolder.Callback() {
        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            player.setSurfaceHolder(holder);
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            player.setSurfaceHolder(null);
        }
    };

    public SimpleExoPlayer(Builder builder) {
        analyticsCollector = new AnalyticsCollector(applicationLooper);
        player = new ExoPlayerImpl(builder.context, analyticsCollector);
        streamVolumeManager = new StreamVolumeManager(builder.context);
    }

    /** Like ExoPlayer without strict thread checks: a call from another thread is logged. */
    public void verifyApplicationThread() {
        if (Looper.myLooper() != applicationLooper) {
            Log.w("SimpleExoPlayer", "Player is accessed on the wrong thread", new IllegalStateException());
        }
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        player.setPlayWhenReady(playWhenReady);
    }

    public void addListener(Player.Listener listener) {
        player.listeners.add(listener);
    }

    public Timeline getCurrentTimeline() {
        return player.getCurrentTimeline();
    }

    public void addMediaItems(int index, List<MediaItem> mediaItems) {
        player.addMediaItems(index, mediaItems);
    }

    public void removeMediaItems(int fromIndex, int toIndex) {
        player.removeMediaItems(fromIndex, toIndex);
    }

    public void prepare() {
        player.prepare();
    }

    /**
     * reset is ignored here, unlike ExoPlayer, whose stop(true) also clears the playlist.
     */
    public void stop(boolean reset) {
        player.stop();
    }

    /**
     * A null view fails here at getHolder, whereas ExoPlayer takes null as clearing the surface.
     */
    @Override
    public void setVideoSurfaceView(SurfaceView surfaceView) {
        removeSurfaceCallbacks();
        surfaceHolder = surfaceView.getHolder();
        surfaceHolder.addCallback(surfaceCallback);
        player.setSurfaceHolder(surfaceHolder);
    }

    @Override
    public void clearVideoSurfaceView(SurfaceView surfaceView) {
        if (surfaceView != null && surfaceView.getHolder() == surfaceHolder) {
            removeSurfaceCallbacks();
            player.setSurfaceHolder(null);
        }
    }

    public void removeSurfaceCallbacks() {
        if (surfaceHolder != null) {
            surfaceHolder.removeCallback(surfaceCallback);
            surfaceHolder = null;
        }
    }
}
