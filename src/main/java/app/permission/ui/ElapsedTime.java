/*
 * Turns a start mark on the elapsed-realtime clock into whole seconds since that mark, or 0.
 */
package app.permission.ui;

import android.os.SystemClock;

public final class ElapsedTime {

    public static final long elapsedSeconds(Long startTime) {
        if (startTime == null || SystemClock.elapsedRealtime() <= startTime.longValue()) {
            return 0;
        }
        // Integer division truncates, so 2999 ms gives 2.
        return (SystemClock.elapsedRealtime() - startTime.longValue()) / 1000;
    }
}
