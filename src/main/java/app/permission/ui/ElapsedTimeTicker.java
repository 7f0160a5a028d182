/*
 * A self-rescheduling Runnable that writes the seconds elapsed since baseTime into elapsedState,
 * then posts itself again on the same Handler, so it loops until its callbacks are removed.
 */
package app.permission.ui;

import android.os.Handler;

import androidx.compose.runtime.MutableState;

public final class ElapsedTimeTicker implements Runnable {
    public final Long baseTime;
    public final Handler handler;
    public final MutableState<Long> elapsedState;

    public ElapsedTimeTicker(Long baseTime, Handler handler, MutableState<Long> elapsedState) {
        this.baseTime = baseTime;
        this.handler = handler;
        this.elapsedState = elapsedState;
    }

    @Override
    public void run() {
        // The value is computed by ElapsedTime.elapsedSeconds from the fixed baseTime on each
        // tick, so drift in the delay does not accumulate.
        elapsedState.setValue(ElapsedTime.elapsedSeconds(baseTime));
        // Refresh once per second.
        handler.postDelayed(this, 1000);
    }
}
