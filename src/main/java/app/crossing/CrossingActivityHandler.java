/*
 * Reacts to the crossing game's view-model events by updating the activity's views, sounds and
 * coroutines, with one behaviour per id fixed at construction. invoke routes ids 3 and 4 to
 * handlePair, 9 and any unlisted id to handlePoint, and the rest to handleEvent, casting its
 * argument to the type each one expects. Animal views are added to the game area and recorded in
 * animalViews, and animalMoveJob is set by id 7 and cancelled and cleared by id 8. Any branch that
 * touches binding throws if the activity has not set it yet.
 */
package app.crossing;

import android.view.View;
import android.widget.FrameLayout;

import app.binding.PauseDialogBinding;

import kotlinx.coroutines.Job;

import app.crossing2.MovingAnimalView;

import kotlin.jvm.functions.Function1;

import app.geometry.MatrixPoint;

import kotlin.jvm.internal.Lambda;

import kotlin.reflect.KProperty;

import sound.SoundPlayer;

import kotlin.Pair;
import kotlin.Unit;

import app.util.ViewUtils;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.games.crossing.CrossingActivity;
import info.velreto.braintraining.ui.games.crossing.view.CrossingRoadView;

import crossing.CrossingAnimal;
import crossing.RoadSegment;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class CrossingActivityHandler extends Lambda implements Function1 {
    public final int actionId;
    public final CrossingActivity activity;

    public CrossingActivityHandler(CrossingActivity crossingActivity, int i10) {
        super(1);
        this.actionId = i10;
        this.activity = crossingActivity;
    }

    /**
     * Id 3 redraws one road cell, and any other id (4 through invoke) adds a view for an animal
     * placed on the grid.
     */
    public final void handlePair(Pair pair) {
        int i10 = this.actionId;
        CrossingActivity crossingActivity = this.activity;
        switch (i10) {
            case 3:
                Intrinsics.checkNotNullParameter(pair, "it");
                // The point indexes the activity's grid of road views, and a point with no view
                // gives null, so nothing is redrawn.
                CrossingRoadView crossingRoadView = (CrossingRoadView) crossingActivity.roadViews.getAt((MatrixPoint) pair.getFirst());
                if (crossingRoadView != null) {
                    crossingRoadView.bindSegment((RoadSegment) pair.getSecond());
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(pair, "it");
                CrossingAnimal crossingAnimal = (CrossingAnimal) pair.getSecond();
                // The screen position is the offset plus the grid index times the cell size: with
                // cellSize 80, offsetX 10, offsetY 20 and point (2, 3), x is 10 + 160 = 170 and y
                // is 240 + 20 - 10 = 250.
                MatrixPoint matrixPoint = (MatrixPoint) pair.getFirst();
                // Animals are drawn an eighth of a cell above their row
                MovingAnimalView movingAnimalView = new MovingAnimalView(crossingActivity, crossingAnimal, matrixPoint, crossingActivity.offsetX + (matrixPoint.x * crossingActivity.cellSize), ((matrixPoint.y * crossingActivity.cellSize) + crossingActivity.offsetY) - (crossingActivity.cellSize / 8), crossingActivity.cellSize);
                // A translation Z of 1 draws the animal above sibling views that have a lower Z.
                movingAnimalView.setTranslationZ(1.0f);
                ViewUtils.fadeIn(movingAnimalView, 200L, 0.0f, null, 14);
                PauseDialogBinding pauseDialogBinding = crossingActivity.binding;
                // If binding is unset, the view is never attached or recorded in animalViews.
                if (pauseDialogBinding != null) {
                    ((FrameLayout) pauseDialogBinding.adBanner).addView(movingAnimalView);
                    crossingActivity.animalViews.add(movingAnimalView);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    public final void handleEvent(Unit unit) {
        int i10 = this.actionId;
        CrossingActivity crossingActivity = this.activity;
        switch (i10) {
            case 0:
                Intrinsics.checkNotNullParameter(unit, "it");
                // Ids 0 to 2 only play sounds: the key sound with argument 0.5, the correct sound
                // and the incorrect sound.
                SoundPlayer.play(crossingActivity.getSoundPlayer(), R.raw.key, 0.5f, 4);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(unit, "it");
                crossingActivity.getSoundPlayer().playCorrect();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(unit, "it");
                crossingActivity.getSoundPlayer().playIncorrect();
                return;
            case 5:
                Intrinsics.checkNotNullParameter(unit, "it");
                PauseDialogBinding pauseDialogBinding2 = crossingActivity.binding;
                if (pauseDialogBinding2 != null) {
                    FrameLayout frameLayout = (FrameLayout) pauseDialogBinding2.adBanner;
                    Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.gameArea");
                    // Ids 5 and 6 fade the whole game area in or out, both with the same duration
                    // argument of 100.
                    ViewUtils.fadeIn(frameLayout, 100L, 0.0f, null, 14);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 6:
                Intrinsics.checkNotNullParameter(unit, "it");
                PauseDialogBinding pauseDialogBinding3 = crossingActivity.binding;
                if (pauseDialogBinding3 != null) {
                    FrameLayout frameLayout2 = (FrameLayout) pauseDialogBinding3.adBanner;
                    Intrinsics.checkNotNullExpressionValue(frameLayout2, "binding.gameArea");
                    ViewUtils.fadeOut(frameLayout2, 100L, 0.0f, null, 14);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 7:
                Intrinsics.checkNotNullParameter(unit, "it");
                KProperty[] kPropertyArr = CrossingActivity.delegatedProperties;
                crossingActivity.getClass();
                // The move loop runs in the activity's lifecycle scope, so it ends when that scope
                // is cancelled, and its Job is stored so that id 8 can cancel it.
                crossingActivity.animalMoveJob = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(crossingActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimalMoveLoop(crossingActivity, null));
                return;
            default:
                Intrinsics.checkNotNullParameter(unit, "it");
                // Any unlisted id (8 through invoke) cancels the stored move job if there is one
                // and clears the field, so repeating it does nothing.
                Job job = crossingActivity.animalMoveJob;
                if (job != null) {
                    job.cancel(null);
                }
                crossingActivity.animalMoveJob = null;
                return;
        }
    }

    public final void handlePoint(MatrixPoint matrixPoint) {
        int i10 = this.actionId;
        CrossingActivity crossingActivity = this.activity;
        switch (i10) {
            case 9:
                Intrinsics.checkNotNullParameter(matrixPoint, "point");
                KProperty[] kPropertyArr2 = CrossingActivity.delegatedProperties;
                crossingActivity.getClass();
                // Id 9 and the default differ only in the boolean passed to FeedbackIconCoroutine,
                // and each call starts its own coroutine in the lifecycle scope without keeping a
                // reference to it.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(crossingActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedbackIconCoroutine(crossingActivity, matrixPoint, true, null));
                return;
            default:
                Intrinsics.checkNotNullParameter(matrixPoint, "point");
                KProperty[] kPropertyArr3 = CrossingActivity.delegatedProperties;
                crossingActivity.getClass();
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(crossingActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FeedbackIconCoroutine(crossingActivity, matrixPoint, false, null));
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Each case casts to the type its handler takes, so posting a value of another type for
        // that id throws ClassCastException, and every path returns Unit.
        switch (this.actionId) {
            case 0:
                handleEvent((Unit) obj);
                return unit;
            case 1:
                handleEvent((Unit) obj);
                return unit;
            case 2:
                handleEvent((Unit) obj);
                return unit;
            case 3:
                handlePair((Pair) obj);
                return unit;
            case 4:
                handlePair((Pair) obj);
                return unit;
            case 5:
                handleEvent((Unit) obj);
                return unit;
            case 6:
                handleEvent((Unit) obj);
                return unit;
            case 7:
                handleEvent((Unit) obj);
                return unit;
            case 8:
                handleEvent((Unit) obj);
                return unit;
            case 9:
                handlePoint((MatrixPoint) obj);
                return unit;
            default:
                handlePoint((MatrixPoint) obj);
                return unit;
        }
    }
}
