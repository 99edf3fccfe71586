package grids

import app.matrix.Grid3D

/** Builds the 3-D grids of the count-cube maps. */
object GridFactory {
    /** Map side: the view centres a 5 × 5 area and a column holds at most 5 cubes. */
    private const val SIZE = 5

    /** A SIZE³ grid (layers z of rows y of cells x), each cell set by [fill] from x, y and z. */
    @JvmStatic
    fun create(fill: (Int, Int, Int) -> Any?): Grid3D =
        Grid3D(
            ArrayList(
                (0 until SIZE).map { z ->
                    (0 until SIZE).map { y -> (0 until SIZE).map { x -> fill(x, y, z) } }
                },
            ),
        )
}
