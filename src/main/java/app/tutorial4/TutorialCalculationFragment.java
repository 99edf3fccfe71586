/*
 * Shows the calculation page of the tutorial: it inflates its layout, puts the
 * tutorial_calculation1 string into the text view, then posts a ViewLayoutRunnable of kind 0 so
 * that it runs after onViewCreated returns.
 */
package app.tutorial4;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import info.velreto.braintraining.R;

public final class TutorialCalculationFragment extends Fragment {
    public static final int position = 0;

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View inflate = layoutInflater.inflate(R.layout.fragment_tutorial_calculation, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflater.inflate(R.layou\u2026lation, container, false)");
        return inflate;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        ((TextView) view.findViewById(R.id.text)).setText(getString(R.string.tutorial_calculation1));
        // view.post queues the runnable on the UI thread, and if the view is not yet attached it
        // waits until attachment, so it runs after this method returns rather than inside it.
        view.post(new ViewLayoutRunnable(view, 0));
    }
}
