package app.permission.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Constraint for the header, placing its top and start edges on the parent's matching anchors.
 */
public final class TopAnchorConstraint extends Lambda implements Function1 {
    public static final TopAnchorConstraint INSTANCE = new TopAnchorConstraint();

    public TopAnchorConstraint() {
        super(1);
    }

    @Override
    public Object invoke(Object o1) {
        a2.a_2 constrainScope = (a2.a_2) o1;
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        // The last argument 2 leaves the margin at its default.
        a2.a_2.i_2.b(constrainScope.e_4, constrainScope.c_4.c, 0.0F, 2);
        a2.a_2.j_2.a(constrainScope.d_4, constrainScope.c_4.b, 0.0F, 2);
        return Unit.INSTANCE;
    }
}
