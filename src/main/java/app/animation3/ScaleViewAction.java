/*
 * A no-argument callback that sets both the X and Y scale of the captured ConstraintLayout to the
 * captured factor, so 1.0 gives normal size and 0.5 halves the view on both axes.
 */
package app.animation3;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ScaleViewAction extends Lambda implements Function0 {
    public final View $this_flickerA$inlined;
    public final float $x$inlined;

    public ScaleViewAction(ConstraintLayout $this_flicker, float $x) {
        super(0);
        this.$this_flickerA$inlined = $this_flicker;
        this.$x$inlined = $x;
    }

    @Override
    public final Object invoke() {
        View view = this.$this_flickerA$inlined;
        float scale = this.$x$inlined;
        view.setScaleX(scale);
        view.setScaleY(scale);
        return Unit.INSTANCE;
    }
}
