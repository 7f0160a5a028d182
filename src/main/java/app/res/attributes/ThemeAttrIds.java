/*
 * Holds one public, fixed, ordered integer table in themeAttrIds; nothing in this class reads or
 * modifies it.
 */
package app.res.attributes;

public final class ThemeAttrIds {
    public static final int[] themeAttrIds = {
            16842948,
            16842987,
            16842993,
            2130968927,
            2130968928,
            2130968929,
            2130968930,
            2130968931,
            2130969052,
            2130969295,
            2130969350,
            2130969356
    };
}
