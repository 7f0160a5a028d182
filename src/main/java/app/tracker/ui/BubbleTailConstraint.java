/*
 * Constraint block that hangs an element under a captured reference, centred horizontally on it.
 */
package app.tracker.ui;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Attaches the bubble tail to the bubble reference.
 */
public final class BubbleTailConstraint extends Lambda implements Function1 {
    public final ConstrainedLayoutReference ref;

    public BubbleTailConstraint(ConstrainedLayoutReference ref) {
        super(1);
        this.ref = ref;
    }

    @Override
    public Object invoke(Object receiver) {
        ConstrainScope constrainScope = (ConstrainScope) receiver;
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        // A margin of -14 pulls the top up past the reference's bottom, so the tail overlaps the
        // bubble by 14 units instead of starting just under it.
        constrainScope.getTop().linkTo(ref.getBottom(), -14);

        constrainScope.getStart().linkTo(ref.getStart(), 0.0F);
        constrainScope.getEnd().linkTo(ref.getEnd(), 0.0F);

        return Unit.INSTANCE;
    }
}
