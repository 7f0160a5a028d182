package font;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Base for families that load synchronously; the builders argument is ignored.
 */
public abstract class BaseFontFamily extends FontFamily {
    public BaseFontFamily(DefaultConstructorMarker builders) {
        super(true, null);
    }
}
