package app.matrix;

import app.geometry.MatrixPoint;

/**
 * Its one member is Grid2D's getAt. Grid2D.contentEquals casts it to Grid2D, so an implementation
 * passed there must extend Grid2D.
 */
public interface IndexedGrid2D extends Grid2DSource {
    /** The cell at point: null out of range (Grid2D.getAt). */
    Object getAt(MatrixPoint point);
}
