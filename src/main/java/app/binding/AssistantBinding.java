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

    /**
     * Stores nothing. None of the views passed in can be reached through an instance.
     */
    public AssistantBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView assistant,
            @NonNull AppCompatTextView balloon,
            @NonNull ConstraintLayout balloonOuter,
            @NonNull ConstraintLayout balloonWrapper,
            @NonNull AppCompatImageView balloonTriangle) {
        this.layoutRoot = rootView;
    }

}
