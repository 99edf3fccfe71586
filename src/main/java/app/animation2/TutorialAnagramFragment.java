/*
 * Fragment for the anagram tutorial. It inflates fragment_tutorial_anagram, puts the first
 * tutorial message into its text view, and then defers setupTutorialAnagram to the view's message
 * queue. The static kanaChoices list holds five AnagramCard values shared by every instance.
 */
package app.animation2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import games.anagram.model.AnagramCard;

import info.velreto.braintraining.R;

import java.util.List;

public final class TutorialAnagramFragment extends Fragment {
    /**
     * Cards are listed with their ints in the order 4, 1, 2, 0, 3, not sorted.
     */
    public static final List kanaChoices = CollectionsKt.listOf(new AnagramCard[]{new AnagramCard(4, "ボ"), new AnagramCard(1, "ク"), new AnagramCard(2, "ラ"), new AnagramCard(0, "サ"), new AnagramCard(3, "ン")});

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment returns the view and the fragment manager
        // attaches it to the container.
        View inflate = layoutInflater.inflate(R.layout.fragment_tutorial_anagram, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou…nagram, container, false)");
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((TextView) view.findViewById(R.id.text)).setText(getString(R.string.tutorial_anagram1));
        // Posting runs the setup after onViewCreated has returned, rather than while the view is
        // still being created.
        view.post(() -> TutorialAnagramLayoutKt.setupTutorialAnagram(view, this));
    }
}
