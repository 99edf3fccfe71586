/*
 * A Tile subclass with no state, exposing two separate shared instances.
 */
package app.levels;

public final class OffCell extends Tile {
    public static final OffCell offInstance = new OffCell();
    public static final OffCell offInstanceAlt = new OffCell();
}
