package app.binding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

/**
 * Carries no views. The layout passed in is not kept.
 */
public final class PlaceholderBinding implements ViewBinding {
    /** The root view of the bound layout: the first constructor argument. */
    private final View layoutRoot;

    @Override
    public View getRoot() {
        return layoutRoot;
    }


    public PlaceholderBinding(ConstraintLayout layout) {
        this.layoutRoot = layout;
    }
}
