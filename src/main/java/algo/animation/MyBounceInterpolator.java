package algo.animation;

import android.view.animation.Interpolator;

/**
 * A damped bounce, 1 - e^(-t / amplitude) * cos(frequency * t): it swings about 1 at the rate
 * frequency sets and settles at the rate amplitude sets.
 */
public class MyBounceInterpolator implements Interpolator {
    private double amplitude;
    private double frequency;

    public MyBounceInterpolator(double amplitude, double frequency) {
        this.amplitude = amplitude;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float time) {
        return (float) (-1 * Math.pow(Math.E, -time / amplitude) * Math.cos(frequency * time) + 1);
    }
}
