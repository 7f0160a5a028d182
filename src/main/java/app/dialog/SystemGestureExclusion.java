package app.dialog;

import android.graphics.Rect;
import android.view.View;

/**
 * Excludes the given area of the host view from system gestures.
 */
public final class SystemGestureExclusion implements GestureExclusionStrategy {

    /**
     * Replaces the host view's exclusion list with one rect from (0, 0) to (width, height) in the
     * view's own coordinates.
     */
    @Override
    public void applyGestureExclusion(View hostView, int width, int height) {
        // Create a full-size exclusion rect starting at the view's origin.
        Rect rect = new Rect(0, 0, width, height);

        // Assign this rect as the system gesture exclusion zone for the host view.
        hostView.setSystemGestureExclusionRects(kotlin.collections.CollectionsKt.mutableListOf(new Rect[]{rect}));
    }
}
