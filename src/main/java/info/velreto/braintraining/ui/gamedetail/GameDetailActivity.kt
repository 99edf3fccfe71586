package info.velreto.braintraining.ui.gamedetail

import app.gamedetail.viewmodel.GameDetailArguments
import app.gamedetail.viewmodel.GameDetailViewModel
import app.dialog.AnimationSettingWarningListener

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import app.geometry.AchievementDto
import app.geometry.LineGraphData
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.components.Description
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineData
import com.github.mikephil.charting.data.LineDataSet
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity

import app.dialog.AnimationSettingWarningDialog
import app.gamedetail.viewmodel.GameDetailClickListener
import app.gamedetail.viewmodel.GameDetailIntentSetter
import app.gamedetail.viewmodel.PianoDetailIntentSetter
import app.gamedetail.viewmodel.PianoMusicsIntentSetter
import app.music.PianoMusicsArguments
import app.piano.PianoDetailArguments
import app.gamedetail.viewmodel.TutorialIntentSetter
import app.model2.GameArguments
import app.tutorial5.TutorialArguments
import app.util.ViewUtils
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.tutorial.TutorialActivity
import info.velreto.braintraining.ui.games.piano.detail.PianoDetailActivity
import info.velreto.braintraining.ui.games.piano.musics.PianoMusicsActivity

import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

import kotlin.reflect.KProperty

/**
 * A game's detail screen (its best, history chart and start button), opened from a game list
 * tile, the daily training screen and the result graph. Its arguments come in the Intent under the
 * name of [arguments]; its [viewModel] (GameDetailViewModel) holds the game's scores and
 * tutorial state, and its buttons (GameDetailClickListener) act through it: close (0), how to play
 * (3), start (5). What the view model sends opens the next screen as DetailActionLambda's kinds do:
 * the tutorial (resultEvent, kind 4), the game itself (answerEvent, kind 5), and the animation
 * setting warning (warningEvent). The piano's start opens its detail (openEvent, kind 6) or its pieces (closeEvent,
 * kind 7), the chart of its last scores (progressState, kind 14) and its latest achievement
 * (scoreState, kind 15). The rest of DetailActionLambda
 * (achievement, debug screens) is not in the build yet.
 */
class GameDetailActivity : AppCompatActivity(), AnimationSettingWarningListener {
    val arguments: GameDetailArguments by ActivityArgumentDelegate()

    val viewModel: GameDetailViewModel by viewModel { parametersOf(arguments) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_game_detail)
        findViewById<ImageView>(R.id.gameDetailIcon).setImageResource(arguments.game.iconRes)
        findViewById<TextView>(R.id.gameDetailTitle).setText(arguments.game.titleRes)
        findViewById<android.view.View>(R.id.gameDetailCloseButton).setOnClickListener(GameDetailClickListener(this, 0))
        findViewById<android.view.View>(R.id.gameDetailTutorialButton).setOnClickListener(GameDetailClickListener(this, 3))
        findViewById<android.view.View>(R.id.gameDetailStartButton).setOnClickListener(GameDetailClickListener(this, 5))

        viewModel.resultEvent.observe(this) {
            ViewUtils.startActivity(this, TutorialActivity::class.java, TutorialIntentSetter(it as TutorialArguments, 0))
        }
        viewModel.answerEvent.observe(this) {
            it as GameArguments
            ViewUtils.startActivity(this, it.game.activityClass, GameDetailIntentSetter(it, 0))
        }
        // The piano's start (PianoFirstLaunchTask): its detail screen, or its pieces when it was played today.
        viewModel.openEvent.observe(this) {
            ViewUtils.startActivity(this, PianoDetailActivity::class.java, PianoDetailIntentSetter(it as PianoDetailArguments, 0))
        }
        viewModel.closeEvent.observe(this) {
            ViewUtils.startActivity(this, PianoMusicsActivity::class.java, PianoMusicsIntentSetter(it as PianoMusicsArguments, 0))
        }
        // The game's latest achievement, when it has one (DetailActionLambda's kind 15).
        val achievementLabel = findViewById<View>(R.id.achievementLabel)
        val achievement = findViewById<TextView>(R.id.achievement)
        viewModel.scoreState.observe(this) {
            val earned = it as AchievementDto?
            achievementLabel.visibility = if (earned != null) View.VISIBLE else View.GONE
            achievement.visibility = if (earned != null) View.VISIBLE else View.GONE
            achievement.text = earned?.achievementName
        }
        // The game's last scores (DetailActionLambda's kind 14, TaskRunnable's kind 9).
        viewModel.progressState.observe(this) { showGraph(it as LineGraphData) }
        viewModel.warningEvent.observe(this) {
            AnimationSettingWarningDialog().show(supportFragmentManager, AnimationSettingWarningDialog::class.java.simpleName)
        }
    }

    /**
     * The game's last scores as a line on fixed axes, the newest point ringed with its value; with
     * no scores the chart stays empty and says so.
     */
    private fun showGraph(graph: LineGraphData) {
        @Suppress("UNCHECKED_CAST")
        val entries = graph.entries as List<Entry>
        val chart = findViewById<LineChart>(R.id.graph)
        val line = LineDataSet(entries, "").apply {
            mode = LineDataSet.Mode.LINEAR
            color = ContextCompat.getColor(this@GameDetailActivity, R.color.graph_line)
            setCircleColor(ContextCompat.getColor(this@GameDetailActivity, R.color.graph_circle))
            setDrawCircleHole(false)
            circleRadius = 4f
            lineWidth = 2.5f
            setDrawValues(false)
        }
        val data = LineData(line)
        entries.lastOrNull()?.let { latest ->
            data.addDataSet(LineDataSet(listOf(latest), "").apply {
                setCircleColor(ContextCompat.getColor(this@GameDetailActivity, R.color.graph_latest_circle))
                setCircleHoleColor(ContextCompat.getColor(this@GameDetailActivity, R.color.graph_latest_circle_hole))
                circleRadius = 10f
                setCircleHoleRadius(7f)
                setDrawValues(true)
                setValueTextColor(ContextCompat.getColor(this@GameDetailActivity, R.color.graph_latest_value))
            })
        }
        chart.data = data
        chart.description = Description().apply { text = "" }
        chart.xAxis.setDrawLabels(false)
        chart.xAxis.position = XAxis.XAxisPosition.BOTTOM
        chart.xAxis.axisMinimum = graph.axisXMin
        chart.xAxis.axisMaximum = graph.axisXMax
        chart.axisLeft.axisMinimum = graph.axisYMin
        chart.axisLeft.axisMaximum = graph.axisYMax
        chart.axisRight.isEnabled = false
        chart.legend.isEnabled = false
        chart.invalidate()
        findViewById<View>(R.id.noDataGraph).visibility = if (entries.isEmpty()) View.VISIBLE else View.GONE
    }

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val properties: Array<KProperty<*>> = arrayOf(GameDetailActivity::arguments)
    }
}
