/*
 * Exposes a 3D grid's layers, each a list of row lists.
 */
package app.matrix;

import java.util.List;

public interface Grid3DSource {
    List<List<List<Object>>> getData();
}
