/*
 * Shared view binding for small item layouts. bind attaches to an existing view with two
 * CorrectImageView children, while inflate builds the unachieved calendar item with its date text
 * and frame. Each records the shape it made in viewType, 2 for bind and 1 for inflate. The two
 * child views sit in the untyped firstView and secondView fields and the getters cast them back,
 * so each getter suits only the bindings whose fields hold that type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.common.view.CorrectImageView;
import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView;

public final class ItemBinding implements ViewBinding {
    /** The root view of the bound layout: the first constructor argument. */
    private final View layoutRoot;

    @Override
    public View getRoot() {
        return layoutRoot;
    }


    public final int viewType;

    public final ViewGroup rootView;

    public final Object firstView;

    public final Object secondView;

    public ItemBinding(ViewGroup rootView,
            Object firstView,
            Object secondView,
            int viewType) {
        this.layoutRoot = rootView;
        this.viewType = viewType;
        this.rootView = rootView;
        this.firstView = firstView;
        this.secondView = secondView;
    }

    public static ItemBinding bind(View rootView) {
        // id tracks the lookup in progress, so the exception names the first view that was
        // missing.
        int id = R.id.correctImage;

        CorrectImageView correctImage = (CorrectImageView) ViewBindings.findChildViewById(rootView, R.id.correctImage);
        if (correctImage != null) {
            id = R.id.incorrectImage;

            CorrectImageView incorrectImage =
                    (CorrectImageView) ViewBindings.findChildViewById(rootView, R.id.incorrectImage);
            if (incorrectImage != null) {
                // bind requires the root itself to be a ConstraintLayout; otherwise this cast
                // throws ClassCastException.
                return new ItemBinding((ConstraintLayout) rootView,
                        correctImage, incorrectImage, 2);
            }
        }

        String resourceName = rootView
                .getResources()
                .getResourceName(id);
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(resourceName));
    }

    /** LogoTypeJpTextView × FrameLayout */
    public static ItemBinding inflate(LayoutInflater inflater,
            RecyclerView parent) {
        // attachToRoot is false: parent only supplies the layout parameters, and the RecyclerView
        // attaches the item view itself.
        View root = inflater.inflate(R.layout.calendar_item_unachieved, parent, false);

        int id = R.id.date;

        LogoTypeJpTextView date = (LogoTypeJpTextView) ViewBindings.findChildViewById(root, R.id.date);
        if (date != null) {
            id = R.id.frame;

            FrameLayout frame = (FrameLayout) ViewBindings.findChildViewById(root, R.id.frame);
            if (frame != null) {
                // Here the root must be a RelativeLayout, unlike the root that bind accepts.
                return new ItemBinding((RelativeLayout) root, date, frame, 1);
            }
        }

        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException(
                "Missing required view with ID: "
                        .concat(resourceName));
    }

    /**
     * Every branch performs the same cast, so the result does not depend on viewType; the cast
     * succeeds only when the root is a ConstraintLayout, as it is for bindings made by bind.
     */
    public final ConstraintLayout getConstraintRoot() {
        switch (this.viewType) {
            case 0:
                return (ConstraintLayout) this.rootView;

            case 2:
                return (ConstraintLayout) this.rootView;

            case 3:
                return (ConstraintLayout) this.rootView;

            case 4:
                return (ConstraintLayout) this.rootView;

            case 5:
                return (ConstraintLayout) this.rootView;

            case 6:
                return (ConstraintLayout) this.rootView;

            case 7:
                return (ConstraintLayout) this.rootView;

            default:
                return (ConstraintLayout) this.rootView;
        }
    }
    /** The tutorial page's wrapper (TutorialPellaZo2Fragment's binding: secondView). */
    public final FrameLayout getWrapper() {
        return (FrameLayout) this.secondView;
    }

    /** The page's answer marks (TutorialPellaZo2Fragment's binding: firstView, bound by bind). */
    public final ItemBinding getContent() {
        return (ItemBinding) this.firstView;
    }

    /** The correct mark of the answer marks' binding (bind: firstView). */
    public final CorrectImageView getCorrectImage() {
        // The incorrect image, bind's other child, is kept in secondView and has no typed getter
        // here.
        return (CorrectImageView) this.firstView;
    }
}
