/*
 * A one-argument callback that cancels the captured ValueAnimator and then lays the view out at
 * the position held in the two IntRef cells, keeping the view's current width and height; the
 * argument is ignored.
 */
package app.animation3;

import android.animation.ValueAnimator;
import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class BoundsCancelHandler extends Lambda implements Function1 {
    public final ValueAnimator $animator$inlined;
    public final View $this_customAnimate$inlined;
    public final Ref.IntRef $startBounds$inlined;
    public final Ref.IntRef $endBounds$inlined;

    public BoundsCancelHandler(ValueAnimator valueAnimator, View view, Ref.IntRef startBounds, Ref.IntRef endBounds) {
        super(1);
        this.$animator$inlined = valueAnimator;
        this.$this_customAnimate$inlined = view;
        this.$startBounds$inlined = startBounds;
        this.$endBounds$inlined = endBounds;
    }

    @Override
    public final Object invoke(Object it) {
        this.$animator$inlined.cancel();
        // The cells are read when the callback runs, and startBounds gives the left edge while
        // endBounds gives the top. For example, 10 and 20 on a 50×30 view give layout(10, 20, 60,
        // 50).
        this.$this_customAnimate$inlined.layout(this.$startBounds$inlined.element, this.$endBounds$inlined.element, this.$startBounds$inlined.element + this.$this_customAnimate$inlined.getWidth(), this.$endBounds$inlined.element + this.$this_customAnimate$inlined.getHeight());
        return Unit.INSTANCE;
    }
}
