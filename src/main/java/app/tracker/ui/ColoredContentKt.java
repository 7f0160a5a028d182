package app.tracker.ui;

import c0.g1_2;
import c0.v1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ColoredContentKt {
    public static final void ColoredContent(final long color, final Function2<? super c0.g_2, ? super Integer, Unit> content, c0.g_2 composer, final int changed) {
        l2.d_2.d(content, "content");
        c0.g_2 restartGroup = composer.v(-378473950);
        Object ignored = c0.r_2.a;
        // Bit 4 marks the color as changed, bit 2 as unchanged; caller-supplied bits are kept as
        // they are.
        int dirty = (changed & 14) == 0 ? changed | (restartGroup.m(color) ? 4 : 2) : changed;
        if ((changed & 112) == 0) {
            dirty |= restartGroup.I(content) ? 32 : 16;
        }
        // Skips only when both color and content are unchanged and the composer allows it.
        if (((dirty & 91) ^ 18) == 0 && restartGroup.z()) {
            restartGroup.g();
        } else {
            // Provides the given color to the content.
            c0.y_2.a(new g1_2[]{b0.q_2.a_5.b(new q4.b_2(color, null))}, content, restartGroup, (dirty & 112) | 8);
        }
        v1_2 endRestartGroup = restartGroup.L();
        if (endRestartGroup != null) {
            // Re-invokes this composable when its scope is recomposed.
            class ColoredContentUpdate extends Lambda implements Function2 {
                public ColoredContentUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj2, Object obj3) {
                    invoke((c0.g_2) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(c0.g_2 nextComposer, int flags) {
                    // The color and content are captured, so a restart renders with the same
                    // values.
                    ColoredContent(color, content, nextComposer, changed | 1);
                }
            }
            endRestartGroup.a(new ColoredContentUpdate());
        }
    }
}
