package app.tracker.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Makes the shadow box cover the bubble reference.
 */
public final class BubbleStartConstraint extends Lambda implements Function1 {
    public final a2.e_2 ref;

    public BubbleStartConstraint(a2.e_2 ref) {
        super(1);
        this.ref = ref;
    }

    @Override
    public Object invoke(Object receiver) {
        a2.a_2 constrainScope = (a2.a_2) receiver;
        Intrinsics.checkNotNullParameter(constrainScope, "$this$constrainAs");
        // Opposing edges are tied to the ref and both dimensions use fill-to-constraints, so this
        // box matches the bubble's size.
        a2.a_2.i_2.b(constrainScope.e_4, ref.c, 0.0F, 2);
        a2.a_2.i_2.b(constrainScope.g_4, ref.e, 0.0F, 2);

        a2.a_2.j_2.a(constrainScope.d_4, ref.b, 0.0F, 2);
        a2.a_2.j_2.a(constrainScope.f_4, ref.d, 0.0F, 2);

        a2.m_2 fillToConstraints = a2.m_2.m;
        a2.o_2 widthValue = new a2.o_2(fillToConstraints);
        Intrinsics.checkNotNullParameter(widthValue, "value");
        constrainScope.b_4.add(new a2.d_2(constrainScope, widthValue));

        a2.o_2 heightValue = new a2.o_2(fillToConstraints);
        Intrinsics.checkNotNullParameter(heightValue, "value");
        constrainScope.b_4.add(new a2.c_2(constrainScope, heightValue));

        return Unit.INSTANCE;
    }
}
