/*
 * Binds the word list screen's root, close button and list. inflate creates the view tree and
 * hands it to bind, which can also wrap a tree inflated elsewhere.
 */
package info.velreto.braintraining.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import info.velreto.braintraining.R;

/**
 * View binding of res/layout/activity_result_words.xml (the word list screen).
 */
public final class ActivityResultWordsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final AppCompatButton closeButton;
    public final RecyclerView recyclerView;

    private ActivityResultWordsBinding(ConstraintLayout rootView, AppCompatButton closeButton, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.closeButton = closeButton;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ActivityResultWordsBinding inflate(LayoutInflater inflater) {
        // With no parent and no attach, the caller adds getRoot() to the screen.
        return bind(inflater.inflate(R.layout.activity_result_words, null, false));
    }

    public static ActivityResultWordsBinding bind(View rootView) {
        // The casts need the root to be a ConstraintLayout and each id to name the matching widget
        // type, or a ClassCastException follows; a missing id gives a null field.
        return new ActivityResultWordsBinding((ConstraintLayout) rootView,
                (AppCompatButton) rootView.findViewById(R.id.closeButton),
                (RecyclerView) rootView.findViewById(R.id.recyclerView));
    }
}
