package crossing;

import app.helpers.ParameterChecks;

import app.geometry.MatrixPoint;

import kotlin.jvm.internal.Intrinsics;

import app.enums.EnumIndexHelper;

import com.google.android.gms.ads.internal.client.a_2;

/**
 * Plain road cell with a single road type. Two are equal when position and road type both match.
 */
public final class NormalSegment extends RoadSegment {

    public final MatrixPoint point;
    public final int roadType;

    public NormalSegment(MatrixPoint point, int roadType) {
        super();
        ParameterChecks.checkEnumParameter(roadType, "roadType");
        this.point = point;
        this.roadType = roadType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof NormalSegment)) return false;

        NormalSegment normal = (NormalSegment) obj;
        if (!Intrinsics.areEqual(this.point, normal.point))
            return false;

        return this.roadType == normal.roadType;
    }

    @Override
    public int hashCode() {
        // Same formula as StartSegment. Equal hashes across the two classes are harmless because
        // equals also checks the class.
        return EnumIndexHelper.hash(this.roadType) + this.point.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "Normal(point=" + this.point + ", " +
                "roadType=" + a_2.K(this.roadType) + ")";
    }
}
