/*
 * Checks that Inherit passes the given flag through unchanged, while SecureOn and SecureOff force
 * it true and false whatever the flag says.
 */
package app.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SecurePolicyKtTest {

    @Test
    public void resolvesTheSecureFlagByPolicy() {
        assertTrue(SecurePolicyKt.resolveSecureFlag(SecurePolicy.Inherit, true));
        assertFalse(SecurePolicyKt.resolveSecureFlag(SecurePolicy.Inherit, false));
        assertTrue(SecurePolicyKt.resolveSecureFlag(SecurePolicy.SecureOn, false));
        assertFalse(SecurePolicyKt.resolveSecureFlag(SecurePolicy.SecureOff, true));
    }
}
