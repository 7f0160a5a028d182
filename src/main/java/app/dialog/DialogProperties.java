package app.dialog;

/**
 * Settings of a dialog window.
 *
 * In the constructor taking an int, each set bit of the mask selects the default value
 * for the matching argument.
 */
public final class DialogProperties {

    public final boolean usePlatformDefaultWidth;

    public final SecurePolicy securePolicy;

    public final boolean dismissOnBackPress;

    public final boolean dismissOnClickOutside;

    /**
     * Defaults: both dismiss flags true, securePolicy Inherit, usePlatformDefaultWidth true.
     */
    public DialogProperties() {
        SecurePolicy securePolicy = SecurePolicy.Inherit;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(securePolicy, "securePolicy");
        this.dismissOnBackPress = true;
        this.dismissOnClickOutside = true;
        this.securePolicy = securePolicy;
        this.usePlatformDefaultWidth = true;
    }

    /**
     * Mask bits 1, 2 and 4 reset dismissOnBackPress, dismissOnClickOutside and securePolicy. For
     * example, mask = 5 resets the first and third and keeps dismissOnClickOutside as passed.
     * usePlatformDefaultWidth is always true.
     */
    public DialogProperties(boolean dismissOnBackPress, boolean dismissOnClickOutside, SecurePolicy securePolicy, int mask) {
        dismissOnBackPress = (mask & 1) != 0x0 ? true : dismissOnBackPress;
        dismissOnClickOutside = (mask & 2) != 0x0 ? true : dismissOnClickOutside;
        securePolicy = (mask & 4) != 0x0 ? SecurePolicy.Inherit : securePolicy;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(securePolicy, "securePolicy");
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.securePolicy = securePolicy;
        this.usePlatformDefaultWidth = true;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DialogProperties)) {
            return false;
        }
        DialogProperties dialogProperties = (DialogProperties) obj;
        return this.dismissOnBackPress == dialogProperties.dismissOnBackPress && this.dismissOnClickOutside == dialogProperties.dismissOnClickOutside && this.securePolicy == dialogProperties.securePolicy && this.usePlatformDefaultWidth == dialogProperties.usePlatformDefaultWidth;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal instances hash equal.
        int result = (Boolean.hashCode(this.dismissOnBackPress) * 31) + Boolean.hashCode(this.dismissOnClickOutside);
        return ((this.securePolicy.hashCode() + (result * 31)) * 31) + Boolean.hashCode(this.usePlatformDefaultWidth);
    }
}
