package app.tracker.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Pins all four sides to the given reference.
 */
public final class ListStartConstraint extends Lambda implements Function1 {
    public final a2.e_2 ref;

    public ListStartConstraint(a2.e_2 ref) {
        super(1);
        this.ref = ref;
    }

    @Override
    public Object invoke(Object receiver) {
        a2.a_2 constrainScope = (a2.a_2) receiver;
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        // With no sizing rule added, the element keeps its own size, centred over the ref.
        a2.a_2.i_2.b(constrainScope.e_4, ref.c, 0.0F, 2);

        a2.a_2.j_2.a(constrainScope.d_4, ref.b, 0.0F, 2);

        a2.a_2.j_2.a(constrainScope.f_4, ref.d, 0.0F, 2);

        a2.a_2.i_2.b(constrainScope.g_4, ref.e, 0.0F, 2);

        return Unit.INSTANCE;
    }
}
