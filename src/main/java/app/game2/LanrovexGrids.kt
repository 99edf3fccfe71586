package app.game2

import android.animation.TimeInterpolator
import android.view.View
import app.constant.GameInfo
import app.geometry.MatrixPoint
import app.matrix.Grid2D
import app.util.ViewUtils
import app.velnovik.dao.GameHistoryDao2
import info.velreto.braintraining.R
import lanrovex.LanrovexQuestionTableCell
import sound.SoundPlayer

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

/** Moves the view to ([x], [y]) in [duration] ms with [interpolator] (0 ms: at once). */
fun View.animateLinear(x: Int, y: Int, duration: Long, interpolator: TimeInterpolator) =
    ViewUtils.slideTo(this, x, y, duration, interpolator)

/** The looping stream of each player started by [playLoop]. */
private val loopStreams = java.util.WeakHashMap<SoundPlayer, Int>()

/** Starts the cheerful cue (kirarin) on repeat, unless sound effects are off or it already loops. */
fun SoundPlayer.playLoop() {
    val soundId = soundIds[R.raw.kirarin] ?: return
    if (!settings.isSoundEffectEnabled() || loopStreams.containsKey(this)) return
    loopStreams[this] = soundPool.play(soundId, 0.4f, 0.4f, 0, -1, 1f)
}

/** Stops the cue [playLoop] started. */
fun SoundPlayer.stopLoop() {
    loopStreams.remove(this)?.let { soundPool.stop(it) }
}
