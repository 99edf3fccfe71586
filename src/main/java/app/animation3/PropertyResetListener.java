/*
 * An animator listener that, once the animation ends, starts a zero-duration ObjectAnimator that
 * sets the named float property of the captured view back to 0. The cancel, repeat and start
 * callbacks only check their argument for null.
 */
package app.animation3;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class PropertyResetListener implements Animator.AnimatorListener {
    public final View $this_propertyAnimate$inlined;
    public final String $propertyAnimate$inlined;

    public PropertyResetListener(View view, String str) {
        this.$this_propertyAnimate$inlined = view;
        this.$propertyAnimate$inlined = str;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    /**
     * Animator.cancel() also calls onAnimationEnd, so a cancelled animation is reset as well.
     */
    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
        // snap the animated property back to zero
        ObjectAnimator it = ObjectAnimator.ofFloat(this.$this_propertyAnimate$inlined, this.$propertyAnimate$inlined, new float[]{0.0f});
        // With zero duration the property jumps straight to 0 instead of animating there.
        it.setDuration(0L);
        it.start();
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animator");
    }
}
