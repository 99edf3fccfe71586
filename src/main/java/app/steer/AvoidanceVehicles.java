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

    /** The lanes that get a rock, as the game loop reads them. */
    @SuppressWarnings("unchecked")
    public final List<Boolean> getRows() {
        return vehicleTypes;
    }
}
