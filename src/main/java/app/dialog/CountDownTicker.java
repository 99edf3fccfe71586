/*
 * Runs a countdown on a CountDownView by reposting itself on a Handler. While remaining is
 * positive, each run calls onTick, adds a circle showing the current number, animates it,
 * decrements remaining and schedules the next run after interval milliseconds. Once remaining
 * reaches zero or below, it stops reposting and, 100 ms later on the main looper, fades the view
 * out and calls onFinish. The counter is shared across runs, so the ticker should be posted to one
 * handler once; posting it twice would step the count twice per interval.
 */
package app.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.util.ViewUtils;

import androidx.core.content.ContextCompat;

import kotlin.jvm.functions.Function0;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.common.view.CountDownView;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.DimensionUtils;

public final class CountDownTicker implements Runnable {
    public final Function0 onTick;
    public final CountDownView view;
    public final Handler handler;
    public final long interval;
    public final Function0 onFinish;
    /**
     * The count drops by one per run, and the number shown is the value before the decrement: a
     * start of 3 shows 3, 2 and 1, then finishes on the fourth run.
     */
    public int remaining;

    public CountDownTicker(int remaining, Function0 onTick, CountDownView view, Handler handler, long interval, Function0 onFinish) {
        this.onTick = onTick;
        this.view = view;
        this.handler = handler;
        this.interval = interval;
        this.onFinish = onFinish;
        this.remaining = remaining;
    }

    @Override
    public final void run() {
        int remaining = this.remaining;
        CountDownView view = this.view;
        // A start of zero or below finishes on the first run without showing any number.
        if (remaining <= 0) {
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                // The countdown fades out and lets touches through, then the round starts.
                ViewUtils.fadeOut(view, 200L, 0.0F, null, 14);
                view.setClickable(false);
                onFinish.invoke();
            }, 100L);
            return;
        }
        onTick.invoke();
        int count = this.remaining;
        int stable = CountDownView.STABLE;
        LinearLayout circle = new LinearLayout(view.getContext());
        // The circle is a square of countdown_circle_size pixels centered in the view; 17 is
        // Gravity.CENTER and orientation 1 is vertical.
        int dimensionPixelSize = view.getContext().getResources().getDimensionPixelSize(R.dimen.countdown_circle_size);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize);
        params.gravity = 17;
        circle.setLayoutParams(params);
        circle.setGravity(17);
        circle.setBackground(ContextCompat.getDrawable(view.getContext(), R.drawable.count_down_circle));
        circle.setOrientation(1);
        view.addView(circle);
        TextView label = new TextView(view.getContext());
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // Unit 1 is dp, and the label takes half of what pxToDp returns for the circle size; if
        // that is 60, the text is 30 dp.
        label.setTextSize(1, DimensionUtils.pxToDp(context, dimensionPixelSize) * 0.5F);
        label.setTypeface(Typeface.MONOSPACE);
        // Style 1 is bold, applied on top of the monospace face.
        label.setTypeface(label.getTypeface(), 1);
        label.setText(String.valueOf(count));
        label.setTextColor(ContextCompat.getColor(view.getContext(), R.color.count_down_circle_text));
        circle.addView(label, new LinearLayout.LayoutParams(-2, -2));
        // The circle pops in, settles back to full size, then shrinks away and is removed
        ScaleAnimation shrink = new ScaleAnimation(1.0F, 0.0F, 1.0F, 0.0F, 1, 0.5F, 1, 0.5F);
        shrink.setDuration(150L);
        shrink.setFillAfter(true);
        shrink.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                view.removeView(circle);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }
        });
        ScaleAnimation settle = new ScaleAnimation(1.07F, 1.0F, 1.07F, 1.0F, 1, 0.5F, 1, 0.5F);
        settle.setDuration(100L);
        settle.setFillAfter(true);
        // Variant 0 waits 300 ms after the settle before starting the shrink, so each circle lives
        // about 200 + 100 + 300 + 150 = 750 ms.
        settle.setAnimationListener(new ScaleAnimationListener(circle, shrink, 0));
        Animation popIn = new ScaleAnimation(0.0F, 1.07F, 0.0F, 1.07F, 1, 0.5F, 1, 0.5F);
        popIn.setDuration(200L);
        popIn.setFillAfter(true);
        // Variant 1 starts the settle as soon as the pop-in ends.
        popIn.setAnimationListener(new ScaleAnimationListener(circle, settle, 1));
        circle.startAnimation(popIn);
        this.remaining--;
        // The next run is scheduled without waiting for the animations, so an interval under about
        // 750 ms leaves circles overlapping.
        handler.postDelayed(this, interval);
    }
}
