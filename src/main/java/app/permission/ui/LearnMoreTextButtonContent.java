package app.permission.ui;

import c0.Composer;
import j8.Lambda;
import i8.Function3;
import l2.Intrinsics;
import n0.Alignment;
import n0.Modifier;
import font.FontWeight;
import t.RowScope;
import u1.TextAlign;
import y.TextKt;
import y7.Unit;

/** Content of the LearnMoreTextButton. */
public final class LearnMoreTextButtonContent extends Lambda implements Function3 {
   public final String text;
   public final long textId;
   public final int flags;

  @Override
  public Object invoke(Object o1, Object o2, Object o3) {
    RowScope p1 = (RowScope) o1;
    Composer p2 = (Composer) o2;
    int p3 = ((Number) o3).intValue();
    Intrinsics.checkNotNullParameter(p1, "$this$TextButton");
    // p3 bit 4 or 2 records whether the row scope changed; when nothing relevant changed and the
    // composer allows skipping, the text is not recomposed.
    if ((((p3 & 14) == 0 ? p3 | (p2.changed(p1) ? 4 : 2) : p3) & 91 ^ 18) == 0 && p2.getSkipping()) {
      p2.skipToGroupEnd();
    } else {
      // The low flags bits are passed through for the text and shifted left by 3 for the colour
      // argument, combined with fixed default bits.
      TextKt.Text(text, p1.align(t.c1_2.i(Modifier.Companion.l, 0.0F, 1), Alignment.Companion.f), textId, l1.f_2.t(17), null, FontWeight.r, null, 0L, null, new TextAlign(1), 0L, 0, false, 0, null, null, p2, flags & 14 | 199680 | flags << 3 & 896, 0, 64976);
    }
    return Unit.INSTANCE;
  }

   public LearnMoreTextButtonContent(String text, long textId, int flags) {
     super(3);
     this.text = text;
     this.textId = textId;
     this.flags = flags;
   }
}
