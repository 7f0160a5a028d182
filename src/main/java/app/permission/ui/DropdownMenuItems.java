package app.permission.ui;

import y.n3_2;

/**
 * Menu item labels for terms and acknowledgments. Each is created once at class load and reused by
 * every menu.
 */
public final class DropdownMenuItems {
    public static final DropdownMenuItems INSTANCE = new DropdownMenuItems();

    public static i8.q_2<t.x0_2, c0.g_2, Integer, y7.o_2> termsLabel = (i8.q_2<t.x0_2, c0.g_2, Integer, y7.o_2>) (i8.q_2) e.d_2.y(
            -985537989, false, TermsItemLabel.INSTANCE);

    public static i8.q_2<t.x0_2, c0.g_2, Integer, y7.o_2> acknowledgmentsLabel = (i8.q_2<t.x0_2, c0.g_2, Integer, y7.o_2>) (i8.q_2) e.d_2.y(
            -985537112, false, AcknowledgmentsItemLabel.INSTANCE);

    public static final class AcknowledgmentsItemLabel extends j8.j_2 implements i8.q_2 {
        public static final AcknowledgmentsItemLabel INSTANCE = new AcknowledgmentsItemLabel();

        public AcknowledgmentsItemLabel() {
            super(3);
        }

        @Override
        public Object M(Object obj, Object obj2, Object obj3) {
            t.x0_2 rowScope = (t.x0_2) obj;
            c0.g_2 composer = (c0.g_2) obj2;
            int intValue = ((Number) obj3).intValue();
            l2.d_2.d(rowScope, "$this$DropdownMenuItem");
            // Composes unless (flags & 81) == 16. With bit 0 set, e.g. 17 & 81 = 17, it always
            // composes.
            if ((intValue & 81 ^ 16) == 0 && composer.z()) {
                composer.g();
            } else {
                // Passes 0L for color instead of a theme color like the dialog texts.
                n3_2.b(r0.g_2.W(com.apple.trackerdetect.R.string.acknowledgments, composer), null, 0L, 0L, null, null,
                        null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
            }
            return y7.o_2.a;
        }
    }

    public static final class TermsItemLabel extends j8.j_2 implements i8.q_2 {
        public static final TermsItemLabel INSTANCE = new TermsItemLabel();

        public TermsItemLabel() {
            super(3);
        }

        @Override
        public Object M(Object obj, Object obj2, Object obj3) {
            t.x0_2 rowScope = (t.x0_2) obj;
            c0.g_2 composer = (c0.g_2) obj2;
            int intValue = ((Number) obj3).intValue();
            l2.d_2.d(rowScope, "$this$DropdownMenuItem");
            // Uses the same skip rule as AcknowledgmentsItemLabel.
            if ((intValue & 81 ^ 16) == 0 && composer.z()) {
                composer.g();
            } else {
                n3_2.b(r0.g_2.W(com.apple.trackerdetect.R.string.termsAndConditionsTitle, composer), null, 0L, 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 0, 0, 65534);
            }
            return y7.o_2.a;
        }
    }
}
