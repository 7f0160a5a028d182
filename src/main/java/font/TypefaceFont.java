/*
 * A Font that also exposes an Android Typeface through getTypeface.
 */
package font;

import android.graphics.Typeface;

public interface TypefaceFont extends Font {

    Typeface getTypeface();

}
