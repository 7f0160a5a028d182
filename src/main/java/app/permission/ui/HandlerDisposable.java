/*
 * Stops an ElapsedTimeTicker loop when a Compose disposable effect leaves composition by removing
 * that ticker's pending callbacks from its Handler.
 */
package app.permission.ui;

import android.os.Handler;

import androidx.compose.runtime.DisposableEffectResult;

public final class HandlerDisposable implements DisposableEffectResult {
    public final Handler handler;
    public final ElapsedTimeTicker ticker;

    public HandlerDisposable(Handler handler, ElapsedTimeTicker ticker) {
        this.handler = handler;
        this.ticker = ticker;
    }

    @Override
    public void dispose() {
        // Removes only callbacks for this exact ticker instance; without this, the ticker would
        // keep reposting itself after disposal.
        handler.removeCallbacks(ticker);
    }
}
