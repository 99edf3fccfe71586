package app.tutorial2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import ad.DateUtils;
import app.binding.ItemBinding;
import app.coroutine.CsvReader;
import app.coroutine.dispatch.ByteUtils;
import app.coroutine.dispatch.ViewFinder;
import app.dialog.TutorialPointerView;
import app.gamedetail.viewmodel.ServiceLocatorLazy;
import app.tasks.TaskRunnable;
import app.tutorial.model.Answer;
import app.tutorial.model.PellaZoMemoryQuestion;
import app.tutorial.model.QuestionType;
import app.tutorial.model.SymbolColor;
import app.tutorial.model.SymbolShape;
import app.util.Lazy;
import ae.SequenceIterator;
import ae.ViewSequence;
import b6.CoroutineLauncher;
import renlevik.RenleVikLambda;
import cd.Intrinsics;
import info.velreto.braintraining.R;
import o0.ViewTree;
import q7.ViewUtils;

import java.util.List;

/**
 * Tutorial screen that plays a scripted sequence in the wrapper. onViewCreated posts the first
 * run; onResume relaunches it only after a pause.
 */
public final class TutorialPellaZo2Fragment extends Fragment {

    /**
     * The first entry has no question type or answer and a shorter value (3500 against 6000) than
     * the three questions after it.
     */
    public static final List items = Intrinsics.u0(new PellaZoMemoryQuestion[]{new PellaZoMemoryQuestion(1, null, SymbolShape.STAR, SymbolColor.ORANGE, null, 3500), new PellaZoMemoryQuestion(2, QuestionType.COLOR, SymbolShape.HEART, SymbolColor.ORANGE, Answer.YES, (long) 6000), new PellaZoMemoryQuestion(3, QuestionType.SYMBOL, SymbolShape.HEART, SymbolColor.PURPLE, Answer.YES, (long) 6000), new PellaZoMemoryQuestion(4, QuestionType.COLOR, SymbolShape.HEART, SymbolColor.GREEN, Answer.NO, (long) 6000)});

    public final Lazy viewModel = DateUtils.lazy(1, new ServiceLocatorLazy(this, 28));
    public ItemBinding binding;
    public ByteUtils job;
    public boolean paused;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);

        ItemBinding binding2 = this.binding;
        // binding is null once the view has been destroyed, so nothing is posted then.
        if (binding2 != null) {
            ((TextView) view.findViewById(com.vungle.ads.R.id.text)).setText(getString(R.string.tutorial_dual_task2));
            ((FrameLayout) binding2.secondView).post(new TaskRunnable(20, this, binding2));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View inflate = inflater.inflate(R.layout.fragment_tutorial_dual_task2, container, false);
        // i starts as correctImages and changes to wrapper only after correctImages is found, so
        // the exception names the view that is actually missing.
        int i = R.IdResources.correctImages;
        View correctImagesView = ViewFinder.find(inflate, R.IdResources.correctImages);
        if (correctImagesView != null) {
            ItemBinding bind = ItemBinding.bind(correctImagesView);
            FrameLayout viewById = (FrameLayout) ViewFinder.find(inflate, R.IdResources.wrapper);
            if (viewById != null) {
                this.binding = new ItemBinding((ConstraintLayout) inflate, bind, viewById, 3);
                ConstraintLayout constraintRoot = this.binding.getConstraintRoot();
                Intrinsics.checkNotNullExpressionValue(constraintRoot, "binding!!.root");
                return constraintRoot;
            }
            i = R.IdResources.wrapper;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Cleared so the binding does not outlive the view; onPause and onResume check it for
        // null.
        this.binding = null;
    }

    @Override
    public final void onPause() {
        super.onPause();

        ItemBinding binding = this.binding;
        // Without a view there is nothing to stop, and paused stays as it was.
        if (binding == null) {
            return;
        }

        ByteUtils currentJob = this.job;
        if (currentJob != null) {
            // The job is cancelled and dropped so that no sequence keeps running while paused.
            CsvReader.cancel(currentJob);
        }
        this.job = null;
        // Marks that onResume must start the sequence again.
        this.paused = true;

        FrameLayout frameLayout = (FrameLayout) binding.secondView;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.wrapper");
        // Remove the tutorial pointer views left inside the wrapper.
        ViewTree viewTree = ViewUtils.getViewTree(frameLayout);
        // The cast below requires this visitor to yield only TutorialPointerView children.
        RenleVikLambda cellVisitor = RenleVikLambda.cellVisitor;
        ViewSequence sequence = new ViewSequence(viewTree, cellVisitor);
        SequenceIterator iterator = new SequenceIterator(sequence);
        while (iterator.hasNext()) {
            ViewUtils.removeView((TutorialPointerView) iterator.next());
        }
    }

    @Override
    public final void onResume() {
        ByteUtils launchedJob;
        super.onResume();

        // Skipped on the first resume, because onViewCreated already started the sequence;
        // relaunching here would run two at once.
        if (this.paused && this.binding != null) {
            launchedJob = CoroutineLauncher.launch(com.bumptech.glide.c_2.q(this), null, new TutorialSequence(this.binding, this, null), 3);
            // Kept so the next onPause can cancel it.
            this.job = launchedJob;
        }
    }
}
