package app.crossing;

import android.view.View;
import android.widget.FrameLayout;

import app.binding.PauseDialogBinding;

import app.coroutine.Job;

import app.crossing2.MovingAnimalView;

import app.function.Function1;

import app.geometry.MatrixPoint;

import app.lambda.Lambda;

import app.meta.KProperty;

import sound.SoundPlayer;

import app.util.Pair;
import app.util.Unit;

import app.view.ViewUtils;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.games.crossing.CrossingActivity;
import info.velreto.braintraining.ui.games.crossing.view.CrossingRoadView;

import crossing.CrossingAnimal;
import crossing.RoadSegment;

/**
 * Function1 dispatching on actionId. Ids 0–2 and 5–8 take Unit, 3 and 4 take a Pair, and 9 or
 * anything above takes a MatrixPoint.
 */
public final class CrossingActivityHandler extends Lambda implements Function1 {
    public final int actionId;
    public final CrossingActivity activity;

    public CrossingActivityHandler(CrossingActivity crossingActivity, int i10) {
        super(1);
        this.actionId = i10;
        this.activity = crossingActivity;
    }

    /**
     * Id 3 rebinds the road view at the pair's point to the pair's segment, and does nothing if no
     * view exists there. Any other id (4) adds a moving animal view for the pair's animal at the
     * pair's point.
     */
    public final void handlePair(Pair pair) {
        int i10 = this.actionId;
        CrossingActivity crossingActivity = this.activity;
        switch (i10) {
            case 3:
                cd.b_2.D(pair, "it");
                CrossingRoadView crossingRoadView = (CrossingRoadView) crossingActivity.roadViews.getAt((MatrixPoint) pair.first);
                if (crossingRoadView != null) {
                    crossingRoadView.bindSegment((RoadSegment) pair.second);
                }
                return;
            default:
                cd.b_2.D(pair, "it");
                CrossingAnimal crossingAnimal = (CrossingAnimal) pair.second;
                MatrixPoint matrixPoint = (MatrixPoint) pair.first;
                // Animals are drawn an eighth of a cell above their row
                MovingAnimalView movingAnimalView = new MovingAnimalView(crossingActivity, crossingAnimal, matrixPoint, crossingActivity.offsetX + (matrixPoint.x * crossingActivity.cellSize), ((matrixPoint.y * crossingActivity.cellSize) + crossingActivity.offsetY) - (crossingActivity.cellSize / 8), crossingActivity.cellSize);
                // A positive translationZ draws the animal above its sibling road views.
                movingAnimalView.setTranslationZ(1.0f);
                ViewUtils.fadeIn(movingAnimalView, 200L, 0.0f, null, 14);
                PauseDialogBinding pauseDialogBinding = crossingActivity.binding;
                if (pauseDialogBinding != null) {
                    ((FrameLayout) pauseDialogBinding.adBanner).addView(movingAnimalView);
                    crossingActivity.animalViews.add(movingAnimalView);
                    return;
                } else {
                    // Reaching this point with a null binding throws.
                    cd.b_2.U0("binding");
                    throw null;
                }
        }
    }

    public final void handleEvent(Unit unit) {
        int i10 = this.actionId;
        CrossingActivity crossingActivity = this.activity;
        switch (i10) {
            case 0:
                cd.b_2.D(unit, "it");
                SoundPlayer.play(crossingActivity.getSoundPlayer(), R.raw.key, 0.5f, 4);
                return;
            case 1:
                cd.b_2.D(unit, "it");
                crossingActivity.getSoundPlayer().playCorrect();
                return;
            case 2:
                cd.b_2.D(unit, "it");
                crossingActivity.getSoundPlayer().playIncorrect();
                return;
            case 5:
                cd.b_2.D(unit, "it");
                PauseDialogBinding pauseDialogBinding2 = crossingActivity.binding;
                if (pauseDialogBinding2 != null) {
                    FrameLayout frameLayout = (FrameLayout) pauseDialogBinding2.adBanner;
                    cd.b_2.C(frameLayout, "binding.gameArea");
                    ViewUtils.fadeIn(frameLayout, 100L, 0.0f, null, 14);
                    return;
                } else {
                    cd.b_2.U0("binding");
                    throw null;
                }
            case 6:
                cd.b_2.D(unit, "it");
                PauseDialogBinding pauseDialogBinding3 = crossingActivity.binding;
                if (pauseDialogBinding3 != null) {
                    FrameLayout frameLayout2 = (FrameLayout) pauseDialogBinding3.adBanner;
                    cd.b_2.C(frameLayout2, "binding.gameArea");
                    ViewUtils.fadeOut(frameLayout2, 100L, 0.0f, null, 14);
                    return;
                } else {
                    cd.b_2.U0("binding");
                    throw null;
                }
            case 7:
                cd.b_2.D(unit, "it");
                KProperty[] kPropertyArr = CrossingActivity.delegatedProperties;
                crossingActivity.getClass();
                // The job is kept so that id 8 can stop it. Starting the loop replaces whatever
                // reference was stored before.
                crossingActivity.animalMoveJob = b6.e_2.f0(com.bumptech.glide.c_2.q(crossingActivity), null, new AnimalMoveLoop(crossingActivity, null), 3);
                return;
            default:
                cd.b_2.D(unit, "it");
                // Invoke only reaches this branch for id 8. A null job is skipped, and the
                // reference is cleared in either case.
                Job job = crossingActivity.animalMoveJob;
                if (job != null) {
                    nd.e_2.h(job);
                }
                crossingActivity.animalMoveJob = null;
                return;
        }
    }

    /**
     * Id 9 passes true to FeedbackIconCoroutine, and every other id passes false. The point comes
     * straight from the observed value.
     */
    public final void handlePoint(MatrixPoint matrixPoint) {
        int i10 = this.actionId;
        CrossingActivity crossingActivity = this.activity;
        switch (i10) {
            case 9:
                cd.b_2.D(matrixPoint, "point");
                KProperty[] kPropertyArr2 = CrossingActivity.delegatedProperties;
                crossingActivity.getClass();
                b6.e_2.f0(com.bumptech.glide.c_2.q(crossingActivity), null, new FeedbackIconCoroutine(crossingActivity, matrixPoint, true, null), 3);
                return;
            default:
                cd.b_2.D(matrixPoint, "point");
                KProperty[] kPropertyArr3 = CrossingActivity.delegatedProperties;
                crossingActivity.getClass();
                b6.e_2.f0(com.bumptech.glide.c_2.q(crossingActivity), null, new FeedbackIconCoroutine(crossingActivity, matrixPoint, false, null), 3);
                return;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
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
