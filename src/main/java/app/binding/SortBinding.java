/*
 * Holds the Sort screen's views: inflate builds activity_sort, looks up the question area, its
 * text, the balance and count holders and the card holder by id, and hands them with the root to
 * the constructor; getRoot returns that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import info.velreto.braintraining.R;

/**
 * The binding of the Sort screen, activity_sort: the question area (orderWrapper, with the title
 * and the balance or count helpers of some questions) and the wrapper the four cards are laid out in.
 */
public final class SortBinding implements ViewBinding {
    private final ConstraintLayout layoutRoot;

    public final ConstraintLayout orderWrapper;

    public final TextView questionText;

    public final FrameLayout balanceWrapper;

    public final FrameLayout countWrapper;

    public final FrameLayout cardWrapper;

    public SortBinding(ConstraintLayout layoutRoot, ConstraintLayout orderWrapper, TextView questionText,
            FrameLayout balanceWrapper, FrameLayout countWrapper, FrameLayout cardWrapper) {
        this.layoutRoot = layoutRoot;
        this.orderWrapper = orderWrapper;
        this.questionText = questionText;
        this.balanceWrapper = balanceWrapper;
        this.countWrapper = countWrapper;
        this.cardWrapper = cardWrapper;
    }

    @Override
    public ConstraintLayout getRoot() {
        return layoutRoot;
    }

    public static SortBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent and not attached, so the caller attaches getRoot itself; the
        // cast needs the layout's root element to be a ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_sort, null, false);
        // Three of the looked-up views are FrameLayouts, so the ids must follow the constructor's
        // balance, count, card order; an id the layout lacks gives a null field.
        return new SortBinding(root,
                root.findViewById(R.id.sortOrderWrapper),
                root.findViewById(R.id.sortQuestionText),
                root.findViewById(R.id.sortBalanceWrapper),
                root.findViewById(R.id.sortCountWrapper),
                root.findViewById(R.id.sortCardWrapper));
    }
}
