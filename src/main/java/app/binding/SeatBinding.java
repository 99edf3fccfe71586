/*
 * Groups the six views of one seat so the code handling a seat reaches them through one object;
 * the constructor only stores what it is given, and getRoot returns rootView typed as a plain
 * View.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import info.velreto.braintraining.ui.games.zalrolor.view.ZalroLorCircleImageView;

/**
 * The views of one order-memory seat (layout order_memory_seat): the customer's picture, its
 * background, the shade of a served seat and the correct and incorrect circles.
 */
public final class SeatBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final View circleBackground;

    /**
     * circleCorrect and circleIncorrect share a type, so swapping them at a call still compiles.
     */
    @NonNull
    public final ConstraintLayout circleCorrect;

    @NonNull
    public final ConstraintLayout circleIncorrect;

    @NonNull
    public final View circleShade;

    @NonNull
    public final ZalroLorCircleImageView customer;

    public SeatBinding(@NonNull ConstraintLayout rootView, @NonNull View circleBackground,
            @NonNull ConstraintLayout circleCorrect, @NonNull ConstraintLayout circleIncorrect,
            @NonNull View circleShade, @NonNull ZalroLorCircleImageView customer) {
        this.rootView = rootView;
        this.circleBackground = circleBackground;
        this.circleCorrect = circleCorrect;
        this.circleIncorrect = circleIncorrect;
        this.circleShade = circleShade;
        this.customer = customer;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
