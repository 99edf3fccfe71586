package info.velreto.braintraining.ui.games.anagram

import android.app.AlertDialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.anagram.AnagramCallback
import app.anagram.AnagramHintCoroutine
import app.anagram.GameViewModel
import app.anagram2.AnagramCardView
import app.anagram2.NumberTile
import app.model2.GameArguments
import app.startup.FullGameScreen
import app.startup.GameController
import app.startup.GameScreen
import app.startup.GameStateHost
import delegate.ActivityArgumentDelegate
import games.anagram.model.AnagramCard
import info.velreto.braintraining.databinding.ActivityAnagramBinding
import info.velreto.braintraining.ui.common.view.CountDownView
import info.velreto.braintraining.ui.common.view.GameEndView
import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sound.SoundPlayer
import uikit.GameScreens
import util.intersects
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.KProperty

/**
 * The anagram screen: the word's theme and kanji above a box with one numbered tile per letter and
 * the shuffled letter cards; a card tapped goes to the first free tile, a card dragged onto a tile
 * takes that tile. The view model's values reach the views through AnagramCallback (its ids: 0 a
 * card moved, 1 a card dropped, 2 and 3 sounds, 4 the theme, 5 and 6 the kanji, 7 the new cards,
 * 8 and 9 a card placed on a tile, 10 cards sent back, 12 the round solved). Its arguments come
 * in the Intent under the name of [arguments]; the game's other code reads them through
 * [argumentsDelegate] and [delegatedProperties].
 */
class AnagramActivity : AppCompatActivity(), GameScreen {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: GameArguments by argumentsDelegate

    lateinit var binding: ActivityAnagramBinding

    val viewModel: GameViewModel by viewModel { parametersOf(arguments) }

    private val soundPlayerLazy: Lazy<SoundPlayer> = inject()

    /** The numbered tiles of the current word, in letter order. */
    var tiles: List<NumberTile> = emptyList()

    /** The letter cards of the current word, by card index. */
    var cardViews: List<AnagramCardView> = emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAnagramBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The shared game frame's wiring (pause dialog, countdown, result) of this game screen.
        GameScreens.prepare(this)
        watch(viewModel.moveEvent, 2)
        watch(viewModel.doneEvent, 3)
        watch(viewModel.cardsState, 4)
        watch(viewModel.cardsState2, 5)
        watch(viewModel.cardsState3, 6)
        watch(viewModel.rowEvent, 7)
        watch(viewModel.finishEvent, 8)
        watch(viewModel.swapEvent, 9)
        watch(viewModel.listEvent, 10)
        watch(viewModel.errorEvent, 12)
        // A wrong word: the cards flash one after another.
        viewModel.saveEvent.observe(this, Observer<Any?> { lifecycleScope.launch { AnagramHintCoroutine(this@AnagramActivity) } })
    }

    private fun watch(live: LiveData<*>, callbackId: Int) {
        val callback = AnagramCallback(this, callbackId)
        @Suppress("UNCHECKED_CAST")
        (live as LiveData<Any?>).observe(this, Observer<Any?> { callback.invoke(it) })
    }

    /** A letter card of [size] px at ([x], [y]) in the box, dragged within it. */
    fun createCardView(card: AnagramCard, size: Int, x: Int, y: Int): AnagramCardView {
        val moved = AnagramCallback(this, 0)
        val dropped = AnagramCallback(this, 1)
        return AnagramCardView(
            this, card, size, x, y, binding.container.width, binding.container.height, true,
            { moved.invoke(it) }, { dropped.invoke(it) }
        )
    }

    /** Of the tiles that [card] overlaps, the one it covers most; null when it overlaps none. */
    fun findOverlappingTile(card: AnagramCardView, tiles: List<NumberTile>): NumberTile? =
        tiles.filter { card.intersects(it) }.maxByOrNull { tile ->
            val width = min(card.x + card.width, tile.x + tile.width) - max(card.x, tile.x)
            val height = min(card.y + card.height, tile.y + tile.height) - max(card.y, tile.y)
            width * height
        }

    /** The top of card row [row] (0 to 2) of a layout of six cards. */
    fun rowTopForSix(gridY: Int, cardSize: Int, interval: Int, row: Int) = rowTop(gridY, cardSize, interval, row)

    /** The top of card row [row] (0 to 2) of a layout of seven cards. */
    fun rowTopForSeven(gridY: Int, cardSize: Int, interval: Int, row: Int) = rowTop(gridY, cardSize, interval, row)

    /** The top of card row [row] (0 to 2) of a layout of eight cards. */
    fun rowTopForEight(gridY: Int, cardSize: Int, interval: Int, row: Int) = rowTop(gridY, cardSize, interval, row)

    /** The top of card row [row] (0 to 2) of a layout of nine cards. */
    fun rowTopForNine(gridY: Int, cardSize: Int, interval: Int, row: Int) = rowTop(gridY, cardSize, interval, row)

    /** The top of card row [row] (0 to 2) of a layout of ten cards. */
    fun rowTopForTen(gridY: Int, cardSize: Int, interval: Int, row: Int) = rowTop(gridY, cardSize, interval, row)

    // Rows are a card and an interval apart, as in the layouts of three to five cards.
    private fun rowTop(gridY: Int, cardSize: Int, interval: Int, row: Int) = gridY + (cardSize + interval) * row

    /** A dialog of this screen, built by [setup]. */
    fun settingFooter(setup: AlertDialog.Builder.() -> Unit): AlertDialog =
        AlertDialog.Builder(this).apply(setup).create()

    override fun getGameLogic(): FullGameScreen = viewModel

    override fun getMenu(): GameStateHost = viewModel

    override fun getController(): GameController = viewModel

    override fun getSoundPlayer(): SoundPlayer = soundPlayerLazy.value

    override fun getTitleText(): LogoTypeJpTextView = binding.title

    override fun getGameEndView(): GameEndView = binding.gameEnd

    override fun getCountDownView(): CountDownView = binding.countDown

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(AnagramActivity::arguments)
    }
}
