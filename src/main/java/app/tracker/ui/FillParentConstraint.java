package app.tracker.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Pins all four sides to the parent without offsets.
 */
public final class FillParentConstraint extends Lambda implements Function1 {
    public static final FillParentConstraint INSTANCE = new FillParentConstraint();

    public FillParentConstraint() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        a2.a_2 constrainScope = (a2.a_2) receiver;
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        // No sizing rule is added, so the element keeps its own size centred between its anchors.
        a2.a_2.i_2.b(constrainScope.e_4, constrainScope.c_4.c, 0.0F, 2);
        a2.a_2.j_2.a(constrainScope.d_4, constrainScope.c_4.b, 0.0F, 2);
        a2.a_2.j_2.a(constrainScope.f_4, constrainScope.c_4.d, 0.0F, 2);
        a2.a_2.i_2.b(constrainScope.g_4, constrainScope.c_4.e, 0.0F, 2);
        return Unit.INSTANCE;
    }
}
