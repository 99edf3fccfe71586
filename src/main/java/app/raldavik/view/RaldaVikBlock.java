/*
 * Draws one hexagon tile of a number grid at a fixed frame and grid point. The tile holds a
 * number, an image chosen from that number, a shade overlay and an inner wrapper that the scale
 * animations act on. erase shrinks the wrapper away, showNumber sets a new number and grows it
 * back, and resetState shows it at once. The erased flag follows these calls so callers can tell
 * hidden tiles apart.
 */
package app.raldavik.view;

import android.content.Context;
import android.view.View;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.DimensionUtils;

import info.velreto.braintraining.R;

import android.view.animation.Animation;

import app.util.ViewUtils;

import app.geometry.MatrixPoint;
import app.geometry.Rect;

import kotlin.jvm.internal.Intrinsics;

public final class RaldaVikBlock extends FrameLayout {
    /**
     * Set true at the start of erase. It returns to false when showNumber's animation ends, or at
     * once in resetState.
     */
    public boolean erased;
    public final Rect frame;
    public int number;
    public final MatrixPoint point;

    public RaldaVikBlock(Context context, int number, MatrixPoint point, Rect frame) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.number = number;
        this.point = point;
        this.frame = frame;
        inflate(context, R.layout.drag_number_block, this);
        // Places and sizes this view at frame through ViewUtils before the text size is derived
        // from frame.width.
        ViewUtils.setFrame(this, frame);
        TextView numberView = getNumberView();
        numberView.setText(String.valueOf(this.number));
        // Unit 1 is dip. 53% of the frame width goes through pxToDp first, e.g. a 100 px frame
        // gives 53 before conversion.
        numberView.setTextSize(1, DimensionUtils.pxToDp(context, (int) ((frame.width * 0.53f))));
        updateHexagonImage();
    }

    private final ImageView getHexagonImageView() {
        View v = findViewById(R.id.hexagon);
        // findViewById returns null if the inflated layout lacks the id; this check then throws
        // instead of returning null.
        Intrinsics.checkNotNullExpressionValue(v, "findViewById(R.id.hexagon)");
        return (ImageView) v;
    }

    private final TextView getNumberView() {
        View v = findViewById(R.id.number);
        Intrinsics.checkNotNullExpressionValue(v, "findViewById(R.id.number)");
        return (TextView) v;
    }

    private final ImageView getShadeView() {
        View v = findViewById(R.id.hexagonShade);
        Intrinsics.checkNotNullExpressionValue(v, "findViewById(R.id.hexagonShade)");
        return (ImageView) v;
    }

    private final FrameLayout getWrapperView() {
        View v = findViewById(R.id.wrapper);
        Intrinsics.checkNotNullExpressionValue(v, "findViewById(R.id.wrapper)");
        return (FrameLayout) v;
    }

    public final void erase() {
        erased = true;

        // Shrinks from full size to zero about the center. fillAfter keeps the wrapper at zero
        // after the 200 ms end, while this view itself keeps its place and frame.
        ScaleAnimation hideAnim = new ScaleAnimation(1f, 0f, 1f, 0f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        hideAnim.setDuration((long) 200);
        hideAnim.setRepeatCount(0);
        hideAnim.setFillAfter(true);

        getWrapperView().startAnimation(hideAnim);
    }

    public final void showNumber(int number) {
        this.number = number;

        TextView numberView = getNumberView();
        numberView.setText(String.valueOf(number));

        updateHexagonImage();

        // Number and image change before the growth starts, so the new number is what scales in
        // over 400 ms.
        ScaleAnimation showAnim = new ScaleAnimation(0f, 1f, 0f, 1f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f, ScaleAnimation.RELATIVE_TO_SELF, 0.5f);
        showAnim.setDuration(400);
        showAnim.setRepeatCount(0);
        showAnim.setFillAfter(true);

        showAnim.setAnimationListener(new Animation.AnimationListener() {
            // AnimationEndAction kind 3: the block is shown again.
            @Override
            public void onAnimationEnd(Animation animation) {
                // Until this runs, erased keeps its old value, so an erased tile still reads as
                // erased during the 400 ms growth.
                setErased(false);
            }

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });

        getWrapperView().startAnimation(showAnim);
    }

    public final void resetState() {
        erased = false;

        // Pivot type 1 means relative to self, as in erase. The zero duration snaps the wrapper
        // back to full size at once, undoing a held erase.
        ScaleAnimation showAnim = new ScaleAnimation(0f, 1f, 0f, 1f, 1, 0.5f, 1, 0.5f);
        showAnim.setDuration(0);
        showAnim.setRepeatCount(0);
        showAnim.setFillAfter(true);
        getWrapperView().startAnimation(showAnim);

        // Passes 0L where showShade passes 200L.
        ViewUtils.fadeIn(getShadeView(), 0L, 0.4f, null, 10);
    }

    public final void updateHexagonImage() {
        ImageView hexagonImageView = getHexagonImageView();
        int resourceId;
        switch (number) {
            case 1:
                resourceId = R.drawable.hexagon1;
                break;
            case 2:
                resourceId = R.drawable.hexagon2;
                break;
            case 3:
                resourceId = R.drawable.hexagon3;
                break;
            case 4:
                resourceId = R.drawable.hexagon4;
                break;
            case 5:
                resourceId = R.drawable.hexagon5;
                break;
            case 6:
                resourceId = R.drawable.hexagon6;
                break;
            case 7:
                resourceId = R.drawable.hexagon7;
                break;
            case 8:
                resourceId = R.drawable.hexagon8;
                break;
            // Any number outside 1 to 8, including 0, negatives and 9 upward, uses hexagon9.
            default:
                resourceId = R.drawable.hexagon9;
                break;
        }

        hexagonImageView.setImageResource(resourceId);
    }

    public final void showShade() {
        // showShade and hideShade pass the same arguments to fadeIn and fadeOut.
        ViewUtils.fadeIn(getShadeView(), 200L, 0.4f, null, 10);
    }

    public final void hideShade() {
        ViewUtils.fadeOut(getShadeView(), 200L, 0.4f, null, 10);
    }

    public final Rect getFrame() {
        return frame;
    }

    public final MatrixPoint getPoint() {
        return point;
    }

    public final void setErased(boolean z) {
        erased = z;
    }
}
