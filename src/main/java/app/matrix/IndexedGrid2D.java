package app.matrix;

/**
 * This has no members of its own. Grid2D.contentEquals casts it to Grid2D, so an implementation
 * passed there must extend Grid2D.
 */
public interface IndexedGrid2D extends Grid2DSource {
}
