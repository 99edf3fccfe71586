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

    /** The same view under the name CrossVehicleView reads it by (its image). */
    @NonNull
    public final View content;

    public SingleViewBinding(@NonNull View view, int variant) {
        this.layoutRoot = view;
        this.view = view;
        this.content = view;
    }

    /**
     * Both constructors keep only view; neither the root nor variant is stored.
     */
    public SingleViewBinding(@NonNull ConstraintLayout rootView, @NonNull View view, int variant) {
        this.layoutRoot = rootView;
        this.view = view;
        this.content = view;
    }

}
