/*
 * A Behavior holding two vehicle types and an enabled flag. Both types must be non-null; the first
 * constructor argument becomes firstVehicleType and the second becomes secondVehicleType.
 */
package app.steer;

import kotlin.jvm.internal.Intrinsics;

public final class AvoidanceVehiclePair extends Behavior {
    public final VehicleType firstVehicleType;
    public final boolean enabled;
    public final VehicleType secondVehicleType;

    public AvoidanceVehiclePair(VehicleType vehicle1Type, VehicleType vehicle2Type, boolean enabled) {
        Intrinsics.checkNotNullParameter(vehicle1Type, "vehicle1Type");
        Intrinsics.checkNotNullParameter(vehicle2Type, "vehicle2Type");
        this.firstVehicleType = vehicle1Type;
        this.secondVehicleType = vehicle2Type;
        this.enabled = enabled;
    }
}
