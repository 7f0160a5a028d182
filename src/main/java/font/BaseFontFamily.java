package font;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base for families that load synchronously; the marker argument is ignored.
 */
public abstract class BaseFontFamily extends FontFamily {
    public BaseFontFamily(DefaultConstructorMarker marker) {
        super(true, null);
    }
}
