// Stand-in for com.google.android.exoplayer2.util.ListenerSet (ExoPlayer 2.15, not served): listeners that get queued events when flushed.
package com.google.android.exoplayer2.util;

import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * queueEvent ignores eventFlag, which ExoPlayer's ListenerSet gathers into the flags of its
 * iteration-finished event.
 */
public final class ListenerSet<T> {
    public interface Event<T> {
        void invoke(T listener);
    }

    private final CopyOnWriteArraySet<T> listeners = new CopyOnWriteArraySet<>();
    private final ArrayDeque<Event<T>> queuedEvents = new ArrayDeque<>();
    private boolean released;

    public void add(T listener) {
        if (!released) {
            listeners.add(listener);
        }
    }

    public void queueEvent(int eventFlag, Event<T> event) {
        queuedEvents.add(event);
    }

    public void flushEvents() {
        while (!queuedEvents.isEmpty()) {
            Event<T> event = queuedEvents.poll();
            for (T listener : listeners) {
                event.invoke(listener);
            }
        }
    }

    public void release() {
        listeners.clear();
        released = true;
    }
}
