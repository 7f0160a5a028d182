/*
 * A Font with fixed values: style 0 and a null weight. Its equals compares only the type, since
 * the weight and style checks compare constants, so every ResourceFont equals every other and
 * hashes to 0.
 */
package font;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceFont implements Font {

    @Override
    public int getStyle() {
        return 0;
    }

    @Override
    public FontWeight getWeight() {
        return null;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ResourceFont)) return false;
        if (!Intrinsics.areEqual((Object) null, (Object) null)) return false; // weight comparison
        if (!FontStyle.matches(0, 0)) return false; // style comparison
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "ResourceFont(resId=" + 0 + ", weight=" + null + ", style=" + FontStyle.describe(0) + ')';
    }
}
