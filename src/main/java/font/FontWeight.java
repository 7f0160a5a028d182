/*
 * Holds a font weight in the range 1 to 1000, checked at construction, with ordering, equality and
 * hashing all by the number alone. The static block builds nine standard weights from 100 to 900
 * in steps of 100; some become named constants, others stay local, and the alias constants point
 * at the same instances. AllWeights lists all nine in ascending order.
 */
package font;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class FontWeight implements Comparable<FontWeight> {
    
    public final int weight;

    public FontWeight(int weight) {
        this.weight = weight;
        // The bounds are inclusive: 1 and 1000 are accepted, while 0 or 1001 throw
        // IllegalArgumentException, so no out-of-range instance is ever returned.
        if (!(1 <= weight && weight <= 1000)) {
            throw new IllegalArgumentException(
                    Intrinsics.stringPlus("Font weight can be in range [1, 1000]. Current value: ", Integer.valueOf(weight)).toString()
            );
        }
    }

    @Override
    public int compareTo(FontWeight other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Orders by the number ascending, so 400 compared with 700 is negative.
        return Intrinsics.compare(weight, other.weight);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof FontWeight)) return false;
        FontWeight fontWeight = (FontWeight) obj;
        return weight == fontWeight.weight;
    }

    @Override
    public int hashCode() {
        // The weight itself is the hash, so equal weights always hash alike.
        return weight;
    }

    @Override
    public String toString() {
        return "FontWeight(weight=" + weight + ')';
    }

    public static final FontWeight Normal;
    public static final FontWeight Medium;
    public static final FontWeight SemiBold;
    public static final FontWeight Light;
    public static final FontWeight Regular;
    public static final FontWeight MediumAlias;
    public static final FontWeight Bold;

    public static final List<FontWeight> AllWeights;

    static {
        FontWeight fontWeight100 = new FontWeight(100);
        FontWeight fontWeight200 = new FontWeight(200);
        FontWeight fontWeight300 = new FontWeight(300);
        Normal = new FontWeight(400);
        Medium = new FontWeight(500);
        SemiBold = new FontWeight(600);
        FontWeight fontWeight700 = new FontWeight(700);
        FontWeight fontWeight800 = new FontWeight(800);
        FontWeight fontWeight900 = new FontWeight(900);

        // Aliases share instances: Regular is the very object Normal, so == holds between them,
        // and Light and Bold reuse the 300 and 700 objects.
        Light = fontWeight300;
        Regular = Normal;
        MediumAlias = Medium;
        Bold = fontWeight700;

        // The nine weights go in ascending order, 100 through 900.
        AllWeights = kotlin.collections.CollectionsKt.listOf(new FontWeight[]{
                fontWeight100,
                fontWeight200,
                Light,
                Regular,
                MediumAlias,
                SemiBold,
                Bold,
                fontWeight800,
                fontWeight900
        });
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    public static final Companion Companion = new Companion(null);
}
