package app.permission.ui;

import theme.AppColors;

import y.n3_2;

public final class TextButtonLabel2 extends j8.j_2 implements i8.q_2 {
    public final String label;

    public TextButtonLabel2(String label) {
        this.label = label;
        super(3);
    }

    @Override
    public Object M(Object obj, Object obj2, Object obj3) {
        t.x0_2 rowScope = (t.x0_2) obj;
        c0.g_2 composer = (c0.g_2) obj2;
        int intValue = ((Number) obj3).intValue();
        l2.d_2.d(rowScope, "$this$TextButton");
        // This reads (flags & 81) == 16. 81 covers bits 0, 4 and 6, so a call with bit 0 set is
        // always composed.
        if ((intValue & 81 ^ 16) == 0 && composer.z()) {
            composer.g();
        } else {
            // Unlike the menu item labels, this label passes an explicit color from AppColors.
            n3_2.b(this.label, null, AppColors.buttonLabel, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null,
                    null, composer, 384, 0, 65530);
        }
        return y7.o_2.a;
    }
}
