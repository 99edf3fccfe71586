/*
 * Shows the third route tutorial page: a 4×3 board with three patrolling enemies, a five-move
 * player path, and an 8×8 board size. The static block builds the question and maps each enemy
 * route to its starting RouteEnemy in ROUTE_SEGMENTS. On view creation, showRouteBoard is posted.
 * Pausing cancels the job, clears planned moves, the board and pointers, and sets needsRestart.
 * The next onResume calls addRouteView, which adds a hidden pointer and launches PlayRouteIntro in
 * lifecycleScope. The binding is valid only between onCreateView and onDestroyView.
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

public final class TutorialRoute3Fragment extends Fragment {
    public static final List ROUTE_DIRECTIONS;
    public static final ArrayList ROUTE_SEGMENTS;
    public static final AppRouteSize ROUTE_SIZE;
    public static final RouteQuestion ROUTE_CONFIG;

    static {
        List mask1 = CollectionsKt.listOf(true, true, true, true);
        List mask2 = CollectionsKt.listOf(true, true, true, true);
        // The bottom row blocks its first two cells; all other cells are open.
        List mask3 = CollectionsKt.listOf(false, false, true, true);
        List allowedMasks = CollectionsKt.listOf(mask1, mask2, mask3);
        Grid2D grid = new Grid2D(allowedMasks);
        MatrixPoint start = new MatrixPoint(1, 1);
        MatrixPoint goal = new MatrixPoint(3, 0);
        MatrixPoint greenA = new MatrixPoint(0, 1);
        MatrixPoint greenB = new MatrixPoint(0, 0);
        MatrixPoint greenC = new MatrixPoint(1, 0);
        MatrixPoint purpleA = new MatrixPoint(2, 2);
        MatrixPoint purpleB = new MatrixPoint(2, 1);
        MatrixPoint purpleC = new MatrixPoint(2, 0);
        // The blue route starts and ends at (2,1), after passing (2,2), (3,2) and (3,1). Purple
        // also passes through (2,1) and (2,2), so the two routes share cells.
        MatrixPoint blueA = new MatrixPoint(2, 1);
        MatrixPoint blueB = new MatrixPoint(2, 2);
        MatrixPoint blueC = new MatrixPoint(3, 2);
        MatrixPoint blueD = new MatrixPoint(3, 1);
        MatrixPoint blueE = new MatrixPoint(2, 1);
        RouteEnemyColor greenColor = RouteEnemyColor.GREEN;
        RouteEnemyColor purpleColor = RouteEnemyColor.PURPLE;
        RouteEnemyColor blueColor = RouteEnemyColor.BLUE;
        // All three routes start at index 0; green has three points, purple three and blue five.
        RouteEnemyRoute greenRoute = new RouteEnemyRoute(
                greenColor,
                CollectionsKt.listOf(greenA, greenB, greenC),
                0
        );
        RouteEnemyRoute purpleRoute = new RouteEnemyRoute(
                purpleColor,
                CollectionsKt.listOf(purpleA, purpleB, purpleC),
                0
        );
        RouteEnemyRoute blueRoute = new RouteEnemyRoute(
                blueColor,
                CollectionsKt.listOf(blueA, blueB, blueC, blueD, blueE),
                0
        );
        List enemyRoutes = CollectionsKt.listOf(greenRoute, purpleRoute, blueRoute);
        ROUTE_CONFIG = new RouteQuestion(grid, start, goal, enemyRoutes);
        ROUTE_SIZE = AppRouteSize.ROUTE_8x8;
        Iterable<RouteEnemyRoute> routes = (Iterable<RouteEnemyRoute>) ROUTE_CONFIG.enemyRoutes;
        // The capacity equals the three enemy routes because the list is a Collection.
        int capacity = CollectionsKt.collectionSizeOrDefault(routes, 10);
        ArrayList segments = new ArrayList(capacity);
        for (RouteEnemyRoute r : routes) {
            // Each enemy is placed at the start of its route, in green, purple, blue order.
            segments.add(RouteEnemy.atStart(r));
        }
        ROUTE_SEGMENTS = segments;
        // Reading points as (column, row) with UP lowering the row, the walk runs
        // (1,1)→(1,0)→(1,1)→(1,0)→(2,0)→(3,0). It steps back and forth once before heading right
        // to the goal.
        Direction[] moves = {
                Direction.UP,
                Direction.DOWN,
                Direction.UP,
                Direction.RIGHT,
                Direction.RIGHT
        };
        ROUTE_DIRECTIONS = CollectionsKt.listOf(moves);
    }

    public AssistantMessageCallback binding;
    public Job job;
    /**
     * False until the first pause, so the first resume does not add a pointer or launch a job.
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

        // Removes pointers from the controller that addRouteView added them to.
        TutorialRoutePagesKt.removePointers(routeControl);
    }

    @Override
    public void onResume() {
        super.onResume();
        if (this.needsRestart) {
            // Runs only after a pause; the first showing is started by the post in onViewCreated.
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
        titleView.setText(this.getString(R.string.tutorial_route3));
        this.needsRestart = false;
        // Deferred to a later UI-thread message, after onViewCreated has returned.
        view.post(() -> TutorialRoutePagesKt.showRouteBoard(currentBinding, this));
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
        // Adds one pointer per call; onPause clears them from this controller before the next
        // resume adds another.
        currentBinding.routeController.addView(routeIndicator);

        // The job is kept so the next onPause can cancel it.
        this.job = BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, TutorialRoutePagesKt.getBlock(new PlayRouteIntro(currentBinding, routeIndicator)));
    }
}
