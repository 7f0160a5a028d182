/*
 * Stateless constraint block, shared through one instance, that ItemsListContent applies to the
 * background circle.
 */
package app.tracker.ui;

import androidx.constraintlayout.compose.ConstrainScope;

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
        ConstrainScope constrainScope = (ConstrainScope) receiver;
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        // No dimension is set, so linking opposite edges centres the element's own size. The
        // circle is 200 square in a 200-high, full-width layout, so it ends up horizontally
        // centred.
        constrainScope.getTop().linkTo(constrainScope.getParent().getTop(), 0.0F);
        constrainScope.getStart().linkTo(constrainScope.getParent().getStart(), 0.0F);
        constrainScope.getEnd().linkTo(constrainScope.getParent().getEnd(), 0.0F);
        constrainScope.getBottom().linkTo(constrainScope.getParent().getBottom(), 0.0F);
        return Unit.INSTANCE;
    }
}
