package app.tracker.ui;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

import t.x0_2;

public final class DoneButtonContent {
    /**
     * Holder for the cached label lambda; this field is always null.
     */
    public static final DoneButtonContent INSTANCE = null;
    /**
     * Key -985531066 ties this lambda to its slot and must not clash with other keys.
     */
    public static Function3<x0_2, Composer, Integer, Unit> doneButtonContent = (Function3<x0_2, Composer, Integer, Unit>) (Function3) e.d_2.y(-985531066, false, DoneButtonLabel.INSTANCE);
}
