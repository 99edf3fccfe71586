/*
 * Runs the second half of a card flip. When the first animation ends, it hides one face, makes the
 * other visible and starts the turn_over_on animation on the face now shown. The start and repeat
 * callbacks do nothing.
 */
package flipcard;

import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.cardview.widget.CardView;

import info.velreto.braintraining.R;

public final class CardFlipListener implements Animation.AnimationListener {

    public final View hideView;
    public final View showView;
    public final FlipCardView cardView;

    public CardFlipListener(CardView hideView, CardView showView, FlipCardView cardView) {
        this.hideView = hideView;
        this.showView = showView;
        this.cardView = cardView;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        hideView.setVisibility(View.GONE);
        showView.setVisibility(View.VISIBLE);
        // Uses the card view's context to load the animation, because the listener holds no
        // context of its own.
        showView.startAnimation(AnimationUtils.loadAnimation(cardView.getContext(), R.anim.turn_over_on));
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
