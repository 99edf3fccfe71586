package app.binding;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import b2.a_2;

public final class AssistantBinding implements a_2 {
    /**
     * Stores nothing. None of the views passed in can be reached through an instance.
     */
    public AssistantBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView assistant,
            @NonNull AppCompatTextView balloon,
            @NonNull ConstraintLayout balloonOuter,
            @NonNull ConstraintLayout balloonWrapper,
            @NonNull AppCompatImageView balloonTriangle) {
    }

}
