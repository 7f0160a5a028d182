package app.permission.ui;

import androidx.activity.OnBackPressedCallback;
import androidx.compose.runtime.DisposableEffectResult;

/** Removes the back callback from its dispatcher when the composition leaves. */
public final class BackCallbackDisposable implements DisposableEffectResult {
    public final OnBackPressedCallback callback;

    public BackCallbackDisposable(OnBackPressedCallback callback) {
        this.callback = callback;
    }

    @Override
    public void dispose() {
        // Without removal, the callback would keep catching back presses after the screen has
        // left.
        callback.remove();
    }
}
