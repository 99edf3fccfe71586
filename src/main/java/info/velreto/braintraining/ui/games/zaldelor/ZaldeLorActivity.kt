package info.velreto.braintraining.ui.games.zaldelor

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import app.binding.GameBinding
import app.model2.GameArguments
import app.startup.FullGameScreen
import app.startup.GameController
import app.startup.GameScreen
import app.startup.GameStateHost
import app.zaldelor.FinishRoundCoroutine
import app.zaldelor.ZaldeLorStateHandler
import app.zaldelor.ZaldeLorTimerTask
import app.zaldelor.ZaldeLorViewModel
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.common.view.CountDownView
import info.velreto.braintraining.ui.common.view.GameEndView
import info.velreto.braintraining.ui.common.view.LogoTypeJpButton
import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView
import info.velreto.braintraining.ui.games.zaldelor.view.ZaldeLorView
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import sound.SoundPlayer
import uikit.GameScreens

/**
 * The ZaldeLor screen (count the cubes): ZaldeLorStateHandler shows each question (mode 0: the
 * map and the four counts on the answer buttons) and shakes the answers on a miss (mode 1); an
 * answer button finishes the round when its count is right, else counts a miss. Its arguments come
 * in the Intent under the name of [arguments]; the game's other code reads them through
 * [argumentsDelegate] and [delegatedProperties].
 */
class ZaldeLorActivity : AppCompatActivity(), GameScreen {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: GameArguments by argumentsDelegate

    lateinit var binding: GameBinding

    val viewModel: ZaldeLorViewModel by viewModel { parametersOf(arguments) }

    private val soundPlayerLazy: Lazy<SoundPlayer> = inject()

    /** The four answer buttons, in the order of the question's choices. */
    val answerButtons: List<Button>
        get() = listOf(binding.frameView, binding.middleView, binding.headerView, binding.middleView2).map { it as Button }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val root = layoutInflater.inflate(R.layout.activity_count_cube, null, false) as ConstraintLayout
        binding = GameBinding(
            root,
            root.findViewById<LogoTypeJpButton>(R.id.answer1),
            root.findViewById<LogoTypeJpButton>(R.id.answer2),
            root.findViewById<LogoTypeJpButton>(R.id.answer3),
            root.findViewById<LogoTypeJpButton>(R.id.answer4),
            null,
            root.findViewById<CountDownView>(R.id.countDown),
            root.findViewById<ZaldeLorView>(R.id.cubes),
            root.findViewById<GameEndView>(R.id.gameEnd),
            null,
            root.findViewById<TextView>(R.id.title),
            null,
        )
        setContentView(root)
        GameScreens.prepare(this)
        for (button in answerButtons) {
            button.setOnClickListener { answer(button) }
        }
        viewModel.roundEvents.observe(this, handler(0))
        viewModel.resumeEvents.observe(this, handler(1))
        viewModel.timeTextLiveData.observe(this) { root.findViewById<TextView>(R.id.time).text = it }
        viewModel.elapsedTimeLiveData.observe(this) { root.findViewById<TextView>(R.id.score).text = it.toString() }
        viewModel.scoreLabel.observe(this) { root.findViewById<TextView>(R.id.currentCount).text = "$it / ${viewModel.countLabel.value}" }
    }

    private fun handler(mode: Int): Observer<Any?> {
        val handler = ZaldeLorStateHandler(this, mode)
        return Observer { handler.invoke(it) }
    }

    /** An answer button: the right count finishes the round, another one counts a miss. */
    private fun answer(button: Button) {
        val viewModel = viewModel
        if (!viewModel.running) {
            return
        }
        val question = viewModel.currentRound ?: return
        val answer = button.text.toString().toIntOrNull() ?: return
        if (answer == question.cubeCount) {
            viewModel.viewModelScope.launch { FinishRoundCoroutine(viewModel).finish() }
        } else {
            viewModel.viewModelScope.launch { ZaldeLorTimerTask(viewModel, null).invokeSuspend(Unit) }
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
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ZaldeLorActivity::arguments)
    }
}
