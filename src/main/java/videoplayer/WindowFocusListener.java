/*
 * Pauses and resumes an ExoVideoPlayerController's playback as its view's window loses or gains
 * focus. Gaining focus resumes the view's GLSurfaceView, if it has one, and sets playWhenReady
 * true; losing focus pauses that surface and sets playWhenReady false. The controller registers
 * this listener in attachView and removes it in reset.
 */
package videoplayer;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.view.ViewTreeObserver;

import com.google.android.exoplayer2.ui.PlayerView;

import logging.LogConfig;

import kotlin.jvm.internal.Intrinsics;

public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {
    public final ExoVideoPlayerController controller;

    public WindowFocusListener( ExoVideoPlayerController controller) {
        this.controller = controller;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        ExoVideoPlayerController exoVideoPlayerController = this.controller;
        // Throws if the listener was built with a null controller.
        Intrinsics.checkNotNullParameter(exoVideoPlayerController, "this$0");
        if (hasFocus) {
            if (LogConfig.getTrees().length > 0) {
                LogConfig.logger.log(null, "Window Focus");
            }
            PlayerView playerView = exoVideoPlayerController.playerView;
            // The surface view can be of any kind; only a GLSurfaceView is resumed here, and any
            // other kind, or no view at all, is skipped.
            View view = playerView != null ? playerView.surfaceView : null;
            GLSurfaceView gLSurfaceView = view instanceof GLSurfaceView ? (GLSurfaceView) view : null;
            if (gLSurfaceView != null) {
                gLSurfaceView.onResume();
            }
            // Playback resumes even with no view attached, since only the surface step depends on
            // the view.
            exoVideoPlayerController.player.setPlayWhenReady(true);
            return;
        }
        if (LogConfig.getTrees().length > 0) {
            LogConfig.logger.log(null, "Window Not Focus");
        }
        PlayerView playerView2 = exoVideoPlayerController.playerView;
        View view2 = playerView2 != null ? playerView2.surfaceView : null;
        GLSurfaceView gLSurfaceView2 = view2 instanceof GLSurfaceView ? (GLSurfaceView) view2 : null;
        if (gLSurfaceView2 != null) {
            // Pausing the GL surface stops its rendering while the window lacks focus, and
            // playWhenReady false then pauses the player itself.
            gLSurfaceView2.onPause();
        }
        exoVideoPlayerController.player.setPlayWhenReady(false);
    }
}
