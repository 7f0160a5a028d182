// Stand-in for androidx.activity.result.ActivityResultRegistry: keyed registrations, launched under a request code,
// answered through dispatchResult.
package androidx.activity.result;

import android.content.Intent;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.lifecycle.LifecycleOwner;
import java.util.HashMap;
import java.util.Map;

public abstract class ActivityResultRegistry {
    private final Map<String, Integer> mKeyToRc = new HashMap<>();
    private final Map<Integer, Registration<?>> mRcToRegistration = new HashMap<>();
    private int mNextRc = 0x10000;

    private static final class Registration<O> {
        final ActivityResultContract<?, O> contract;
        final ActivityResultCallback<O> callback;

        Registration(ActivityResultContract<?, O> contract, ActivityResultCallback<O> callback) {
            this.contract = contract;
            this.callback = callback;
        }

        void deliver(int resultCode, Intent data) {
            callback.onActivityResult(contract.parseResult(resultCode, data));
        }
    }

    public abstract <I, O> void onLaunch(int requestCode, ActivityResultContract<I, O> contract, I input);

    /**
     * The lifecycleOwner is ignored here; androidx throws once the owner is STARTED and holds
     * results until it is started.
     */
    public final <I, O> ActivityResultLauncher<I> register(String key, LifecycleOwner lifecycleOwner,
            ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        // Codes count up from 0x10000, a new one for every call; androidx picks random codes and
        // reuses the code a key already has.
        int requestCode = mNextRc++;
        mKeyToRc.put(key, requestCode);
        mRcToRegistration.put(requestCode, new Registration<>(contract, callback));
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                onLaunch(requestCode, contract, input);
            }

            @Override
            public void unregister() {
                mKeyToRc.remove(key);
                mRcToRegistration.remove(requestCode);
            }
        };
    }

    public final boolean dispatchResult(int requestCode, int resultCode, Intent data) {
        Registration<?> registration = mRcToRegistration.get(requestCode);
        if (registration == null) {
            return false;
        }
        registration.deliver(resultCode, data);
        return true;
    }
}
