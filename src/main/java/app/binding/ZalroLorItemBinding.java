package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import info.velreto.braintraining.ui.games.zalrolor.view.ZalroLorChoiceTextView;

public final class ZalroLorItemBinding implements ViewBinding {
    /** The root view of the bound layout: the first constructor argument. */
    private final View layoutRoot;

    @Override
    public View getRoot() {
        return layoutRoot;
    }

    @NonNull
    public final View choiceFrame;

    @NonNull
    public final View frame;

    /** The root, the dish image and the dish name (ChoiceView's names). */
    @NonNull
    public final ConstraintLayout choiceView;

    @NonNull
    public final AppCompatImageView imageView;

    @NonNull
    public final ZalroLorChoiceTextView nameTextView;

    /**
     * Keeps each view: rootView, image and choiceText under the names ChoiceView reads them by.
     */
    public ZalroLorItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull View choiceFrame, @NonNull AppCompatImageView image,
            @NonNull ZalroLorChoiceTextView choiceText, @NonNull View frame) {
        this.layoutRoot = rootView;
        this.choiceFrame = choiceFrame;
        this.frame = frame;
        this.choiceView = rootView;
        this.imageView = image;
        this.nameTextView = choiceText;
    }

}
