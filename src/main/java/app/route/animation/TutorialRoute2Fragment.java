/*
 * Shows the second route tutorial page: a 3×3 board with two enemies that each shuttle between two
 * cells, plus a three-move player path. The static block builds the question, then maps each enemy
 * route to its starting RouteEnemy in ROUTE_SEGMENTS. On view creation, showRouteController is
 * posted. onPause cancels the job, clears planned moves, the board and pointers, and sets
 * needsRestart. The next onResume calls addRouteView, which adds a hidden pointer view and
 * launches RefreshRouteTable in lifecycleScope.
 */
package app.route.animation;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.binding.AssistantMessageCallback;
import kotlinx.coroutines.Job;
import app.dialog.TutorialPointerView;
import app.geometry.Direction;
import app.geometry.MatrixPoint;
import app.geometry.Point2;
import app.route.RouteEnemy;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.matrix.Grid2D;
import app.route.RouteEnemyColor;
import app.route.RouteEnemyRoute;
import app.route.RouteQuestion;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.games.route.view.RouteControllerView;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.LifecycleOwnerKt;

public final class TutorialRoute2Fragment extends Fragment {
    public static final RouteQuestion ROUTE_CONFIG;
    public static final ArrayList ROUTE_SEGMENTS;
    public static final List ROUTE_DIRECTIONS;

    static {
        List mask1 = CollectionsKt.listOf(true, true, true);
        List mask2 = CollectionsKt.listOf(true, true, true);
        // The bottom row leaves its last cell blocked; every other cell is open.
        List mask3 = CollectionsKt.listOf(true, true, false);
        List allowedMasks = CollectionsKt.listOf(mask1, mask2, mask3);
        Grid2D grid = new Grid2D(allowedMasks);
        MatrixPoint start = new MatrixPoint(1, 2);
        MatrixPoint goal = new MatrixPoint(0, 0);
        MatrixPoint pinkA = new MatrixPoint(1, 1);
        MatrixPoint pinkB = new MatrixPoint(1, 0);
        MatrixPoint purpleA = new MatrixPoint(0, 1);
        MatrixPoint purpleB = new MatrixPoint(0, 2);
        RouteEnemyColor purpleColor = RouteEnemyColor.PURPLE;
        RouteEnemyColor pinkColor = RouteEnemyColor.PINK;
        // Both enemy routes start at index 0 of their point lists, with purple listed before pink.
        // That order carries into ROUTE_SEGMENTS.
        RouteEnemyRoute purpleRoute = new RouteEnemyRoute(purpleColor, CollectionsKt.listOf(purpleA, purpleB), 0);
        RouteEnemyRoute pinkRoute = new RouteEnemyRoute(pinkColor, CollectionsKt.listOf(pinkA, pinkB), 0);
        List enemyRoutes = CollectionsKt.listOf(purpleRoute, pinkRoute);
        ROUTE_CONFIG = new RouteQuestion(grid, start, goal, enemyRoutes);
        Iterable<RouteEnemyRoute> routes = (Iterable<RouteEnemyRoute>) ROUTE_CONFIG.enemyRoutes;
        // For a Collection this returns its size (2 here), so the list is sized exactly.
        int capacity = CollectionsKt.collectionSizeOrDefault(routes, 10);
        ArrayList segments = new ArrayList(capacity);
        for (RouteEnemyRoute r : routes) {
            // Each enemy is placed at the start of its route.
            segments.add(RouteEnemy.atStart(r));
        }
        ROUTE_SEGMENTS = segments;
        // Reading points as (column, row) with UP lowering the row, the walk runs
        // (1,2)→(1,1)→(0,1)→(0,0). It reaches the goal through cells that the pink and purple
        // routes also visit.
        Direction[] moves = {Direction.UP, Direction.LEFT, Direction.UP};
        ROUTE_DIRECTIONS = CollectionsKt.listOf(moves);
    }

    public AssistantMessageCallback binding;
    public Job job;
    /**
     * False until the first pause, so the first onResume leaves the posted start as the only
     * launch.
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
        this.binding = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        AssistantMessageCallback currentBinding = this.binding;
        // Does nothing once the view is destroyed.
        if (currentBinding == null) return;

        Job activeJob = this.job;
        if (activeJob != null) {
            activeJob.cancel(null);
        }
        this.job = null;
        this.needsRestart = true;

        RouteControllerView routeControl = currentBinding.routeController;
        routeControl.clearPlannedMoves(false);

        currentBinding.board.reset();

        TutorialRoutePagesKt.removePointers(routeControl);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.needsRestart) {
            // Runs only after a pause; the first appearance is started by the post in
            // onViewCreated.
            this.addRouteView();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        AssistantMessageCallback currentBinding = this.binding;
        if (currentBinding == null) return;

        TextView titleView = (TextView) view.findViewById(com.vungle.ads.R.id.text);
        titleView.setText(this.getString(R.string.tutorial_route2));

        this.needsRestart = false;
        view.post(() -> TutorialRoutePagesKt.showRouteController(currentBinding, this));
    }

    public void addRouteView() {
        AssistantMessageCallback currentBinding = this.binding;
        // Needed because onResume can run when no view binding exists.
        if (currentBinding == null) return;

        Context trailContext = this.requireContext();
        Intrinsics.checkNotNullExpressionValue(trailContext, "requireContext()");
        // The pointer starts at (0,0) with visibility GONE (8) and is handed to the coroutine
        // block, which can move and show it.
        TutorialPointerView routeIndicator = new TutorialPointerView(trailContext, new Point2(0, 0));
        routeIndicator.setVisibility(8);
        // Each call adds another pointer to the controller. onPause calls removePointers on the
        // same controller before the next resume adds one.
        currentBinding.routeController.addView(routeIndicator);

        // The job is kept so the next onPause can cancel it.
        this.job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TutorialRoutePagesKt.getBlock(new RefreshRouteTable(currentBinding, routeIndicator)));
    }
}
