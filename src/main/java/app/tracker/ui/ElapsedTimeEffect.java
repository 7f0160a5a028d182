/*
 * Starts a once-per-second elapsed-time ticker when its DisposableEffect enters composition and
 * returns a handle that stops it. It posts an ElapsedTimeTicker to a main-thread Handler. That
 * ticker keeps writing into the shared MutableState until HandlerCallbackDisposable removes it.
 */
package app.tracker.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ElapsedTimeEffect extends Lambda implements Function1 {
    public final MutableState<Long> elapsedState;
    public final Long timestamp;

    public ElapsedTimeEffect(Long timestamp, MutableState<Long> elapsedState) {
        super(1);
        this.timestamp = timestamp;
        this.elapsedState = elapsedState;
    }

    @Override
    public Object invoke(Object receiver) {
        // The Handler uses the main looper, so every tick writes the Compose state on the UI
        // thread.
        Handler handler = new Handler(Looper.getMainLooper());
        final ElapsedTimeTicker ticker = new ElapsedTimeTicker(this.timestamp, handler, this.elapsedState);
        // The first post runs as soon as the main thread is free, so the value refreshes at once
        // instead of after one second.
        handler.post(ticker);
        return new HandlerCallbackDisposable(handler, ticker);
    }
}
