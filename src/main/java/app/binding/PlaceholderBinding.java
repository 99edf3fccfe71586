package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.viewbinding.Binding;

/**
 * Carries no views. The layout passed in is not kept.
 */
public final class PlaceholderBinding implements Binding {

    public PlaceholderBinding(ConstraintLayout layout) {
    }
}
