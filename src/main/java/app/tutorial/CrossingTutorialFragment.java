/*
 * Hosts a tutorial page for the crossing game. It inflates the page layout and sets the
 * explanatory text, then posts a call to CrossingTutorialPageKt.setupRoadBoard with the view and
 * this fragment. The static helpers take the fragment as a parameter. playCrossingIntro starts a
 * coroutine tied to the fragment's lifecycle. addCarView places an animal view on the start cell
 * and also records it in a list the caller supplies. elevateUpwardCar raises an upward-moving
 * view's Z when the segment at its point's below() position is the goal. onResume removes tutorial
 * pointer views from the wrapper, so each resume begins without old pointers.
 */
package app.tutorial;

import java.util.Iterator;
import kotlin.sequences.SequencesKt;
import kotlin.sequences.Sequence;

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

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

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
import androidx.core.view.ViewGroupKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;

public final class CrossingTutorialFragment extends Fragment {

    public static final int ZERO_INDEX = 0;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager attaches the returned view to
        // container itself.
        return inflater.inflate(R.layout.fragment_tutorial_crossing1, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        View view = getView();
        if (view != null) {

            FrameLayout wrapperView = view.findViewById(R.id.wrapper);
            if (wrapperView != null) {
                // Remove any tutorial pointers left over from a previous run.
                Sequence pointerViews = SequencesKt.filterIsInstance(ViewGroupKt.getChildren(wrapperView), TutorialPointerView.class);
                // The matching children are copied into a list first, so removing them does not
                // change the view group while its children sequence is still being walked.
                Iterator iterator = SequencesKt.toList(pointerViews).iterator();
                while(iterator.hasNext()) {
                    wrapperView.removeView((TutorialPointerView) iterator.next());
                }
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);

        TextView text = view.findViewById(com.vungle.ads.R.id.text);
        text.setText(getString(R.string.tutorial_crossing1));

        // post defers board setup to the message queue, so it runs after onViewCreated returns
        // rather than during it. The lambda keeps references to both the view and this fragment.
        view.post(() -> CrossingTutorialPageKt.setupRoadBoard(view, this));
    }

    public static void playCrossingIntro(CrossingTutorialFragment crossingTutorialFragment, FrameLayout wrapperView, CrossingRoadView crossingRoadView) {
        // lifecycleScope cancels the launched RoadFlashCoroutine when the fragment's lifecycle is
        // destroyed, so the intro stops with the fragment.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(crossingTutorialFragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RoadFlashCoroutine(crossingTutorialFragment, crossingRoadView, wrapperView, null));
    }

    public static void elevateUpwardCar(CrossingQuestion crossingQuestion, RoadSegment roadSegment, MovingAnimalView animalView) {
        // Start, goal and empty segments never change the view's Z, and neither does any direction
        // other than UP.
        if (roadSegment instanceof GoalSegment || roadSegment instanceof NoneSegment || roadSegment instanceof StartSegment) {
            return;
        }
        if (animalView.getDirection() != Direction.UP) {
            return;
        }

        // A null result means the road map has no segment at that point, and the method then
        // leaves Z unchanged.
        RoadSegment above = (RoadSegment) ((IndexedGrid2D) crossingQuestion.roadMap).getAt(roadSegment.getPoint().below());
        if (above == null) {
            return;
        }

        if (above instanceof GoalSegment) {
            // Z 5 is above the 1 that addCarView gives every car, so this view draws over the
            // other car views.
            animalView.setTranslationZ(5.0f);
        }
    }

    public static void addCarView(CrossingTutorialFragment crossingTutorialFragment, FrameLayout frameLayout, List<View> list, CrossingQuestion crossingQuestion, int offsetX, int offsetY, int cellSize, AnimalType animalType) {
        Intrinsics.checkNotNullExpressionValue(frameLayout, "wrapperView");
        CrossingAnimal crossingAnimal = new CrossingAnimal(0, animalType);
        MatrixPoint startPoint = crossingQuestion.startPoint;
        crossingTutorialFragment.getClass();
        Context requireContext = crossingTutorialFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // Left and top come from the start cell's grid position scaled by cellSize, with the top
        // raised by an eighth of a cell. For example, offsets 10 and 20, cellSize 80 and start (2,
        // 5) give left 10 + 160 = 170 and top 20 + 400 - 10 = 410.
        MovingAnimalView movingAnimalView = new MovingAnimalView(requireContext, crossingAnimal, startPoint, offsetX + (startPoint.x * cellSize), offsetY + (startPoint.y * cellSize) - (cellSize / 8), cellSize);
        movingAnimalView.setTranslationZ(1.0f);
        ViewUtils.fadeIn(movingAnimalView, 200L, 0.0f, null, 14);
        frameLayout.addView(movingAnimalView);
        list.add(movingAnimalView);
    }

}
