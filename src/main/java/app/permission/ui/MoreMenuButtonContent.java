package app.permission.ui;

import java.util.List;

import y.m1_2;

public final class MoreMenuButtonContent extends j8.j_2 implements i8.p_2 {
    public final c0.w0_2<Boolean> expanded;
    public final i8.a_2<y7.o_2> onTermsAndConditionsClicked;
    public final int changed;
    public final i8.a_2<y7.o_2> onAcknowledgmentsClicked;

    @Override
    public Object N(Object o1, Object o2) {
        c0.g_2 composer = (c0.g_2) o1;
        // A masked value of 2 means the inputs are unchanged, and with skipping allowed the
        // earlier output is kept.
        if ((((Number) o2).intValue() & 0xb ^ 2) == 0 && composer.z()) {
            composer.g();
        } else {
            z.a_2 icons = z.a_2.a;
            w0.c_2 icon = a0.a_2.a;
            // The icon is built on the first use and cached in a shared static field; later calls
            // reuse it.
            if (icon != null) {
                l2.d_2.b(icon);
            } else {
                // Builds the "more" icon once and caches it.
                w0.c_2.a_2 builder = new w0.c_2.a_2("Filled.MoreVert", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, 96);
                int fillType = w0.m_2.a;
                s0.q_2.a_2 colorCompanion = s0.q_2.b;
                long fillColor = s0.q_2.c;
                s0.m0_2 fill = new s0.m0_2(fillColor, null);
                f.g_2 path = new f.g_2(4);
                path.B(12.0F, 8.0F);
                path.y(1.1F, 0.0F, 2.0F, -0.9F, 2.0F, -2.0F);
                path.C(-0.9F, -2.0F, -2.0F, -2.0F);
                path.C(-2.0F, 0.9F, -2.0F, 2.0F);
                path.C(0.9F, 2.0F, 2.0F, 2.0F);
                path.x();
                path.B(12.0F, 10.0F);
                path.y(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.C(0.9F, 2.0F, 2.0F, 2.0F);
                path.C(2.0F, -0.9F, 2.0F, -2.0F);
                path.C(-0.9F, -2.0F, -2.0F, -2.0F);
                path.x();
                path.B(12.0F, 16.0F);
                path.y(-1.1F, 0.0F, -2.0F, 0.9F, -2.0F, 2.0F);
                path.C(0.9F, 2.0F, 2.0F, 2.0F);
                path.C(2.0F, -0.9F, 2.0F, -2.0F);
                path.C(-0.9F, -2.0F, -2.0F, -2.0F);
                path.x();
                builder.b((List) path.m, 0, "", fill, 1.0F, null, 1.0F, 1.0F, 0, 2, 1.0F, 0.0F, 1.0F, 0.0F);
                icon = builder.d();
                a0.a_2.a = icon;
                l2.d_2.b(icon);
            }
            long tint;
            // Chooses which of the two tints to use based on the composer's theme check.
            if (e.d_2.D(composer)) {
                s0.q_2.a_2 colorCompanion = s0.q_2.b;
                tint = s0.q_2.d;
            } else {
                s0.q_2.a_2 colorCompanion = s0.q_2.b;
                tint = s0.q_2.c;
            }
            m1_2.b(icon, null, null, tint, composer, 48, 4);
            boolean isExpanded = expanded.getValue().booleanValue();
            c0.w0_2<Boolean> expandedState = expanded;
            composer.h(-3686930);
            Object composerKt = c0.r_2.a;
            boolean stateChanged = composer.I(expandedState);
            Object dismissAction = composer.i();
            int emptyFlags = c0.g_2.a_5;
            // The dismiss action is made again only when the state object changes, so the dropdown
            // keeps a stable callback.
            if (stateChanged || dismissAction == c0.g_2.a_2.b) {
                dismissAction = new MenuDismissAction(expandedState);
                composer.x(dismissAction);
            }
            composer.D();
            i8.a_2 onDismissRequest = (i8.a_2) dismissAction;
            // The dropdown is shown while isExpanded is true and calls onDismissRequest when
            // closed from outside.
            y.i_2.a(isExpanded, onDismissRequest, null, 0L, null,
                    (i8.q_2) e.d_2.x(composer, -819890971, true, new MoreMenuItems(expanded, onTermsAndConditionsClicked, changed, onAcknowledgmentsClicked)), composer, 196608, 28);
        }
        return y7.o_2.a;
    }

    public MoreMenuButtonContent(c0.w0_2<Boolean> expanded, i8.a_2<y7.o_2> onTermsAndConditionsClicked, int changed, i8.a_2<y7.o_2> onAcknowledgmentsClicked) {
        super(2);
        this.expanded = expanded;
        this.onTermsAndConditionsClicked = onTermsAndConditionsClicked;
        this.changed = changed;
        this.onAcknowledgmentsClicked = onAcknowledgmentsClicked;
    }
}
