/*
 * Binds a card layout for view binding and exposes only its CardView root, through getRoot.
 */
package app.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardBinding implements ViewBinding {
    /** The root view of the bound layout: the first constructor argument. */
    private final View layoutRoot;

    @Override
    public View getRoot() {
        return layoutRoot;
    }

    public CardBinding(CardView headerView, ImageView headerView2, TextView headerText, ConstraintLayout middleView) {
        // The CardView passed first is the layout's root.
        this.layoutRoot = headerView;
    }
}
