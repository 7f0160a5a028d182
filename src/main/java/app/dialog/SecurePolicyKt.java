/*
 * Dispatches on ordinal, so reordering SecurePolicy's constants changes results: ordinal 0 returns
 * the parent's flag, 1 returns true and 2 returns false.
 */
package app.dialog;

import kotlin.NoWhenBranchMatchedException;

public final class SecurePolicyKt {
    public static final boolean resolveSecureFlag(SecurePolicy securePolicy, boolean isSecureFlagSetOnParent) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(securePolicy, "<this>");
        int ordinal = securePolicy.ordinal();
        if (ordinal == 0) {
            return isSecureFlagSetOnParent;
        }
        if (ordinal == 1) {
            return true;
        }
        if (ordinal == 2) {
            return false;
        }
        throw new NoWhenBranchMatchedException();
    }
}
