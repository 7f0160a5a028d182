/*
 * Compose disposal hook for a video player: when the effect leaves composition, dispose detaches
 * the lifecycle observer from its owner and then resets the controller, which stops and releases
 * playback and unbinds the view.
 */
package videoplayer;

import com.apple.trackerdetect.ui.main.videoplayer.VideoLifecycleObserver;

import logging.LogConfig;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.lifecycle.LifecycleOwner;

public final class VideoPlayerDisposable implements DisposableEffectResult {
    public final VideoPlayerController controller;
    public final LifecycleOwner lifecycleOwner;
    public final VideoLifecycleObserver observer;

    public VideoPlayerDisposable(LifecycleOwner lifecycleOwner, VideoLifecycleObserver observer, VideoPlayerController controller) {
        this.lifecycleOwner = lifecycleOwner;
        this.observer = observer;
        this.controller = controller;
    }

    @Override
    public void dispose() {
        if (LogConfig.getTrees().length > 0) {
            LogConfig.logger.log(null, "videoPlayerController dispose");
        }
        // The observer is removed before reset, so it gets no further lifecycle events during or
        // after the controller's teardown.
        this.lifecycleOwner.getLifecycle().removeObserver(this.observer);
        this.controller.reset();
    }
}
