/*
 * A tutorial page built around an action-game view. onCreateView binds the action view and the
 * correct-images row, and onViewCreated sets the caption and posts the action view's setup with a
 * fixed game variant. While the page is resumed, a timer-loop coroutine runs with the action view
 * itself as its scope and the job stored on that view; onPause cancels and clears it. Unlike
 * TutorialPellaZo2Fragment, onResume launches on every resume, including the first.
 */
package app.tutorial2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.animation3.ShapeVariantFunction;
import app.binding.ItemBinding;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import androidx.viewbinding.ViewBindings;
import app.ixrenex.PellaZoTimerLoop;
import app.ixrenex.SetupRunnable;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.games.pellazo.view.PellaZoActionView;

public final class TutorialPellaZo3Fragment extends Fragment {

    public ItemBinding binding;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);

        ItemBinding binding2 = this.binding;
        if (binding2 != null) {
            ((TextView) view.findViewById(com.vungle.ads.R.id.text)).setText(getString(R.string.tutorial_dual_task3));
            PellaZoActionView pellaZoActionView = (PellaZoActionView) binding2.firstView;
            ShapeVariantFunction gameVariant = ShapeVariantFunction.VARIANT_11;

            // Posted so the setup runs on the main thread after this callback returns.
            pellaZoActionView.post(new SetupRunnable(pellaZoActionView, gameVariant, true, 15, 160));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View inflate = inflater.inflate(R.layout.fragment_tutorial_dual_task3, container, false);
        // i tracks which required id is being checked, so the exception names actionGame or
        // correctImages, whichever was missing first.
        int i = R.id.actionGame;
        PellaZoActionView viewById = (PellaZoActionView) ViewBindings.findChildViewById(inflate, R.id.actionGame);
        if (viewById != null) {
            i = R.id.correctImages;
            View correctImagesView = ViewBindings.findChildViewById(inflate, R.id.correctImages);
            if (correctImagesView != null) {
                this.binding = new ItemBinding((ConstraintLayout) inflate, viewById, ItemBinding.bind(correctImagesView), 4);

                ConstraintLayout constraintRoot = this.binding.getConstraintRoot();
                Intrinsics.checkNotNullExpressionValue(constraintRoot, "binding!!.root");
                return constraintRoot;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // With binding null, later onPause and onResume calls find no action view and do nothing.
        this.binding = null;
    }

    @Override
    public final void onPause() {
        PellaZoActionView pellaZoActionView;

        super.onPause();

        ItemBinding binding = this.binding;
        // Cancelling and clearing the view's job stops the loop while the page is paused; onResume
        // then launches a new one.
        if (binding != null && (pellaZoActionView = (PellaZoActionView) binding.firstView) != null) {
            Job currentJob = pellaZoActionView.job;
            if (currentJob != null) {
                currentJob.cancel(null);
            }

            pellaZoActionView.job = null;
        }
    }

    @Override
    public final void onResume() {
        Job launchedJob;
        PellaZoActionView pellaZoActionView;

        super.onResume();

        ItemBinding binding = this.binding;
        if (binding != null && (pellaZoActionView = (PellaZoActionView) binding.firstView) != null) {
            // The loop runs on the default dispatcher rather than the main thread; because the
            // launch scope is the action view, cancelling that scope also ends the loop.
            launchedJob = BuildersKt.launch(pellaZoActionView, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new PellaZoTimerLoop(pellaZoActionView, 16666666, null));
            pellaZoActionView.job = launchedJob;
        }
    }
}
