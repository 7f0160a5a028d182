/*
 * Constraint block for the header's constrainAs call in MoreMenu. It links the element's top to
 * the parent's top and its start to the parent's start, both with margin zero, and returns Unit.
 */
package app.permission.ui;

import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TopAnchorConstraint extends Lambda implements Function1 {
    public static final TopAnchorConstraint INSTANCE = new TopAnchorConstraint();

    public TopAnchorConstraint() {
        super(1);
    }

    @Override
    public Object invoke(Object o1) {
        ConstrainScope constrainScope = (ConstrainScope) o1;
        // A null scope throws here, before either link is made.
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        // The margin 0 is the default one.
        constrainScope.getTop().linkTo(constrainScope.getParent().getTop(), 0.0F);
        constrainScope.getStart().linkTo(constrainScope.getParent().getStart(), 0.0F);
        return Unit.INSTANCE;
    }
}
