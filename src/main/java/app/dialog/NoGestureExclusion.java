package app.dialog;

import android.view.View;

/**
 * A no-op implementation of gesture exclusion.
 */
public final class NoGestureExclusion implements GestureExclusionStrategy {

    /**
     * Leaves any exclusion rects already set on hostView unchanged.
     */
    @Override
    public void applyGestureExclusion(View hostView, int width, int height) {
        // Intentionally does nothing.
    }
}
