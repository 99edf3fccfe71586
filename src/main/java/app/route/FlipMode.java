/*
 * Four mirroring choices: none, horizontal, vertical, or both.
 */
package app.route;

public enum FlipMode {
   NO_FLIP,
   HORIZONTALLY,
   VERTICALLY,
   HORIZONTALLY_AND_VERTICALLY;
}
