/*
 * Two-argument callback that places cells on a RouteTableView. For a grid point whose boolean is
 * true, it adds a RouteBlockView at the point's pixel position. When that point also equals the
 * question's goal, it tints the block and adds a RouteGoalView at the same spot. Positions come
 * from the table offset plus the point times the cell size, and a false boolean adds nothing.
 */
package app.route.view;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import app.geometry.MatrixPoint;
import app.geometry.Point2;
import app.geometry.Rect;
import app.geometry.Size;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.games.route.view.RouteTableView;

import kotlin.Unit;

import app.route.RouteQuestion;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

public final class RouteTablePlacementLambda extends Lambda implements Function2 {
    public final RouteTableView routeView;
    public final Point2 offset;
    public final Size tableSize;
    public final RouteQuestion table;

    public RouteTablePlacementLambda(RouteTableView routeTableView, Point2 point2, Size size, RouteQuestion routeQuestion) {
        // The 2 is the lambda's arity, matching the two arguments invoke takes.
        super(2);
        this.routeView = routeTableView;
        this.offset = point2;
        this.tableSize = size;
        this.table = routeQuestion;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        MatrixPoint point = (MatrixPoint) obj;
        boolean isGoal = ((Boolean) obj2).booleanValue();
        Intrinsics.checkNotNullParameter(point, "point");
        if (isGoal) {
            RouteTableView routeView = this.routeView;
            Context context = routeView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            Point2 offset = this.offset;
            int width = point.x;
            Size size = this.tableSize;
            // Example: offset (10, 20), a 50 by 40 cell size and point (3, 2) give a Rect at (160,
            // 100) with the cell's size.
            int i = offset.x + (width * size.width);
            int height = point.y;
            Rect rect = new Rect(i, (height * size.height) + offset.y, size);
            RouteBlockView block = new RouteBlockView(context, rect);
            routeView.addView(block);
            // Compared with equals rather than by identity; a null goal never matches, because the
            // point has already been checked as non-null.
            if (Intrinsics.areEqual(this.table.goal, point)) {
                block.binding.root.setBackgroundColor(ContextCompat.getColor(block.getContext(), R.color.route_goal_background));
                Context context2 = routeView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                // The goal view gets a new Rect with the same coordinates as the block and is
                // added after it, so it comes later in child order.
                routeView.addView(new RouteGoalView(context2, new Rect(offset.x + (point.x * size.width), offset.y + (point.y * size.height), size)));
            }
        }
        return Unit.INSTANCE;
    }
}
