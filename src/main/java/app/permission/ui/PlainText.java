/*
 * Composable content lambda that draws the stored string with Text, choosing white or black again
 * each time it composes rather than keeping the colour.
 */
package app.permission.ui;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.Color;
import helpers.ComposeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import material.TextKt;

/**
 * Same as StyledText, but uses the default style and weight; only the colour is set, chosen by
 * isSystemInDarkTheme.
 */
public final class PlainText extends Lambda<Unit> implements Function2<Composer, Integer, Unit> {
    public final String text;

    public PlainText(String text) {
        super(2);
        this.text = text;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        long textColor;
        Composer innerComposer = composer;
        // Skips only when num's low bits say unchanged (masked value equals 2) and the composer is
        // already skipping; any other case draws the text.
        if ((num.intValue() & 11 ^ 2) != 0 || !innerComposer.getSkipping()) {
            String str = this.text;
            if (DarkThemeKt.isSystemInDarkTheme(innerComposer, 0)) {
                Color.Companion colorCompanion = Color.Companion;
                textColor = ComposeColors.white();
            } else {
                Color.Companion colorCompanion = Color.Companion;
                textColor = ComposeColors.black();
            }
            // 65530 has every bit set except 0 and 2, so only the text and colour positions are
            // left out of the default flags.
            TextKt.Text(str, null, textColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, innerComposer, 0, 0, 65530);
        } else {
            innerComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
