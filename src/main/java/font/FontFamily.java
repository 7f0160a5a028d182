package font;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FontFamily {
    
    /**
     * Both constructor arguments are ignored here.
     */
    public FontFamily(boolean canLoadSynchronously, DefaultConstructorMarker marker) {
    }

    // A FontFamily that is always null.
    public static final FontFamily NullFamily = null;

    // Shared empty FontFamily.
    public static final BaseFontFamily EmptyFamily = new EmptyFontFamily();
   
}
