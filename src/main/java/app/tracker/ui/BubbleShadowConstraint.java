/*
 * Constraint block for constrainAs that gives an element the bounds of a captured reference.
 * BubbleContainer builds it once per bubble reference and remembers it.
 */
package app.tracker.ui;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.Dimension;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Makes the shadow box cover the bubble reference.
 */
public final class BubbleShadowConstraint extends Lambda implements Function1 {
    public final ConstrainedLayoutReference ref;

    public BubbleShadowConstraint(ConstrainedLayoutReference ref) {
        super(1);
        this.ref = ref;
    }

    @Override
    public Object invoke(Object receiver) {
        ConstrainScope constrainScope = (ConstrainScope) receiver;
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        // All four edges go to the reference with zero margin. Together with the
        // fill-to-constraints width and height below, the element takes exactly the reference's
        // size instead of its own content size, which is what lets the shadow match the bubble.
        constrainScope.getTop().linkTo(ref.getTop(), 0.0F);
        constrainScope.getBottom().linkTo(ref.getBottom(), 0.0F);

        constrainScope.getStart().linkTo(ref.getStart(), 0.0F);
        constrainScope.getEnd().linkTo(ref.getEnd(), 0.0F);

        Dimension fillToConstraints = Dimension.Companion.getFillToConstraints();
        Intrinsics.checkNotNullParameter(fillToConstraints, "value");
        constrainScope.setWidth(fillToConstraints);

        Intrinsics.checkNotNullParameter(fillToConstraints, "value");
        constrainScope.setHeight(fillToConstraints);

        return Unit.INSTANCE;
    }
}
