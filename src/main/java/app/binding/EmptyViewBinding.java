/*
 * Pairs a ConstraintLayout root with one other view. getRoot() returns the first constructor
 * argument and the root field the second, which need not be the same view.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class EmptyViewBinding implements ViewBinding {
    /** The root view of the bound layout: the first constructor argument. */
    private final View layoutRoot;

    @Override
    public View getRoot() {
        return layoutRoot;
    }

    @NonNull
    public final View root;

    public EmptyViewBinding(@NonNull ConstraintLayout rootView, @NonNull View root) {
        this.layoutRoot = rootView;
        this.root = root;
    }

}
