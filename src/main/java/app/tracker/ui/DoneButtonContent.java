/*
 * Wraps DoneButtonLabel once as a composable lambda instance with a fixed key and keeps it in a
 * static field, so every doneButton call passes the same content object.
 */
package app.tracker.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DoneButtonContent {
    public static final DoneButtonContent INSTANCE = null;
    public static Function3<RowScope, Composer, Integer, Unit> doneButtonContent = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-985531066, false, DoneButtonLabel.INSTANCE);
}
