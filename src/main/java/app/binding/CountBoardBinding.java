/*
 * Keeps a score board's views in five generic slots plus a variant tag, as the other shared
 * bindings do. Four constructors fill the slots from different layouts. Two take the tag from the
 * caller and two fix it at 3 and 0. bind() looks up four LogoTypeJpTextView ids under an existing
 * root and builds variant 1. getRootView() then casts rootView back to ConstraintLayout.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView;

// Shared by several layouts; variant tells which layout filled the fields.
public final class CountBoardBinding implements ViewBinding {
    /** The root view of the bound layout: the first constructor argument. */
    private final View layoutRoot;

    @Override
    public View getRoot() {
        return layoutRoot;
    }

    /**
     * Fixed at 0 or 3 by two constructors, set to 1 by bind(), and passed in by callers of the
     * other two.
     */
    public final int variant;

    @NonNull
    public final View rootView;

    @NonNull
    public final View countSeparator;

    @NonNull
    public final View currentCount;

    @NonNull
    public final View score;

    @NonNull
    public final View totalCount;

    public CountBoardBinding(@NonNull ViewGroup rootView,
            @NonNull TextView countSeparator, @NonNull View currentCount,
            @NonNull View score, @NonNull View totalCount, int variant) {
        this.layoutRoot = rootView;
        this.variant = variant;
        this.rootView = rootView;
        this.countSeparator = countSeparator;
        this.currentCount = currentCount;
        this.score = score;
        this.totalCount = totalCount;
    }

    /**
     * Unlike the first constructor, this one expects countSeparator to be a ConstraintLayout and
     * totalCount a TextView.
     */
    public CountBoardBinding(@NonNull ConstraintLayout rootView, @NonNull View currentCount,
            @NonNull View score, @NonNull TextView totalCount,
            @NonNull ConstraintLayout countSeparator, int variant) {
        this.layoutRoot = rootView;
        this.variant = variant;
        this.rootView = rootView;
        this.currentCount = currentCount;
        this.score = score;
        this.totalCount = totalCount;
        this.countSeparator = countSeparator;
    }

    /**
     * Variant 3 is rooted at the LinearLayout kept in currentCount, while rootView holds a
     * TextView. getRoot() works for it, but getRootView() throws ClassCastException.
     */
    public CountBoardBinding(@NonNull LinearLayout currentCount, @NonNull TextView rootView,
            @NonNull TextView countSeparator, @NonNull ImageView score,
            @NonNull TextView totalCount) {
        this.layoutRoot = currentCount;
        this.variant = 3;
        this.currentCount = currentCount;
        this.rootView = rootView;
        this.countSeparator = countSeparator;
        this.score = score;
        this.totalCount = totalCount;
    }

    /**
     * Variant 0: score is an image button, countSeparator a ConstraintLayout and totalCount a
     * RecyclerView, and the root sits in both layoutRoot and rootView.
     */
    public CountBoardBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout currentCount,
            @NonNull AppCompatImageButton score, @NonNull ConstraintLayout countSeparator,
            @NonNull RecyclerView totalCount) {
        this.layoutRoot = rootView;
        this.variant = 0;
        this.rootView = rootView;
        this.currentCount = currentCount;
        this.score = score;
        this.countSeparator = countSeparator;
        this.totalCount = totalCount;
    }

    // Every ConstraintLayout-rooted variant keeps its root in the same field.
    @NonNull
    public final ConstraintLayout getRootView() {
        // All branches cast rootView, so variant 3 falls to default and throws because its
        // rootView is a TextView. Variants 0 and 1 return their ConstraintLayout root.
        int variant = this.variant;
        View rootView = this.rootView;
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootView;
            case 1:
                return (ConstraintLayout) rootView;
            case 2:
                return (ConstraintLayout) rootView;
            case 5:
                return (ConstraintLayout) rootView;
            case 6:
                return (ConstraintLayout) rootView;
            case 7:
                return (ConstraintLayout) rootView;
            case 8:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    @NonNull
    public static CountBoardBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The ids are checked in this order, and id is set before each lookup, so the
            // exception names the first one missing. A view of another class under an id throws
            // ClassCastException instead.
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

            id = R.id.score;
            LogoTypeJpTextView score = (LogoTypeJpTextView) ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }

            id = R.id.totalCount;
            LogoTypeJpTextView totalCount = (LogoTypeJpTextView) ViewBindings.findChildViewById(rootView, id);
            if (totalCount == null) {
                break missingId;
            }

            // The fifth argument is a text view, not a ConstraintLayout, so the ViewGroup
            // constructor runs and each view lands in the field of its own name.
            return new CountBoardBinding((ConstraintLayout) rootView, countSeparator, currentCount,
                    score, totalCount, 1);
        }
        // Reached only through a break. The full package:type/entry resource name goes into the
        // NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
