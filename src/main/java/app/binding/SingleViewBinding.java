package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SingleViewBinding implements ViewBinding {
    /** The root view of the bound layout: the first constructor argument. */
    private final View layoutRoot;

    @Override
    public View getRoot() {
        return layoutRoot;
    }

    @NonNull
    public final View view;

    public SingleViewBinding(@NonNull View view, int variant) {
        this.layoutRoot = view;
        this.view = view;
    }

    /**
     * Both constructors keep only view; neither the root nor variant is stored.
     */
    public SingleViewBinding(@NonNull ConstraintLayout rootView, @NonNull View view, int variant) {
        this.layoutRoot = rootView;
        this.view = view;
    }

}
