/*
 * Wraps the anagram screen's inflated layout and gives typed access to its child views. The
 * private constructor looks up each child by id once, so every field stays fixed for the binding's
 * life, and inflate is the only way to get an instance.
 */
package info.velreto.braintraining.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.common.view.CountDownView;
import info.velreto.braintraining.ui.common.view.GameEndView;
import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView;

/**
 * View binding of res/layout/activity_anagram.xml (the anagram screen): the word's theme (message),
 * its kanji, the box of tiles and cards (container) and the game frame's title, countdown and
 * game-end views.
 */
public final class ActivityAnagramBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LogoTypeJpTextView title;
    public final TextView message;
    public final TextView kanji;
    public final FrameLayout container;
    public final CountDownView countDown;
    public final GameEndView gameEnd;

    /**
     * A child id that is missing from the layout leaves its field null, because findViewById
     * returns null rather than throwing.
     */
    private ActivityAnagramBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
        this.title = rootView.findViewById(R.id.title);
        this.message = rootView.findViewById(R.id.message);
        this.kanji = rootView.findViewById(R.id.kanji);
        this.container = rootView.findViewById(R.id.container);
        this.countDown = rootView.findViewById(R.id.countDown);
        this.gameEnd = rootView.findViewById(R.id.gameEnd);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching, so the caller must put getRoot() on screen
     * itself; a root that is not a ConstraintLayout fails the cast.
     */
    public static ActivityAnagramBinding inflate(LayoutInflater inflater) {
        return new ActivityAnagramBinding((ConstraintLayout) inflater.inflate(R.layout.activity_anagram, null, false));
    }
}
