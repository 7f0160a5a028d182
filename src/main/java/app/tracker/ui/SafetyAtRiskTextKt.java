/*
 * Composable that shows the safety-at-risk string resource as 12 sp text in
 * AppColors.secondaryGray, aligned by TextAligns.box(3). It takes no parameters besides the
 * composer and changed flags, and registers a restart lambda that calls it again.
 */
package app.tracker.ui;

import theme.AppColors;

import com.apple.trackerdetect.R;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import helpers.TextAligns;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import material.TextKt;

public final class SafetyAtRiskTextKt {
    public static final void SafetyAtRiskText(Composer composer, final int changed) {
        Composer startedComposer = composer.startRestartGroup(-1065153824);
        // With no parameters there is nothing to compare, so any nonzero changed, including the
        // restart's bit 0, redraws the text; changed 0 skips only while the composer is skipping.
        if (changed != 0 || !startedComposer.getSkipping()) {
            TextKt.Text(StringResources_androidKt.stringResource(R.string.safetyAtRiskText, startedComposer, 0), null, AppColors.secondaryGray, TextUnitKt.getSp(12), null, null, null, 0L, null, TextAligns.box(3), 0L, 0, false, 0, null, null, startedComposer, 3456, 0, 65010);
        } else {
            startedComposer.skipToGroupEnd();
        }
        // Register a restart callback so the group can recompose on its own
        ScopeUpdateScope scope = startedComposer.endRestartGroup();
        if (scope != null) {
            final class SafetyAtRiskTextRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    Composer restartComposer = (Composer) composerArg;
                    ((Number) changedArg).intValue();
                    // The incoming changed value is read and dropped, and the captured changed
                    // with bit 0 set makes the restarted call redraw.
                    SafetyAtRiskTextKt.SafetyAtRiskText(restartComposer, changed | 1);
                    return Unit.INSTANCE;
                }

                public SafetyAtRiskTextRestart() {
                    super(2);
                }
            }
            scope.updateScope(new SafetyAtRiskTextRestart());
        }
    }
}
