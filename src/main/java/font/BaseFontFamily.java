package font;

import coroutines.CoroutineBuilders;

/**
 * Base for families that load synchronously; the builders argument is ignored.
 */
public abstract class BaseFontFamily extends FontFamily {
    public BaseFontFamily(CoroutineBuilders builders) {
        super(true, null);
    }
}
