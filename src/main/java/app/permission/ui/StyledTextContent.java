/*
 * A composable lambda that draws bodyText as one Text element, coloured white on a dark system
 * theme and black otherwise.
 */
package app.permission.ui;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.runtime.Composer;
import helpers.ComposeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import material.TextKt;

public final class StyledTextContent extends Lambda implements Function2 {
    public final String bodyText;

    public StyledTextContent(String bodyText) {
        super(2);
        this.bodyText = bodyText;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Mask 11 equals 2 only when the content is unchanged and no redraw is forced; then the
        // previous text is reused.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The theme is read on every composition, so a system theme switch recolours the text.
            // Default mask 65530 has bits 0 and 2 clear, so only the text and colour come from
            // this call.
            TextKt.Text(bodyText, null, DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ComposeColors.white() : ComposeColors.black(), 0, null, null, null, 0, null, null, 0, 0, false, 0, null, null, composer, 0, 0, 65530);
        }
        return Unit.INSTANCE;
    }
}
