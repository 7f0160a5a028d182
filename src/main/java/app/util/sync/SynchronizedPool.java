package app.util.sync;

import androidx.core.util.Pools;

/**
 * Pool whose acquire and release calls are guarded by a lock.
 */
public class SynchronizedPool<T> extends Pools.SimplePool {
    /**
     * One lock per pool guards both acquire() and release(), so acquire and release never run concurrently on
     * the same pool.
     */
    public final Object lock = new Object();

    public SynchronizedPool(int maxPoolSize) {
        super(maxPoolSize);
    }

    @Override
    public T acquire() {
        synchronized (lock) {
            return (T) super.acquire();
        }
    }

    @Override
    public boolean release(Object instance) {
        synchronized (lock) {
            return super.release(instance);
        }
    }

}
