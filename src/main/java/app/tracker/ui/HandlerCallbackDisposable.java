/*
 * Stops the once-per-second ticker when its DisposableEffect leaves composition by removing the
 * pending ticker from the Handler it was posted on.
 */
package app.tracker.ui;

import android.os.Handler;

import androidx.compose.runtime.DisposableEffectResult;

public final class HandlerCallbackDisposable implements DisposableEffectResult {
    public final ElapsedTimeTicker callback;
    public final Handler handler;

    public HandlerCallbackDisposable(Handler handler, ElapsedTimeTicker callback) {
        this.handler = handler;
        this.callback = callback;
    }

    @Override
    public void dispose() {
        // removeCallbacks matches this exact Runnable instance, which works because the ticker
        // always re-posts itself rather than a new object.
        this.handler.removeCallbacks(this.callback);
    }
}
