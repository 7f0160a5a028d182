package app.tracker.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Attaches the bubble tail to the bubble reference.
 */
public final class BubbleEndConstraint extends Lambda implements Function1 {
    public final a2.e_2 ref;

    public BubbleEndConstraint(a2.e_2 ref) {
        super(1);
        this.ref = ref;
    }

    @Override
    public Object invoke(Object receiver) {
        a2.a_2 constrainScope = (a2.a_2) receiver;
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        // Offset -14 overlaps the tail onto the bubble's edge; it is centred horizontally on the
        // bubble.
        constrainScope.e_4.a(ref.e, -14);

        a2.a_2.j_2.a(constrainScope.d_4, ref.b, 0.0F, 2);
        a2.a_2.j_2.a(constrainScope.f_4, ref.d, 0.0F, 2);

        return Unit.INSTANCE;
    }
}
