package crossing;

import app.helpers.ParameterChecks;

import app.geometry.MatrixPoint;

import kotlin.jvm.internal.Intrinsics;

import app.enums.EnumIndexHelper;

import com.google.android.gms.ads.internal.client.a_2;

import java.util.List;

/**
 * Cell where two roads cross, each road with its own type and animal list. Only index can change
 * after construction, and it decides which road getRoadType reports.
 */
public final class CrossingSegment extends RoadSegment {

    public final MatrixPoint point;
    public final int roadType1;
    public final int roadType2;
    public final List animalTypes1;
    public final List animalTypes2;
    /**
     * Left mutable, yet equals and hashCode read it. Changing it while the segment is in a hash
     * set or used as a map key makes it unreachable there.
     */
    public int index;

    public CrossingSegment(
            MatrixPoint point,
            int roadType1,
            int roadType2,
            List animalTypes1,
            List animalTypes2,
            int index
    ) {
        super();
        ParameterChecks.checkEnumParameter(roadType1, "roadType1");
        ParameterChecks.checkEnumParameter(roadType2, "roadType2");

        this.point = point;
        this.roadType1 = roadType1;
        this.roadType2 = roadType2;
        this.animalTypes1 = animalTypes1;
        this.animalTypes2 = animalTypes2;
        this.index = index;
    }

    // Each set bit of mask takes that value from the given segment instead of the argument
    public static CrossingSegment copy(
            CrossingSegment crossing,
            MatrixPoint point,
            int roadType1,
            int roadType2,
            List animalTypes1,
            List animalTypes2,
            int index,
            int mask
    ) {
        // Example: mask 33 (1 + 32) keeps point and index from crossing and takes the other four
        // values from the arguments.
        if ((mask & 1) != 0) {
            point = crossing.point;
        }

        if ((mask & 2) != 0) {
            roadType1 = crossing.roadType1;
        }

        if ((mask & 4) != 0) {
            roadType2 = crossing.roadType2;
        }

        if ((mask & 8) != 0) {
            animalTypes1 = crossing.animalTypes1;
        }

        if ((mask & 16) != 0) {
            animalTypes2 = crossing.animalTypes2;
        }

        if ((mask & 32) != 0) {
            index = crossing.index;
        }

        // These checks run after the mask is applied, so a null argument is accepted when its bit
        // is set. The constructor itself checks neither point nor the lists.
        Intrinsics.checkNotNullParameter(point, "point");
        ParameterChecks.checkEnumParameter(roadType1, "roadType1");
        ParameterChecks.checkEnumParameter(roadType2, "roadType2");
        Intrinsics.checkNotNullParameter(animalTypes1, "animalTypes1");
        Intrinsics.checkNotNullParameter(animalTypes2, "animalTypes2");

        return new CrossingSegment(
                point,
                roadType1,
                roadType2,
                animalTypes1,
                animalTypes2,
                index
        );
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof CrossingSegment)) return false;

        CrossingSegment crossing = (CrossingSegment) obj;
        if (!Intrinsics.areEqual(this.point, crossing.point))
            return false;
        if (this.roadType1 != crossing.roadType1) return false;
        if (this.roadType2 != crossing.roadType2) return false;
        if (!Intrinsics.areEqual(this.animalTypes1, crossing.animalTypes1))
            return false;
        if (!Intrinsics.areEqual(this.animalTypes2, crossing.animalTypes2))
            return false;

        return this.index == crossing.index;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, multiplying by 31 at each step. Road types
        // enter through EnumIndexHelper.toIndex rather than as the raw int.
        return this.index +
                (this.animalTypes2.hashCode() +
                        (this.animalTypes1.hashCode() +
                                (EnumIndexHelper.hash(this.roadType2) +
                                        (EnumIndexHelper.hash(this.roadType1) +
                                                this.point.hashCode() * 31
                                        ) * 31
                                ) * 31
                        ) * 31
                ) * 31;
    }

    @Override
    public String toString() {
        // The text is labelled "Crossing", not with the class name.
        int i = this.index;
        return "Crossing(point=" + this.point + ", " +
                "roadType1=" + a_2.K(this.roadType1) + ", " +
                "roadType2=" + a_2.K(this.roadType2) + ", " +
                "animalTypes1=" + this.animalTypes1 + ", " +
                "animalTypes2=" + this.animalTypes2 + ", " +
                "index=" + i + ")";
    }
}
