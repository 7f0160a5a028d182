package app.permission.ui;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Constraint for the menu button, tying its top to the parent and its end to the parent's end
 * anchor.
 */
public final class EndAnchorConstraint extends Lambda implements Function1 {
    public static final EndAnchorConstraint INSTANCE = new EndAnchorConstraint();

    public EndAnchorConstraint() {
        super(1);
    }

    @Override
    public Object invoke(Object o1) {
        a2.a_2 constrainScope = (a2.a_2) o1;
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        constrainScope.e_4.a(constrainScope.c_4.c, 12);
        a2.a_2.j_2 anchorable = constrainScope.f_4;
        a2.f_2.b_2 anchor = constrainScope.c_4.d;
        Objects.requireNonNull(anchorable);
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        // Links to the anchor with a margin of -22.
        constrainScope.b_4.add(new a2.b_2(anchorable, anchor, -22));
        return Unit.INSTANCE;
    }
}
