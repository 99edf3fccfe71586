/*
 * Shows a one-off flash over a seat in the order-memory game. The constructor lays the view out at
 * the given frame and keeps it hidden. showEffect reveals it, plays the flash and runs the
 * callback when the animation ends.
 */
package app.zalrolor;

import app.util.ViewUtils;
import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.animation3.AnimationEndListener;
import app.geometry.Rect;

import info.velreto.braintraining.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;

public final class SeatCorrectEffectView extends ConstraintLayout {

    public SeatCorrectEffectView(Context context, Rect frame) {
        super(context);
        Intrinsics.checkNotNullParameter(frame, "frame");

        inflate(context, R.layout.order_memory_seat_correct_effect, this);

        ViewUtils.setFrame(this, frame);
        // 8 is View.GONE, so the effect takes no space until showEffect makes it visible.
        setVisibility(8);
    }

    public final void showEffect(Function0 runOnEnd) {
        setVisibility(View.VISIBLE);

        AnimationSet animationSet = new AnimationSet(false);
        animationSet.setDuration(600);
        animationSet.setFillAfter(true);

        AlphaAnimation alphaAnimation = new AlphaAnimation(1.0f, 0.0f);

        // The view scales from 90 % to 110 % about its centre while fading out over 600 ms, and
        // fillAfter leaves it transparent afterwards.
        ScaleAnimation scaleAnimation = new ScaleAnimation(0.9f, 1.1f, 0.9f, 1.1f, 1, 0.5f, 1, 0.5f);

        animationSet.addAnimation(alphaAnimation);
        animationSet.addAnimation(scaleAnimation);

        animationSet.setAnimationListener(new AnimationEndListener(runOnEnd, 4));

        startAnimation(animationSet);
    }

}
