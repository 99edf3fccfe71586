/*
 * An animator listener that, when the animation ends, lays the captured view out at the target
 * left and top while keeping its size. Each constructor fixes the kind. The Function0 constructor
 * sets kind 0, which runs the callback before the layout. The continuation constructor sets kind
 * 1, which lays the view out first and then resumes the continuation with Unit.
 */
package app.animation3;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlinx.coroutines.CancellableContinuation;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class LayoutAnimatorListener extends AnimatorListenerAdapter {
    public final int kind;
    public final View $this_customAnimate;
    public final int $targetLeft;
    public final int $targetTop;
    /**
     * Holds a Function0 for kind 0 or a CancellableContinuation for kind 1; onAnimationEnd casts
     * it according to the kind.
     */
    public final Object $onEndA;

    public LayoutAnimatorListener(View view, int left, int top, CancellableContinuation continuation) {
        this.kind = 1;
        this.$this_customAnimate = view;
        this.$targetLeft = left;
        this.$targetTop = top;
        this.$onEndA = continuation;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animation, "animation");
                ((Function0) this.$onEndA).invoke();
                // The view's current size is added to the target corner. For example, left 40 and
                // top 12 on a 100×50 view give layout(40, 12, 140, 62).
                this.$this_customAnimate.layout(this.$targetLeft, this.$targetTop, this.$targetLeft + this.$this_customAnimate.getWidth(), this.$targetTop + this.$this_customAnimate.getHeight());
                return;
            default:
                Intrinsics.checkNotNullParameter(animation, "animation");
                this.$this_customAnimate.layout(this.$targetLeft, this.$targetTop, this.$targetLeft + this.$this_customAnimate.getWidth(), this.$targetTop + this.$this_customAnimate.getHeight());
                ((CancellableContinuation) this.$onEndA).resumeWith(Unit.INSTANCE);
                return;
        }
    }

    public LayoutAnimatorListener(Function0 onEnd, View view, int left, int top) {
        this.kind = 0;
        this.$onEndA = onEnd;
        this.$this_customAnimate = view;
        this.$targetLeft = left;
        this.$targetTop = top;
    }
}
