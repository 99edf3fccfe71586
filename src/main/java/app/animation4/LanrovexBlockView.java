/*
 * A grid block that shows one character from a question cell, sits at a fixed frame, and tracks a
 * matrix point that can change. The constructor inflates the block layout, applies the frame and
 * fills in the character. scaleOut shrinks the block away and waits for the animation to finish.
 * scaleIn snaps the block back and clears its shade. The shaded flag stops showShade and hideShade
 * from repeating a fade that is already in effect.
 */
package app.animation4;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import info.velreto.braintraining.R;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.geometry.MatrixPoint;
import app.geometry.Rect;
import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.DimensionUtils;

import app.util.ViewUtils;

import lanrovex.LanrovexQuestionTableCell;

public final class LanrovexBlockView extends ConstraintLayout {
    public static final int INITIAL_INDEX = 0;

    /**
     * frame is not checked for null here, yet setFrame and updateCharacter use it at once, so
     * every caller must pass one; updateCharacter also needs the inflated layout and the stored
     * cell, which is why it runs last.
     */
    public LanrovexBlockView(Context context, Rect frame, LanrovexQuestionTableCell cell, MatrixPoint point) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(cell, "cell");
        this.frame = frame;
        this.cell = cell;
        this.point = point;
        View.inflate(context, R.layout.lanrovex_block, this);
        ViewUtils.setFrame(this, frame);
        updateCharacter();
    }

    private final View getShade() {
        return findViewById(R.id.shade);
    }

    public final Rect getFrame() {
        return frame;
    }

    public final MatrixPoint getPoint() {
        return point;
    }

    public final Object scaleOut(Continuation continuation) {
        // Shrinks from full size to nothing around the block's centre: pivot type 1 is relative to
        // the view itself, and 0.5 puts the pivot halfway along each axis.
        Animation animation = new ScaleAnimation(1.0F, 0.0F, 1.0F, 0.0F, 1, 0.5F, 1, 0.5F);
        animation.setDuration(200L);
        animation.setRepeatCount(0);
        // Fill-after keeps the block at zero size once the 200 ms run ends, so it stays invisible
        // until scaleIn restores it.
        animation.setFillAfter(true);
        Object result = ViewUtils.animateAndAwait(this, animation, continuation);
        // Continuation-passing result: if the await suspends, the marker is passed up so the
        // caller suspends too; otherwise the animation has already finished and Unit is returned.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final void scaleIn() {
        Animation animation = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, 1, 0.5F, 1, 0.5F);
        // A zero duration makes the return to full size immediate, undoing the zero-size fill that
        // scaleOut leaves behind.
        animation.setDuration(0L);
        animation.setRepeatCount(0);
        animation.setFillAfter(true);
        startAnimation(animation);
        // Clears the flag and fades the shade with no delay, so the restored block starts unshaded
        // even if showShade ran before.
        shaded = false;
        View shade = getShade();
        if (shade != null) {
            ViewUtils.fadeOut(shade, 0L, 0.6F, null, 10);
        }
        updateCharacter();
    }

    public final void updateCharacter() {
        TextView view = (TextView) findViewById(R.id.character);
        Context context = getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        // The character's text size follows the block's width.
        view.setTextSize(1, DimensionUtils.pxToDp(context, (int) (frame.width * 0.63F)));
        view.setText(cell.character);
    }

    public final void hideShade() {
        // The flag turns repeated calls into no-ops, so a fade already under way is not restarted.
        if (shaded) {
            shaded = false;
            View shade = getShade();
            if (shade != null) {
                ViewUtils.fadeOut(shade, 150L, 0.6F, null, 10);
            }
        }
    }

    public final void showShade() {
        if (!shaded) {
            shaded = true;
            View shade = getShade();
            if (shade != null) {
                ViewUtils.fadeIn(shade, 150L, 0.6F, null, 10);
            }
        }
    }

    public final void setFalling(boolean falling) {
        this.falling = falling;
    }

    public final void setPoint(MatrixPoint point) {
        Intrinsics.checkNotNullParameter(point, "<set-?>");
        this.point = point;
    }

    public final Rect frame;
    public final LanrovexQuestionTableCell cell;
    /**
     * The only mutable position: the block can be given another grid point through setPoint while
     * its frame stays the one it was built with.
     */
    public MatrixPoint point;
    public boolean falling;
    public boolean shaded;
}
