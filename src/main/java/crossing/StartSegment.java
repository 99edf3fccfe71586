package crossing;

import app.helpers.ParameterChecks;

import app.geometry.MatrixPoint;

import kotlin.jvm.internal.Intrinsics;

import app.enums.EnumIndexHelper;

import com.google.android.gms.ads.internal.client.a_2;

/**
 * Cell where the path begins. Its fields and hash match NormalSegment, so only the class tells the
 * two apart in equals.
 */
public final class StartSegment extends RoadSegment {

    public final MatrixPoint point;
    public final int roadType;

    public StartSegment(MatrixPoint point, int roadType) {
        super();
        ParameterChecks.checkEnumParameter(roadType, "roadType");
        this.point = point;
        this.roadType = roadType;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof StartSegment)) return false;

        StartSegment start = (StartSegment) obj;
        if (!Intrinsics.areEqual(this.point, start.point)) return false;

        return this.roadType == start.roadType;
    }

    @Override
    public int hashCode() {
        return EnumIndexHelper.hash(this.roadType) + this.point.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "Start(point=" + this.point + ", roadType=" + a_2.K(this.roadType) + ")";
    }
}
