package crossing;

import app.helpers.ParameterChecks;

import app.geometry.MatrixPoint;

import kotlin.jvm.internal.Intrinsics;

import app.enums.EnumIndexHelper;

import com.google.android.gms.ads.internal.client.a_2;

/**
 * End cell of a road, tied to one animal type. Comparing animalType with == is sound because
 * AnimalType is an enum.
 */
public final class GoalSegment extends RoadSegment {

    public final MatrixPoint point;
    public final int roadType;
    public final AnimalType animalType;

    public GoalSegment(MatrixPoint point, int roadType, AnimalType animalType) {
        super();
        ParameterChecks.checkEnumParameter(roadType, "roadType");
        this.point = point;
        this.roadType = roadType;
        this.animalType = animalType;
    }

    // Each set bit of mask takes that value from the given segment instead of the argument
    public static GoalSegment copy(
            GoalSegment goal,
            MatrixPoint point,
            int roadType,
            AnimalType animalType,
            int mask
    ) {
        // Example: mask 6 (2 + 4) keeps roadType and animalType from goal and takes only the new
        // point.
        if ((mask & 1) != 0) {
            point = goal.point;
        }

        if ((mask & 2) != 0) {
            roadType = goal.roadType;
        }

        if ((mask & 4) != 0) {
            animalType = goal.animalType;
        }

        // The checks follow the mask, so a null argument passes when its bit is set. The
        // constructor checks neither point nor animalType.
        Intrinsics.checkNotNullParameter(point, "point");
        ParameterChecks.checkEnumParameter(roadType, "roadType");
        Intrinsics.checkNotNullParameter(animalType, "animalType");

        return new GoalSegment(point, roadType, animalType);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof GoalSegment)) return false;

        GoalSegment goal = (GoalSegment) obj;
        if (!Intrinsics.areEqual(this.point, goal.point)) return false;
        if (this.roadType != goal.roadType) return false;

        return this.animalType == goal.animalType;
    }

    @Override
    public int hashCode() {
        // Folds as (roadIndex + point * 31) * 31 + animalType.
        return this.animalType.hashCode() +
                (EnumIndexHelper.hash(this.roadType) + this.point.hashCode() * 31) * 31;
    }

    @Override
    public String toString() {
        return "Goal(point=" + this.point + ", " +
                "roadType=" + a_2.K(this.roadType) + ", " +
                "animalType=" + this.animalType + ")";
    }
}
