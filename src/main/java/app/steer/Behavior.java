package app.steer;

/**
 * What one entry of an avoidance object set spawns: a heart lane, rocks, vehicles or a crossing
 * vehicle. The subclasses in this package are the kinds the loader and the game loop tell apart.
 */
public abstract class Behavior {
}
