/*
 * Constraint block for a constrainAs call. It links the element's top to the parent's top with
 * margin 12 and its end to the parent's end. The one shared INSTANCE holds no state, so every call
 * can reuse it.
 */
package app.permission.ui;

import androidx.constraintlayout.compose.ConstrainScope;
import androidx.constraintlayout.compose.VerticalAnchorable;
import androidx.constraintlayout.compose.VerticalAnchor;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EndAnchorConstraint extends Lambda implements Function1 {
    public static final EndAnchorConstraint INSTANCE = new EndAnchorConstraint();

    public EndAnchorConstraint() {
        super(1);
    }

    @Override
    public Object invoke(Object o1) {
        ConstrainScope constrainScope = (ConstrainScope) o1;
        // A null scope throws here, before any link is made.
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        constrainScope.getTop().linkTo(constrainScope.getParent().getTop(), 12);
        VerticalAnchorable anchorable = constrainScope.getEnd();
        VerticalAnchor anchor = constrainScope.getParent().getEnd();
        Objects.requireNonNull(anchorable);
        Intrinsics.checkNotNullParameter(anchor, "anchor");
        // Links to the anchor with a margin of -22.
        anchorable.linkTo(anchor, -22);
        return Unit.INSTANCE;
    }
}
