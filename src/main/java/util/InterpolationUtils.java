package util;

/**
 * Linear interpolation between two values.
 */
public final class InterpolationUtils {

    private InterpolationUtils() {
    }

    /**
     * Returns start at fraction 0 and end at fraction 1, on the straight line between them.
     */
    public static float lerp(float start, float end, float fraction) {
        // Fraction isn't clamped: lerp(0, 10, 1.5f) is 15, and lerp(2, 6, 0.25f) is 3.
        return start + fraction * (end - start);
    }
}
