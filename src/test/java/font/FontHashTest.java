/*
 * Two fresh ResourceFont objects and two fresh LoadedFontFamily objects go into one HashSet; a
 * size of 2 means each pair is equal with matching hashes, and a font is not equal to a family.
 */
package font;

import static org.junit.Assert.assertEquals;

import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class FontHashTest {

    @Test
    public void equalFontsAndFamiliesShareOneHashSetEntry() {
        Set<Object> set = new HashSet<>();
        set.add(new ResourceFont());
        set.add(new ResourceFont());
        set.add(new LoadedFontFamily());
        set.add(new LoadedFontFamily());
        assertEquals(2, set.size());
    }
}
