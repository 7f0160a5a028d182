package app.permission.ui;

import c0.Composer;
import i8.Function2;
import j8.Lambda;
import s0.Color;
import y.TextKt;
import y7.Unit;

/**
 * Same as StyledText, but uses the default style and weight; only the colour is set, chosen by
 * e.d_2.D.
 */
public final class PlainText extends Lambda implements Function2<Composer, Integer, Unit> {
    public final String text;

    public PlainText(String text) {
        super(2);
        this.text = text;
    }

    @Override  // i8.Function2
    public Unit invoke(Composer composer, Integer num) {
        long textColor;
        Composer innerComposer = composer;
        if ((num.intValue() & 11 ^ 2) != 0 || !innerComposer.z()) {
            String str = this.text;
            if (e.d_2.D(innerComposer)) {
                Color.Companion colorCompanion = Color.b;
                textColor = Color.d;
            } else {
                Color.Companion colorCompanion = Color.b;
                textColor = Color.c;
            }
            // Mask 65530 leaves every argument except the text and colour at its default.
            TextKt.b(str, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, innerComposer, 0, 0, 65530);
        } else {
            innerComposer.g();
        }
        return Unit.INSTANCE;
    }
}
