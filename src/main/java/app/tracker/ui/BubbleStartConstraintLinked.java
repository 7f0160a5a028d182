/*
 * Constraint block that places an element over a captured reference. ItemsListContent uses it to
 * put the marker on the background circle.
 */
package app.tracker.ui;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Pins all four sides to the given reference.
 */
public final class BubbleStartConstraintLinked extends Lambda implements Function1 {
    public final ConstrainedLayoutReference ref;

    public BubbleStartConstraintLinked(ConstrainedLayoutReference ref) {
        super(1);
        this.ref = ref;
    }

    @Override
    public Object invoke(Object receiver) {
        ConstrainScope constrainScope = (ConstrainScope) receiver;
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        // No width or height is set, so the element keeps its own size. With both edge pairs
        // linked, it is centred inside the reference's bounds.
        constrainScope.getTop().linkTo(ref.getTop(), 0.0F);

        constrainScope.getStart().linkTo(ref.getStart(), 0.0F);
        constrainScope.getEnd().linkTo(ref.getEnd(), 0.0F);

        constrainScope.getBottom().linkTo(ref.getBottom(), 0.0F);
        return Unit.INSTANCE;
    }
}
