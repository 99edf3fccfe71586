/*
 * Holds one puzzle: a road grid, a start point and the list of animals. equals compares roadMap,
 * startPoint and animals in that order, and hashCode mixes the same three fields with base 31. Two
 * questions built from equal parts are therefore equal and hash the same.
 */
package crossing;

import app.geometry.MatrixPoint;
import app.matrix.IndexedGrid2D;
import app.matrix.MutableGrid2D;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CrossingQuestion {

    public final IndexedGrid2D roadMap;
    public final MatrixPoint startPoint;
    public final List animals;

    /**
     * Callers pass a MutableGrid2D, but it is stored as an IndexedGrid2D, so readers of roadMap
     * get only the indexed view type.
     */
    public CrossingQuestion(MatrixPoint startPoint, MutableGrid2D roadMap, List animals) {
        Intrinsics.checkNotNullParameter(startPoint, "startPoint");

        this.roadMap = roadMap;
        this.startPoint = startPoint;
        this.animals = animals;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CrossingQuestion)) return false;

        CrossingQuestion crossingQuestion = (CrossingQuestion) obj;
        // Intrinsics.areEqual returns true when both sides are null; otherwise it uses equals.
        if (!Intrinsics.areEqual(this.roadMap, crossingQuestion.roadMap))
            return false;

        if (!Intrinsics.areEqual(this.startPoint, crossingQuestion.startPoint))
            return false;

        return Intrinsics.areEqual(this.animals, crossingQuestion.animals);
    }

    @Override
    public int hashCode() {
        // This equals roadMap*961 + startPoint*31 + animals, each term being that field's
        // hashCode.
        return this.animals.hashCode() +
                (this.startPoint.hashCode() + this.roadMap.hashCode() * 31) * 31;
    }

    @Override
    public String toString() {
        return "CrossingQuestion(roadMap=" + this.roadMap + ", " +
                "startPoint=" + this.startPoint + ", animals=" + this.animals + ")";
    }
}
