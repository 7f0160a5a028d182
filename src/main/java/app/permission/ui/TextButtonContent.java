/*
 * Row content for a text button that draws text in AppColors.primary, leaving the other Text
 * settings at their defaults.
 */
package app.permission.ui;

import theme.AppColors;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import material.TextKt;

/** Content of the TextButton. */
public final class TextButtonContent extends Lambda implements Function3 {
   public final String text;

  @Override
  public Object invoke(Object o1, Object o2, Object o3) {
    RowScope rowScope = (RowScope) o1;
    Composer composer = (Composer) o2;
    int changed = ((Number) o3).intValue();
    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
    // Skipping needs (changed & 81) to equal 16 and a skipping composer. A changed value of 16
    // gives 0 and skips, while 17 gives 17 & 81 = 17, then ^16 = 1, and redraws.
    if ((changed & 81 ^ 16) == 0 && composer.getSkipping()) {
      composer.skipToGroupEnd();
    } else {
      TextKt.Text(text, null, AppColors.primary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, null, null, composer, 384, 0, 65530);
    }
    return Unit.INSTANCE;
  }

   public TextButtonContent(String text) {
     super(3);
     this.text = text;
   }
}
