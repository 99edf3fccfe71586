/*
 * Chains one scale animation into the next on the same view when the current one ends. Variant 0
 * waits 300 ms on the main looper first, and any other variant starts the next animation at once.
 */
package app.dialog;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.LinearLayout;


public final class ScaleAnimationListener implements Animation.AnimationListener {
    public final int variant;
    public final View view;
    public final ScaleAnimation nextAnimation;

    public ScaleAnimationListener(LinearLayout layout, ScaleAnimation nextAnimation, int variant) {
        this.variant = variant;
        this.view = layout;
        this.nextAnimation = nextAnimation;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        int variant = this.variant;
        ScaleAnimation nextAnimation = this.nextAnimation;
        View view = this.view;
        switch (variant) {
            case 0:
                {
                    // The start is posted through a new main-looper Handler, so the UI thread
                    // stays free during the 300 ms pause.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> view.startAnimation(nextAnimation), 300L);
                    return;
                }
            default:
                view.startAnimation(nextAnimation);
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {}

    @Override
    public final void onAnimationStart(Animation animation) {}
}
