package vehicle;

import app.steer.VehicleType;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.random.Random;

/**
 * Picks the vehicle of an avoidance object token: a random car (C), a random truck (T) or any
 * vehicle (V).
 */
public final class VehicleTypeFactory {

    private VehicleTypeFactory() {
    }

    public static VehicleType carType() {
        return (VehicleType) CollectionsKt.random(VehicleType.cars, Random.Default);
    }

    public static VehicleType truckType() {
        return (VehicleType) CollectionsKt.random(VehicleType.trucks, Random.Default);
    }

    public static VehicleType vanType() {
        return (VehicleType) ArraysKt.random(VehicleType.values(), Random.Default);
    }
}
