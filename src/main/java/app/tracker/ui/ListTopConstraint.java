package app.tracker.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Links one edge of the list to the given reference with a -6 margin and spans the parent horizontally.
 */
public final class ListTopConstraint extends Lambda implements Function1 {
    public final a2.e_2 ref;

    public ListTopConstraint(a2.e_2 ref) {
        super(1);
        this.ref = ref;
    }

    @Override
    public Object invoke(Object receiver) {
        a2.a_2 constrainScope = (a2.a_2) receiver;
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        // Margin -6 overlaps the divider by 6 units; the horizontal edges come from the parent,
        // not the ref.
        constrainScope.g_4.a(ref.c, -6);

        a2.a_2.j_2.a(constrainScope.d_4, constrainScope.c_4.b, 0.0F, 2);
        a2.a_2.j_2.a(constrainScope.f_4, constrainScope.c_4.d, 0.0F, 2);
        return Unit.INSTANCE;
    }
}
