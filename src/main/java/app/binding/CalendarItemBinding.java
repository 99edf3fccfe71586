/*
 * One binding class serves several item layouts. Each constructor or factory stores its views in
 * four generic View slots and records an int variant naming the layout that filled them. bind()
 * checks an existing ConstraintLayout tree for three ids and builds variant 4; inflate() inflates
 * the achieved calendar item for a RecyclerView parent and builds variant 1. The typed getters
 * getRootView() and getFrameRoot() only cast a slot, so callers must use the getter that matches
 * the variant's root type.
 */
package app.binding;

import androidx.viewbinding.ViewBindings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView;

// Shared by several layouts; variant tells which layout filled the fields.
public final class CalendarItemBinding implements ViewBinding {
    /** The root view of the bound layout: the first constructor argument. */
    private final View layoutRoot;

    @Override
    public View getRoot() {
        return layoutRoot;
    }

    /**
     * Set to 4 by bind() and 1 by inflate(); other values come from callers of the public
     * constructors.
     */
    public final int variant;

    @NonNull
    public final View rootView;

    @NonNull
    public final View pauseButton;

    @NonNull
    public final View score;

    @NonNull
    public final View frameRoot;

    public CalendarItemBinding(@NonNull ViewGroup rootView,
            @NonNull View pauseButton, @NonNull View score,
            @NonNull View frameRoot, int variant) {
        this.layoutRoot = rootView;
        this.variant = variant;
        this.rootView = rootView;
        this.pauseButton = pauseButton;
        this.score = score;
        this.frameRoot = frameRoot;
    }

    // Every ConstraintLayout-rooted variant keeps its root in the same field.
    @NonNull
    public final ConstraintLayout getRootView() {
        // Every branch, default included, casts the same field, so the result depends only on what
        // rootView holds. A bind() binding returns its ConstraintLayout root, but an inflate()
        // binding (variant 1, default branch) holds the date text view there and the cast throws
        // ClassCastException.
        int variant = this.variant;
        View rootView = this.rootView;
        switch (variant) {
            case 0:
                return (ConstraintLayout) rootView;
            case 2:
                return (ConstraintLayout) rootView;
            case 3:
                return (ConstraintLayout) rootView;
            case 4:
                return (ConstraintLayout) rootView;
            case 5:
                return (ConstraintLayout) rootView;
            default:
                return (ConstraintLayout) rootView;
        }
    }

    @NonNull
    public static CalendarItemBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so after a break it still names the first missing view
            // and later ids go unchecked. A view found under the id but of another class throws
            // ClassCastException instead.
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

            // An ImageButton second rules out the TextView constructor, so the ViewGroup one runs:
            // root to rootView, button to pauseButton, score to score, and the time view to
            // frameRoot.
            return new CalendarItemBinding((ConstraintLayout) rootView, pauseButton, score, time, 4);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static CalendarItemBinding inflate(
            @NonNull LayoutInflater inflater, RecyclerView parent) {
        // attachToRoot is false, so the row stays detached; the parent only supplies layout
        // parameters.
        View root = inflater.inflate(R.layout.calendar_item_achieved, parent, false);
        int id;
        missingId: {
            id = R.id.date;
            LogoTypeJpTextView date = (LogoTypeJpTextView) ViewBindings.findChildViewById(root, id);
            if (date == null) {
                break missingId;
            }

            id = R.id.frame;
            FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(root, id);
            if (frame == null) {
                break missingId;
            }

            id = R.id.stamp;
            ImageView stamp = (ImageView) ViewBindings.findChildViewById(root, id);
            if (stamp == null) {
                break missingId;
            }

            // A FrameLayout root fits the FrameLayout constructor better than the ViewGroup one,
            // so layoutRoot and frameRoot get the root, rootView the date, pauseButton the frame
            // and score the stamp.
            return new CalendarItemBinding((FrameLayout) root, date, frame, stamp, 1);
        }
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public final FrameLayout getFrameRoot() {
        // Both cases cast frameRoot. Only an inflate() binding holds a FrameLayout there; a bind()
        // binding holds the time text view, and the cast throws.
        int variant = this.variant;
        View frameRoot = this.frameRoot;
        switch (variant) {
            case 1:
                return (FrameLayout) frameRoot;
            default:
                return (FrameLayout) frameRoot;
        }
    }

    public CalendarItemBinding(@NonNull FrameLayout frameRoot, @NonNull View rootView,
            @NonNull View pauseButton, @NonNull View score, int variant) {
        this.layoutRoot = frameRoot;
        this.variant = variant;
        this.frameRoot = frameRoot;
        this.rootView = rootView;
        this.pauseButton = pauseButton;
        this.score = score;
    }

    /**
     * Same slots as the ViewGroup constructor, but score comes second, and both score and
     * frameRoot must be TextViews.
     */
    public CalendarItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView score,
            @NonNull View pauseButton, @NonNull TextView frameRoot, int variant) {
        this.layoutRoot = rootView;
        this.variant = variant;
        this.rootView = rootView;
        this.score = score;
        this.pauseButton = pauseButton;
        this.frameRoot = frameRoot;
    }

}
