/*
 * Immutable settings for a popup window: focus, two dismiss rules, a SecurePolicy, gesture
 * exclusion, clipping and platform insets. Three constructors build it: one takes all seven
 * values, one takes none and applies defaults, and one takes six values plus a bit mask that
 * replaces chosen ones with defaults. equals compares all seven fields, and hashCode is built only
 * from fields equals compares.
 */
package app.dialog;

import kotlin.jvm.internal.Intrinsics;

/**
 * Settings of a popup window.
 *
 * In the constructor taking an int, each set bit of the mask selects the default value
 * for the matching argument.
 */
public final class PopupProperties {

    public final SecurePolicy securePolicy;

    public final boolean excludeFromSystemGesture;

    public final boolean clippingEnabled;

    public final boolean dismissOnBackPress;

    public final boolean dismissOnClickOutside;

    public final boolean focusable;

    public final boolean usePlatformInsets;

    public PopupProperties(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside, SecurePolicy securePolicy, boolean excludeFromSystemGesture, boolean clippingEnabled, boolean usePlatformInsets) {
        Intrinsics.checkNotNullParameter(securePolicy, "securePolicy");
        this.focusable = focusable;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.securePolicy = securePolicy;
        this.excludeFromSystemGesture = excludeFromSystemGesture;
        this.clippingEnabled = clippingEnabled;
        this.usePlatformInsets = usePlatformInsets;
    }

    /**
     * Defaults: not focusable, both dismiss rules on, Inherit, gesture exclusion and clipping on,
     * platform insets off.
     */
    public PopupProperties() {
        this(false, true, true, SecurePolicy.Inherit, true, true, false);
    }

    /**
     * The last int is a mask, not usePlatformInsets. Bits 1 to 32 reset focusable to false and the
     * next five arguments, in order, to true or Inherit. For example, mask = 40 resets securePolicy
     * and clippingEnabled.
     */
    public PopupProperties(boolean focusable, boolean dismissOnBackPress, boolean dismissOnClickOutside, SecurePolicy securePolicy, boolean excludeFromSystemGesture, boolean clippingEnabled, int mask) {
        // Java picks this overload only when the last argument is an int; a boolean there selects
        // the seven-value constructor instead.
        focusable = (mask & 1) != 0 ? false : focusable;
        dismissOnBackPress = (mask & 2) != 0 ? true : dismissOnBackPress;
        dismissOnClickOutside = (mask & 4) != 0 ? true : dismissOnClickOutside;
        securePolicy = (mask & 8) != 0 ? SecurePolicy.Inherit : securePolicy;
        excludeFromSystemGesture = (mask & 16) != 0 ? true : excludeFromSystemGesture;
        clippingEnabled = (mask & 32) != 0 ? true : clippingEnabled;

        // The check runs after the mask, so a null securePolicy passes when bit 8 replaces it with
        // Inherit, and throws otherwise.
        Intrinsics.checkNotNullParameter(securePolicy, "securePolicy");
        this.focusable = focusable;
        this.dismissOnBackPress = dismissOnBackPress;
        this.dismissOnClickOutside = dismissOnClickOutside;
        this.securePolicy = securePolicy;
        this.excludeFromSystemGesture = excludeFromSystemGesture;
        this.clippingEnabled = clippingEnabled;
        // Fixed to false here, unlike the seven-value constructor; mask 63 therefore gives the
        // same popup as the no-argument constructor.
        this.usePlatformInsets = false;
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PopupProperties)) {
            return false;
        }
        PopupProperties popupProperties = (PopupProperties) obj;
        // All seven fields must match, checked one by one with an early false.
        if (this.focusable != popupProperties.focusable) {
            return false;
        }
        if (this.dismissOnBackPress != popupProperties.dismissOnBackPress) {
            return false;
        }
        if (this.dismissOnClickOutside != popupProperties.dismissOnClickOutside) {
            return false;
        }
        if (this.securePolicy != popupProperties.securePolicy) {
            return false;
        }
        if (this.excludeFromSystemGesture != popupProperties.excludeFromSystemGesture) {
            return false;
        }
        return this.clippingEnabled == popupProperties.clippingEnabled && this.usePlatformInsets == popupProperties.usePlatformInsets;
    }

    /**
     * Uses only fields that equals compares, so equal popups hash equally.
     */
    @Override // java.lang.Object
    public int hashCode() {
        int result = ((((((((((Boolean.hashCode(this.dismissOnBackPress) * 31) + Boolean.hashCode(this.focusable)) * 31) + Boolean.hashCode(this.dismissOnBackPress)) * 31) + Boolean.hashCode(this.dismissOnClickOutside)) * 31) + this.securePolicy.hashCode()) * 31) + Boolean.hashCode(this.excludeFromSystemGesture)) * 31;
        return ((result + Boolean.hashCode(this.clippingEnabled)) * 31) + Boolean.hashCode(this.usePlatformInsets);
    }

}
