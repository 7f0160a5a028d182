package app.tracker.ui;

import androidx.compose.ui.platform.q0_2;
import androidx.compose.ui.platform.w1_2;

import c0.n2_2;
import c0.v1_2;
import c0.x1_2;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import t.c1_2;

import y.n3_2;

public final class ScanLabelKt {
    public static final void PlusLabel(final int number, n0.g_2 modifier, c0.g_2 composer, final int changed, final int defaults) {
        c0.g_2 restartGroup = composer.v(1302968224);
        Object ignored = c0.r_2.a;
        int dirty = changed;
        if ((defaults & 1) != 0) {
            // A defaulted number is treated as static, so no change check is made for it.
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            // Bit 4 marks the number as changed since the last composition, bit 2 as unchanged.
            dirty |= restartGroup.l(number) ? 4 : 2;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            // Same scheme for the modifier, shifted three bits: 32 means changed, 16 unchanged.
            dirty |= restartGroup.I(modifier) ? 32 : 16;
        }
        // The body is skipped only when both parameters are known unchanged (masked value 18) and
        // the composer allows skipping.
        if (((dirty & 91) ^ 18) != 0 || !restartGroup.z()) {
            if (modifierDefault != 0) {
                int modifierFlags = n0.g_2.g;
                modifier = n0.g_2.a_2.l;
            }
            // The label text is the number prefixed with "+", for example 3 becomes "+3"; only the
            // modifier bits are passed on.
            LabelText(l2.d_2.h("+", number), modifier, restartGroup, dirty & 112, 0);
        } else {
            restartGroup.g();
        }
        v1_2 endRestartGroup = restartGroup.L();
        if (endRestartGroup != null) {
            // Captured so a restart reuses the resolved modifier instead of re-applying the
            // default.
            final n0.g_2 currentModifier = modifier;
            // Re-invokes this composable when its scope is recomposed.
            class PlusLabelUpdate extends Lambda implements Function2 {
                PlusLabelUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((c0.g_2) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(c0.g_2 nextComposer, int flags) {
                    // Passes the original defaults so the default modifier is resolved again on
                    // restart.
                    PlusLabel(number, currentModifier, nextComposer, changed | 1, defaults);
                }
            }
            endRestartGroup.a(new PlusLabelUpdate());
        }
    }

    public static final void LabelText(final String text, n0.g_2 modifier, c0.g_2 composer, final int changed, final int defaults) {
        l2.d_2.d(text, "text");
        c0.g_2 restartGroup = composer.v(-1656638358);
        Object ignored = c0.r_2.a;
        int dirty = changed;
        if ((defaults & 1) != 0) {
            dirty |= 6;
        } else if ((changed & 14) == 0) {
            // The text's changed bit comes from comparing it with the value remembered in the
            // previous composition.
            dirty |= restartGroup.I(text) ? 4 : 2;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartGroup.I(modifier) ? 32 : 16;
        }
        if (((dirty & 91) ^ 18) != 0 || !restartGroup.z()) {
            if (modifierDefault != 0) {
                modifier = n0.g_2.a_2.l;
            }
            n0.g_2 wrapped = c1_2.p(modifier, null, false, 3);
            float size = 24;
            // The label is drawn on a 24 by 24 background, clipped to a shape of size 50.
            n0.g_2 background = e.d_2.s(c1_2.d(wrapped, size, size), q4.a_2.k, v.g_2.a(50));
            float startPadding;
            // Both horizontal paddings are 6, with no vertical padding.
            float endPadding = startPadding = 6;
            n0.g_2 padded = e.d_2.K(background, startPadding, 0.0F, endPadding, 0.0F, 10);
            n0.a_2 center = n0.a_2.a_3.d;
            restartGroup.h(-1990474327);
            e1.s_2 measurePolicyRememberBox = t.f_2.d(center, false, restartGroup, 6);
            restartGroup.h(1376089394);
            x1.b_2 density = restartGroup.M(q0_2.e_4);
            x1.j_2 layoutDirection = restartGroup.M(q0_2.j_3);
            w1_2 viewConfiguration = restartGroup.M(q0_2.n_3);
            g1.a_2.a_3 companion = g1.a_2.d_4;
            Objects.requireNonNull(companion);
            Function0<g1.a_2> nodeFactory = g1.a_2.a_3.b_4;
            Function3<x1_2<g1.a_2>, c0.g_2, Integer, Unit> materializer = e1.p_2.b(padded);
            // Layout nodes can only be emitted under the expected applier; any other applier ends
            // here with an exception.
            if (!(restartGroup.H() instanceof c0.d_2)) {
                e.d_2.C();
                throw null;
            }
            restartGroup.y();
            // A new node is created only while inserting; otherwise the existing node is reused.
            if (restartGroup.q()) {
                restartGroup.c(nodeFactory);
            } else {
                restartGroup.t();
            }
            o.g_2.a(restartGroup, restartGroup, "composer", companion);
            // Measure policy, density, layout direction and view configuration are written in this
            // order to the node.
            n2_2.b(restartGroup, measurePolicyRememberBox, g1.a_2.a_3.e_4);
            Objects.requireNonNull(companion);
            n2_2.b(restartGroup, density, g1.a_2.a_3.d_4);
            Objects.requireNonNull(companion);
            n2_2.b(restartGroup, layoutDirection, g1.a_2.a_3.f);
            Objects.requireNonNull(companion);
            x1_2 updater = y.b_2.a(restartGroup, viewConfiguration, g1.a_2.a_3.g, restartGroup, "composer", restartGroup);
            Integer materializerFlags = 0;
            ((j0.b_2) (Object) materializer).M(updater, restartGroup, materializerFlags);
            restartGroup.h(2058660585);
            restartGroup.h(-1253629305);
            // Keeps the text's changed bits and adds fixed flags for the constant color and font
            // size arguments.
            int textFlags = (dirty & 14) | 3456;
            s0.q_2.a_2 colorCompanion = s0.q_2.b;
            n3_2.b(text, null, s0.q_2.d, l1.f_2.t(17), null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, restartGroup, textFlags, 0, 65522);
            o.e_2.a(restartGroup);
        } else {
            restartGroup.g();
        }
        v1_2 endRestartGroup = restartGroup.L();
        if (endRestartGroup != null) {
            final n0.g_2 currentModifier = modifier;
            // Re-invokes this composable when its scope is recomposed.
            class LabelTextUpdate extends Lambda implements Function2 {
                LabelTextUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj2, Object obj3) {
                    invoke((c0.g_2) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(c0.g_2 nextComposer, int flags) {
                    LabelText(text, currentModifier, nextComposer, changed | 1, defaults);
                }
            }
            endRestartGroup.a(new LabelTextUpdate());
        }
    }
}
