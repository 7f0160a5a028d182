/*
 * Wraps a raw style int, where 0 is Normal and 1 is Italic, with equality and hashing by that int
 * alone; describe turns an int into its name without needing an instance.
 */
package font;

public final class FontStyle {
    /**
     * Raw style value.
     */
    public final int value;

    // Constructor
    public FontStyle(int rawValue) {
        value = rawValue;
    }

    // Comparison
    @Override
    public boolean equals(Object other) {
        // Two FontStyle objects are equal when their raw ints match, which keeps equals consistent
        // with hashCode.
        if (other instanceof FontStyle) {
            return value == ((FontStyle) other).value;
        }
        return false;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(value);
    }

    public static String describe(int value) {
        // Worked cases: 0 gives "Normal", 1 gives "Italic", and any other int, such as 2 or -1,
        // gives "Invalid".
        return matches(value, Normal) ? "Normal" : (matches(value, Italic) ? "Italic" : "Invalid");
    }

    @Override
    public String toString() {
        return describe(value);
    }

    // Style values
    static final int Normal = 0;
    static final int Italic = 1;

    public static boolean matches(int value, int value2) {
        return value == value2;
    }

}
