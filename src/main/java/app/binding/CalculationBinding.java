/*
 * Gathers the calculation screen's three views and its root into one object: inflate builds
 * activity_calculation, looks each view up by id and passes them to the constructor, and getRoot
 * returns the root for the caller to show.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import info.velreto.braintraining.R;

/**
 * The binding of the calculation screen, activity_calculation: the score, the frame the formula
 * falls through, and the formula (rootView, the view that falls).
 */
public final class CalculationBinding implements ViewBinding {
    private final ConstraintLayout layoutRoot;

    public final TextView scoreText;

    public final FrameLayout frame;

    public final TextView rootView;

    public CalculationBinding(ConstraintLayout layoutRoot, TextView scoreText, FrameLayout frame, TextView rootView) {
        this.layoutRoot = layoutRoot;
        this.scoreText = scoreText;
        this.frame = frame;
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return layoutRoot;
    }

    public static CalculationBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with no parent and is not attached, so the caller must attach
        // getRoot itself; the cast throws ClassCastException if the layout's root element is not a
        // ConstraintLayout.
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_calculation, null, false);
        return new CalculationBinding(root,
                root.findViewById(R.id.calculationScoreText),
                root.findViewById(R.id.calculationFrame),
                root.findViewById(R.id.calculationFormula));
    }
}
