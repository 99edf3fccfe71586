/*
 * Pairs a map id with its grid and compares, hashes and prints by both fields; hashCode adds id
 * times 31 to the grid's hash, so id 2 adds 62.
 */
package app.crossing;

import app.matrix.Grid2DSource;
import kotlin.jvm.internal.Intrinsics;

public final class RoadMap {

    public final int id;

    public final Grid2DSource map;

    public RoadMap(int i10, Grid2DSource grid2DSource) {
        this.id = i10;
        this.map = grid2DSource;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RoadMap)) {
            return false;
        }
        RoadMap roadMap = (RoadMap) obj;
        return this.id == roadMap.id && Intrinsics.areEqual(this.map, roadMap.map);
    }

    public final int hashCode() {
        return this.map.hashCode() + (this.id * 31);
    }

    public final String toString() {
        return "RoadMap(id=" + this.id + ", map=" + this.map + ')';
    }
}
