// Stand-in for MPAndroidChart (not served): an easing curve handed to animate calls.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public interface EasingFunction extends TimeInterpolator {
}
