package app.steer;

import java.util.List;

/**
 * Unlike the flagged variant, this constructor stores the list without a check.
 */
public final class AvoidanceVehicles extends Behavior {
    public final List vehicleTypes;
    public AvoidanceVehicles(List vehicleTypes) {
        this.vehicleTypes = vehicleTypes;
    }
}
