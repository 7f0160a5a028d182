package app.permission.ui;

import androidx.compose.ui.platform.w1_2;

import c0.n2_2;
import c0.x1_2;

import viewmodel.AccessoryViewModel;

import java.util.Objects;

public final class PermissionDialogContent extends j8.j_2 implements i8.p_2 {
    public final c0.w0_2<Boolean> showDialog;
    public final AccessoryViewModel viewModel;
    public final boolean nfcEnabled;
    public final String buttonLabel;

    public PermissionDialogContent(c0.w0_2<Boolean> showDialog, AccessoryViewModel viewModel, boolean nfcEnabled,
            String buttonLabel) {
        this.showDialog = showDialog;
        this.viewModel = viewModel;
        this.nfcEnabled = nfcEnabled;
        this.buttonLabel = buttonLabel;
        super(2);
    }

    @Override
    public Object N(Object obj, Object obj2) {
        c0.g_2 composer = (c0.g_2) obj;
        // Because & binds tighter than ^, this reads (flags & 0xb) == 2. Flags 2 give 2 ^ 2 = 0.
        // Flags 3 (bit 0 set) give 1, so they never take the skip branch.
        if ((((Number) obj2).intValue() & 0xb ^ 2) == 0 && composer.z()) {
            composer.g();
        } else {
            c0.w0_2<Boolean> dialogState = this.showDialog;
            AccessoryViewModel model = this.viewModel;
            boolean enabled = this.nfcEnabled;
            String label = this.buttonLabel;
            composer.h(-1113030915);
            Object marker = c0.r_2.a;
            n0.g_2.a_2 modifier = n0.g_2.a_2.l;
            t.d_2 arrangement = t.d_2.a;
            e1.s_2 measurePolicy = t.l_2.a(t.d_2.c, n0.a_2.a_3.h, composer, 0);
            composer.h(1376089394);
            x1.b_2 density = composer.M(androidx.compose.ui.platform.q0_2.e_4);
            x1.j_2 layoutDirection = composer.M(androidx.compose.ui.platform.q0_2.j_3);
            w1_2 viewConfiguration = composer.M(androidx.compose.ui.platform.q0_2.n_3);
            Objects.requireNonNull(g1.a_2.d_4);
            i8.a_2<g1.a_2> nodeFactory = g1.a_2.a_3.b_4;
            i8.q_2<x1_2<g1.a_2>, c0.g_2, Integer, y7.o_2> content = e1.p_2.b(modifier);
            // Composition stops here unless H() returns a c0.d_2. If C returns normally, throw
            // null raises a NullPointerException.
            if (!(composer.H() instanceof c0.d_2)) {
                e.d_2.C();
                throw null;
            }
            composer.y();
            if (composer.q()) {
                composer.c(nodeFactory);
            } else {
                composer.t();
            }
            composer.F();
            l2.d_2.d(composer, "composer");
            // The measure policy, density and layout direction read above are written onto the
            // node in this order before its content is composed.
            n2_2.b(composer, measurePolicy, g1.a_2.a_3.e_4);
            n2_2.b(composer, density, g1.a_2.a_3.d_4);
            n2_2.b(composer, layoutDirection, g1.a_2.a_3.f);
            x1_2 skippableUpdate = y.b_2.a(composer, viewConfiguration, g1.a_2.a_3.g, composer, "composer", composer);
            Integer integer = 0;
            ((j0.b_2) (Object) content).M(skippableUpdate, composer, integer);
            composer.h(2058660585);
            composer.h(276693625);
            // The dismiss path and the confirm button both receive the same dialogState and model.
            DismissErrorDialog onDismiss = new DismissErrorDialog(dialogState, model);
            j0.a_2 confirmButton = e.d_2.x(composer, -819892455, true,
                    new ErrorDialogButton(model, enabled, dialogState, label));
            ErrorDialogSingletons singletons = ErrorDialogSingletons.INSTANCE;
            // Title and text are static fields, so every composition passes the same lambda
            // instances.
            y.h_2.a(onDismiss, (i8.p_2) confirmButton, null, null, ErrorDialogSingletons.title,
                    ErrorDialogSingletons.text, null, 0L, 0L, null, composer, 221232, 972);
            o.e_2.a(composer);
        }
        return y7.o_2.a;
    }
}
