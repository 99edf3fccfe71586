package app.board;

import app.geometry.Direction;

import info.velreto.braintraining.R;

/**
 * Orientation of a mirror on the mirror-game board. LEFT ("/") turns a ray going UP to RIGHT and
 * one going LEFT to DOWN; RIGHT ("\") turns UP to LEFT and RIGHT to DOWN.
 */
public enum MirrorType {
    LEFT(R.drawable.mirror_left),
    RIGHT(R.drawable.mirror_right);

    public final int drawableRes;

    MirrorType(int drawableRes) {
        this.drawableRes = drawableRes;
    }

    /** The direction a ray travelling in {@code direction} leaves this mirror in. */
    public final Direction reflect(Direction direction) {
        switch (direction) {
            case UP:
                return this == LEFT ? Direction.RIGHT : Direction.LEFT;
            case RIGHT:
                return this == LEFT ? Direction.UP : Direction.DOWN;
            case DOWN:
                return this == LEFT ? Direction.LEFT : Direction.RIGHT;
            default:
                return this == LEFT ? Direction.DOWN : Direction.UP;
        }
    }
}
