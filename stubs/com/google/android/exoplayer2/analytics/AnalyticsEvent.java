// Stand-in for the analytics collector's event lambdas (ExoPlayer 2.15, not served): event 1 tells a listener the player was released.
package com.google.android.exoplayer2.analytics;

import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEvent implements ListenerSet.Event<AnalyticsListener> {
    private final AnalyticsListener.EventTime eventTime;
    private final int event;

    public AnalyticsEvent(AnalyticsListener.EventTime eventTime, int event) {
        this.eventTime = eventTime;
        this.event = event;
    }

    @Override
    public void invoke(AnalyticsListener listener) {
        if (event == 1) {
            listener.onPlayerReleased(eventTime);
        }
    }
}
