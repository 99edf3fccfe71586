/*
 * Holds a layout whose only bound view is a title TextView under a ConstraintLayout root; the
 * constructor performs no lookup.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class SimpleTextBinding implements ViewBinding {
    /** The root view of the bound layout: the first constructor argument. */
    private final View layoutRoot;

    @Override
    public View getRoot() {
        return layoutRoot;
    }

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    public SimpleTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
            int variant) {
        // The root is kept twice: getRoot() and the rootView field return the same instance.
        this.layoutRoot = rootView;
        this.rootView = rootView;
        this.titleText = titleText;
    }

}
