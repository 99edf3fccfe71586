/*
 * A two-argument callback that is called with a grid point and that point's value; its kind picks
 * one of two actions. Kind 0 takes a Boolean. For a true cell it makes sure the point is a node of
 * the graph held by the receiver, then adds an edge to each neighbour one step away in any
 * Direction whose cell in the captured Grid2D is also true. Any other kind takes a RenleVikCell
 * and empties that cell in the table's map when it holds the receiver piece. Both kinds return
 * Unit.
 */
package app.animation3;

import java.util.ArrayList;

import j5.a0_2;
import j5.u;
import j5.x_2;
import j5.z_2;

import app.util.Unit;

import app.renlevik.RenleVikCell;
import app.renlevik.RenleVikCellState;
import app.renlevik.RenleVikOnCell;
import app.renlevik.RenleVikPiece;
import app.renlevik.RenleVikTable;

import ud.Function2;

import vd.Lambda;

import app.matrix.BaseGrid2D;
import app.matrix.Grid2D;
import app.matrix.MutableGrid2D;

import app.geometry.Direction;
import app.geometry.MatrixPoint;

public final class PointActionFunction extends Lambda implements Function2 {
    public final int kind;
    /**
     * How the two captured objects are cast depends on the kind: kind 0 expects a z_2 receiver and
     * a Grid2D, while other kinds expect a RenleVikPiece and a RenleVikTable.
     */
    public final Object p$receiver;
    public final Object p$this;

    public PointActionFunction(int kind, Object p$receiver, Object p$this) {
        super(2);
        this.kind = kind;
        this.p$receiver = p$receiver;
        this.p$this = p$this;
    }

    @Override
    public final Object invoke(Object arg1, Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.kind;
        Object p$this = this.p$this;
        Object p$receiver = this.p$receiver;
        switch (i) {
            case 0: {
                MatrixPoint point = (MatrixPoint) arg1;
                boolean isWall = ((Boolean) obj).booleanValue();
                cd.b_2.D(point, "point");
                // False cells get neither a node nor any edges.
                if (isWall) {
                    z_2 $this$apply = (z_2) p$receiver;
                    a0_2 graph = $this$apply.i;
                    x_2 nodeConnections = graph.k;
                    // add the node unless the graph already contains it
                    if (nodeConnections.c(point) == null && !nodeConnections.a.containsKey(point)) {
                        graph.j0(point);
                    }
                    // The candidate neighbours are one step in each Direction value, taken in
                    // declaration order.
                    Direction[] directions = Direction.values();
                    ArrayList neighbors = new ArrayList<>(directions.length);
                    for (Direction it : directions) {
                        neighbors.add(point.step(it));
                    }
                    Grid2D this_$iv = (Grid2D) p$this;
                    ArrayList destination$iv$iv = new ArrayList<>();
                    for (Object element$iv$iv : neighbors) {
                        MatrixPoint it2 = (MatrixPoint) element$iv$iv;
                        if (cd.b_2.n(((BaseGrid2D) this_$iv).getAt(it2), Boolean.TRUE)) {
                            destination$iv$iv.add(element$iv$iv);
                        }
                    }
                    // connect the point to each matching neighbour
                    for (MatrixPoint matrixPoint : (ArrayList<MatrixPoint>) destination$iv$iv) {
                        a0_2 edgeGraph = $this$apply.i;
                        n5.a_2.m(matrixPoint, "nodeV");
                        // Only when the graph's j flag is false is the point compared with the
                        // neighbour for the self-loop message below.
                        if (!edgeGraph.j) {
                            n5.a_2.f(point,
                                    "Cannot add self-loop edge on node %s, as self-loops are not allowed. To construct a graph that allows self-loops, call allowsSelfLoops(true) on the Builder.",
                                    !point.equals(matrixPoint));
                        }
                        x_2 connections = edgeGraph.k;
                        // The connection entries for both ends are fetched and created through j0
                        // when absent, so an edge to a neighbour that has no node yet adds that
                        // node as well.
                        u connectionsU = (u) connections.b(point);
                        if (connectionsU == null) {
                            connectionsU = edgeGraph.j0(point);
                        }
                        Object previousValue = connectionsU.b(matrixPoint);
                        u connectionsV = (u) connections.b(matrixPoint);
                        if (connectionsV == null) {
                            connectionsV = edgeGraph.j0(matrixPoint);
                        }
                        connectionsV.e(point);
                        // When the call on the point's side returned null, the edge is counted as
                        // new and l grows by one; a non-null result leaves the count unchanged,
                        // while the neighbour's side is updated either way.
                        if (previousValue == null) {
                            long edgeCount = edgeGraph.l + 1L;
                            edgeGraph.l = edgeCount;
                            n5.a_2.h("Not true that %s is positive.", edgeCount > 0L, edgeCount);
                        }
                    }
                }
                return unit;
            }
            default: {
                MatrixPoint point2 = (MatrixPoint) arg1;
                RenleVikCell type = (RenleVikCell) obj;
                cd.b_2.D(point2, "point");
                cd.b_2.D(type, "type");
                boolean isEmptyOrWall;
                // Walls and empty cells are never changed.
                if (cd.b_2.n(type, RenleVikCellState.WALL)) {
                    isEmptyOrWall = true;
                } else {
                    isEmptyOrWall = cd.b_2.n(type, RenleVikCellState.EMPTY);
                }
                if (isEmptyOrWall) {
                    return unit;
                }
                // A cell is emptied only when it is a RenleVikOnCell whose piece id equals the
                // receiver piece's id. For example, receiver id 3 clears a cell holding piece 3
                // and skips a cell holding piece 5.
                if ((type instanceof RenleVikOnCell) && ((RenleVikOnCell) type).piece.id == ((RenleVikPiece) p$receiver).id) {
                    ((MutableGrid2D) ((RenleVikTable) p$this).map).set(point2, RenleVikCellState.EMPTY);
                }
                return unit;
            }
        }
    }
}
