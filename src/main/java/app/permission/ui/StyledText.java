package app.permission.ui;

import c0.Composer;
import i8.Function2;
import j8.Lambda;
import l1.TextStyle;
import font.FontWeight;
import s0.Color;
import y.TextKt;
import y.s3_2;
import y7.Unit;

/**
 * Text content lambda: draws the text with weight FontWeight.t_3 in the style taken from s3_2.a_5,
 * coloured per e.d_2.D.
 */
public final class StyledText extends Lambda implements Function2<Composer, Integer, Unit> {
    public final String text;

    public StyledText(String text) {
        super(2);
        this.text = text;
    }

    @Override  // i8.Function2
    public Unit invoke(Composer composer, Integer num) {
        long textColor;
        Composer innerComposer = composer;
        // Skipped only when the composer reports that nothing changed and skipping is allowed.
        if ((num.intValue() & 11 ^ 2) != 0 || !innerComposer.z()) {
            FontWeight.Companion fontWeightCompanion = FontWeight.m;
            FontWeight fontWeight = FontWeight.t_3;
            Object composerKey = c0.r_2.a;
            TextStyle style = innerComposer.M(s3_2.a_5).e;
            if (e.d_2.D(innerComposer)) {
                Color.Companion colorCompanion = Color.b;
                textColor = Color.d;
            } else {
                Color.Companion colorCompanion = Color.b;
                textColor = Color.c;
            }
            // 196608 marks the font weight argument as unchanged, and 32730 lists the arguments
            // left at their defaults.
            TextKt.b(this.text, null, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, null, style, innerComposer, 196608, 0, 32730);
        } else {
            innerComposer.g();
        }
        return Unit.INSTANCE;
    }
}
