/*
 * A Behavior pairing one non-null VehicleType with an enabled flag, both fixed once the object is
 * built.
 */
package app.steer;

import kotlin.jvm.internal.Intrinsics;

public final class AvoidanceVehicleWithFlag extends Behavior {
    public final boolean enabled;
    public final VehicleType vehicleType;
    public AvoidanceVehicleWithFlag(VehicleType vehicleType, boolean enabled) {
        Intrinsics.checkNotNullParameter(vehicleType, "vehicleType");
        this.vehicleType = vehicleType;
        this.enabled = enabled;
    }
}
