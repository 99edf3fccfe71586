/*
 * Builds a fixed arrow button for one Direction: a container with an image child sized to 70% of
 * the frame height and centered by constraints, then placed at the given Rect. The direction's
 * ordinal picks the arrow drawable, and the direction and frame stay readable through getters. An
 * elevation of 10 draws it above siblings with lower elevation.
 */
package app.route.view;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import app.geometry.Direction;
import app.geometry.Rect;

import info.velreto.braintraining.R;

import app.util.ViewUtils;

import androidx.constraintlayout.widget.ConstraintSet;

public final class RouteDirectionButtonView extends ConstraintLayout {
    public final Direction direction;
    public final Rect frame;

    public RouteDirectionButtonView(Context context, Direction direction, Rect rect) {
        super(context);
        Intrinsics.checkNotNullParameter(direction, "direction");
        this.direction = direction;
        this.frame = rect;
        setElevation(10.0f);
        AppCompatImageView appCompatImageView = new AppCompatImageView(context, null);
        // ConstraintSet.connect finds the child by id, so the image needs a generated id before
        // the constraints can reach it.
        appCompatImageView.setId(View.generateViewId());
        // Ordinals 0 to 3 map to up, right, down and left; any other ordinal throws
        // NoWhenBranchMatchedException.
        int n = switch (direction.ordinal()) {
            case 0 -> R.drawable.route_move_button_up;
            case 1 -> R.drawable.route_move_button_right;
            case 2 -> R.drawable.route_move_button_down;
            case 3 -> R.drawable.route_move_button_left;
            default -> throw new NoWhenBranchMatchedException();
        };
        appCompatImageView.setImageResource(n);
        // The square side comes from the frame height, truncated to int: a frame 100 pixels tall
        // gives 70 for both width and height.
        n = (int) (rect.height * 0.7f);
        appCompatImageView.setLayoutParams(new ConstraintLayout.LayoutParams(n, n));
        addView(appCompatImageView);
        // center the image on all four sides of the parent
        ConstraintSet constraints = new ConstraintSet();
        constraints.clone(this);
        // Side values 6, 7, 3 and 4 are ConstraintSet START, END, TOP and BOTTOM, each tied to the
        // same side of the parent.
        constraints.connect(appCompatImageView.getId(), 6, ConstraintSet.PARENT_ID, 6);
        constraints.connect(appCompatImageView.getId(), 7, ConstraintSet.PARENT_ID, 7);
        constraints.connect(appCompatImageView.getId(), 3, ConstraintSet.PARENT_ID, 3);
        constraints.connect(appCompatImageView.getId(), 4, ConstraintSet.PARENT_ID, 4);
        constraints.applyTo(this);
        setConstraintSet(null);
        // requestLayout makes the child be measured again with the constraints just applied.
        requestLayout();
        ViewUtils.setFrame(this, rect);
    }

    public final Direction getDirection() {
        return this.direction;
    }

    public final Rect getFrame() {
        return this.frame;
    }
}
