/*
 * Wraps LearnMoreTextButton once as a composable lambda instance with a fixed key and keeps it in
 * a static field, as ready-made content for a learn-more text button.
 */
package app.tracker.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class LearnMoreContent {
    public static final LearnMoreContent empty = null;
    public static Function3<RowScope, Composer, Integer, Unit> learnMoreContent = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-985533348, false, LearnMoreTextButton.INSTANCE);
}
