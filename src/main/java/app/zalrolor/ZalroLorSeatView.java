package app.zalrolor;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import app.geometry.Rect;
import app.sydador.Seat;
import app.binding.SeatBinding;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.games.zalrolor.view.ZalroLorCircleImageView;

import app.util.ViewUtils;
import kotlin.jvm.internal.Intrinsics;

/**
 * One seat in the order-memory grid, sized and placed by its frame.
 */
public final class ZalroLorSeatView extends ConstraintLayout {

    public final SeatBinding binding;

    public final Rect frame;

    public final Seat seat;

    public ZalroLorSeatView(Context context, Seat seat, Rect frame) {
        super(context);
        Intrinsics.checkNotNullParameter(seat, "seat");
        this.seat = seat;
        this.frame = frame;
        // Inflated unattached and then added, so its layout params are resolved against this view.
        View view = LayoutInflater.from(context).inflate(R.layout.order_memory_seat, this, false);
        addView(view);
        // missingId always names the view being looked up next. If a lookup fails, the exception
        // names the first missing view rather than a later one.
        int missingId = R.id.circleBackground;
        View circleBackground = ViewBindings.findChildViewById(view, R.id.circleBackground);
        if (circleBackground != null) {
            missingId = R.id.circleCorrect;
            ConstraintLayout circleCorrect = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.circleCorrect);
            if (circleCorrect != null) {
                missingId = R.id.circleIncorrect;
                ConstraintLayout circleIncorrect = (ConstraintLayout) ViewBindings.findChildViewById(view, R.id.circleIncorrect);
                if (circleIncorrect != null) {
                    missingId = R.id.circleShade;
                    View circleShade = ViewBindings.findChildViewById(view, R.id.circleShade);
                    if (circleShade != null) {
                        missingId = R.id.customer;
                        ZalroLorCircleImageView customer = (ZalroLorCircleImageView) ViewBindings.findChildViewById(view, R.id.customer);
                        if (customer != null) {
                            this.binding = new SeatBinding((ConstraintLayout) view, circleBackground, circleCorrect, circleIncorrect, circleShade, customer);
                            ViewUtils.setFrame(this, frame);
                            customer.setImageResource(seat.customer.drawableResId);
                            // Top padding is a fifth of the frame height; a 100 px frame gives 20
                            // px. The other sides keep their current padding.
                            customer.setPaddingRelative(customer.getPaddingStart(),
                                    frame.height / 5,
                                    customer.getPaddingEnd(),
                                    customer.getPaddingBottom());
                            return;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five required child views is absent from the layout.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public final Seat getSeat() {
        return seat;
    }

    public final Rect getFrame() {
        return frame;
    }

    public final SeatBinding getBinding() {
        return binding;
    }

    /**
     * Visibility changes only when it differs from the target. hideShade uses GONE, so a hidden
     * shade takes no layout space.
     */
    public final void showShade() {
        SeatBinding b = this.binding;
        if (!(b.circleShade.getVisibility() == View.VISIBLE)) {
            View circleShade = b.circleShade;
            Intrinsics.checkNotNullExpressionValue(circleShade, "binding.circleShade");
            circleShade.setVisibility(View.VISIBLE);
        }
    }

    public final void hideShade() {
        SeatBinding b = this.binding;
        if (b.circleShade.getVisibility() == View.VISIBLE) {
            View circleShade = b.circleShade;
            Intrinsics.checkNotNullExpressionValue(circleShade, "binding.circleShade");
            circleShade.setVisibility(View.GONE);
        }
    }

    /** The seat under a dragged choice is highlighted by its shade (ZalroLorHandler kind 0). */
    public final void highlight() {
        showShade();
    }

    public final void clearHighlight() {
        hideShade();
    }

    /**
     * Both fades run at once over 100 ms: the customer image fades out while the correct-answer
     * circle fades in.
     */
    public final void fadeOutFeedback() {
        SeatBinding b = this.binding;
        ZalroLorCircleImageView customer = b.customer;
        Intrinsics.checkNotNullExpressionValue(customer, "binding.customer");
        ViewUtils.fadeOut(customer, 100L, 0.0f, null, 14);
        ConstraintLayout circleCorrect = b.circleCorrect;
        Intrinsics.checkNotNullExpressionValue(circleCorrect, "binding.circleCorrect");
        ViewUtils.fadeIn(circleCorrect, 100L, 0.0f, null, 14);
    }

}
