/*
 * A tutorial page fragment that inflates its own layout and fills the view with id text from a
 * string resource. It then passes the finished view and itself to setupBlocks2, which builds the
 * rest of the page.
 */
package app.scene;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import info.velreto.braintraining.R;


import kotlin.jvm.internal.Intrinsics;

public final class TutorialAvoidance2Fragment extends Fragment {

    public static final int position = 0;

    public @Override View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_tutorial_avoidance2, container, false);
        Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou…dance2, container, false)");
        return view;
    }

    public @Override void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        TextView tutorial = view.findViewById(com.vungle.ads.R.id.text);
        tutorial.setText(getString(R.string.tutorial_avoidance2));

        // Posting defers the setup until this callback has returned and the view is attached, so
        // setupBlocks2 runs on the main thread with the view already in the hierarchy.
        view.post(() -> TutorialAvoidancePagesKt.setupBlocks2(view, this));
    }

}
