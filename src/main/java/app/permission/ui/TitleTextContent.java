package app.permission.ui;

import c0.Composer;
import j8.Lambda;
import i8.Function2;
import l1.TextStyle;
import font.FontWeight;
import y.TextKt;
import y.s3_2;
import s0.Color;
import y7.Unit;

/** Content of the TitleText. */
public final class TitleTextContent extends Lambda implements Function2 {
   public final String text;

  @Override
  public Object invoke(Object o1, Object o2) {
    Composer p1 = (Composer) o1;
    int p2 = ((Number) o2).intValue();
    if ((p2 & 11 ^ 2) == 0 && p1.getSkipping()) {
      p1.skipToGroupEnd();
    } else {
      // The title style comes from the ambient typography in the current composition.
      TextStyle style = p1.consume(s3_2.a_5).e;
      // The text colour switches between Color.d and Color.c depending on e.d_2.D.
      TextKt.Text(text, null, e.d_2.D(p1) ? Color.d : Color.c, 0L, null, FontWeight.t_3, null, 0L, null, null, 0L, 0, false, 0, null, style, p1, 196608, 0, 32730);
    }
    return Unit.INSTANCE;
  }

   public TitleTextContent(String text) {
     super(2);
     this.text = text;
   }
}
