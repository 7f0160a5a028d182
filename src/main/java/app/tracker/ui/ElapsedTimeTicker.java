/*
 * Repeatedly writes the number of seconds since a fixed timestamp into a Compose MutableState. It
 * re-posts itself on the same Handler, and the chain stops only when the callback is removed from
 * that Handler.
 */
package app.tracker.ui;

import android.os.Handler;

import androidx.compose.runtime.MutableState;

public final class ElapsedTimeTicker implements Runnable {
    public final MutableState<Long> elapsedState;
    public final Handler handler;
    public final Long timestamp;

    public ElapsedTimeTicker(Long timestamp, Handler handler, MutableState<Long> elapsedState) {
        this.timestamp = timestamp;
        this.handler = handler;
        this.elapsedState = elapsedState;
    }

    // Updates the elapsed seconds and reschedules itself every second.
    @Override
    public void run() {
        this.elapsedState.setValue(DeviceListComposablesKt.secondsSince(this.timestamp));
        // The same Runnable instance is re-posted, so a single removeCallbacks(this) call cancels
        // the pending tick and ends the loop.
        this.handler.postDelayed(this, 1000L);
    }
}
