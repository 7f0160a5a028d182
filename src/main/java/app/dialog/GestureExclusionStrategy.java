package app.dialog;

import android.view.View;

/**
 * Strategy for applying gesture exclusion rects to a host view.
 */
public interface GestureExclusionStrategy {
    /**
     * Apply gesture exclusion rectangles to the host view.
     *
     * @param hostView The view to which the exclusion rects should be applied.
     * @param width The full width to exclude.
     * @param height The full height to exclude.
     */
    void applyGestureExclusion(View hostView, int width, int height);
}
