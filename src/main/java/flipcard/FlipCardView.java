/*
 * A square card view built from the concentration_card layout and backed by a ConcentrationCard
 * model. The constructor places it at (y, x) with both sides equal to size and loads the front and
 * back images from the card. flip toggles card.isFaceUp and animates the face being left with
 * turn_over_off. A CardFlipListener then swaps visibility and animates the other face in.
 */
package flipcard;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import app.geometry.MatrixPoint;

import concentration.ConcentrationCard;

import kotlin.jvm.internal.Intrinsics;

import info.velreto.braintraining.R;

import app.util.ViewUtils;

public final class FlipCardView extends LinearLayout {

    public final ConcentrationCard card;

    public final int size;

    public final MatrixPoint point;

    /**
     * Takes y before x. Both sides are set to size, so the cell is always square.
     */
    public FlipCardView(Context context, ConcentrationCard card, MatrixPoint point, int y, int x, int size) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(card, "card");
        this.card = card;
        this.point = point;
        this.size = size;
        inflate(context, R.layout.concentration_card, this);
        ViewUtils.setFrame(this, y, x, size, size);
        getFrontImageView().setImageResource(card.frontImageResId);
        getBackImageView().setImageResource(card.backImageResId);
    }

    private CardView getBackCardView() {
        // The view is looked up on every call. The check throws if the inflated layout lacks the
        // id.
        View view = findViewById(R.id.backCard);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.backCard)");
        return (CardView) view;
    }

    private android.widget.ImageView getBackImageView() {
        View view = findViewById(R.id.backImage);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.backImage)");
        return (android.widget.ImageView) view;
    }

    private CardView getFrontCardView() {
        View view = findViewById(R.id.frontCard);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.frontCard)");
        return (CardView) view;
    }

    private android.widget.ImageView getFrontImageView() {
        View view = findViewById(R.id.frontImage);
        Intrinsics.checkNotNullExpressionValue(view, "findViewById(R.id.frontImage)");
        return (android.widget.ImageView) view;
    }

    /**
     * Switches faces at once with no animation and leaves card.isFaceUp unchanged, so the model
     * and the display can disagree after this call.
     */
    public void showFront() {
        getFrontCardView().setVisibility(View.VISIBLE);
        getBackCardView().setVisibility(View.GONE);
    }

    public void flip() {
        // The model is toggled before the animation. For example, false becomes true, the back
        // card turns away and the listener then reveals the front card.
        card.isFaceUp ^= true;
        if (card.isFaceUp) {
            CardView showView = getFrontCardView();
            CardView hideView = getBackCardView();
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.turn_over_off);
            animation.setAnimationListener(new CardFlipListener(hideView, showView, this));
            hideView.startAnimation(animation);
        } else {
            CardView hideView = getBackCardView();
            CardView showView = getFrontCardView();
            Animation animation = AnimationUtils.loadAnimation(getContext(), R.anim.turn_over_off);
            // The arguments are swapped compared with the branch above. The front card is animated
            // out and hidden, and the back card is shown.
            animation.setAnimationListener(new CardFlipListener(showView, hideView, this));
            showView.startAnimation(animation);
        }
    }

    public ConcentrationCard getCard() { return card; }

    public MatrixPoint getPoint() { return point; }

    public int getSize() { return size; }
}
