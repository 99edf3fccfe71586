package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import b2.a_2;

public final class SingleViewBinding implements a_2 {
    @NonNull
    public final View view;

    public SingleViewBinding(@NonNull View view, int variant) {
        this.view = view;
    }

    /**
     * Both constructors keep only view; neither the root nor variant is stored.
     */
    public SingleViewBinding(@NonNull ConstraintLayout rootView, @NonNull View view, int variant) {
        this.view = view;
    }

}
