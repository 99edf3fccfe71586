/*
 * Catalogs the vehicles, each with a size and two drawable resource ids, one per orientation.
 * Trucks have size 3 and cars have size 2. The static cars and trucks lists split the constants
 * along that line for callers that pick from one group.
 */
package app.steer;

import info.velreto.braintraining.R;

import java.util.List;
import kotlin.collections.CollectionsKt;

public enum VehicleType {
    GREEN_TRUCK(3, R.drawable.avoidance_truck_green_horizontal, R.drawable.avoidance_truck_green_vertical),
    BLUE_TRUCK(3, R.drawable.avoidance_truck_blue_horizontal, R.drawable.avoidance_truck_blue_vertical),

    BLACK_CAR(2, R.drawable.avoidance_car_black_horizontal, R.drawable.avoidance_car_black_vertical),
    WHITE_CAR(2, R.drawable.avoidance_car_white_horizontal, R.drawable.avoidance_car_white_vertical),
    GREEN_CAR(2, R.drawable.avoidance_car_green_horizontal, R.drawable.avoidance_car_green_vertical),
    PURPLE_CAR(2, R.drawable.avoidance_car_purple_horizontal, R.drawable.avoidance_car_purple_vertical);

    /**
     * 3 for each truck constant and 2 for each car constant; no other value is used.
     */
    public final int size;
    public final int horizontalDrawable;
    public final int verticalDrawable;

    VehicleType(int size, int horizontalDrawable, int verticalDrawable) {
        this.size = size;
        this.horizontalDrawable = horizontalDrawable;
        this.verticalDrawable = verticalDrawable;
    }

    /**
     * An enum's static fields initialize after its constants, so every constant already exists
     * when these lists are built.
     */
    public static final List cars = CollectionsKt.listOf(new VehicleType[]{
            VehicleType.BLACK_CAR,
            VehicleType.WHITE_CAR,
            VehicleType.GREEN_CAR,
            VehicleType.PURPLE_CAR
    });

    /**
     * Holds both truck constants, in declaration order.
     */
    public static final List trucks = CollectionsKt.listOf(new VehicleType[]{VehicleType.GREEN_TRUCK, VehicleType.BLUE_TRUCK});
}
