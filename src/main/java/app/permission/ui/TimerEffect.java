/*
 * DisposableEffect body that starts an elapsed-seconds ticker on the main thread from a start
 * time. It returns a disposable that holds the same handler and ticker.
 */
package app.permission.ui;

import android.os.Handler;
import android.os.Looper;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimerEffect extends Lambda implements Function1 {
    public final Long startTime;
    public final MutableState<Long> elapsedSeconds;

    public TimerEffect(Long startTime, MutableState<Long> elapsedSeconds) {
        super(1);
        this.startTime = startTime;
        this.elapsedSeconds = elapsedSeconds;
    }

    @Override
    public Object invoke(Object obj) {
        // A null effect scope throws before any handler is created.
        Intrinsics.checkNotNullParameter((DisposableEffectScope) obj, "$this$DisposableEffect");
        // Binding the handler to the main looper makes the posted ticker run on the main thread.
        Handler handler = new Handler(Looper.getMainLooper());
        ElapsedTimeTicker elapsedTimeTicker = new ElapsedTimeTicker(this.startTime, handler, this.elapsedSeconds);
        // The first tick is posted immediately rather than after a delay.
        handler.post(elapsedTimeTicker);
        // DisposableEffect runs this disposable when the effect leaves composition or its keys
        // change.
        return new HandlerDisposable(handler, elapsedTimeTicker);
    }
}
