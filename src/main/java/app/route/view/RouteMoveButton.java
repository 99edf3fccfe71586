/*
 * Image button showing the arrow for one Direction at a given frame, which can also animate itself
 * away. The constructor picks the drawable from the direction's ordinal and sets scale to
 * smallSize divided by the frame width. setVisibleAnimated uses that ratio as the starting size of
 * its shrink. The moving flag is written through setMoving and is not read in this class.
 */
package app.route.view;

import android.content.Context;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import androidx.appcompat.widget.AppCompatImageView;
import kotlin.NoWhenBranchMatchedException;

import android.view.animation.Animation;

import kotlin.jvm.internal.Intrinsics;

import app.geometry.Direction;
import app.geometry.Rect;

import info.velreto.braintraining.R;

import app.util.ViewUtils;

public final class RouteMoveButton extends AppCompatImageView {
    public static final int DEFAULT_VALUE = 0;
    public final Direction direction;
    public final Rect frame;
    public boolean moving;
    public final float scale;
    public final int smallSize;

    public RouteMoveButton(Context context, Direction direction, Rect rect, int n) {
        super(context, null);
        Intrinsics.checkNotNullParameter(direction, "direction");
        this.direction = direction;
        this.frame = rect;
        this.smallSize = n;
        // Float division: a smallSize of 60 and a frame 120 pixels wide give 0.5, while a zero
        // frame width gives Infinity, or NaN when smallSize is also 0.
        this.scale = (float) n / rect.width;
        setElevation(10.0f);
        setId(View.generateViewId());
        // Ordinals 0 to 3 pick the up, right, down and left drawables; any other ordinal throws.
        int n2 = switch (direction.ordinal()) {
            case 0 -> R.drawable.route_move_button_up;
            case 1 -> R.drawable.route_move_button_right;
            case 2 -> R.drawable.route_move_button_down;
            case 3 -> R.drawable.route_move_button_left;
            default -> throw new NoWhenBranchMatchedException();
        };
        setImageResource(n2);
        ViewUtils.setFrame(this, rect);
    }

    public final void setVisibleAnimated(boolean z) {
        // With false, ViewUtils.fadeOut runs with duration 0, and the animation set and its
        // delayed removal below are skipped.
        if (!z) {
            ViewUtils.fadeOut(this, 0L);
            return;
        }
        // fade out while shrinking to half of the small size around the center
        AnimationSet animationSet = new AnimationSet(false);
        animationSet.setDuration(200L);
        // Fill-after keeps the final faded, shrunk state once the 200 ms run ends, instead of
        // snapping back before the delayed removal.
        animationSet.setFillAfter(true);
        animationSet.addAnimation(new AlphaAnimation(1.0f, 0.0f));
        float from = scale;
        // Pivot type 1 is Animation.RELATIVE_TO_SELF, so 0.5 is the view's center; with a scale of
        // 0.5 the button shrinks from 0.5 to 0.25 of its frame size.
        animationSet.addAnimation(new ScaleAnimation(from, from / 2.0f, from, from / 2.0f, 1, 0.5f, 1, 0.5f));
        RouteMoveButton button = this;
        // Once faded out, the button leaves the controller after 100 ms.
        animationSet.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                ViewUtils.removeDelayed(button, 100L);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(animationSet);
    }

    public final Direction getDirection() {
        return this.direction;
    }

    public final Rect getFrame() {
        return this.frame;
    }

    public final int getSmallSize() {
        return this.smallSize;
    }

    public final void setMoving(boolean z) {
        this.moving = z;
    }
}
