package app.tracker.ui;

import c0.v1_2;

import com.apple.trackerdetect.R;

import y.n3_2;

public final class SafetyAtRiskTextKt {
    /**
     * Small centered warning text with no parameters, so any nonzero changed value forces it to
     * run.
     */
    public static final void SafetyAtRiskText(c0.g_2 composer, final int changed) {
        c0.g_2 startedComposer = composer.v(-1065153824);
        if (changed != 0 || !startedComposer.z()) {
            // 3456 marks the fixed color, size and fourth argument as static.
            n3_2.b(r0.g_2.W(R.string.safetyAtRiskText, startedComposer), null, q4.a_2.j, l1.f_2.t(12), null, null, null, 0L, null, new u1.b_2(3), 0L, 0, false, 0, null, null, startedComposer, 3456, 0, 65010);
        } else {
            startedComposer.g();
        }
        // Register a restart callback so the group can recompose on its own
        v1_2 scope = startedComposer.L();
        if (scope != null) {
            final class SafetyAtRiskTextRestart extends j8.j_2 implements i8.p_2 {
                @Override
                public Object N(Object composerArg, Object changedArg) {
                    c0.g_2 restartComposer = (c0.g_2) composerArg;
                    ((Number) changedArg).intValue();
                    // Bit 0 makes changed nonzero, so the restarted call never skips.
                    SafetyAtRiskTextKt.SafetyAtRiskText(restartComposer, changed | 1);
                    return y7.o_2.a;
                }

                public SafetyAtRiskTextRestart() {
                    super(2);
                }
            }
            scope.a(new SafetyAtRiskTextRestart());
        }
    }
}
