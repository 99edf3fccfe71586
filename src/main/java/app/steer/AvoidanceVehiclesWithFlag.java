package app.steer;

import java.util.List;

/**
 * Keeps the caller's list itself, so later changes to it show here.
 */
public final class AvoidanceVehiclesWithFlag extends Behavior {
    public final boolean enabled;
    public final List vehicleTypes;
    public AvoidanceVehiclesWithFlag(List vehicleTypes, boolean enabled) {
        cd.b_2.D(vehicleTypes, "vehicleTypes");
        this.vehicleTypes = vehicleTypes;
        this.enabled = enabled;
    }
}
