/*
 * Synchronously loadable family carrying a public, mutable family name field.
 */
package font;

public final class NamedFontFamily extends BaseFontFamily {
    public String familyName;

    protected NamedFontFamily() {
        super(null);
    }
}
