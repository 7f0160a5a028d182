// Stand-in for com.google.android.exoplayer2.util.Log (ExoPlayer 2.15, not served): writes to android.util.Log.
package com.google.android.exoplayer2.util;

public final class Log {
    /**
     * Unlike ExoPlayer's Log, this ignores the set log level and always writes.
     */
    public static void w(String tag, String message, Throwable throwable) {
        android.util.Log.w(tag, message, throwable);
    }
}
