package algo.animation;

import android.view.animation.Interpolator;

/**
 * A damped bounce: the value overshoots 1 and settles, amplitude sets how far and frequency how
 * often it swings.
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
