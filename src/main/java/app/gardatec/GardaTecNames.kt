package app.gardatec

import androidx.lifecycle.MutableLiveData
import app.geometry.MatrixPoint
import app.livedata.EventLiveData
import app.matrix.Grid2D
import app.matrix.Grid2DSource
import app.matrix.Stopwatch
import app.util.ViewUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.random.Random

// The names the touch-block game's coroutines give to GardaTecViewModel and its helpers.

internal typealias GameViewModel = GardaTecViewModel

internal typealias GameState = GardaTecOrder

/** The tables of block layouts, by kind (the view model's tableData). */
internal val GardaTecViewModel.pendingSource: GardaTecTables
    get() = tableData

/** The board of the round: true where a block stands (the view model's grid). */
internal var GardaTecViewModel.table: Grid2DSource
    get() = grid
    set(value) {
        grid = value
    }

/** The blocks tapped right so far in the round (the view model's discovered points). */
@Suppress("UNCHECKED_CAST")
internal var GardaTecViewModel.blocks: MutableList<MatrixPoint>
    get() = discovered as MutableList<MatrixPoint>
    set(value) {
        discovered = value
    }

/** The new board: the screen lays out its blocks. */
internal val GardaTecViewModel.state: MutableLiveData<Any?>
    get() = showTableEvent.asAny()

/** The board is laid out: the screen fades the blocks in. */
internal val GardaTecViewModel.flag: MutableLiveData<Any?>
    get() = fadeInEvent.asAny()

/** The blocks to remember: the screen lights them up one by one. */
internal val GardaTecViewModel.resultFlow: MutableLiveData<Any?>
    get() = finishEvent.asAny()

/** A round won: the correct sound. */
internal val GardaTecViewModel.resultA: MutableLiveData<Any?>
    get() = correctSoundEvent.asAny()

/** A round won: the correct mark. */
internal val GardaTecViewModel.resultD: MutableLiveData<Any?>
    get() = correctMarkEvent.asAny()

/** A wrong tap: the wrong sound. */
internal val GardaTecViewModel.resultB: MutableLiveData<Any?>
    get() = wrongSoundEvent.asAny()

/** A wrong tap: the board shakes. */
internal val GardaTecViewModel.resultC: MutableLiveData<Any?>
    get() = hideBlocksEvent.asAny()

/** The round is over: the blocks fade out before the next board. */
internal val GardaTecViewModel.resultU: MutableLiveData<Any?>
    get() = fadeOutEvent.asAny()

@Suppress("UNCHECKED_CAST")
private fun EventLiveData<*>.asAny(): MutableLiveData<Any?> = this as MutableLiveData<Any?>

/** Stops the round's stopwatch (pause). */
internal fun Stopwatch.stop() = pause()

/** The milliseconds the round's stopwatch ran (elapsed()). */
internal fun Stopwatch.elapsedMillis(): Long = elapsed()

/** The table flipped left to right. */
internal fun Grid2D.mirrored(): Grid2D = Grid2D(data.map { row -> row.reversed() })

/** The points of the cells that satisfy predicate (pointsWhere). */
internal fun Grid2D.pointsMatching(predicate: (Any?) -> Any?): List<MatrixPoint> =
    pointsWhere(predicate)

internal object CommonUtils {
    /** The Int in live, 0 without a value. */
    fun readInt(live: MutableLiveData<*>): Int = ViewUtils.intValue(live)

    /** Adds amount to the score in live. */
    @Suppress("UNCHECKED_CAST")
    fun writeLong(live: MutableLiveData<*>, amount: Long) =
        ViewUtils.updateValue(live as MutableLiveData<Long>, amount, null)

    fun randomElement(items: Any?): Any? = (items as List<*>).random()

    fun <T> shuffle(items: MutableList<T>): MutableList<T> = items.apply { shuffle() }
}

internal object CollectionUtils2 {
    fun <T> toMutableList(items: Collection<T>): MutableList<T> = items.toMutableList()

    fun <T> take(items: List<T>, count: Int): List<T> = items.take(count)

    fun <T> toArrayList(items: Collection<T>): ArrayList<T> = ArrayList(items)
}

internal object LayoutMath {
    /** Whether a table is used as the file draws it (else mirrored): an even chance. */
    fun shouldKeepOrientation(): Boolean = Random.Default.nextBoolean()
}

internal object EventTracker {
    fun writeInt(value: Int, live: MutableLiveData<*>) = app.tracking.EventTracker.setValue(value, live)
}

/** The countdown is over, or a round ended: the next board (refreshBoard). */
class GameLoopTask(
    private val viewModel: GardaTecViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { refreshBoard(viewModel) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** The last block of the round tapped right (GameClickListener): updateStats, then the next board. */
class StatsUpdateCoroutine(
    private val viewModel: GardaTecViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { updateStats(viewModel) }.startCoroutineUninterceptedOrReturn(continuation)
}

/** A wrong block tapped (GameClickListener): updateCounter, then the next board. */
class CounterUpdateCoroutine(
    private val viewModel: GardaTecViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Unit>) -> Any? {
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? =
        suspend { updateCounter(viewModel) }.startCoroutineUninterceptedOrReturn(continuation)
}
