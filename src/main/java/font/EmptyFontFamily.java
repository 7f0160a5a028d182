/*
 * Stateless BaseFontFamily subclass; FontFamily.EmptyFamily holds its one shared instance.
 */
package font;

public final class EmptyFontFamily extends BaseFontFamily {
    public EmptyFontFamily() { super(null); }
}
