package app.tracker.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Constraints for the bubble inside its container.
 */
public final class CenterConstraint extends Lambda implements Function1 {
    public static final CenterConstraint INSTANCE = new CenterConstraint();

    public CenterConstraint() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        a2.a_2 constrainScope = (a2.a_2) receiver;
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        // Three edges are pinned to the parent and the fourth is left free, so the bubble keeps
        // its own height.
        a2.a_2.i_2.b(constrainScope.e_4, constrainScope.c_4.c, 0.0F, 2);
        a2.a_2.j_2.a(constrainScope.d_4, constrainScope.c_4.b, 0.0F, 2);
        a2.a_2.j_2.a(constrainScope.f_4, constrainScope.c_4.d, 0.0F, 2);
        return Unit.INSTANCE;
    }
}
