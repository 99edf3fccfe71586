package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

public final class StampOverlayBinding implements ViewBinding {
    /** The root view of the bound layout: the first constructor argument. */
    private final View layoutRoot;

    @Override
    public View getRoot() {
        return layoutRoot;
    }

    @NonNull
    public final View firstView;

    @NonNull
    public final View secondView;

    @NonNull
    public final ImageView imageView;

    /** The mirror exit's names (MirrorEventHandler): its highlight (secondView) and its miss mark (imageView). */
    public final View highlight;

    public final ImageView incorrect;

    /**
     * rootView is not stored; only the three child views can be reached from this binding.
     */
    public StampOverlayBinding(@NonNull ConstraintLayout rootView,
            @NonNull View firstView, @NonNull View secondView,
            @NonNull ImageView imageView) {
        this.layoutRoot = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
        this.imageView = imageView;
        this.highlight = secondView;
        this.incorrect = imageView;
    }

}
