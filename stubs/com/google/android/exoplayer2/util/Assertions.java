// Stand-in for com.google.android.exoplayer2.util.Assertions (ExoPlayer 2.15, not served).
package com.google.android.exoplayer2.util;

/**
 * Throws with no ExoPlayer ASSERTIONS_ENABLED switch.
 */
public final class Assertions {
    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static <T> T checkStateNotNull(T reference) {
        if (reference == null) {
            throw new IllegalStateException();
        }
        return reference;
    }
}
