package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardBinding implements b2.a_2 {
    /**
     * No argument is stored, so the instance holds no views.
     */
    public CardBinding(CardView headerView, ImageView headerView2, TextView headerText, ConstraintLayout middleView) {
    }
}
