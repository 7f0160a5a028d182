/*
 * Stateless constraint block, shared through one instance, that ItemsListPlain applies to the
 * rotating spinner.
 */
package app.tracker.ui;

import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Pins all four sides of the spinner to the parent.
 */
public final class ListEdgeConstraint extends Lambda implements Function1 {
    public static final ListEdgeConstraint INSTANCE = new ListEdgeConstraint();

    public ListEdgeConstraint() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        ConstrainScope constrainScope = (ConstrainScope) receiver;
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        // The edges are linked but no size is set, so the spinner keeps its own 200 size. It is
        // centred in the 200-high, full-width layout.
        constrainScope.getTop().linkTo(constrainScope.getParent().getTop(), 0.0F);
        constrainScope.getStart().linkTo(constrainScope.getParent().getStart(), 0.0F);
        constrainScope.getEnd().linkTo(constrainScope.getParent().getEnd(), 0.0F);
        constrainScope.getBottom().linkTo(constrainScope.getParent().getBottom(), 0.0F);
        return Unit.INSTANCE;
    }
}
