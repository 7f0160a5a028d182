package app.tracker.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import t.x0_2;

public final class LearnMoreContent {
    /**
     * Holder for the cached label lambda; the field is a typed placeholder and is always null.
     */
    public static final LearnMoreContent empty = null;
    /**
     * Key -985533348 must stay unique so the composable lambda is restored across recomposition.
     */
    public static Function3<x0_2, Composer, Integer, Unit> learnMoreContent = (Function3<x0_2, Composer, Integer, Unit>) (Function3) e.d_2.y(-985533348, false, LearnMoreTextButton.INSTANCE);
}
