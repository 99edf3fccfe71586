package app.steer;

/**
 * One vehicle type plus a flag; the type is checked before storing.
 */
public final class AvoidanceVehicleWithFlag extends Behavior {
    public final boolean enabled;
    public final VehicleType vehicleType;
    public AvoidanceVehicleWithFlag(VehicleType vehicleType, boolean enabled) {
        cd.b_2.D(vehicleType, "vehicleType");
        this.vehicleType = vehicleType;
        this.enabled = enabled;
    }
}
