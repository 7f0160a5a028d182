package app.tracker.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import com.apple.trackerdetect.activities.MainActivity;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import t.c1_2;

public final class DoneButtonKt {
    /**
     * Done button; an empty str navigates back, "scanningScreen" restarts scanning, and any other
     * value only logs.
     */
    public static final void doneButton(String str, Composer composer, int i10, int i11) {
        String str2;
        int i12;
        Composer composer2 = composer.v(-1421678680);
        Object obj = c0.r_2.a;
        if ((i11 & 1) != 0) {
            i12 = i10 | 6;
            str2 = str;
        } else {
            str2 = str;
            if ((i10 & 14) == 0) {
                i12 = (composer2.I(str2) ? 4 : 2) | i10;
            } else {
                i12 = i10;
            }
        }
        if ((((i12 & 11) ^ 2) == 0) && composer2.z()) {
            composer2.g();
        } else {
            // A defaulted screen argument becomes the empty string, which selects the
            // navigate-back path.
            if ((i11 & 1) != 0) {
                str2 = "";
            }
            Modifier e10 = c1_2.e(c1_2.o(c1_2.i(Modifier.Companion.l, 0.0f, 1), null, false, 3), 0.0f, 50, 1);
            y.k_2 buttonDefaults = y.k_2.a;
            long j10 = theme.AppColors.primary;
            long j11 = theme.AppColors.primaryDisabled;
            s0.q_2.a_2 colorCompanion = s0.q_2.b;
            y.j_2 a = buttonDefaults.a(j10, s0.q_2.d, j11, 0L, composer2, 33206, 8);
            MainActivity companion = MainActivity.Companion;
            // Enabled state is read from the shared view model on each composition, not passed in.
            boolean booleanValue = MainActivity.getViewModel().doneEnabled.getValue().booleanValue();
            // The click action is remembered and rebuilt only when the screen changes.
            composer2.h(-3686930);
            boolean I = composer2.I(str2);
            Object i13 = composer2.i();
            // The remembered action is rebuilt only when str changed or the slot is still empty,
            // keeping the same lambda across frames.
            if (I || i13 == Composer.Companion.b) {
                final String screen = str2;
                final class DoneButtonActionLambda extends Lambda implements Function0<Unit> {
                    DoneButtonActionLambda() {
                        super(0);
                    }

                    @Override // kotlin.jvm.functions.Function0
                    public Unit invoke() {
                        tracking.TrackerState.Phase ready = tracking.TrackerState.Phase.READY;
                        g4.a_2.a_3 logger = g4.a_2.a;
                        Objects.requireNonNull(logger);
                        int length = g4.a_2.b.length;
                        int i = 0;
                        // Logging only happens when at least one log sink is registered.
                        if (length > 0) {
                            logger.a(null, "Processing the Done button");
                        }
                        if (g4.a_2.b.length > 0) {
                            logger.a(null, "Should be navigating back ot the Select Air Tag screen");
                        }
                        if ((screen.length() == 0 ? 1 : i) != 0) {
                            MainActivity activity = MainActivity.Companion;
                            MainActivity.getViewModel().setCurrentScreen("selectedAirTagScreen");
                            // The session is ended before the phase is reset so observers see no
                            // active session in the ready state.
                            MainActivity.getViewModel().getSession().end();
                            MainActivity.getViewModel().phase.setValue(ready);
                            MainActivity.getViewModel().getNavigation().getRouter().navigateBack();
                        } else if (l2.d_2.a(screen, "scanningScreen")) {
                            MainActivity activity = MainActivity.Companion;
                            MainActivity.getViewModel().setCurrentScreen("scanningScreen");
                            MainActivity.getViewModel().getSession().end();
                            // Scanning restarts before navigating, so the scanning screen opens
                            // with a scan already running.
                            scanning.Scanner.startScan(MainActivity.getViewModel());
                            MainActivity.getViewModel().phase.setValue(ready);
                            l3.u_2 navController = MainActivity.getViewModel().getNavigation().getRouter().navController;
                            if (navController != null) {
                                // Navigation is skipped when no controller has been attached yet.
                                l3.h_2.l(navController, "scanningScreen", null, null, 6, null);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                }
                Function0<Unit> action = new DoneButtonActionLambda();
                i13 = action;
                composer2.x(action);
            }
            composer2.D();
            Function0<Unit> aVar = (Function0) i13;
            DoneButtonContent doneButtonContent = DoneButtonContent.INSTANCE;
            y.o_2.a(aVar, e10, booleanValue, null, null, null, null, a, null, DoneButtonContent.doneButtonContent, composer2, 805306416, 376);
        }
        ScopeUpdateScope scope = composer2.L();
        if (scope != null) {
            final String str3 = str2;
            final int i14 = i10;
            final int i15 = i11;
            final class DoneButtonRestartLambda extends Lambda implements Function2<Composer, Integer, Unit> {
                DoneButtonRestartLambda() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public Unit invoke(Composer composer, Integer num) {
                    num.intValue();
                    doneButton(str3, composer, i14 | 1, i15);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new DoneButtonRestartLambda());
        }
    }
}
