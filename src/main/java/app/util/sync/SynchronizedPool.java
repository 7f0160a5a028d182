package app.util.sync;

import b2.d_2;

/**
 * Pool whose acquire and release calls are guarded by a lock.
 */
public class SynchronizedPool<T> extends d_2 {
    /**
     * One lock per pool guards both a() and c(), so acquire and release never run concurrently on
     * the same pool.
     */
    public final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize, 2);
    }

    @Override
    public T a() {
        synchronized (lock) {
            return (T) super.a();
        }
    }

    @Override
    public boolean c(Object instance) {
        synchronized (lock) {
            return super.c(instance);
        }
    }

}
