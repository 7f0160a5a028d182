/*
 * Draws the full-width Done button; its enabled state comes from the main view model's doneEnabled
 * value and its click action depends on nextScreen. The action is kept in a value the composer
 * remembers and is rebuilt only when the screen value changes. On click it logs, then either
 * navigates back or starts scanning and goes to the scanning route. Both of those branches cancel
 * the view model's jobs and set the phase to READY. The label comes from the shared content in
 * DoneButtonContent.
 */
package app.tracker.ui;

import theme.AppColors;

import com.apple.trackerdetect.activities.MainActivity;

import java.util.Objects;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavHostController;
import foundation.Sizes;
import helpers.ComposeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import material.Buttons;
import timber.log.Timber;

public final class DoneButtonKt {
    /**
     * Done button; an empty nextScreen navigates back, "scanningScreen" restarts scanning, and any
     * other value only logs.
     */
    public static final void doneButton(String nextScreen, Composer composer, int changed, int defaults) {
        String resolvedScreen;
        int dirty;
        Composer composer2 = composer.startRestartGroup(-1421678680);
        // A defaulted nextScreen gets the fixed value 6 in its slot but keeps the passed value
        // here. It becomes "" only once the body runs.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
            resolvedScreen = nextScreen;
        } else {
            resolvedScreen = nextScreen;
            if ((changed & 14) == 0) {
                dirty = (composer2.changed(resolvedScreen) ? 4 : 2) | changed;
            } else {
                dirty = changed;
            }
        }
        // With changed 0 and an unchanged screen, dirty is 2, 2 & 11 = 2, and the xor gives 0, so
        // the body is skipped. A restart adds bit 0, giving 3 & 11 = 3, so the body runs.
        if ((((dirty & 11) ^ 2) == 0) && composer2.getSkipping()) {
            composer2.skipToGroupEnd();
        } else {
            if ((defaults & 1) != 0) {
                resolvedScreen = "";
            }
            Modifier buttonModifier = Sizes.defaultMinSize(SizeKt.wrapContentHeight(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getCenterVertically(), false), 0.0f, 50, 1);
            long backgroundColor = AppColors.primary;
            long disabledBackgroundColor = AppColors.primaryDisabled;
            ButtonColors colors = Buttons.buttonColors(backgroundColor, ComposeColors.white(), disabledBackgroundColor, 0L, composer2, 33206, 8);
            // doneEnabled is read again every time the body runs, not captured by the click
            // action.
            boolean enabled = MainActivity.getViewModel().doneEnabled.getValue().booleanValue();
            // The click action is remembered and rebuilt only when the screen changes.
            composer2.startReplaceableGroup(-3686930);
            // Compares the screen with the value recorded for this slot at the previous
            // composition.
            boolean screenChanged = composer2.changed(resolvedScreen);
            Object remembered = composer2.rememberedValue();
            // The remembered action is rebuilt only when the screen changed or the slot is still
            // empty, keeping the same lambda across frames.
            if (screenChanged || remembered == Composer.Companion.getEmpty()) {
                // A final copy lets the click lambda capture the screen that was current when the
                // lambda was built.
                final String screen = resolvedScreen;
                final class DoneButtonActionLambda extends Lambda<Unit> implements Function0<Unit> {
                    DoneButtonActionLambda() {
                        super(0);
                    }

                    @Override // kotlin.jvm.functions.Function0
                    public Unit invoke() {
                        tracking.TrackerState.Phase ready = tracking.TrackerState.Phase.READY;
                        Timber.Forest logger = Timber.Forest;
                        Objects.requireNonNull(logger);
                        // Each message is logged only when at least one Timber tree is planted.
                        if (Timber.treeCount() > 0) {
                            logger.d((Throwable) null, "Processing the Done button");
                        }
                        if (Timber.treeCount() > 0) {
                            logger.d((Throwable) null, "Should be navigating back ot the Select Air Tag screen");
                        }
                        // An empty screen records the selected-tag screen name as current, cancels
                        // jobs, resets the phase and pops the back stack.
                        if (screen.length() == 0) {
                            MainActivity.getViewModel().setCurrentScreen("selectedAirTagScreen");
                            MainActivity.getViewModel().getJobs().cancelOperations();
                            MainActivity.getViewModel().phase.setValue(ready);
                            MainActivity.getViewModel().getNavigation().navigateBack();
                        } else if (Intrinsics.areEqual(screen, "scanningScreen")) {
                            MainActivity.getViewModel().setCurrentScreen("scanningScreen");
                            // Jobs are cancelled before startScan, so the cancellation cannot
                            // reach the scan started on the next line.
                            MainActivity.getViewModel().getJobs().cancelOperations();
                            scanning.Scanner.startScan(MainActivity.getViewModel());
                            MainActivity.getViewModel().phase.setValue(ready);
                            NavHostController navController = MainActivity.getViewModel().getNavigation().navController;
                            // When there is no navigation controller, the scan and state changes
                            // above still take effect but no navigation happens.
                            if (navController != null) {
                                navController.navigate("scanningScreen", null, null);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }
                Function0<Unit> action = new DoneButtonActionLambda();
                remembered = action;
                composer2.updateRememberedValue(action);
            }
            // Closes the replaceable group opened before the remembered-value lookup, and must
            // stay paired with it.
            composer2.endReplaceableGroup();
            Function0<Unit> onClick = (Function0) remembered;
            ButtonKt.Button(onClick, buttonModifier, enabled, null, null, null, null, colors, null, DoneButtonContent.doneButtonContent, composer2, 805306416, 376);
        }
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            // Passes the resolved screen, which is "" after a default. defaults is passed
            // unchanged, so the default applies again on restart.
            final String restartScreen = resolvedScreen;
            final class DoneButtonRestartLambda extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
                DoneButtonRestartLambda() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public Unit invoke(Composer composer, Integer num) {
                    num.intValue();
                    doneButton(restartScreen, composer, changed | 1, defaults);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new DoneButtonRestartLambda());
        }
    }
}
