package info.velreto.braintraining.ui.obvivia

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.AdManager
import app.binding.ResultBinding
import app.dialog.MixedListAdapter
import app.geometry.VelnoVikDto
import app.util.DateUtils
import app.valvotro.ObviViaArguments
import app.valvotro.ObviViaClickListener
import app.valvotro.ObviViaHandler
import app.valvotro.ObviViaViewModel
import app.valvotro.StartLoadingCoroutine
import app.valvotro.UpdateStateCoroutine
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.common.view.GameListGameImageRadiusImageView
import kotlinx.coroutines.launch
import mapper.DailyGameMapper
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.parametersOf
import sound.SoundPlayer
import kotlin.reflect.KProperty

/**
 * The daily training screen: the day's games, a start button that opens the first game
 * not played yet (or the day's result once all are played), changing the games, and the sudoku link.
 * Its arguments come in the Intent under the name of [arguments] (put there by [Extra]). Each
 * view-model value is shown through its own ObviViaHandler kind, and each button has its own
 * ObviViaClickListener kind (1 close, 2 change the games, 3 start, 4 sudoku link).
 */
class ObviViaActivity : AppCompatActivity() {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: ObviViaArguments by argumentsDelegate

    lateinit var binding: ResultBinding

    lateinit var recyclerAdapter: MixedListAdapter

    val viewModel: ObviViaViewModel by koinViewModel { parametersOf(arguments) }

    @JvmField
    val soundPlayer: Lazy<SoundPlayer> = inject()

    @JvmField
    val adManager: Lazy<AdManager> = inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_obvivia)
        val games = findViewById<RecyclerView>(R.id.obviViaGames)
        binding = ResultBinding(
            findViewById<ConstraintLayout>(R.id.obviViaRoot),
            findViewById<RelativeLayout>(R.id.adBannerWrapper),
            findViewById<TextView>(R.id.alreadyCompletedMessage),
            findViewById<TextView>(R.id.obviViaTitle),
            findViewById<AppCompatImageButton>(R.id.closeButton),
            findViewById<Button>(R.id.changeGamesButton),
            findViewById<TextView>(R.id.obviViaDate),
            findViewById<ConstraintLayout>(R.id.header),
            findViewById<TextView>(R.id.obviViaDescription),
            findViewById<TextView>(R.id.obviViaGamesLabel),
            games,
            findViewById<View>(R.id.space),
            findViewById<AppCompatButton>(R.id.obviViaStartButton),
            findViewById<ConstraintLayout>(R.id.sudokuLink),
            findViewById<GameListGameImageRadiusImageView>(R.id.sudokuIcon),
            findViewById<TextView>(R.id.sudokuText),
        )
        (binding.actionBinding as TextView).text = DateUtils.format(arguments.date, "yyyy/M/d")

        // A tap on a game not played yet opens that game.
        recyclerAdapter = MixedListAdapter(this, { game: Any? ->
            viewModel.viewModelScope.launch { StartLoadingCoroutine(viewModel, game as VelnoVikDto, null).invoke(this) }
        }, 1)
        games.adapter = recyclerAdapter
        games.layoutManager = LinearLayoutManager(this)

        (binding.startButton as View).setOnClickListener(ObviViaClickListener(this, 1))
        (binding.changeGamesButton as View).setOnClickListener(ObviViaClickListener(this, 2))
        binding.responseButton.setOnClickListener(ObviViaClickListener(this, 3))
        (binding.sudokuLink as View).setOnClickListener(ObviViaClickListener(this, 4))

        viewModel.run {
            thirdGameStats.bind(0)
            fourthGameStats.bind(1)
            fifthGameStats.bind(2)
            sixthGameStats.bind(3)
            dailyStatus.bind(4)
            clearedGames.bind(5)
            gameStates.bind(6)
            hints.bind(7)
            scores.bind(8)
            levels.bind(9)
            timers.bind(10)
            secondGameStats.bind(11)
            firstGameStats.bind(12)
        }
    }

    /**
     * The first time the day's training opens, its games are made and stored (UpdateStateCoroutine,
     * which resets the day's games). On later openings and on each return from a game, the stored
     * games are shown as they are, so the games played so far show as done.
     */
    override fun onResume() {
        super.onResume()
        viewModel.viewModelScope.launch {
            val stored = viewModel.preferences.getLevelHistory(arguments.date)
            if (stored.isEmpty()) {
                UpdateStateCoroutine(viewModel, null).invoke(this)
                return@launch
            }
            viewModel.games = stored.map { DailyGameMapper.toDto(it) }
            viewModel.gameStates.value = viewModel.preferences.hasMoreThanThreeGames() && viewModel.games.any { !it.isCompleted() }
            val hasLevel = viewModel.preferences.getLevelOfDate(arguments.date) != null
            viewModel.hints.value = !hasLevel
            viewModel.scores.value = hasLevel
            viewModel.levels.value = hasLevel
            viewModel.timers.value = !hasLevel
            viewModel.clearedGames.value = viewModel.games
        }
    }

    private fun LiveData<*>.bind(kind: Int) {
        val handler = ObviViaHandler(this@ObviViaActivity, kind)
        observe(this@ObviViaActivity) { handler.invoke(it) }
    }

    /** The extras that start this screen with [arguments]. */
    class Extra(private val arguments: ObviViaArguments) {
        val bundle: Bundle
            get() = Bundle().apply { putParcelable(delegatedProperties[0].name, arguments) }
    }

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ObviViaActivity::arguments)
    }
}
