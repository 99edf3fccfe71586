package crossing;

import app.geometry.Direction;

/**
 * The road drawn in a crossing cell. The segments store it as its code, ordinal + 1 (code 0 is no
 * road); RoadMapParser reads the codes from the map symbols - | v < ^ > └ ┘ ┌ and ┐.
 */
public enum RoadType {
    ROAD_LATERAL,
    ROAD_VERTICAL,
    ROAD_TOP_LEFT,
    ROAD_TOP_RIGHT,
    ROAD_BOTTOM_LEFT,
    ROAD_BOTTOM_RIGHT,
    ROAD_CROSS_DOWN_RIGHT,
    ROAD_CROSS_DOWN_LEFT,
    ROAD_CROSS_UP_RIGHT,
    ROAD_CROSS_UP_LEFT;

    /** The road of a code, 1 to 10. */
    public static RoadType of(int code) {
        return values()[code - 1];
    }

    /**
     * The heading of an animal leaving a cell of this code that it entered heading direction.
     * Straight roads and road ends keep it; the corners turn it as the animals do on the board.
     */
    public static Direction turn(int code, Direction direction) {
        switch (of(code)) {
            case ROAD_CROSS_DOWN_RIGHT:
                return direction == Direction.DOWN ? Direction.RIGHT : Direction.UP;
            case ROAD_CROSS_DOWN_LEFT:
                return direction == Direction.DOWN ? Direction.LEFT : Direction.UP;
            case ROAD_CROSS_UP_RIGHT:
                return direction == Direction.UP ? Direction.RIGHT : Direction.DOWN;
            case ROAD_CROSS_UP_LEFT:
                return direction == Direction.UP ? Direction.LEFT : Direction.DOWN;
            default:
                return direction;
        }
    }
}
