package app.tracker.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.q0_2;
import androidx.compose.ui.platform.w1_2;

import c0.n2_2;
import c0.x1_2;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import t.c1_2;
import t.f1_2;
import t.w0_2;

import y.n3_2;

public final class WaitingScreenKt {
    /**
     * Centred row, 50 tall and full width, with a 28 spinner, a 16 gap and a bold centred
     * "waiting" label.
     */
    public static final void waitingScreen(Composer composer, int i10) {
        Composer composer2 = composer.v(-492114483);
        Object obj = c0.r_2.a;
        // With no arguments, i10 is nonzero only when a restart forces the body to run, so the
        // skip test is just i10 == 0.
        if ((i10 != 0) || !composer2.z()) {
            n0.a_2.c_2 verticalAlignment = n0.a_2.a_3.f;
            t.d_2 arrangement = t.d_2.a;
            t.d_2.d_3 horizontalArrangement = t.d_2.e;
            Modifier.Companion companion = Modifier.Companion.l;
            Modifier modifier = c1_2.i(c1_2.j(companion, 50), 0.0f, 1);
            composer2.h(-1989997165);
            e1.s_2 measurePolicy = w0_2.a(horizontalArrangement, verticalAlignment, composer2, 54);
            composer2.h(1376089394);
            x1.b_2 density = composer2.M(q0_2.e_4);
            x1.j_2 layoutDirection = composer2.M(q0_2.j_3);
            w1_2 viewConfiguration = composer2.M(q0_2.n_3);
            g1.a_2.a_3 aVar = g1.a_2.d_4;
            Objects.requireNonNull(aVar);
            Function0<g1.a_2> aVar2 = g1.a_2.a_3.b_4;
            Function3<x1_2<g1.a_2>, Composer, Integer, Unit> b10 = e1.p_2.b(modifier);
            // A row can only be emitted under a composer whose applier builds layout nodes;
            // anything else fails before emitting.
            if (!(composer2.H() instanceof c0.d_2)) {
                e.d_2.C();
                throw null;
            }
            composer2.y();
            // When inserting, the node is created with the factory; otherwise the existing node is
            // reused.
            if (composer2.q()) {
                composer2.c(aVar2);
            } else {
                composer2.t();
            }
            o.g_2.a(composer2, composer2, "composer", aVar);
            // Measure policy, density, layout direction and view configuration are written into
            // the node in this order before content is added.
            n2_2.b(composer2, measurePolicy, g1.a_2.a_3.e_4);
            Objects.requireNonNull(aVar);
            n2_2.b(composer2, density, g1.a_2.a_3.d_4);
            Objects.requireNonNull(aVar);
            n2_2.b(composer2, layoutDirection, g1.a_2.a_3.f);
            Objects.requireNonNull(aVar);
            x1_2 updater = y.b_2.a(composer2, viewConfiguration, g1.a_2.a_3.g, composer2, "composer", composer2);
            Integer integer = 0;
            ((j0.b_2) (Object) b10).M(updater, composer2, integer);
            composer2.h(2058660585);
            composer2.h(-326682362);
            y.w1_2.a(c1_2.k(companion, 28), theme.AppColors.primary, 0.0f, composer2, 54, 4);
            f1_2.a(c1_2.n(companion, 16), composer2, 6);
            String W = r0.g_2.W(com.apple.trackerdetect.R.string.waiting, composer2);
            s0.q_2.a_2 colorCompanion = s0.q_2.b;
            long j11 = s0.q_2.c;
            // The label uses the default text colour in the light theme and switches colour in the
            // dark theme.
            if (e.d_2.D(composer2)) {
                j11 = s0.q_2.d;
            }
            p1.h_2.a_2 fontWeightCompanion = p1.h_2.m;
            p1.h_2 fontWeight = p1.h_2.s;
            n3_2.b(W, null, j11, l1.f_2.t(17), null, fontWeight, null, 0L, null, new u1.b_2(3), 0L, 0, false, 0, null, null, composer2, 199680, 0, 64978);
            o.e_2.a(composer2);
        } else {
            composer2.g();
        }
        ScopeUpdateScope scope = composer2.L();
        if (scope != null) {
            final int i11 = i10;
            final class WaitingScreenRestartLambda extends Lambda implements Function2<Composer, Integer, Unit> {
                WaitingScreenRestartLambda() {
                    super(2);
                }

                @Override // kotlin.jvm.functions.Function2
                public Unit invoke(Composer composer, Integer num) {
                    num.intValue();
                    waitingScreen(composer, i11 | 1);
                    return Unit.INSTANCE;
                }
            }
            scope.updateScope(new WaitingScreenRestartLambda());
        }
    }
}
