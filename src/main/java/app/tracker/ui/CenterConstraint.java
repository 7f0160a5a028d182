/*
 * Stateless constraint block, shared through one instance, that BubbleContainer applies to the
 * bubble row.
 */
package app.tracker.ui;

import androidx.constraintlayout.compose.ConstrainScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Constraints for the bubble inside its container.
 */
public final class CenterConstraint extends Lambda implements Function1 {
    public static final CenterConstraint INSTANCE = new CenterConstraint();

    public CenterConstraint() {
        super(1);
    }

    @Override
    public Object invoke(Object receiver) {
        ConstrainScope constrainScope = (ConstrainScope) receiver;
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        // Only the top is linked vertically, so the element sits at the parent's top. Linking both
        // start and end centres it horizontally.
        constrainScope.getTop().linkTo(constrainScope.getParent().getTop(), 0.0F);
        constrainScope.getStart().linkTo(constrainScope.getParent().getStart(), 0.0F);
        constrainScope.getEnd().linkTo(constrainScope.getParent().getEnd(), 0.0F);
        return Unit.INSTANCE;
    }
}
