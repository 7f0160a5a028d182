// Stand-in for com.google.android.exoplayer2.analytics.AnalyticsListener (ExoPlayer 2.15, not served): the release event and its time.
package com.google.android.exoplayer2.analytics;

public interface AnalyticsListener {
    final class EventTime {
        public final long realtimeMs;

        public EventTime(long realtimeMs) {
            this.realtimeMs = realtimeMs;
        }
    }

    default void onPlayerReleased(EventTime eventTime) {
    }
}
