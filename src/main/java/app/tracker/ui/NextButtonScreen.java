/*
 * Composes one Next button whose click runs NextScanAction, which cancels any running scan and
 * launches a new one. The view model and context are captured both in the action and in the
 * restart lambda. A restart therefore redraws the button with the same pair.
 */
package app.tracker.ui;

import android.content.Context;

import viewmodel.AccessoryViewModel;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NextButtonScreen
{
    /**
     * A single Next button that starts a scan through NextScanAction; both arguments must be
     * non-null.
     */
    public static final void show(AccessoryViewModel accessoryViewModel, Context context, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(accessoryViewModel, "viewModel");
        Intrinsics.checkNotNullParameter(context, "context");
        Composer currentComposer = composer.startRestartGroup(-768512770);
        currentComposer.startReplaceableGroup(1248166586);
        // A new NextScanAction is built on every composition inside a replaceable group. It is not
        // remembered, so the button receives a fresh action object each time this runs.
        NextScanAction nextScanAction = new NextScanAction(accessoryViewModel, context);
        currentComposer.endReplaceableGroup();
        ButtonsKt.resourceButton(com.apple.trackerdetect.R.string.nextText, false, nextScanAction, currentComposer, 0, 2);
        ScopeUpdateScope scope = currentComposer.endRestartGroup();
        if (scope != null) {
            final class RestartNextButton extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o2) {
                    Composer restartComposer = (Composer) o;
                    ((Number) o2).intValue();
                    // Re-runs show with the captured view model and context, with bit 0 of changed
                    // set.
                    NextButtonScreen.show(accessoryViewModel, context, restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public RestartNextButton() {
                    super(2);
                }
            }
            scope.updateScope(new RestartNextButton());
        }
    }
}
