package app.crossing;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.geometry.MatrixPoint;

import app.matrix.Grid2D;
import app.matrix.IndexedGrid2D;
import app.matrix.MutableGrid2D;

import app.gardatec.CounterUpdateCoroutine;
import app.gardatec.StatsUpdateCoroutine;
import app.gardatec.GardaTecViewModel;

import kotlin.Pair;
import kotlin.Unit;

import info.velreto.braintraining.ui.games.crossing.CrossingActivity;
import info.velreto.braintraining.ui.games.gardatec.GardaTecActivity;

import crossing.CrossingQuestion;
import crossing.CrossingSegment;
import crossing.RoadSegment;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One listener per grid cell, shared by two games. Id 0 casts the activity to CrossingActivity and
 * any other id casts it to GardaTecActivity, so the activity passed in must match its id.
 */
public final class GameClickListener implements View.OnClickListener {
    public final int actionId;
    public final AppCompatActivity activity;
    public final int x;
    public final int y;

    /**
     * The constructor takes x, then y, then the action id, which is a different order from the
     * fields.
     */
    public GameClickListener(AppCompatActivity appCompatActivity, int i10, int i11, int i12) {
        this.actionId = i12;
        this.activity = appCompatActivity;
        this.x = i10;
        this.y = i11;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Unit unit = Unit.INSTANCE;
        int i10 = this.actionId;
        int i11 = this.y;
        int i12 = this.x;
        AppCompatActivity activity = this.activity;
        switch (i10) {
            case 0:
                CrossingActivity crossingActivity = (CrossingActivity) activity;
                Intrinsics.checkNotNullParameter(crossingActivity, "this$0");
                QuizViewModel a7 = crossingActivity.getViewModel();
                MatrixPoint matrixPoint = new MatrixPoint(i12, i11);
                a7.getClass();
                CrossingQuestion crossingQuestion = a7.state;
                // A tap before any question is loaded is ignored.
                if (crossingQuestion != null) {
                    IndexedGrid2D indexedGrid2D = crossingQuestion.roadMap;
                    RoadSegment at = (RoadSegment) ((Grid2D) indexedGrid2D).getAt(matrixPoint);
                    // Only crossing segments react to a tap. Their index is incremented and
                    // written back into the grid before the point and segment are posted for
                    // redraw.
                    if (at != null && (at instanceof CrossingSegment)) {
                        ((CrossingSegment) at).index++;
                        ((MutableGrid2D) indexedGrid2D).setPoint(matrixPoint, at);
                        a7.hintLive.postValue(new Pair(matrixPoint, at));
                        a7.toastLive.postValue(unit);
                    }
                }
                return;
            default:
                GardaTecActivity gardaTecActivity = (GardaTecActivity) activity;
                Intrinsics.checkNotNullParameter(gardaTecActivity, "this$0");
                GardaTecViewModel a10 = gardaTecActivity.getViewModel();
                MatrixPoint matrixPoint2 = new MatrixPoint(i12, i11);
                a10.getClass();
                // Taps before the game has started, and taps on cells already visited, are
                // ignored.
                if (a10.hasStarted && !a10.visited.contains(matrixPoint2)) {
                    MatrixPoint matrixPoint3 = (MatrixPoint) kd.m_2.h1(a10.path);
                    if (Intrinsics.areEqual(matrixPoint2, matrixPoint3)) {
                        a10.correctLive.postValue(unit);
                        a10.visited.add(matrixPoint2);
                        a10.tapLive.postValue(matrixPoint2);
                        a10.correctCount++;
                        // Stats are updated only when this correct tap leaves the path empty.
                        if (a10.path.isEmpty()) {
                            BuildersKt.launch(ViewModelKt.getViewModelScope(a10), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StatsUpdateCoroutine(a10, null));
                        }
                    } else {
                        // A wrong tap posts both the tapped point and matrixPoint3 and leaves
                        // visited unchanged, so the same cell can be tapped again.
                        a10.wrongLive.postValue(matrixPoint2);
                        a10.previousLive.postValue(matrixPoint3);
                        BuildersKt.launch(ViewModelKt.getViewModelScope(a10), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CounterUpdateCoroutine(a10, null));
                    }
                }
                return;
        }
    }
}
