/*
 * Checks that equals and hashCode of the dialog and popup properties ignore values whose bit is
 * set in the mask, and compare every value when the mask is 0.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import org.junit.Test;

public class PropertiesTest {

    @Test
    public void dialogPropertiesEqualWithEqualHash() {
        // Mask 5 resets dismissOnBackPress and securePolicy to their defaults.
        DialogProperties masked = new DialogProperties(false, true, SecurePolicy.SecureOn, 5);
        // 5 is bits 0 and 2, the first and third parameters, so the second, true, is kept and must
        // equal the default.
        assertEquals(new DialogProperties(), masked);
        assertEquals(new DialogProperties().hashCode(), masked.hashCode());
        // With mask 0 every value counts, and the second parameter false differs from the default
        // true shown above.
        assertNotEquals(new DialogProperties(), new DialogProperties(true, false, SecurePolicy.Inherit, 0));
    }

    @Test
    public void popupPropertiesEqualWithEqualHash() {
        // Mask 40 resets securePolicy and clippingEnabled to their defaults.
        PopupProperties masked = new PopupProperties(false, true, true, SecurePolicy.SecureOff, true, false, 40);
        // 40 is 8 + 32, bits 3 and 5, the fourth and sixth parameters, so the first, second, third
        // and fifth must match the defaults.
        assertEquals(new PopupProperties(), masked);
        assertEquals(new PopupProperties().hashCode(), masked.hashCode());
        assertNotEquals(new PopupProperties(), new PopupProperties(false, true, true, SecurePolicy.Inherit, true, true, true));
    }
}
