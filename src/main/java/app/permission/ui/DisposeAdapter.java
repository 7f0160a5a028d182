/*
 * Adapts a ScreenEffect.Disposable to Compose's DisposableEffectResult, so when the effect leaves
 * composition its dispose call is forwarded to the wrapped object.
 */
package app.permission.ui;

import androidx.compose.runtime.DisposableEffectResult;

public final class DisposeAdapter implements DisposableEffectResult {
    public final ScreenEffect.Disposable delegate;

    public DisposeAdapter(ScreenEffect.Disposable disposable) {
        this.delegate = disposable;
    }

    @Override
    public void dispose() {
        this.delegate.dispose();
    }
}
