package app.route.animation;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import app.binding.AssistantMessageCallback;
import app.collections.EmptyItems;
import app.coroutine.CsvReader;
import app.coroutine.dispatch.ByteUtils;
import app.geometry.Direction;
import app.geometry.MatrixPoint;
import app.history.enums.LazyUtil;
import app.lang.LangHelpers;
import app.launch.CoroutineLauncher;
import app.matrix.Grid2D;
import app.route.RouteQuestion;
import app.tasks.TaskRunnable;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.games.route.view.RouteControllerView;

import java.util.List;

/**
 * Tutorial that replays a fixed route on a three-by-three board. The animation restarts after each
 * pause.
 */
public final class TutorialRoute1Fragment extends Fragment {
    public static final List ROUTE_DIRECTIONS;
    public static final LazyUtil ROUTE_SIZE;
    public static final RouteQuestion ROUTE_CONFIG;

    static {
        List mask1 = LangHelpers.listOf(true, true, true);
        // In the middle mask only the centre cell is open.
        List mask2 = LangHelpers.listOf(false, true, false);
        List mask3 = LangHelpers.listOf(true, true, true);
        List allowedMasks = LangHelpers.listOf(mask1, mask2, mask3);
        Grid2D grid = new Grid2D(allowedMasks);
        MatrixPoint start = new MatrixPoint(0, 2);
        MatrixPoint goal = new MatrixPoint(2, 0);
        List empty = EmptyItems.INSTANCE;
        ROUTE_CONFIG = new RouteQuestion(grid, start, goal, empty);
        ROUTE_SIZE = new LazyUtil(7, 0);
        // Two RIGHT and two UP moves, matching the gap of two columns and two rows between start
        // (0,2) and goal (2,0).
        Direction[] moves = {
                Direction.RIGHT,
                Direction.UP,
                Direction.UP,
                Direction.RIGHT
        };
        ROUTE_DIRECTIONS = LangHelpers.listOf(moves);
    }

    public AssistantMessageCallback binding;
    public ByteUtils job;
    public boolean needsRestart;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LangHelpers.requireParam(inflater, "inflater");
        this.binding = AssistantMessageCallback.inflate(inflater, container);
        ConstraintLayout root = this.binding.root;
        LangHelpers.requireValue(root, "binding!!.root");
        return root;
    }

    /**
     * Dropping the binding ensures no view reference outlives the view. onPause and onResume both
     * skip their work when it is null.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.binding = null;
    }

    /**
     * Cancels the running job and clears planned moves and the board, so onResume replays from the
     * start.
     */
    @Override
    public void onPause() {
        super.onPause();
        AssistantMessageCallback currentBinding = this.binding;
        if (currentBinding == null) {
            return;
        }
        ByteUtils job = this.job;
        if (job != null) {
            CsvReader.cancel(job);
        }

        this.job = null;
        this.needsRestart = true;

        RouteControllerView control = currentBinding.routeController;
        control.clearPlannedMoves(false);

        currentBinding.board.reset();

        com.bumptech.glide.c_2.F(control);
    }

    /**
     * Relaunches only after a pause. The first run starts from the task posted in onViewCreated.
     * The job is kept so the next onPause can cancel it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (this.needsRestart) {
            AssistantMessageCallback currentBinding = this.binding;
            if (currentBinding != null) {
                this.job = CoroutineLauncher.launch(
                        com.bumptech.glide.c_2.q(this),
                        null,
                        new PlayRouteAnimation(this, currentBinding, null),
                        3
                );
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        LangHelpers.requireParam(view, "view");
        super.onViewCreated(view, savedInstanceState);

        AssistantMessageCallback currentBinding = this.binding;
        if (currentBinding == null) {
            return;
        }

        TextView orientationText = (TextView) view.findViewById(com.vungle.ads.R.id.text);
        orientationText.setText(this.getString(R.string.tutorial_route1));

        // Posting defers the start until after this method returns, when the view is attached.
        view.post(new TaskRunnable(25, currentBinding, this));
    }
}
