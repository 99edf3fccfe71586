/*
 * Shows the first route tutorial page by replaying a fixed walk on a small board with no enemies.
 * Static fields hold the board's open-cell masks, start, goal, board size and four moves. On view
 * creation, showRouteStart is posted. onPause cancels the running job, clears planned moves, the
 * board and pointers, and sets needsRestart. The next onResume then relaunches PlayRouteAnimation
 * through getBlock in lifecycleScope. The binding exists only between onCreateView and
 * onDestroyView.
 */
package app.route.animation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.binding.AssistantMessageCallback;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.Job;
import app.geometry.Direction;
import app.geometry.MatrixPoint;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.matrix.Grid2D;
import app.route.RouteQuestion;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.games.route.view.RouteControllerView;

import java.util.List;
import androidx.lifecycle.LifecycleOwnerKt;

public final class TutorialRoute1Fragment extends Fragment {
    public static final List ROUTE_DIRECTIONS;
    public static final AppRouteSize ROUTE_SIZE;
    public static final RouteQuestion ROUTE_CONFIG;

    static {
        // Each inner list is one row of open cells; the middle row leaves only its centre cell
        // open.
        List mask1 = CollectionsKt.listOf(true, true, true);
        List mask2 = CollectionsKt.listOf(false, true, false);
        List mask3 = CollectionsKt.listOf(true, true, true);
        List allowedMasks = CollectionsKt.listOf(mask1, mask2, mask3);
        Grid2D grid = new Grid2D(allowedMasks);
        MatrixPoint start = new MatrixPoint(0, 2);
        MatrixPoint goal = new MatrixPoint(2, 0);
        List empty = EmptyList.INSTANCE;
        ROUTE_CONFIG = new RouteQuestion(grid, start, goal, empty);
        ROUTE_SIZE = AppRouteSize.ROUTE_7x7;
        // Reading points as (column, row) with UP lowering the row, these moves go
        // (0,2)→(1,2)→(1,1)→(1,0)→(2,0). That ends on the goal and passes the one open middle
        // cell.
        Direction[] moves = {
                Direction.RIGHT,
                Direction.UP,
                Direction.UP,
                Direction.RIGHT
        };
        ROUTE_DIRECTIONS = CollectionsKt.listOf(moves);
    }

    public AssistantMessageCallback binding;
    public Job job;
    /**
     * Stays false from onViewCreated until the first pause, so the first onResume does not launch
     * a second animation alongside the posted start.
     */
    public boolean needsRestart;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        this.binding = AssistantMessageCallback.inflate(inflater, container);
        ConstraintLayout root = this.binding.root;
        Intrinsics.checkNotNullExpressionValue(root, "binding!!.root");
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared so the callbacks below can tell the view is gone and return early.
        this.binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        AssistantMessageCallback currentBinding = this.binding;
        if (currentBinding == null) {
            return;
        }
        // Cancels the animation before the board is reset, so the job does not keep driving views
        // that are being cleared.
        Job job = this.job;
        if (job != null) {
            job.cancel(null);
        }

        this.job = null;
        this.needsRestart = true;

        RouteControllerView control = currentBinding.routeController;
        control.clearPlannedMoves(false);

        currentBinding.board.reset();

        TutorialRoutePagesKt.removePointers(control);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.needsRestart) {
            AssistantMessageCallback currentBinding = this.binding;
            if (currentBinding != null) {
                // The job is kept so the next onPause can cancel it.
                this.job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TutorialRoutePagesKt.getBlock(new PlayRouteAnimation(this, currentBinding)));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        AssistantMessageCallback currentBinding = this.binding;
        if (currentBinding == null) {
            return;
        }

        TextView orientationText = (TextView) view.findViewById(com.vungle.ads.R.id.text);
        orientationText.setText(this.getString(R.string.tutorial_route1));

        this.needsRestart = false;
        // Deferred to a later UI-thread message, after onViewCreated has returned.
        view.post(() -> TutorialRoutePagesKt.showRouteStart(currentBinding, this));
    }
}
