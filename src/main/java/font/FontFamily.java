package font;

import coroutines.CoroutineBuilders;

public abstract class FontFamily {
    
    /**
     * Both constructor arguments are ignored here.
     */
    public FontFamily(boolean canLoadSynchronously, CoroutineBuilders builders) {
    }

    // A FontFamily that is always null.
    public static final FontFamily NullFamily = null;

    // Shared empty FontFamily.
    public static final BaseFontFamily EmptyFamily = new EmptyFontFamily();
   
}
