/*
 * A Behavior that places one non-null VehicleType in an int lane. A null vehicleType throws before
 * either field is assigned.
 */
package app.steer;

import kotlin.jvm.internal.Intrinsics;

public final class AvoidanceVehicleInLane extends Behavior {
    public final int lane;
    public final VehicleType vehicleType;
    public AvoidanceVehicleInLane(int lane, VehicleType vehicleType) {
        Intrinsics.checkNotNullParameter(vehicleType, "vehicleType");
        this.vehicleType = vehicleType;
        this.lane = lane;
    }
}
