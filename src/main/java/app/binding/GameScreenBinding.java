/*
 * Stores one game screen's views in six slots named after the game screen layout. Other layouts
 * put views of different kinds into the same slots through their own constructors. The slots whose
 * type varies by layout (countSeparator, time and totalCount) are typed Object, so readers must
 * cast to whatever the chosen constructor stored. bind() looks up six ids under an existing
 * ConstraintLayout root. getRootView() and getBaseLayout() return stored fields without casting.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.common.view.DSEGTextView;
import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView;

// Shared by several layouts; the field names follow the game screen layout.
public final class GameScreenBinding implements ViewBinding {
    /** The root view of the bound layout: the first constructor argument. */
    private final View layoutRoot;

    @Override
    public View getRoot() {
        return layoutRoot;
    }

    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Object because layouts store a text view here in some cases and other kinds in others; cast
     * before use.
     */
    @NonNull
    public final Object countSeparator;

    @NonNull
    public final View pauseButton;

    @NonNull
    public final View score;

    @NonNull
    public final View currentCount;

    /**
     * A text view from bind(), but an AppCompatButton, a ConstraintLayout or a LogoTypeJpTextView
     * from the other three constructors.
     */
    @NonNull
    public final Object time;

    @NonNull
    public final Object totalCount;

    public GameScreenBinding(@NonNull ConstraintLayout rootView,
            @NonNull Object countSeparator,
            @NonNull View currentCount,
            @NonNull View pauseButton, @NonNull View score,
            @NonNull Object time, @NonNull Object totalCount, int variant) {
        this.layoutRoot = rootView;
        // The root sits in both layoutRoot and rootView, so getRoot() and getRootView() return the
        // same instance.
        this.rootView = rootView;
        this.countSeparator = countSeparator;
        this.currentCount = currentCount;
        this.pauseButton = pauseButton;
        this.score = score;
        this.time = time;
        this.totalCount = totalCount;
    }

    @NonNull
    public final ConstraintLayout getRootView() {
        return rootView;
    }

    /**
     * The layer a game places its pieces on; in the whack-a-mole layout it is the view held in
     * pauseButton (the holes' FrameLayout, onto which the hit effects go too).
     */
    @NonNull
    public final View getBaseLayout() {
        // Returns whatever the constructor put in pauseButton, unchecked: the ImageButton from
        // bind(), a LinearLayout from the RecyclerView constructor, a TextView from the others.
        return pauseButton;
    }

    @NonNull
    public static GameScreenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Six lookups in fixed order. id is set before each, so the error names the first
            // missing one, and a view of another class throws ClassCastException.
            id = R.id.countSeparator;
            LogoTypeJpTextView countSeparator = (LogoTypeJpTextView) ViewBindings.findChildViewById(rootView, id);
            if (countSeparator == null) {
                break missingId;
            }

            id = R.id.currentCount;
            LogoTypeJpTextView currentCount = (LogoTypeJpTextView) ViewBindings.findChildViewById(rootView, id);
            if (currentCount == null) {
                break missingId;
            }

            id = R.id.pauseButton;
            ImageButton pauseButton = (ImageButton) ViewBindings.findChildViewById(rootView, id);
            if (pauseButton == null) {
                break missingId;
            }

            id = R.id.score;
            LogoTypeJpTextView score = (LogoTypeJpTextView) ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }

            id = R.id.time;
            LogoTypeJpTextView time = (LogoTypeJpTextView) ViewBindings.findChildViewById(rootView, id);
            if (time == null) {
                break missingId;
            }

            id = R.id.totalCount;
            LogoTypeJpTextView totalCount = (LogoTypeJpTextView) ViewBindings.findChildViewById(rootView, id);
            if (totalCount == null) {
                break missingId;
            }

            // Only the first constructor takes eight arguments, so each found view lands in its
            // same-named field.
            return new GameScreenBinding((ConstraintLayout) rootView, countSeparator, currentCount,
                    pauseButton, score, time, totalCount, 5);
        }
        // Reached only through a break; the full resource name of the missing id becomes the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    public GameScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countSeparator,
            @NonNull AppCompatButton time, @NonNull TextView currentCount,
            @NonNull AppCompatButton totalCount, @NonNull TextView pauseButton,
            @NonNull TextView score) {
        // This layout stores buttons in time and totalCount and text views in the other four
        // slots.
        this.layoutRoot = rootView;
        this.rootView = rootView;
        this.countSeparator = countSeparator;
        this.time = time;
        this.currentCount = currentCount;
        this.totalCount = totalCount;
        this.pauseButton = pauseButton;
        this.score = score;
    }

    public GameScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView countSeparator,
            @NonNull LinearLayout pauseButton, @NonNull AppCompatImageButton score,
            @NonNull TextView currentCount, @NonNull ConstraintLayout time,
            @NonNull RecyclerView totalCount) {
        // This layout stores a LinearLayout in pauseButton, an image button in score, a
        // ConstraintLayout in time and a RecyclerView in totalCount.
        this.layoutRoot = rootView;
        this.rootView = rootView;
        this.countSeparator = countSeparator;
        this.pauseButton = pauseButton;
        this.score = score;
        this.currentCount = currentCount;
        this.time = time;
        this.totalCount = totalCount;
    }

    public GameScreenBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageButton score,
            @NonNull LogoTypeJpTextView time, @NonNull DSEGTextView totalCount,
            @NonNull TextView countSeparator, @NonNull TextView currentCount,
            @NonNull TextView pauseButton) {
        // This layout stores an image button in score and a DSEGTextView in totalCount, with text
        // views elsewhere.
        this.layoutRoot = rootView;
        this.rootView = rootView;
        this.score = score;
        this.time = time;
        this.totalCount = totalCount;
        this.countSeparator = countSeparator;
        this.currentCount = currentCount;
        this.pauseButton = pauseButton;
    }

}
