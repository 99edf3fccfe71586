/*
 * Turns a tap on a grid cell into a move in one of two games and posts the outcome to the game's
 * view-model channels for the activity to observe. The constructor takes the cell's column and row
 * before the id, and each click builds a MatrixPoint from x and y.
 */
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

import app.util.Pair;
import app.util.Unit;

import info.velreto.braintraining.ui.games.crossing.CrossingActivity;
import info.velreto.braintraining.ui.games.gardatec.GardaTecActivity;

import crossing.CrossingQuestion;
import crossing.CrossingSegment;
import crossing.RoadSegment;

/**
 * One listener per grid cell, shared by two games. Id 0 casts the activity to CrossingActivity and
 * any other id casts it to GardaTecActivity, so the activity passed in must match its id.
 */
public final class GameClickListener implements View.OnClickListener {
    public final int actionId;
    public final AppCompatActivity activity;
    public final int x;
    public final int y;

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
                cd.b_2.D(crossingActivity, "this$0");
                QuizViewModel a7 = crossingActivity.getViewModel();
                MatrixPoint matrixPoint = new MatrixPoint(i12, i11);
                a7.getClass();
                CrossingQuestion crossingQuestion = a7.state;
                // Taps are ignored until a question is loaded.
                if (crossingQuestion != null) {
                    IndexedGrid2D indexedGrid2D = crossingQuestion.roadMap;
                    RoadSegment at = (RoadSegment) ((Grid2D) indexedGrid2D).getAt(matrixPoint);
                    // Only a crossing cell reacts: its index is bumped in place and the segment is
                    // written back at the same point, and then the point and segment go to
                    // hintLive and a signal goes to toastLive.
                    if (at != null && (at instanceof CrossingSegment)) {
                        ((CrossingSegment) at).index++;
                        ((MutableGrid2D) indexedGrid2D).setPoint(matrixPoint, at);
                        a7.hintLive.post(new Pair(matrixPoint, at));
                        a7.toastLive.post(unit);
                    }
                }
                return;
            default:
                GardaTecActivity gardaTecActivity = (GardaTecActivity) activity;
                cd.b_2.D(gardaTecActivity, "this$0");
                GardaTecViewModel a10 = gardaTecActivity.getViewModel();
                MatrixPoint matrixPoint2 = new MatrixPoint(i12, i11);
                a10.getClass();
                // Taps before the game starts, or on cells already visited, do nothing, so each
                // cell counts at most once.
                if (a10.hasStarted && !a10.visited.contains(matrixPoint2)) {
                    MatrixPoint matrixPoint3 = (MatrixPoint) kd.m_2.h1(a10.path);
                    // The tap is correct only if the tapped cell equals matrixPoint3, the cell
                    // taken from path.
                    if (cd.b_2.n(matrixPoint2, matrixPoint3)) {
                        a10.correctLive.post(unit);
                        a10.visited.add(matrixPoint2);
                        a10.tapLive.post(matrixPoint2);
                        a10.correctCount++;
                        // An empty path after a correct tap starts StatsUpdateCoroutine.
                        if (a10.path.isEmpty()) {
                            b6.e_2.f0(com.bumptech.glide.d_2.F(a10), null, new StatsUpdateCoroutine(a10, null), 3);
                        }
                    } else {
                        // A wrong tap posts the tapped cell and the expected cell and starts
                        // CounterUpdateCoroutine, leaving visited and correctCount unchanged.
                        a10.wrongLive.post(matrixPoint2);
                        a10.previousLive.post(matrixPoint3);
                        b6.e_2.f0(com.bumptech.glide.d_2.F(a10), null, new CounterUpdateCoroutine(a10, null), 3);
                    }
                }
                return;
        }
    }
}
