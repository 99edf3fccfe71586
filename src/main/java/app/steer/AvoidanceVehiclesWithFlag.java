/*
 * A Behavior holding a list of vehicle types and an enabled flag. The raw list is only
 * null-checked, so its elements are not verified to be VehicleType.
 */
package app.steer;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class AvoidanceVehiclesWithFlag extends Behavior {
    public final boolean enabled;
    public final List<VehicleType> vehicleTypes;
    public AvoidanceVehiclesWithFlag(List vehicleTypes, boolean enabled) {
        Intrinsics.checkNotNullParameter(vehicleTypes, "vehicleTypes");
        this.vehicleTypes = vehicleTypes;
        this.enabled = enabled;
    }
}
