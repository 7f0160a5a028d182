/*
 * Holds five public, fixed integer tables of different lengths (5, 7, 10, 12 and 2 entries); the
 * class only declares them, and any reader depends on each table's order staying as written.
 */
package app.res.styleables;

public final class StyleableIds {
    public static final int[] attrGroupOne = {
            16843173, 16843551, 16844359, 2130968621, 2130969043
    };
    public static final int[] attrGroupTwo = {
            2130968955, 2130968956, 2130968957, 2130968958, 2130968959,
            2130968960, 2130968961
    };
    public static final int[] attrGroupThree = {
            16844082, 16844083, 16844095, 16844143, 16844144, 2130968953, 2130968962, 2130968963,
            2130968964, 2130969515
    };
    public static final int[] attrGroupFour = {
            16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
            16844048, 16844049, 16844050, 16844051
    };
    public static final int[] attrGroupFive = {
            16843173, 16844052
    };
}
