/*
 * Builds an endless rotation for views; INSTANCE also serves as the receiver named by Easing2's
 * function references.
 */
package app.matrix;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public final class SpinAnimations {

    public static final SpinAnimations INSTANCE = new SpinAnimations();


    public static RotateAnimation createSpin() {
            // Pivots at half the view's own width and height, its centre; linear interpolation
            // keeps one full turn per 6000 ms.
            RotateAnimation rotate = new RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);

        rotate.setDuration(6000);
        rotate.setRepeatCount(Animation.INFINITE);
        rotate.setInterpolator(new LinearInterpolator());

        return rotate;
    }
}
