package app.board;

import app.geometry.Direction;

/**
 * One border slot of the mirror board: the side it is on and its index along that side (a column
 * for UP and DOWN, a row for LEFT and RIGHT). The ray enters at the start edge and leaves at the
 * goal edge.
 */
public final class Edge {
    public final Direction direction;
    public final int index;

    public Edge(Direction direction, int index) {
        this.direction = direction;
        this.index = index;
    }

    /** The side of the board, the name the question generator reads. */
    public final Direction getSide() {
        return direction;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Edge)) {
            return false;
        }
        Edge edge = (Edge) other;
        return direction == edge.direction && index == edge.index;
    }

    @Override
    public int hashCode() {
        return direction.hashCode() * 31 + index;
    }

    @Override
    public String toString() {
        return "Edge(direction=" + direction + ", index=" + index + ")";
    }
}
