package app.mirror;

/**
 * A cell of the board the mirror question generator traces: a mirror, a cell the ray has passed,
 * or a cell it has not reached.
 */
public abstract class MirrorItem {
}
