// Stand-in for com.google.android.exoplayer2.analytics.AnalyticsCollector (ExoPlayer 2.15, not served): the analytics listeners, their
// handler on the player's thread and the times of the events sent.
package com.google.android.exoplayer2.analytics;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.SparseArray;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.util.HandlerWrapper;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsCollector implements BandwidthMeter.EventListener {
    public final ListenerSet<AnalyticsListener> listeners = new ListenerSet<>();
    public final SparseArray<AnalyticsListener.EventTime> eventTimes = new SparseArray<>();
    public final HandlerWrapper handler;

    public AnalyticsCollector(Looper looper) {
        this.handler = new HandlerWrapper(new Handler(looper));
    }

    public AnalyticsListener.EventTime generateCurrentPlayerMediaPeriodEventTime() {
        return new AnalyticsListener.EventTime(SystemClock.elapsedRealtime());
    }
}
