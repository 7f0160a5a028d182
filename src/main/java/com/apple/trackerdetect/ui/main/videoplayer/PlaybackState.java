/*
 * Four player states, each carrying a fixed numeric code from 1 to 4.
 */
package com.apple.trackerdetect.ui.main.videoplayer;

/** 播放器状态 */
public enum PlaybackState {
    IDLE(1),
    BUFFERING(2),
    READY(3),
    ENDED(4);
    public final int code;

    private PlaybackState(int code) {
        this.code = code;
    }
}
