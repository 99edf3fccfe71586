package info.velreto.braintraining.ui.games.money

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.viewModelScope
import app.binding.ResultScreenBinding
import app.model2.GameArguments
import app.money.BillingViewModel
import app.money.CoinStatsJob
import app.money.MoneyLayoutTask
import app.money.TickContinuation
import app.money2.CoinSlot
import app.money2.MoneyView
import app.money3.CashType
import app.money3.MoneyCash
import app.startup.FullGameScreen
import app.startup.GameController
import app.startup.GameScreen
import app.startup.GameStateHost
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.common.view.CountDownView
import info.velreto.braintraining.ui.common.view.DSEGTextView
import info.velreto.braintraining.ui.common.view.GameEndView
import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sound.SoundPlayer
import uikit.GameScreens

/**
 * The Money screen (give the change): MoneyLayoutTask lays out the change coins, the pay button
 * and the tray (kind 1, once the content area is measured), shows each question (kind 2) and
 * shakes the content on a wrong change (any other kind). A change coin puts one cash on the tray
 * ([putCash]), a cash on the tray goes back when tapped ([takeBack]), the pay button checks the
 * change ([submit]). Its arguments come in the Intent under the name of [arguments]; the game's
 * other code reads them through [argumentsDelegate] and [delegatedProperties].
 */
class MoneyActivity : AppCompatActivity(), GameScreen {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: GameArguments by argumentsDelegate

    lateinit var binding: ResultScreenBinding

    val viewModel: BillingViewModel by viewModel { parametersOf(arguments) }

    private val soundPlayerLazy: Lazy<SoundPlayer> = inject()

    /** The paid cash of a new question slides in (MoneyLayoutTask kind 2). */
    @JvmField
    var animateEntrance = true

    /** The six change coins under the tray. */
    @JvmField
    var changeCoinViews: List<MoneyView> = emptyList()

    /** The cash on the tray, by tray index (null: a freed place). */
    @JvmField
    val selectedChanges = ArrayList<MoneyCash?>()

    /** Their views, by the same index. */
    @JvmField
    val placedCoinViews = ArrayList<CoinSlot?>()

    @JvmField
    var trayColumns = 0

    /** The most cash the tray holds. */
    @JvmField
    var trayCapacity = 0

    @JvmField
    var trayView: View? = null

