package app.tutorial;

import app.sequence.SequenceIterator;
import app.sequence.ViewQueriesKt;
import app.sequence.ViewSequence;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.crossing2.MovingAnimalView;
import app.dialog.TutorialPointerView;
import app.geometry.Direction;
import app.geometry.MatrixPoint;
import app.matrix.IndexedGrid2D;
import app.tasks.TaskRunnable;

import app.coroutine.CoroutineLauncher;

import crossing.AnimalType;
import crossing.CrossingAnimal;
import crossing.CrossingQuestion;
import crossing.GoalSegment;
import crossing.NoneSegment;
import crossing.RoadSegment;
import crossing.StartSegment;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.games.crossing.view.CrossingRoadView;

import java.util.List;

import app.util.ViewUtils;

/**
 * First page of the crossing tutorial. Each time the page resumes, tutorial pointers added to the
 * wrapper are cleared, and the intro starts once the view has been posted.
 */
public final class CrossingTutorialFragment extends Fragment {

    public static final int ZERO_INDEX = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        cd.b_2.D(inflater, "inflater");
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_tutorial_crossing1, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // getView() is null before the view is created and after it is destroyed, so there is
        // nothing to clean up then.
        View view = getView();
        if (view != null) {

            FrameLayout wrapperView = view.findViewById(R.id.wrapper);
            if (wrapperView != null) {
                // Remove any tutorial pointers left over from a previous run.
                ViewSequence pointerViews = ViewQueriesKt.filterIsInstance(ViewUtils.getChildren(wrapperView), TutorialPointerView.class);
                SequenceIterator iterator = new SequenceIterator(pointerViews);
                while(iterator.hasNext()) {
                    wrapperView.removeView((TutorialPointerView) iterator.next());
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        cd.b_2.D(view, "view");

        super.onViewCreated(view, savedInstanceState);

        TextView text = view.findViewById(com.vungle.ads.R.id.text);
        text.setText(getString(R.string.tutorial_crossing1));

        // Posting defers the task until this callback has returned and the view is attached.
        view.post(new TaskRunnable(18, view, this));
    }

    public static void playCrossingIntro(CrossingTutorialFragment crossingTutorialFragment, FrameLayout wrapperView, CrossingRoadView crossingRoadView) {
        CoroutineLauncher.launch(com.bumptech.glide.c_2.q(crossingTutorialFragment), null, new RoadFlashCoroutine(crossingTutorialFragment, crossingRoadView, wrapperView, null), 3);
    }

    /**
     * Only plain road cells count, and only for an animal moving UP. When the cell returned by
     * below() holds a goal, Z is raised to 5. That lifts it over views at the Z of 1 set in
     * addCarView. Off-grid lookups return null and change nothing.
     */
    public static void elevateUpwardCar(CrossingQuestion crossingQuestion, RoadSegment roadSegment, MovingAnimalView animalView) {
        if (roadSegment instanceof GoalSegment || roadSegment instanceof NoneSegment || roadSegment instanceof StartSegment) {
            return;
        }
        if (animalView.getDirection() != Direction.UP) {
            return;
        }

        RoadSegment above = (RoadSegment) ((IndexedGrid2D) crossingQuestion.roadMap).getAt(roadSegment.getPoint().below());
        if (above == null) {
            return;
        }

        if (above instanceof GoalSegment) {
            animalView.setTranslationZ(5.0f);
        }
    }

    public static void addCarView(CrossingTutorialFragment crossingTutorialFragment, FrameLayout frameLayout, List<View> list, CrossingQuestion crossingQuestion, int offsetX, int offsetY, int cellSize, AnimalType animalType) {
        cd.b_2.C(frameLayout, "wrapperView");
        CrossingAnimal crossingAnimal = new CrossingAnimal(0, animalType);
        MatrixPoint startPoint = crossingQuestion.startPoint;
        crossingTutorialFragment.getClass();
        Context requireContext = crossingTutorialFragment.requireContext();
        cd.b_2.C(requireContext, "requireContext()");
        // The car is placed at its start cell and lifted by cellSize / 8 (integer division). For
        // example, cellSize 80, start (2,3) and zero offsets give x = 160 and y = 240 - 10 = 230.
        MovingAnimalView movingAnimalView = new MovingAnimalView(requireContext, crossingAnimal, startPoint, offsetX + (startPoint.x * cellSize), offsetY + (startPoint.y * cellSize) - (cellSize / 8), cellSize);
        movingAnimalView.setTranslationZ(1.0f);
        ViewUtils.fadeIn(movingAnimalView, 200L, 0.0f, null, 14);
        frameLayout.addView(movingAnimalView);
        // Tracked in the caller's list so the caller can reach the view later.
        list.add(movingAnimalView);
    }

}
