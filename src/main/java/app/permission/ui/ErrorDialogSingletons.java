package app.permission.ui;

import y.n3_2;
import y.s3_2;

/**
 * Holds the title and text composables for the cannot-connect dialog. Both are built once when the
 * class loads and are shared by every dialog.
 */
public final class ErrorDialogSingletons {
    public static final ErrorDialogSingletons INSTANCE = new ErrorDialogSingletons();

    public static i8.p_2<c0.g_2, Integer, y7.o_2> title = (i8.p_2<c0.g_2, Integer, y7.o_2>) (i8.p_2) e.d_2.y(
            -985532503, false, CannotConnectTitle.INSTANCE);

    public static i8.p_2<c0.g_2, Integer, y7.o_2> text = (i8.p_2<c0.g_2, Integer, y7.o_2>) (i8.p_2) e.d_2.y(
            -985532098, false, CannotConnectText.INSTANCE);

    public static final class CannotConnectText extends j8.j_2 implements i8.p_2 {
        public static final CannotConnectText INSTANCE = new CannotConnectText();

        public CannotConnectText() {
            super(2);
        }

        @Override
        public Object N(Object obj, Object obj2) {
            c0.g_2 composer = (c0.g_2) obj;
            // Composes unless (flags & 11) == 2 and z() holds. Bit 0 alone forces a compose, e.g.
            // 3 & 11 = 3.
            if ((((Number) obj2).intValue() & 11) != 2 || !composer.z()) {
                String message = r0.g_2.W(com.apple.trackerdetect.R.string.cannotConnectText, composer);
                long color;
                // Text color follows the dark theme setting
                if (e.d_2.D(composer)) {
                    s0.q_2.a_2 colors = s0.q_2.b;
                    color = s0.q_2.d;
                } else {
                    s0.q_2.a_2 colors = s0.q_2.b;
                    color = s0.q_2.c;
                }
                n3_2.b(message, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null,
                        composer, 0, 0, 65530);
            } else {
                composer.g();
            }
            return y7.o_2.a;
        }
    }

    public static final class CannotConnectTitle extends j8.j_2 implements i8.p_2 {
        public static final CannotConnectTitle INSTANCE = new CannotConnectTitle();

        public CannotConnectTitle() {
            super(2);
        }

        @Override
        public Object N(Object obj, Object obj2) {
            c0.g_2 composer = (c0.g_2) obj;
            // Uses the same compose-or-skip rule as CannotConnectText.
            if ((((Number) obj2).intValue() & 11) != 2 || !composer.z()) {
                // Unlike the body text, the title also passes a font weight and a style read from
                // the composition.
                String titleText = r0.g_2.W(com.apple.trackerdetect.R.string.cannotConnectTitle, composer);
                p1.h_2.a_2 weights = p1.h_2.m;
                p1.h_2 weight = p1.h_2.t_3;
                Object marker = c0.r_2.a;
                l1.s_2 style = composer.M(s3_2.a_5).e;
                long color;
                // Text color follows the dark theme setting
                if (e.d_2.D(composer)) {
                    s0.q_2.a_2 colors = s0.q_2.b;
                    color = s0.q_2.d;
                } else {
                    s0.q_2.a_2 colors = s0.q_2.b;
                    color = s0.q_2.c;
                }
                n3_2.b(titleText, null, color, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, null, style,
                        composer, 196608, 0, 32730);
            } else {
                composer.g();
            }
            return y7.o_2.a;
        }
    }
}