    @JvmField
    var moveDuration = 200L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_money, null, false) as ConstraintLayout
        binding = ResultScreenBinding(
            root,
            root.findViewById<ImageView>(R.id.personImage),
            root.findViewById<FrameLayout>(R.id.content),
            null,
            root.findViewById<CountDownView>(R.id.countDown),
            root.findViewById<GameEndView>(R.id.gameEnd),
            null,
            root.findViewById<TextView>(R.id.title),
            root.findViewById<FrameLayout>(R.id.paidWrapper),
            null,
            null,
            null,
            root.findViewById<DSEGTextView>(R.id.totalAmount),
            root.findViewById<DSEGTextView>(R.id.totalAmountBackground),
            root.findViewById<TextView>(R.id.score),
            root.findViewById<ConstraintLayout>(R.id.totalWrapper),
            root.findViewById<ConstraintLayout>(R.id.upperArea),
        )
        setContentView(root)
        GameScreens.prepare(this)
        val content = binding.content as FrameLayout
        content.post { MoneyLayoutTask(this, 1).invoke(Unit) }
        val showQuestion = MoneyLayoutTask(this, 2)
        viewModel.questionLive.observe(this) { showQuestion.invoke(it) }
        val shake = MoneyLayoutTask(this, 3)
        viewModel.refreshEvent.observe(this) { shake.invoke(Unit) }
        viewModel.timeText.observe(this) { root.findViewById<TextView>(R.id.time).text = it }
        viewModel.liveLevel.observe(this) { root.findViewById<TextView>(R.id.score).text = it.toString() }
        viewModel.solved.observe(this) { root.findViewById<TextView>(R.id.currentCount).text = "$it / ${viewModel.questionCount.value}" }
    }

    /** A change coin: one cash of [cashType] goes onto the first free place of the tray, while the tray has room. */
    fun putCash(cashType: CashType) {
        if (!viewModel.running) {
            return
        }
        if (selectedChanges.filterNotNull().size >= trayCapacity) {
            Toast.makeText(this, getString(R.string.money_cash_count_on_tray_alert), Toast.LENGTH_SHORT).show()
            return
        }
        val emptyIndex = selectedChanges.indexOf(null)
        val index = if (emptyIndex < 0) selectedChanges.size else emptyIndex
        val cash = MoneyCash(cashType, index)
        SoundPlayer.play(soundPlayer, R.raw.card_put1, 0.0f, 6)
        val coinView = changeCoinViews.firstOrNull { it.cash.type == cashType }
        val tray = trayView
        if (coinView != null && tray != null) {
            // The new cash starts on its change coin and moves to its place on the tray.
            val coinParams = coinView.layoutParams as? ViewGroup.MarginLayoutParams
            val slot = CoinSlot(this, cash, coinParams?.leftMargin ?: 0, coinParams?.topMargin ?: 0, coinView.size)
            slot.tag = 100
            slot.setOnClickListener { takeBack(slot) }
            (binding.content as FrameLayout).addView(slot)
            if (index >= placedCoinViews.size) placedCoinViews.add(slot) else placedCoinViews[index] = slot
            // Rows of trayColumns overlapping coins (a step of 60% of a coin), centred on the tray.
            val smallSize = coinView.smallSize
            val step = smallSize * 6 / 10
            val trayParams = tray.layoutParams as? ViewGroup.MarginLayoutParams
            val offsetX = (tray.width - (trayColumns - 1) * step - smallSize) / 2
            val offsetY = if (index < trayColumns) 0 else if (index < trayColumns * 2) step else index / trayColumns * step - smallSize * 9 / 10
            val inset = (coinView.size - smallSize) / 2
            val targetX = (trayParams?.leftMargin ?: 0) + index % trayColumns * step + offsetX - inset
            val targetY = tray.height / 2 + (trayParams?.topMargin ?: 0) + inset - smallSize + offsetY
            slot.moveTo(targetX, targetY, moveDuration, true, null)
        }
        if (emptyIndex < 0) selectedChanges.add(cash) else selectedChanges[emptyIndex] = cash
    }

    /** A cash on the tray goes back to its change coin and frees its place. */
    fun takeBack(slot: CoinSlot) {
        val index = slot.cash.trayIndex
        if (!viewModel.running || index == null) {
            return
        }
        SoundPlayer.play(soundPlayer, R.raw.cancel2, 0.1f, 4)
        val coinView = changeCoinViews.firstOrNull { it.cash.type == slot.cash.type }
        val coinParams = coinView?.layoutParams as? ViewGroup.MarginLayoutParams
        slot.isEnabled = false
        slot.moveTo(coinParams?.leftMargin ?: 0, coinParams?.topMargin ?: 0, moveDuration, false) {
            (binding.content as FrameLayout).removeView(slot)
        }
        placedCoinViews[index] = null
        selectedChanges[index] = null
    }

    /** The pay button: the cash on the tray is the change or not. */
    fun submit() {
        val viewModel = viewModel
        if (!viewModel.running) {
            return
        }
        val question = viewModel.question ?: return
        val total = selectedChanges.filterNotNull().sumOf { it.type.value }
        if (total == question.change) {
            viewModel.viewModelScope.launch { CoinStatsJob(viewModel) }
        } else {
            viewModel.viewModelScope.launch { TickContinuation(viewModel, null).invokeSuspend(Unit) }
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
        val delegatedProperties: Array<KProperty<*>> = arrayOf(MoneyActivity::arguments)
    }
}
