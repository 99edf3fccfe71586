package app.levels

import android.content.Context
import app.geometry.MatrixPoint
import app.matrix.Grid2D
import app.matrix.MutableGrid2D
import app.renlevik.RenleVikCell
import app.renlevik.RenleVikCellState
import app.renlevik.RenleVikColor
import app.renlevik.RenleVikPiece
import app.renlevik.RenleVikQuestion
import app.renlevik.RenleVikTable

/**
 * Deals the block-fit boards: a board of the asked size class from data/block_fit_tables.txt, cut
 * into pieces of two to five cells. Each piece keeps the top-left point where it fits (the hint).
 */
class LevelGenerator(@JvmField val context: Context) {
    /** Prepared boards by size class; while none are prepared, each board is generated. */
    @JvmField
    var levelMap: Map<Int, List<RenleVikQuestion>>? = null

    /**
     * The boards of the tables file by size class: 1 up to 8 open cells, 2 up to 12, 3 up to 18,
     * 4 above. A table ends at an empty line; 'x' is an open cell, any other character a wall.
     */
    val tables: Map<Int, List<List<String>>> by lazy {
        val rows = context.assets.open("data/block_fit_tables.txt").bufferedReader().use { it.readLines() }
        val items = ArrayList<List<String>>()
        var rawTable = ArrayList<String>()
        for (row in rows) {
            if (row.isEmpty()) {
                items.add(rawTable)
                rawTable = ArrayList()
                continue
            }
            rawTable.add(row)
        }
        items.groupBy { table ->
            val size = table.sumOf { row -> row.count { it == 'x' } }
            if (size in 0..8) 1 else if (size in 9..12) 2 else if (size in 13..18) 3 else 4
        }
    }

    fun generateLevel(table: Int): RenleVikQuestion {
        val rows = (tables[table] ?: tables.values.flatten()).random()
        val width = rows.maxOf { it.length }
        val cells = ArrayList<List<Any?>>()
        val tiles = ArrayList<MutableList<Tile?>>()
        for (row in rows) {
            cells.add(ArrayList<Any?>((0 until width).map { if (row.getOrNull(it) == 'x') RenleVikCellState.EMPTY else RenleVikCellState.WALL }))
            tiles.add((0 until width).map { if (row.getOrNull(it) == 'x') null else OffCell.offInstance }.toMutableList())
        }
        @Suppress("UNCHECKED_CAST")
        val board = RenleVikTable(MutableGrid2D(cells as ArrayList<List<Any>>))

        fun open(point: MatrixPoint) = point.y in tiles.indices && point.x in 0 until width && tiles[point.y][point.x] == null
        fun neighbours(point: MatrixPoint) = listOf(
            MatrixPoint(point.x - 1, point.y), MatrixPoint(point.x + 1, point.y),
            MatrixPoint(point.x, point.y - 1), MatrixPoint(point.x, point.y + 1)
        )

        // Grow each piece from the first free cell to two to four cells.
        var pieceCount = 0
        for (y in tiles.indices) {
            for (x in 0 until width) {
                if (tiles[y][x] != null) continue
                val id = pieceCount++
                val piece = arrayListOf(MatrixPoint(x, y))
                tiles[y][x] = OnCell(id)
                val target = (2..4).random()
                while (piece.size < target) {
                    val next = piece.flatMap { neighbours(it) }.filter { open(it) }.randomOrNull() ?: break
                    tiles[next.y][next.x] = OnCell(id)
                    piece.add(next)
                }
            }
        }
        // A single cell joins a neighbouring piece.
        val counts = tiles.flatten().filterIsInstance<OnCell>().groupingBy { it.pieceId }.eachCount()
        for (y in tiles.indices) {
            for (x in 0 until width) {
                val tile = tiles[y][x]
                if (tile is OnCell && counts[tile.pieceId] == 1) {
                    val neighbour = neighbours(MatrixPoint(x, y))
                        .mapNotNull { tiles.getOrNull(it.y)?.getOrNull(it.x) as? OnCell }.randomOrNull()
                    if (neighbour != null) tiles[y][x] = neighbour
                }
            }
        }

        val tileGrid = Grid2D(tiles.map { ArrayList<Any?>(it) } as List<List<Any>>)
        val pieces = tiles.flatten().filterIsInstance<OnCell>().map { it.pieceId }.distinct()
            .mapIndexed { index, id ->
                val points = tileGrid.mapIndexed(PieceLocator(id, 0)).filterIsInstance<MatrixPoint>()
                val left = points.minOf { it.x }
                val top = points.minOf { it.y }
                val map = (top..points.maxOf { it.y }).map { y ->
                    ArrayList<Any>((left..points.maxOf { it.x }).map { x -> MatrixPoint(x, y) in points })
                }
                RenleVikPiece(index, Grid2D(map), RenleVikColor.values()[index % RenleVikColor.values().size], MatrixPoint(left, top))
            }
        return RenleVikQuestion(board, pieces)
    }
}
