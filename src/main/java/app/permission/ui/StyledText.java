/*
 * Composable content lambda of the form (Composer, changed int) that draws the stored string with
 * bold weight and the theme's h5 style. The colour is white or black, chosen again on each
 * composition that is not skipped.
 */
package app.permission.ui;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import helpers.ComposeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import material.TextKt;

/**
 * Text content lambda: draws the text with weight FontWeight.Bold in the style taken from the
 * typography's h5, coloured per isSystemInDarkTheme.
 */
public final class StyledText extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final String text;

    public StyledText(String text) {
        super(2);
        this.text = text;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        long textColor;
        Composer innerComposer = composer;
        // Drawn unless num's low bits mark the lambda unchanged (masked value 2) and the composer
        // is skipping.
        if ((num.intValue() & 11 ^ 2) != 0 || !innerComposer.getSkipping()) {
            FontWeight.Companion fontWeightCompanion = FontWeight.Companion;
            FontWeight fontWeight = FontWeight.Companion.getBold();
            Object composerKey = ComposerKt.getInvocation();
            // The style comes from consume on LocalTypography, so it follows whatever typography
            // the enclosing tree provides.
            TextStyle style = innerComposer.consume(TypographyKt.getLocalTypography()).getH5();
            if (DarkThemeKt.isSystemInDarkTheme(innerComposer, 0)) {
                Color.Companion colorCompanion = Color.Companion;
                textColor = ComposeColors.white();
            } else {
                Color.Companion colorCompanion = Color.Companion;
                textColor = ComposeColors.black();
            }
            // 196608 sets bits 16 and 17, presetting the fontWeight slot so it is not compared.
            // 32730 clears bits 0, 2, 5 and 15, which are the text, colour, fontWeight and style
            // positions; every other position is flagged as a default.
            TextKt.Text(this.text, null, textColor, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, null, style, innerComposer, 196608, 0, 32730);
        } else {
            innerComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
