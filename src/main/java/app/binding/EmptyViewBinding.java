package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import b2.a_2;

public final class EmptyViewBinding implements a_2 {
    @NonNull
    public final View root;

    /**
     * Only root is kept; rootView is not stored.
     */
    public EmptyViewBinding(@NonNull ConstraintLayout rootView, @NonNull View root) {
        this.root = root;
    }

}
