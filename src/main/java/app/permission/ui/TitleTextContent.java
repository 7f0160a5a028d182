/*
 * Composable title that draws text in bold with the current theme's h5 style, in a colour chosen
 * by the system dark-theme setting.
 */
package app.permission.ui;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.material.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;
import helpers.ComposeColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import material.TextKt;

/** Content of the TitleText. */
public final class TitleTextContent extends Lambda implements Function2 {
   public final String text;

  @Override
  public Object invoke(Object o1, Object o2) {
    Composer composer = (Composer) o1;
    int changed = ((Number) o2).intValue();
    // Composition is skipped only when (changed & 11) equals 2 and the composer is skipping, as
    // with changed 2. A changed value of 3 gives 1 and redraws.
    if ((changed & 11 ^ 2) == 0 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      // The style is read from LocalTypography through the composer, so it follows whatever
      // typography the enclosing theme provides.
      TextStyle style = composer.consume(TypographyKt.getLocalTypography()).getH5();
      // The text colour is white in the dark theme and black otherwise.
      TextKt.Text(text, null, DarkThemeKt.isSystemInDarkTheme(composer, 0) ? ComposeColors.white() : ComposeColors.black(), 0L, null, FontWeight.Companion.getBold(), null, 0L, null, null, 0L, 0, false, 0, null, style, composer, 196608, 0, 32730);
    }
    return Unit.INSTANCE;
  }

   public TitleTextContent(String text) {
     super(2);
     this.text = text;
   }
}
