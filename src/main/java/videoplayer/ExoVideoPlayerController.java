/*
 * Wraps one SimpleExoPlayer, built in the constructor, that repeats its playlist, plays as soon as
 * it is ready, and fades the attached view in once playback reaches READY. attachView binds a
 * PlayerView to the player and registers a WindowFocusListener that pauses and resumes on focus
 * changes. addSource loads one item only while the playlist is empty. reset stops and clears the
 * player, releases its components one by one, waits a bounded time for the internal playback
 * thread, then unbinds the view and the focus listener; it acts only after attachView has bound a
 * view.
 */
package videoplayer;

import android.content.Context;
import android.media.AudioTrack;
import android.os.Build;
import android.util.Log;
import android.view.Surface;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;


import com.apple.trackerdetect.ui.main.videoplayer.PlaybackState;
import com.google.android.exoplayer2.ui.PlayerView;

import java.util.Collections;
import java.util.NoSuchElementException;
import java.util.Objects;

import logging.LogConfig;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.HandlerWrapper;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.AudioFocusManager;
import com.google.android.exoplayer2.ExoPlayerImpl;
import com.google.android.exoplayer2.ExoPlayerImplInternal;
import com.google.android.exoplayer2.ExoPlayerLibraryInfo;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.ReleaseTimeoutEvent;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.StreamVolumeManager;
import com.google.android.exoplayer2.WakeLockManager;
import com.google.android.exoplayer2.WifiLockManager;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;
import com.google.android.exoplayer2.analytics.AnalyticsEvent;
import com.google.android.exoplayer2.analytics.AnalyticsListener;

import kotlin.jvm.internal.Intrinsics;

public final class ExoVideoPlayerController implements VideoPlayerController {
    /**
     * Holds this controller; it is added to the view's tree in attachView and removed at the end
     * of reset.
     */
    public final ViewTreeObserver.OnWindowFocusChangeListener focusListener;
    public final SimpleExoPlayer player;
    /**
     * Null until attachView; the READY fade, the focus listener and reset all check it for null.
     */
    public PlayerView playerView;

    public ExoVideoPlayerController(Context context) {

        Intrinsics.checkNotNullParameter(context, "context");
        Player.Listener eventListener = new Player.Listener() {
            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Acts only while playWhenReady is true; when paused, state changes are ignored.
                if (playWhenReady) {
                    // Maps the raw state int to the PlaybackState with the same code; the first
                    // match ends the callback at the return below.
                    for (PlaybackState state : PlaybackState.values()) {
                        if (state.code == playbackState) {
                            // On READY the view's alpha fades to 1 over 1000 ms; each step is
                            // null-checked, so with no view attached the fade is skipped.
                            if (state == PlaybackState.READY) {
                                FrameLayout frameLayout = ExoVideoPlayerController.this.playerView;
                                ViewPropertyAnimator alpha = frameLayout == null ? null : frameLayout.animate();
                                if (alpha != null) {
                                    ViewPropertyAnimator alpha2 = alpha.alpha(1.0f);
                                    if (alpha2 != null) {
                                        ViewPropertyAnimator duration = alpha2.setDuration(1000L);
                                        if (duration != null) {
                                            duration.start();
                                        }
                                    }
                                }
                                // Logging runs only when at least one tree is planted; the same
                                // guard is used throughout.
                                if (LogConfig.getTrees().length > 0) {
                                    LogConfig.logger.log(null, "Video is playing and showing");
                                }
                            }
                            return;
                        }
                    }
                    // Reached only when no PlaybackState code matches, so an unknown state int
                    // throws from inside the player callback.
                    throw new NoSuchElementException("Array contains no element matching the predicate.");
                }
            }
        };
        SimpleExoPlayer.Builder builder = new SimpleExoPlayer.Builder(context);
        // A builder may be built once: checkState throws if buildCalled is already set, and the
        // flag is set before the player is constructed.
        Assertions.checkState(!builder.buildCalled);
        builder.buildCalled = true;
        SimpleExoPlayer exoPlayer = new SimpleExoPlayer(builder);
        // Checks that the call is on the player's application thread before the repeat mode is
        // set.
        exoPlayer.verifyApplicationThread();
        // 2: repeat the whole playlist
        exoPlayer.player.setRepeatMode(2);
        // With playWhenReady true, the prepare call in addSource leads straight into playback once
        // the media is buffered.
        exoPlayer.setPlayWhenReady(true);
        exoPlayer.addListener(eventListener);

