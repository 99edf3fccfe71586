package info.velreto.braintraining.ui.games.concentration

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.CalendarBinding
import androidx.lifecycle.viewModelScope
import app.geometry.MatrixPoint
import app.matrix.Grid2D
import app.matrix.Grid2DSource
import app.memory.ConcentrationListener
import app.memory.MemoryGameViewModel
import app.memory.checkSwap
import app.util.ViewUtils
import concentration.ConcentrationCard
import flipcard.FlipCardView
import kotlinx.coroutines.launch
import app.model2.GameArguments
import app.startup.FullGameScreen
import app.startup.GameController
import app.startup.GameScreen
import app.startup.GameStateHost
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.common.view.CountDownView
import info.velreto.braintraining.ui.common.view.GameEndView
import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView
import kotlin.reflect.KProperty
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sound.SoundPlayer
import uikit.GameScreens

/**
 * The concentration screen: cards are shown one by one, turned back, then turned in pairs. Its
 * arguments come in the Intent under the name of [arguments]; the game's other code reads them
 * through [argumentsDelegate] and [delegatedProperties]. [cardViews] are the board's card views by
 * column and row, laid out in the binding's game area.
 */
class ConcentrationActivity : AppCompatActivity(), GameScreen {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: GameArguments by argumentsDelegate

    lateinit var binding: CalendarBinding

    val viewModel: MemoryGameViewModel by viewModel { parametersOf(arguments) }

    private val soundPlayerLazy = inject<SoundPlayer>()

    /** The card views of the current board (null where the board has no card). */
    @JvmField
    var cardViews: Grid2D = Grid2D(emptyList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_concentration, null, false) as ConstraintLayout
        binding = CalendarBinding(
            root,
            root.findViewById<TextView>(R.id.concentrationOrderText),
            root.findViewById<FrameLayout>(R.id.concentrationGameArea),
            root.findViewById<FrameLayout>(R.id.concentrationGameArea),
        )
        setContentView(root)
        getTitleText().text = viewModel.title
        GameScreens.prepare(this)
        val viewModel = viewModel
        viewModel.inputMode.observe(this) { ConcentrationListener(this, 0).invoke(it) }
        viewModel.boardUpdates.observe(this) { ConcentrationListener(this, 1).invoke(it) }
        viewModel.matchedEvent.observe(this) { ConcentrationListener(this, 2).invoke(it) }
        viewModel.revealEvent.observe(this) { ConcentrationListener(this, 3).invoke(it) }
        viewModel.hideEvent.observe(this) { ConcentrationListener(this, 4).invoke(it) }
        viewModel.finishEvent.observe(this) { ConcentrationListener(this, 5).invoke(it) }
        viewModel.primaryTimer.observe(this) { ConcentrationListener(this, 5).invoke(it) }
        viewModel.errorEvent.observe(this) { ConcentrationListener(this, 6).invoke(it) }
        viewModel.secondaryTimer.observe(this) { getSoundPlayer().playIncorrect() }
        // After the seventh board: the game-end animation, then the result screen.
        viewModel.timerView.observe(this) { GameScreens.finishGame(viewModel) }
    }

    /**
     * Lays the board's cards out in the game area, as large as fit (at most
     * concentration_card_maximum_size) and centred, then fades the area in. A tap on a card turns
     * it while the board takes taps; the second card of a pair is checked against the first.
     */
    fun setupCardsLayout(cards: Grid2DSource) {
        val gameArea = binding.gameArea
        gameArea.removeAllViews()
        gameArea.visibility = View.INVISIBLE
        val margin = resources.getDimensionPixelSize(R.dimen.concentration_cards_area_margin) * 2
        val grid = cards as Grid2D
        val cardSize = minOf((gameArea.width - margin) / grid.columnCount(), (gameArea.height - margin) / grid.rowCount())
        val size = minOf(cardSize, resources.getDimensionPixelSize(R.dimen.concentration_card_maximum_size))
        val marginTop = (gameArea.height - grid.rowCount() * size) / 2
        val marginLeft = (gameArea.width - grid.columnCount() * size) / 2
        cardViews = grid.mapIndexedRows { column: Any?, row: Any?, data: Any? ->
            val card = data as ConcentrationCard
            FlipCardView(this, card, MatrixPoint(column as Int, row as Int), column * size + marginLeft, row * size + marginTop, size).also { view ->
                view.setOnClickListener { onCardTapped(card) }
                binding.overlayView.addView(view)
            }
        }
        ViewUtils.fadeIn(gameArea, 200L, 0f, null, 14)
    }

    /** Taps count while the board takes them, on a card still on the board. */
    private fun onCardTapped(card: ConcentrationCard) {
        val viewModel = viewModel
        if (!viewModel.completed || card.isDisappeared) return
        val selectedCard = viewModel.selectedCard
        if (selectedCard != null && selectedCard.id == card.id) return
        viewModel.hideEvent.value = Unit
        viewModel.matchedEvent.value = listOf(card.point)
        if (selectedCard == null) {
            viewModel.selectedCard = card
        } else {
            // No further tap counts until the pair is checked.
            viewModel.completed = false
            viewModel.viewModelScope.launch { viewModel.checkSwap(selectedCard, card) }
        }
    }

    override fun getGameLogic(): FullGameScreen = viewModel

    override fun getMenu(): GameStateHost = viewModel

    override fun getController(): GameController = viewModel

    override fun getSoundPlayer(): SoundPlayer = soundPlayerLazy.value

    override fun getTitleText(): LogoTypeJpTextView = findViewById(R.id.title)

    override fun getGameEndView(): GameEndView = findViewById(R.id.gameEnd)

    override fun getCountDownView(): CountDownView = findViewById(R.id.countDown)

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ConcentrationActivity::arguments)
    }
}
