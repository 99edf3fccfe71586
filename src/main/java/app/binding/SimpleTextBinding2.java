package app.binding;

import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class SimpleTextBinding2 implements b2.a_2 {
    /**
     * Both arguments are dropped, so the instance holds no views.
     */
    public SimpleTextBinding2(ConstraintLayout rootView, TextView frameView) {
    }
}
