// Stand-in for androidx.activity.OnBackPressedCallback: the fields the app's inlined BackHandler writes are public.
package androidx.activity;

import java.util.concurrent.CopyOnWriteArrayList;

public abstract class OnBackPressedCallback {
    /**
     * Written directly; this stub has no setEnabled, which androidx provides.
     */
    public boolean mEnabled;
    public final CopyOnWriteArrayList<Cancellable> mCancellables = new CopyOnWriteArrayList<>();

    public OnBackPressedCallback(boolean enabled) {
        mEnabled = enabled;
    }

    public final boolean isEnabled() {
        return mEnabled;
    }

    public final void remove() {
        for (Cancellable cancellable : mCancellables) {
            cancellable.cancel();
        }
    }

    public abstract void handleOnBackPressed();
}
