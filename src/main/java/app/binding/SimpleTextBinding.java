package app.binding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import b2.a_2;

public final class SimpleTextBinding implements a_2 {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView titleText;

    /**
     * variant is not kept; an instance exposes only the root and its title text.
     */
    public SimpleTextBinding(@NonNull ConstraintLayout rootView, @NonNull TextView titleText,
            int variant) {
        this.rootView = rootView;
        this.titleText = titleText;
    }

}
