// Stand-in for com.google.android.exoplayer2.util.HandlerWrapper (ExoPlayer 2.15, not served): the calls the player makes on an
// android.os.Handler.
package com.google.android.exoplayer2.util;

import android.os.Handler;

public final class HandlerWrapper {
    private final Handler handler;

    public HandlerWrapper(Handler handler) {
        this.handler = handler;
    }

    public boolean post(Runnable runnable) {
        return handler.post(runnable);
    }

    public boolean sendEmptyMessage(int what) {
        return handler.sendEmptyMessage(what);
    }

    public void removeCallbacksAndMessages(Object token) {
        handler.removeCallbacksAndMessages(token);
    }
}
