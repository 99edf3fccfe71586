/*
 * Exposes a grid's rows as a list of row lists.
 */
package app.matrix;

import java.util.List;

public interface Grid2DSource {
    List<List<Object>> getData();
}
