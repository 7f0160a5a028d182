/*
 * Row content for a text button that draws text in textColor at 17 sp and medium weight, filling
 * the row's width and centred vertically. flags is the caller's change mask, and some of its bits
 * are forwarded to Text.
 */
package app.permission.ui;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import helpers.TextAligns;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import material.TextKt;

/** Content of the LearnMoreTextButton. */
public final class LearnMoreTextButtonContent extends Lambda implements Function3 {
   public final String text;
   public final long textColor;
   public final int flags;

  @Override
  public Object invoke(Object o1, Object o2, Object o3) {
    RowScope rowScope = (RowScope) o1;
    Composer composer = (Composer) o2;
    int changed = ((Number) o3).intValue();
    Intrinsics.checkNotNullParameter(rowScope, "$this$TextButton");
    // changed bit 4 or 2 records whether the row scope changed; when nothing relevant changed and the
    // composer allows skipping, the text is not recomposed.
    if ((((changed & 14) == 0 ? changed | (composer.changed(rowScope) ? 4 : 2) : changed) & 91 ^ 18) == 0 && composer.getSkipping()) {
      // Tracing a changed value of 16: with the row scope unchanged it becomes 18, and (18 & 91) ^
      // 18 is 0, so skipping is allowed. If the row scope changed it becomes 20, and 20 & 91 is
      // 16, so the text is redrawn.
      composer.skipToGroupEnd();
    } else {
      // The mask passed to Text keeps flags & 14 and moves flags bits valued 16 to 64 up three
      // places. For example, flags 112 shifts to 896, so the mask becomes 199680 | 896 = 200576.
      TextKt.Text(text, rowScope.align(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getCenterVertically()), textColor, TextUnitKt.getSp(17), null, FontWeight.Companion.getMedium(), null, 0L, null, TextAligns.box(1), 0L, 0, false, 0, null, null, composer, flags & 14 | 199680 | flags << 3 & 896, 0, 64976);
    }
    return Unit.INSTANCE;
  }

   public LearnMoreTextButtonContent(String text, long textColor, int flags) {
     super(3);
     this.text = text;
     this.textColor = textColor;
     this.flags = flags;
   }
}
