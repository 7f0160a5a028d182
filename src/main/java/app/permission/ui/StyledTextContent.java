package app.permission.ui;

import base.Unit;
import functions.Function2;
import graphics.Color;
import helpers.ComposeSupport;
import internal.Lambda;
import material.TextKt;
import runtime.Composer;

/**
 * Composable body that draws the dialog text, switching text color with the theme.
 */
public final class StyledTextContent extends Lambda implements Function2 {
    public final String bodyText;

    public StyledTextContent(String str) {
        super(2);
        this.bodyText = str;
    }

    @Override
    public Object N(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Bit pattern 2 in the low bits means nothing changed, so when the composer allows
        // skipping the previous output is kept.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.z()) {
            composer.g();
        } else {
            // Dark theme picks one color constant and light theme the other, so the text contrasts
            // with the surface.
            TextKt.b(bodyText, null, ComposeSupport.isDarkTheme(composer) ? Color.d : Color.c, 0, null, null, null, 0, null, null, 0, 0, false, 0, null, null, composer, 0, 0, 65530);
        }
        return Unit.a;
    }
}
