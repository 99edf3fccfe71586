package app.game2

import app.constant.GameInfo
import app.geometry.MatrixPoint
import app.matrix.Grid2D
import app.velnovik.dao.GameHistoryDao2
import lanrovex.LanrovexQuestionTableCell

/**
 * The cells of one word on a Lanrovex board: [locator] (a PieceLocator of kind 1) gives a
 * (point, cell) pair for each cell of its word and null for the others.
 */
@Suppress("UNCHECKED_CAST")
fun Grid2D.getLine(locator: Function3<*, *, *, *>): List<Pair<MatrixPoint, LanrovexQuestionTableCell>> =
    mapIndexed(locator).filterNotNull() as List<Pair<MatrixPoint, LanrovexQuestionTableCell>>

/** True while no Lanrovex game is stored in the game history (the first game is the tutorial). */
suspend fun GameHistoryDao2.isEmpty(): Boolean =
    (countByGame(GameInfo.LANROVEX) as Number).toInt() == 0