        this.player = exoPlayer;
        this.focusListener = new WindowFocusListener(this);
    }

    @Override
    public void attachView(PlayerView playerView) {
        if (LogConfig.getTrees().length > 0) {
            LogConfig.logger.log(null, "View available");
        }
        this.playerView = playerView;
        // reset later reads playerView.getPlayer() to decide whether there is anything to release.
        playerView.setPlayer(this.player);
        ViewTreeObserver viewTreeObserver = playerView.getViewTreeObserver();
        // Without a ViewTreeObserver the focus listener is not registered, so focus changes will
        // not pause playback.
        if (viewTreeObserver == null) {
            return;
        }
        viewTreeObserver.addOnWindowFocusChangeListener(this.focusListener);
    }


    @Override
    public void addSource(MediaItem mediaSource) {
        // Adds only while the timeline has no windows; later calls are ignored once a playlist is
        // loaded, so the first source wins.
        if (this.player.getCurrentTimeline().getWindowCount() == 0) {
            if (LogConfig.getTrees().length > 0) {
                LogConfig.logger.log(null, "Source Added");
            }
            // An index past the end appends, so Integer.MAX_VALUE puts the item last; prepare then
            // starts loading it.
            this.player.addMediaItems(Integer.MAX_VALUE, Collections.singletonList(mediaSource));
            this.player.prepare();
        }
    }

    @Override
    public void reset() {
        if (LogConfig.getTrees().length > 0) {
            LogConfig.logger.log(null, "Video Reset");
        }
        PlayerView playerView = this.playerView;
        // Acts only while the attached view still holds a player; before attachView, or after an
        // earlier reset cleared the view's player, this is a no-op, so the release steps never run
        // twice.
        if ((playerView == null ? null : playerView.getPlayer()) != null) {
            this.player.stop(false);
            // A toIndex past the end is clamped, so this removes every item.
            this.player.removeMediaItems(0, Integer.MAX_VALUE);
            // Releases the player and all of its components
            SimpleExoPlayer exoPlayer = this.player;
            exoPlayer.verifyApplicationThread();
            // Below Lollipop the player keeps an AudioTrack to hold its audio session id; it is
            // released and the field cleared.
            if (Util.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                AudioTrack audioTrack = exoPlayer.keepSessionIdAudioTrack;
                if (audioTrack != null) {
                    audioTrack.release();
                    exoPlayer.keepSessionIdAudioTrack = null;
                }
            }
            exoPlayer.audioBecomingNoisyManager.setEnabled(false);
            StreamVolumeManager streamVolumeManager = exoPlayer.streamVolumeManager;
            // Unregistering may throw; the error is logged and the receiver cleared either way, so
            // nothing tries to unregister it again.
            StreamVolumeManager.VolumeChangeReceiver receiver = streamVolumeManager.receiver;
            if (receiver != null) {
                try {
                    streamVolumeManager.applicationContext.unregisterReceiver(receiver);
                } catch (RuntimeException e) {
                    com.google.android.exoplayer2.util.Log.w("StreamVolumeManager", "Error unregistering stream volume receiver", e);
                }
                streamVolumeManager.receiver = null;
            }
            // Setting stayAwake to false and then updating each lock manager lets both drop their
            // locks.
            WakeLockManager wakeLockManager = exoPlayer.wakeLockManager;
            wakeLockManager.stayAwake = false;
            wakeLockManager.updateWakeLock();
            WifiLockManager wifiLockManager = exoPlayer.wifiLockManager;
            wifiLockManager.stayAwake = false;
            wifiLockManager.updateWifiLock();
            // The player control is detached before audio focus is abandoned.
            AudioFocusManager audioFocusManager = exoPlayer.audioFocusManager;
            audioFocusManager.playerControl = null;
            audioFocusManager.abandonAudioFocus();
            ExoPlayerImpl exoPlayerImpl = exoPlayer.player;
            Objects.requireNonNull(exoPlayerImpl);
            // The release log line uses the player's identity hash in hex, the device info and the
            // registered modules string, which is read under the ExoPlayerLibraryInfo lock.
            String hexString = Integer.toHexString(System.identityHashCode(exoPlayerImpl));
            String deviceInfo = Util.DEVICE_DEBUG_INFO;
            String modules;
            synchronized (ExoPlayerLibraryInfo.class) {
                modules = ExoPlayerLibraryInfo.registeredModulesString;
            }
            // The capacity is only a size hint: with modules of 30 chars, device info of 20 and a
            // hex id of 8, it is 30 + 20 + 8 + 36 = 94; String.valueOf turns a null into "null",
            // so the lengths never fail.
            StringBuilder message = new StringBuilder(String.valueOf(modules).length() + (String.valueOf(deviceInfo).length() + (String.valueOf(hexString).length() + 36))).append("Release ").append(hexString).append(" [").append("ExoPlayerLib/2.15.0");
            message.append("] [");
            message.append(deviceInfo);
            message.append("] [");
            message.append(modules);
            message.append("]");
            Log.i("ExoPlayerImpl", message.toString());

            ExoPlayerImplInternal internalPlayer = exoPlayerImpl.internalPlayer;
            boolean released;
            // The release message goes to the internal player only if it is not yet released and
            // its playback thread is alive; otherwise released counts as true and there is no
            // wait.
            synchronized (internalPlayer) {
                if (!internalPlayer.released && internalPlayer.internalPlaybackThread.isAlive()) {
                    // After posting the message, this thread waits on internalPlayer's monitor
                    // until released is set or the timeout runs out.
                    internalPlayer.handler.sendEmptyMessage(7);
                    long remainingMs = internalPlayer.releaseTimeoutMs;
                    synchronized (internalPlayer) {
                        // A fixed deadline stops early wakeups from stretching the wait: with
                        // releaseTimeoutMs 500 and the clock at 1000 the deadline is 1500; waking
                        // unreleased at 1200 leaves 300 ms for the next wait, and the loop ends
                        // once that reaches 0.
                        long deadlineMs = internalPlayer.clock.elapsedRealtime() + remainingMs;
                        boolean wasInterrupted = false;
                        while (true) {
                            if (internalPlayer.released || remainingMs <= 0) {
                                break;
                            }
                            try {
                                internalPlayer.clock.onThreadBlocked();
                                // wait gives up the monitor while blocked, so another thread can
                                // set released in the meantime.
                                internalPlayer.wait(remainingMs);
                            } catch (InterruptedException e) {
                                // An interrupt does not end the wait early; it is remembered and
                                // the thread's interrupt flag is restored after the loop.
                                wasInterrupted = true;
                            }
                            remainingMs = deadlineMs - internalPlayer.clock.elapsedRealtime();
                        }
                        if (wasInterrupted) {
                            Thread.currentThread().interrupt();
                        }
                    }
                    released = internalPlayer.released;
                } else {
                    released = true;
                }
            }
            // If the deadline passed without a release, a ReleaseTimeoutEvent is queued and
            // flushed to listeners before the listener set is released below.
            if (!released) {
                exoPlayerImpl.listeners.queueEvent(11, ReleaseTimeoutEvent.INSTANCE);
                exoPlayerImpl.listeners.flushEvents();
            }
            exoPlayerImpl.listeners.release();
            // Pending playback-info updates are dropped, and analytics stops listening to the
            // bandwidth meter.
            exoPlayerImpl.playbackInfoUpdateHandler.removeCallbacksAndMessages(null);
            AnalyticsCollector playerAnalytics = exoPlayerImpl.analyticsCollector;
            if (playerAnalytics != null) {
                exoPlayerImpl.bandwidthMeter.removeEventListener(playerAnalytics);
            }
            // The stored playback info moves to IDLE, with the loading period set to the current
            // period, the buffered position equal to the play position and no buffered duration
            // left.
            exoPlayerImpl.playbackInfo = exoPlayerImpl.playbackInfo.copyWithPlaybackState(Player.STATE_IDLE);
            exoPlayerImpl.playbackInfo = exoPlayerImpl.playbackInfo.copyWithLoadingMediaPeriodId(exoPlayerImpl.playbackInfo.periodId);
            exoPlayerImpl.playbackInfo.bufferedPositionUs = exoPlayerImpl.playbackInfo.positionUs;
            exoPlayerImpl.playbackInfo.totalBufferedDurationUs = 0L;
            AnalyticsCollector analyticsCollector = exoPlayer.analyticsCollector;
            // Records the current event time under 1036, sends a released event to the analytics
            // listeners at once, then posts their release on the analytics handler;
            // checkStateNotNull throws if that handler is missing.
            AnalyticsListener.EventTime eventTime = analyticsCollector.generateCurrentPlayerMediaPeriodEventTime();
            analyticsCollector.eventTimes.put(1036, eventTime);
            AnalyticsEvent releasedEvent = new AnalyticsEvent(eventTime, 1);
            analyticsCollector.eventTimes.put(1036, eventTime);
            ListenerSet analyticsListeners = analyticsCollector.listeners;
            analyticsListeners.queueEvent(1036, releasedEvent);
            analyticsListeners.flushEvents();
            HandlerWrapper analyticsHandler = analyticsCollector.handler;
            Assertions.checkStateNotNull(analyticsHandler);
            analyticsHandler.post(analyticsCollector.listeners::release);
            // Surface callbacks are removed, and any surface the player owns is released and
            // cleared.
            exoPlayer.removeSurfaceCallbacks();
            Surface surface = exoPlayer.ownedSurface;
            if (surface != null) {
                surface.release();
                exoPlayer.ownedSurface = null;
            }
            if (exoPlayer.isPriorityTaskManagerRegistered) {
                Objects.requireNonNull(null);
                throw null;
            }
            // Clears the cues so no subtitle text stays behind.
            exoPlayer.currentCues = Collections.emptyList();
            PlayerView playerView2 = this.playerView;
            if (playerView2 != null) {
                // Unbinding the view makes its getPlayer() return null, which is what stops a
                // second reset at the check above.
                playerView2.setPlayer(null);
            }
            PlayerView playerView3 = this.playerView;
            ViewTreeObserver viewTreeObserver;
            // Stops here if the view or its observer is gone; otherwise the focus listener added
            // in attachView is removed.
            if (playerView3 == null || (viewTreeObserver = playerView3.getViewTreeObserver()) == null) {
                return;
            }
            viewTreeObserver.removeOnWindowFocusChangeListener(this.focusListener);
        }
    }
}
