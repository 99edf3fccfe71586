/*
 * Acts as a two-argument callback whose behaviour is chosen by id, and the three captured objects
 * mean something different in each case. Case 0 receives a shape point and its filled flag, then
 * writes an occupied cell for the piece at the captured offset plus that point. Case 1 receives a
 * grid point and its list of lines, then adds one line view per line to a route table view, sized
 * to that cell's rectangle. Any other id receives a point and a flag, and counts points that are
 * free. Each case casts the captured objects, so the constructor arguments must have the types
 * that the chosen id expects.
 */
package app.renlevik;

import android.content.Context;

import app.geometry.MatrixPoint;
import app.geometry.Point2;
import app.geometry.Rect;
import app.geometry.Size;

import info.velreto.braintraining.ui.games.route.view.RouteTableView;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import app.util.w_2;

import app.matrix.MutableGrid2D;

import app.route.RouteEnemyLine;
import app.route.RouteQuestion;
import app.route.RouteSolution;

import app.route.view.RouteLineView;

import ud.p_2;

import vd.k_2;

public final class RenleVikTableAction extends k_2 implements p_2 {
    public final int id;
    public final Object receiver;
    public final Object argument;
    public final Object refNumLines;

    /**
     * super(2) declares two parameters. The three objects are stored unchecked and only cast when
     * g runs.
     */
    public RenleVikTableAction(Object obj, Object argument, Object refNumLines, int i) {
        super(2);
        this.id = i;
        this.receiver = obj;
        this.argument = argument;
        this.refNumLines = refNumLines;
    }

    @Override // ud.p_2
    public final Object g(Object obj, Object value) {
        w_2 unit = w_2.a;
        Object third = this.refNumLines;
        Object second = this.argument;
        Object first = this.receiver;
        switch (this.id) {
            case 0: {
                // Marks every filled cell of the piece as occupied on the table
                MatrixPoint point = (MatrixPoint) obj;
                boolean booleanValue = ((Boolean) value).booleanValue();
                cd.b_2.D(point, "point");
                // Unfilled shape points leave the table untouched. No canPlace check happens here,
                // so the caller must make sure the target cells can take the piece.
                if (booleanValue) {
                    ((MutableGrid2D) ((RenleVikTable) first).map).setPoint(((MatrixPoint) second).plus(point), new RenleVikOnCell((RenleVikPiece) third));
                }
                return unit;
            }
            case 1: {
                // Adds a line view for each line of the given cell
                MatrixPoint point = (MatrixPoint) obj;
                List list = (List) value;
                cd.b_2.D(point, "point");
                cd.b_2.D(list, "lines");
                RouteTableView routeTableView = (RouteTableView) first;
                Point2 origin = (Point2) second;
                Size cellSize = (Size) third;
                for (RouteEnemyLine routeEnemyLine : (Iterable<RouteEnemyLine>) list) {
                    Context context = routeTableView.getContext();
                    cd.b_2.C(context, "context");
                    // The rectangle's top-left is the origin plus the cell index times the cell
                    // size. For example, origin (10,20), cell size 40x30 and point (2,1) give left
                    // 90 and top 50.
                    int left = (cellSize.width * point.x) + origin.x;
                    int top = (cellSize.height * point.y) + origin.y;
                    Rect rect = new Rect(left, top, cellSize);
                    // Every line in the list gets its own view over the same rectangle, so several
                    // lines on one cell are stacked in one place.
                    routeTableView.addView(new RouteLineView(context, routeEnemyLine, rect));
                }
                return unit;
            }
            default: {
                // Counts free cells that are neither start, goal, on a route nor already used
                MatrixPoint point = (MatrixPoint) obj;
                boolean booleanValue = ((Boolean) value).booleanValue();
                cd.b_2.D(point, "point");
                if (booleanValue) {
                    RouteQuestion routeQuestion = ((RouteSolution) first).question;
                    if (!cd.b_2.n(point, routeQuestion.start) && !cd.b_2.n(point, routeQuestion.goal)) {
                        // routesByPoint can return null for a point, and null is treated the same
                        // as an empty collection.
                        Collection collection = (Collection) routeQuestion.routesByPoint.getAt(point);
                        if ((collection == null || collection.isEmpty()) && !((Map) second).containsKey(point)) {
                            ((vd.p_2) third).a++;
                            // Returns TRUE for a counted point and FALSE otherwise. The running
                            // count is kept in field a of the third captured object.
                            return Boolean.TRUE;
                        }
                    }
                }
                return Boolean.FALSE;
            }
        }
    }
}
