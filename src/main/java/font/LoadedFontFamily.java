/*
 * A family built with false for FontFamily's synchronous flag; every instance equals every other
 * and hashes to 0, because its equality check compares two null constants.
 */
package font;

import kotlin.jvm.internal.Intrinsics;

public final class LoadedFontFamily extends FontFamily {

    protected LoadedFontFamily() {
        super(false, null);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof LoadedFontFamily)) return false;
        if (!Intrinsics.areEqual((Object) null, (Object) null)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        return 0;
    }

    @Override
    public String toString() {
        return "LoadedFontFamily(typeface=" + null + ')';
    }
}
