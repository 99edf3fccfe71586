// Stand-in for MPAndroidChart (not served): the named easing curves. The stand-in charts draw at once, so a curve is only handed on.
package com.github.mikephil.charting.animation;

public final class Easing {
    private Easing() {
    }

    public static final EasingFunction EaseInOutQuad = input -> {
        float t = input * 2f;
        if (t < 1f) {
            return 0.5f * t * t;
        }
        t -= 1f;
        return -0.5f * (t * (t - 2f) - 1f);
    };
}
