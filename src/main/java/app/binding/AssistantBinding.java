/*
 * Holds the views of one assistant card so callers reach them by field instead of by id lookup.
 * The constructor receives every view already found and only assigns final fields, so a binding
 * describes one inflated card for its whole life.
 */
package app.binding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class AssistantBinding implements ViewBinding {
    /** The root view of the bound layout: the first constructor argument. */
    private final View layoutRoot;

    @Override
    public View getRoot() {
        return layoutRoot;
    }

    /** The card's views under CustomerView's names. */
    @NonNull
    public final ConstraintLayout AssistantView;

    @NonNull
    public final AppCompatImageView customerImageView;

    @NonNull
    public final AppCompatTextView orderTextView;

    @NonNull
    public final ConstraintLayout orderBalloonView;

    @NonNull
    public final ConstraintLayout orderBalloonContentView;

    @NonNull
    public final AppCompatImageView orderBalloonArrowView;

    /**
     * Keeps each view under the name CustomerView reads it by.
     */
    public AssistantBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView assistant,
            @NonNull AppCompatTextView balloon,
            @NonNull ConstraintLayout balloonOuter,
            @NonNull ConstraintLayout balloonWrapper,
            @NonNull AppCompatImageView balloonTriangle) {
        this.layoutRoot = rootView;
        // The root is exposed twice: getRoot() and AssistantView return the same ConstraintLayout
        // instance.
        this.AssistantView = rootView;
        this.customerImageView = assistant;
        // The balloon text view becomes orderTextView, and balloonOuter, balloonWrapper and
        // balloonTriangle fill orderBalloonView, orderBalloonContentView and orderBalloonArrowView
        // in that order.
        this.orderTextView = balloon;
        this.orderBalloonView = balloonOuter;
        this.orderBalloonContentView = balloonWrapper;
        this.orderBalloonArrowView = balloonTriangle;
    }

}
