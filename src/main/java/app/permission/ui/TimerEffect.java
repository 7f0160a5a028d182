package app.permission.ui;

import android.os.Handler;
import android.os.Looper;

public final class TimerEffect extends j8.j_2 implements i8.l_2 {
    public final Long startTime;
    public final c0.w0_2<Long> elapsedSeconds;

    public TimerEffect(Long startTime, c0.w0_2<Long> elapsedSeconds) {
        this.startTime = startTime;
        this.elapsedSeconds = elapsedSeconds;
        super(1);
    }

    @Override
    public Object c(Object obj) {
        l2.d_2.d((c0.g0_2) obj, "$this$DisposableEffect");
        // The ticker is posted to a handler on the main looper, so it runs on the main thread
        // whatever thread runs this effect.
        Handler handler = new Handler(Looper.getMainLooper());
        ElapsedTimeTicker elapsedTimeTicker = new ElapsedTimeTicker(this.startTime, handler, this.elapsedSeconds);
        handler.post(elapsedTimeTicker);
        // The same handler and ticker are handed to the disposable returned from the effect.
        return new HandlerDisposable(handler, elapsedTimeTicker);
    }
}
