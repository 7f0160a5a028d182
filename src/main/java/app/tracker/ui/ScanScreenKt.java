package app.tracker.ui;

import androidx.compose.ui.platform.q0_2;
import androidx.compose.ui.platform.w1_2;

import c0.f1_2;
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
import t.w0_2;

import viewmodel.AccessoryViewModel;

public final class ScanScreenKt {
    public static final void ScanScreen(AccessoryViewModel accessoryViewModel, c0.g_2 composer, final int changed) {
        l2.d_2.d(accessoryViewModel, "viewModel");
        c0.g_2 restartGroup = composer.v(-792241648);
        Object ignored = c0.r_2.a;
        // With no parameters besides the view model, the body runs unless the composer allows a
        // skip.
        if ((changed & 1) != 0 || !restartGroup.z()) {
            n0.a_2.c_2 vertical = n0.a_2.a_3.g;
            restartGroup.h(-1989997165);
            n0.g_2.a_2 companion = n0.g_2.a_2.l;
            t.d_2 arrangement = t.d_2.a;
            // The row centers its children vertically.
            e1.s_2 measurePolicyRowMeasurePolicy = w0_2.a(t.d_2.b, vertical, restartGroup, 48);
            restartGroup.h(1376089394);
            f1_2<x1.b_2> localDensity = q0_2.e_4;
            x1.b_2 density = restartGroup.M(localDensity);
            f1_2<x1.j_2> localLayoutDirection = q0_2.j_3;
            x1.j_2 layoutDirection = restartGroup.M(localLayoutDirection);
            f1_2<w1_2> localViewConfiguration = q0_2.n_3;
            w1_2 viewConfiguration = restartGroup.M(localViewConfiguration);
            g1.a_2.a_3 nodeCompanion = g1.a_2.d_4;
            Objects.requireNonNull(nodeCompanion);
            Function0<g1.a_2> nodeFactory = g1.a_2.a_3.b_4;
            // Rows and columns share the node factory and setters, so they are read only once.
            Function3<x1_2<g1.a_2>, c0.g_2, Integer, Unit> rowMaterializer = e1.p_2.b(companion);
            if (!(restartGroup.H() instanceof c0.d_2)) {
                e.d_2.C();
                throw null;
            }
            restartGroup.y();
            if (restartGroup.q()) {
                restartGroup.c(nodeFactory);
            } else {
                restartGroup.t();
            }
            o.g_2.a(restartGroup, restartGroup, "composer", nodeCompanion);
            Function2<g1.a_2, e1.s_2, Unit> setMeasurePolicy = g1.a_2.a_3.e_4;
            n2_2.b(restartGroup, measurePolicyRowMeasurePolicy, setMeasurePolicy);
            Objects.requireNonNull(nodeCompanion);
            Function2<g1.a_2, x1.b_2, Unit> setDensity = g1.a_2.a_3.d_4;
            n2_2.b(restartGroup, density, setDensity);
            Objects.requireNonNull(nodeCompanion);
            Function2<g1.a_2, x1.j_2, Unit> setLayoutDirection = g1.a_2.a_3.f;
            n2_2.b(restartGroup, layoutDirection, setLayoutDirection);
            Objects.requireNonNull(nodeCompanion);
            Function2<g1.a_2, w1_2, Unit> setViewConfiguration = g1.a_2.a_3.g;
            x1_2 rowUpdater = y.b_2.a(restartGroup, viewConfiguration, setViewConfiguration, restartGroup, "composer", restartGroup);
            Integer rowFlags = 0;
            ((j0.b_2) (Object) rowMaterializer).M(rowUpdater, restartGroup, rowFlags);
            restartGroup.h(2058660585);
            restartGroup.h(-326682362);
            // The column fills the available width.
            n0.g_2 columnModifier = c1_2.g(companion, 0.0F, 1);
            n0.a_2.b_2 horizontal = n0.a_2.a_3.i;
            restartGroup.h(-1113030915);
            e1.s_2 measurePolicyColumnMeasurePolicy = t.l_2.a(t.d_2.c, horizontal, restartGroup, 48);
            restartGroup.h(1376089394);
            x1.b_2 columnDensity = restartGroup.M(localDensity);
            x1.j_2 columnLayoutDirection = restartGroup.M(localLayoutDirection);
            w1_2 columnViewConfiguration = restartGroup.M(localViewConfiguration);
            Objects.requireNonNull(nodeCompanion);
            Function3<x1_2<g1.a_2>, c0.g_2, Integer, Unit> columnMaterializer = e1.p_2.b(columnModifier);
            if (!(restartGroup.H() instanceof c0.d_2)) {
                e.d_2.C();
                throw null;
            }
            restartGroup.y();
            if (restartGroup.q()) {
                restartGroup.c(nodeFactory);
            } else {
                restartGroup.t();
            }
            restartGroup.F();
            l2.d_2.d(restartGroup, "composer");
            Objects.requireNonNull(nodeCompanion);
            n2_2.b(restartGroup, measurePolicyColumnMeasurePolicy, setMeasurePolicy);
            Objects.requireNonNull(nodeCompanion);
            n2_2.b(restartGroup, columnDensity, setDensity);
            Objects.requireNonNull(nodeCompanion);
            n2_2.b(restartGroup, columnLayoutDirection, setLayoutDirection);
            Objects.requireNonNull(nodeCompanion);
            n2_2.b(restartGroup, columnViewConfiguration, setViewConfiguration);
            restartGroup.k();
            l2.d_2.d(restartGroup, "composer");
            x1_2 columnUpdater = new x1_2<>(restartGroup);
            Integer columnFlags = 0;
            ((j0.b_2) (Object) columnMaterializer).M(columnUpdater, restartGroup, columnFlags);
            restartGroup.h(2058660585);
            restartGroup.h(276693625);
            NoOpAction onClick = NoOpAction.instance;
            ImageCache singletons = ImageCache.instance;
            // The button ignores clicks; its content comes from a shared cached lambda.
            y.o_2.b(onClick, null, false, null, null, null, null, null, null, ImageCache.buttonContent, restartGroup, 805306374, 510);
            // Each of these ends closes one group opened above, in reverse order; a missing or
            // extra end unbalances the composer.
            restartGroup.D();
            restartGroup.D();
            restartGroup.E();
            restartGroup.D();
            restartGroup.D();
            restartGroup.D();
            restartGroup.D();
            restartGroup.E();
            restartGroup.D();
            restartGroup.D();
        } else {
            restartGroup.g();
        }
        v1_2 endRestartGroup = restartGroup.L();
        if (endRestartGroup != null) {
            // Re-invokes this composable when its scope is recomposed.
            class ScanScreenUpdate extends Lambda implements Function2 {
                ScanScreenUpdate() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj2, Object obj3) {
                    invoke((c0.g_2) obj2, ((Number) obj3).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(c0.g_2 nextComposer, int flags) {
                    // The view model is captured as is; no change tracking is done for it.
                    ScanScreen(accessoryViewModel, nextComposer, changed | 1);
                }
            }
            endRestartGroup.a(new ScanScreenUpdate());
        }
    }
}
