package app.permission.ui;

/**
 * Constraint for the header, placing its top and start edges on the parent's matching anchors.
 */
public final class TopAnchorConstraint extends j8.j_2 implements i8.l_2 {
    public static final TopAnchorConstraint INSTANCE = new TopAnchorConstraint();

    public TopAnchorConstraint() {
        super(1);
    }

    @Override
    public Object c(Object o1) {
        a2.a_2 constrainScope = (a2.a_2) o1;
        l2.d_2.d(constrainScope, "$this$constrainAs");
        // The last argument 2 leaves the margin at its default.
        a2.a_2.i_2.b(constrainScope.e_4, constrainScope.c_4.c, 0.0F, 2);
        a2.a_2.j_2.a(constrainScope.d_4, constrainScope.c_4.b, 0.0F, 2);
        return y7.o_2.a;
    }
}
