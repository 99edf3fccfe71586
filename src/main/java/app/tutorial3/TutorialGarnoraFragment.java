/*
 * Tutorial page fragment: onCreateView inflates fragment_tutorial_garnora without attaching it to
 * the container. onViewCreated then fills the text and posts a ViewLayoutRunnable with argument 1
 * to the root view. The runnable goes onto the view's message queue, so it runs after the current
 * call returns, not inside it.
 */
package app.tutorial3;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import info.velreto.braintraining.R;

import app.tutorial4.ViewLayoutRunnable;

/**
 * Tutorial page for garnora. The text is set in onViewCreated from tutorial_garnora1 rather than
 * coming from the layout.
 */
public final class TutorialGarnoraFragment extends Fragment {
    public static final int PAGE_INDEX = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_tutorial_garnora, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026janken, container, false)");
        return view;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        ((TextView) view.findViewById(R.id.text)).setText(getString(R.string.tutorial_garnora1));
        view.post(new ViewLayoutRunnable(view, 1));
    }
}
