package app.tracker.ui;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Links one edge of the list to the given reference with a -6 margin and spans the parent horizontally.
 */
public final class ListTopConstraint extends Lambda implements Function1 {
    public final ConstrainedLayoutReference ref;

    public ListTopConstraint(ConstrainedLayoutReference ref) {
        super(1);
        this.ref = ref;
    }

    @Override
    public Object invoke(Object receiver) {
        ConstrainScope constrainScope = (ConstrainScope) receiver;
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        // Margin -6 overlaps the marker by 6 units; the horizontal edges come from the parent,
        // not the ref.
        constrainScope.getBottom().linkTo(ref.getTop(), -6);

        constrainScope.getStart().linkTo(constrainScope.getParent().getStart(), 0.0F);
        constrainScope.getEnd().linkTo(constrainScope.getParent().getEnd(), 0.0F);
        return Unit.INSTANCE;
    }
}
