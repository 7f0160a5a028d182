// Stand-in for androidx.activity.OnBackPressedDispatcher: the newest enabled callback gets the back press, else the fallback.
package androidx.activity;

import java.util.ArrayDeque;
import java.util.Iterator;

public final class OnBackPressedDispatcher {
    private final Runnable mFallbackOnBackPressed;
    public final ArrayDeque<OnBackPressedCallback> mOnBackPressedCallbacks = new ArrayDeque<>();

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        mFallbackOnBackPressed = fallbackOnBackPressed;
    }

    /**
     * Unlike androidx, which also offers a lifecycle-bound addCallback(owner, callback), this stub
     * takes only callbacks that stay until removed.
     */
    public void addCallback(OnBackPressedCallback callback) {
        mOnBackPressedCallbacks.add(callback);
        callback.mCancellables.add(new OnBackPressedCancellable(callback));
    }

    public void onBackPressed() {
        Iterator<OnBackPressedCallback> iterator = mOnBackPressedCallbacks.descendingIterator();
        while (iterator.hasNext()) {
            OnBackPressedCallback callback = iterator.next();
            if (callback.isEnabled()) {
                callback.handleOnBackPressed();
                return;
            }
        }
        if (mFallbackOnBackPressed != null) {
            mFallbackOnBackPressed.run();
        }
    }

    public final class OnBackPressedCancellable implements Cancellable {
        private final OnBackPressedCallback mOnBackPressedCallback;

        public OnBackPressedCancellable(OnBackPressedCallback onBackPressedCallback) {
            mOnBackPressedCallback = onBackPressedCallback;
        }

        @Override
        public void cancel() {
            mOnBackPressedCallbacks.remove(mOnBackPressedCallback);
            mOnBackPressedCallback.mCancellables.remove(this);
        }
    }
}
