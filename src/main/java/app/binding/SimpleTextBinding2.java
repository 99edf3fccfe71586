package app.binding;

import android.view.View;
import androidx.viewbinding.ViewBinding;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SimpleTextBinding2 implements ViewBinding {
    /** The root view of the bound layout: the first constructor argument. */
    private final View layoutRoot;

    @Override
    public View getRoot() {
        return layoutRoot;
    }

    /**
     * Both arguments are dropped, so the instance holds no views.
     */
    public SimpleTextBinding2(ConstraintLayout rootView, TextView frameView) {
        this.layoutRoot = rootView;
    }
}
