/*
 * An Animation listener that runs the captured Function0 when the animation ends. Kinds 0, 1, 3
 * and every other value run it at once, while kind 2 posts it to the main looper so it runs 2000
 * ms later. The start and repeat callbacks do nothing.
 */
package app.animation3;

import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;

import kotlin.jvm.functions.Function0;

public final class AnimationEndListener implements Animation.AnimationListener {
    public final int kind;
    public final Function0 $this_animationEnd;

    public AnimationEndListener(Function0 function0, int kind) {
        this.kind = kind;
        this.$this_animationEnd = function0;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        switch (this.kind) {
            case 0:
                this.$this_animationEnd.invoke();
                return;
            case 1:
                this.$this_animationEnd.invoke();
                return;
            // A new Handler bound to the main looper is created for each end event, so the delayed
            // callback runs on the main thread.
            case 2:
                // run the callback two seconds later on the main thread
                new Handler(Looper.getMainLooper()).postDelayed(() -> this.$this_animationEnd.invoke(), 2000L);
                return;
            case 3:
                this.$this_animationEnd.invoke();
                return;
            default:
                this.$this_animationEnd.invoke();
                return;
        }
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
