package app.levels;

/**
 * A cell of a block-fit board: {@link OnCell} holds a piece, {@link OffCell} is empty.
 */
public abstract class Tile {
}
