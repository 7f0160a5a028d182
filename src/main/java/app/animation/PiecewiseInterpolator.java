/*
 * Converts an animation fraction into a value by passing two neighbouring entries of evenly spaced
 * points to InterpolationUtils.lerp, returning 0 and 1 outside the range.
 */
package app.animation;

import android.view.animation.Interpolator;

import util.InterpolationUtils;

public abstract class PiecewiseInterpolator implements Interpolator {

    public final float[] points;
    public final float step;

    public PiecewiseInterpolator(float[] points){
        this.points = points;
        step = 1f / (points.length - 1);
    }

    @Override
    public float getInterpolation(float input){
        if (input >= 1f) return 1f;
        if (input <= 0) return 0f;
        // Min caps index so points[index + 1] stays inside the array.
        int index = Math.min((int) (input * (points.length - 1)), points.length - 2);
        float x1 = (input - (step * index)) / step;
        return InterpolationUtils.lerp(points[index], points[index + 1], x1);
    }
}
