/*
 * A tutorial page that shows a memory card in a wrapper and plays a scripted sequence on it as a
 * coroutine. onCreateView inflates the layout and builds the binding; onViewCreated sets the
 * caption and posts the setup that adds the card and launches the first run. onPause cancels the
 * running job, sets paused and clears leftover pointer views; onResume relaunches only when paused
 * is set, so the first resume does not start a second run beside the posted one. These callbacks
 * share job, paused and binding, which are cleared as the view goes away.
 */
package app.tutorial2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import kotlin.LazyKt;
import app.binding.ItemBinding;
import kotlinx.coroutines.Job;
import androidx.viewbinding.ViewBindings;
import app.dialog.TutorialPointerView;
import app.device.DeviceEnvironment;
import app.ixrenex.PellaZoMemoryView;
import app.tutorial.model.Answer;
import app.tutorial.model.PellaZoMemoryQuestion;
import app.tutorial.model.QuestionType;
import app.tutorial.model.SymbolColor;
import app.tutorial.model.SymbolShape;
import kotlin.Lazy;
import java.util.Iterator;
import kotlin.sequences.FilteringSequence;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import info.velreto.braintraining.R;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;
import androidx.core.view.ViewGroupKt;
import app.util.ViewUtils;

import java.util.List;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.ComponentCallbackExtKt;

public final class TutorialPellaZo2Fragment extends Fragment {

    /**
     * Four fixed questions with ids 1 to 4. The first has no question type and no answer, while
     * each of the other three pairs a type with a YES or NO answer.
     */
    public static final List<PellaZoMemoryQuestion> items = CollectionsKt.listOf(new PellaZoMemoryQuestion[]{new PellaZoMemoryQuestion(1, null, SymbolShape.STAR, SymbolColor.ORANGE, null, 3500), new PellaZoMemoryQuestion(2, QuestionType.COLOR, SymbolShape.HEART, SymbolColor.ORANGE, Answer.YES, (long) 6000), new PellaZoMemoryQuestion(3, QuestionType.SYMBOL, SymbolShape.HEART, SymbolColor.PURPLE, Answer.YES, (long) 6000), new PellaZoMemoryQuestion(4, QuestionType.COLOR, SymbolShape.HEART, SymbolColor.GREEN, Answer.NO, (long) 6000)});

    /**
     * Resolved from Koin on first read, which happens when the posted setup builds the memory
     * card; the synchronized mode makes concurrent first reads share one instance.
     */
    public final Lazy viewModel = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> ComponentCallbackExtKt.getKoin(this).get(Reflection.getOrCreateKotlinClass(DeviceEnvironment.class), null, null));
    public ItemBinding binding;
    /**
     * The running sequence, kept so onPause can cancel it; it is null before the first launch and
     * after a pause.
     */
    public Job job;
    public boolean paused;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);

        ItemBinding binding2 = this.binding;
        // The setup is posted, so it runs on the main thread after this callback returns.
        if (binding2 != null) {
            ((TextView) view.findViewById(com.vungle.ads.R.id.text)).setText(getString(R.string.tutorial_dual_task2));
            ((FrameLayout) binding2.secondView).post(() -> addMemoryView(binding2));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View inflate = inflater.inflate(R.layout.fragment_tutorial_dual_task2, container, false);
        // i holds the id being looked up, so the exception below names whichever required view was
        // missing: correctImages is checked first, then wrapper.
        int i = R.id.correctImages;
        View correctImagesView = ViewBindings.findChildViewById(inflate, R.id.correctImages);
        if (correctImagesView != null) {
            ItemBinding bind = ItemBinding.bind(correctImagesView);
            FrameLayout viewById = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.wrapper);
            if (viewById != null) {
                this.binding = new ItemBinding((ConstraintLayout) inflate, bind, viewById, 3);
                ConstraintLayout constraintRoot = this.binding.getConstraintRoot();
                Intrinsics.checkNotNullExpressionValue(constraintRoot, "binding!!.root");
                return constraintRoot;
            }
            i = R.id.wrapper;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the binding does not outlive the view; onPause and onResume check it for
        // null. The next view's onViewCreated posts its own first run, so paused is cleared.
        this.binding = null;
        this.paused = false;
    }

    @Override
    public final void onPause() {
        super.onPause();

        ItemBinding binding = this.binding;
        if (binding == null) {
            return;
        }

        // Cancelling and clearing the job lets onResume start a fresh run of the sequence rather
        // than keep the stopped one.
        Job currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }
        this.job = null;
        // Marks that a run was stopped, which is the only case in which onResume launches again.
        this.paused = true;

        FrameLayout frameLayout = (FrameLayout) binding.secondView;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.wrapper");
        // Remove the tutorial pointer views left inside the wrapper.
        Sequence viewTree = ViewGroupKt.getChildren(frameLayout);
        Function1<View, Boolean> cellVisitor = child -> child instanceof TutorialPointerView;
        FilteringSequence sequence = new FilteringSequence(viewTree, true, cellVisitor);
        // The matches are copied into a list first, so removing them does not disturb the walk
        // over the wrapper's live children.
        Iterator iterator = SequencesKt.toList(sequence).iterator();
        while (iterator.hasNext()) {
            ViewUtils.removeDelayed((TutorialPointerView) iterator.next());
        }
    }

    @Override
    public final void onResume() {
        Job launchedJob;
        super.onResume();

        // Skipped on the first resume, since paused starts false and the posted setup launches
        // that run itself.
        if (this.paused && this.binding != null) {
            launchedJob = launchSequence(this.binding);
            this.job = launchedJob;
        }
    }

    /**
     * The posted setup (TaskRunnable kind 20's body for this page): the memory card goes into the
     * wrapper, and the sequence starts while the page still has its view.
     */
    private void addMemoryView(ItemBinding binding2) {
        PellaZoMemoryView memoryView = new PellaZoMemoryView(requireContext(),
                ((DeviceEnvironment) this.viewModel.getValue()).areAnimationsEnabled(),
                answer -> Unit.INSTANCE, () -> Unit.INSTANCE, false);
        binding2.getWrapper().addView(memoryView);
        // The view may be destroyed between posting and running, which leaves binding null; in
        // that case the card is still added but no sequence is launched.
        if (this.binding != null) {
            this.job = launchSequence(this.binding);
        }
    }

    /** Runs TutorialSequence.kt's play on the page's lifecycle scope. */
    private Job launchSequence(ItemBinding binding2) {
        return BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> TutorialSequenceKt.play(scope, binding2, this, continuation));
    }
}
