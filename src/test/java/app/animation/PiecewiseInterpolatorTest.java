/*
 * Checks that the interpolator returns table values at the table's evenly spaced inputs and
 * interpolates linearly between them.
 */
package app.animation;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PiecewiseInterpolatorTest {

    @Test
    public void interpolatesAtAndBetweenTablePoints() {
        // Five values span inputs 0 to 1 at steps of 0.25.
        PiecewiseInterpolator interpolator = new PiecewiseInterpolator(new float[]{0f, 0.2f, 0.6f, 0.8f, 1f}) {
        };
        assertEquals(0.2f, interpolator.getInterpolation(0.25f), 1e-6f);
        assertEquals(0.6f, interpolator.getInterpolation(0.5f), 1e-6f);
        // 0.6 is 0.4 of the way from 0.5 to 0.75, so 0.6 + 0.4 * (0.8 - 0.6).
        assertEquals(0.68f, interpolator.getInterpolation(0.6f), 1e-6f);
        // 0.125 is halfway from 0 to 0.25, so 0 + 0.5 * (0.2 - 0) = 0.1.
        assertEquals(0.1f, interpolator.getInterpolation(0.125f), 1e-6f);
    }
}
