package info.velreto.braintraining.ui.dailygamesresult

import android.content.Intent
import android.os.Bundle
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.geometry.WeekDay
import app.sybefen.RadarChartData
import app.util.DateUtils
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.RadarChart
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet
import androidx.appcompat.app.AppCompatActivity
import app.dialog.AssistantMessageCallback
import app.dialog.ReviewReminderDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import app.sybefen.AssistantMessageJob
import app.sybefen.GameUnlockDialogFragment
import info.velreto.braintraining.ui.common.view.AssistantMessageView
import app.sybefen.GameUnlockListener
import app.sybefen.ObviViaResultBinding
import app.sybefen.PlayStampSoundCoroutine
import app.sybefen.animateLevelCount
import app.sybefen.ObviViaResultArguments
import app.sybefen.ObviViaResultViewModel
import app.util.ViewUtils
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import info.velreto.braintraining.ui.top.TopActivity
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.parametersOf
import kotlin.reflect.KProperty
import sound.SoundPlayer

/**
 * The daily training's result screen (issue 12): its view model stores the day's level (from the
 * games' scores) and this screen shows the month and that level; its button goes back to the top
 * screen already in the task (ObviViaResultHandler's kind 12). Its arguments come in the Intent
 * under the name of [arguments] (put there by the screen's launchers through [delegatedProperties]).
 * The level counts up (animateLevelCount), then the result gets its stamp (PlayStampSoundCoroutine)
 * and the games this result unlocked show in GameUnlockDialogFragment (ObviViaResultHandler's
 * kinds 1 and 6); when that dialog closes, the review reminder dialog opens on the view model's
 * reviewReminderEvent. The statistics from the saved history: the week strip marks the days of
 * the week whose training is done ([showWeek], from gamesState), and the radar chart shows each of
 * the day's games' saved scores ([setChartData], ObviViaResultHandler's kind 17). The share button
 * and the calendar stamp dialog of the first commit's screen (ObviViaResultHandler) are not in it.
 */
class ObviViaResultActivity : AppCompatActivity(), GameUnlockListener, AssistantMessageCallback {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: ObviViaResultArguments by argumentsDelegate

    val viewModel: ObviViaResultViewModel by koinViewModel { parametersOf(arguments) }

    val soundPlayer: SoundPlayer by inject()

    lateinit var binding: ObviViaResultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_obvivia_result)
        binding = ObviViaResultBinding(findViewById(R.id.resultRoot))
        val month = findViewById<TextView>(R.id.resultMonth)
        viewModel.yearMonthText.observe(this) { month.text = it }
        viewModel.gamesState.observe(this) { showWeek(it) }
        viewModel.progressItems.observe(this) { setChartData(it) }
        viewModel.currentLevel.observe(this) { lifecycleScope.launch { animateLevelCount(it) } }
        viewModel.stampEvent.observe(this) { lifecycleScope.launch { PlayStampSoundCoroutine(this@ObviViaResultActivity) } }
        // The result flow (after the unlock dialog, or at once without one): the assistant's
        // message, when it has one (ObviViaResultHandler's kind 0 shows it).
        viewModel.resultEvent.observe(this) { lifecycleScope.launch { AssistantMessageJob(viewModel).run() } }
        val assistantView = findViewById<AssistantMessageView>(R.id.assistantMessage)
        viewModel.assistantMessage.observe(this) {
            assistantView.visibility = android.view.View.VISIBLE
            assistantView.showMessages(it) {}
        }
        viewModel.unlockedGamesEvent.observe(this) { games ->
            GameUnlockDialogFragment().apply { arguments = bundleOf("game_ids" to games.map { it.id }.toIntArray()) }
                .show(supportFragmentManager, GameUnlockDialogFragment::class.java.simpleName)
        }
        findViewById<TextView>(R.id.resultTopButton).setOnClickListener {
            ViewUtils.startActivity(this, TopActivity::class.java) { it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
        }
        // The review reminder (ObviViaResultHandler's kinds 2, 13 and 12): the dialog asks for a
        // review; its review button opens the app's store page and goes back to the top screen.
        viewModel.reviewReminderEvent.observe(this) {
            ReviewReminderDialog().show(supportFragmentManager, ReviewReminderDialog::class.java.simpleName)
        }
        viewModel.clickEvent.observe(this) { ViewUtils.openUrl(this, getString(R.string.market_uri)) }
        viewModel.finishEvent.observe(this) {
            ViewUtils.startActivity(this, TopActivity::class.java) { it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP) }
        }
    }

    /** The week strip: each day of the shown day's week, activated when its training is done. */
    fun showWeek(days: List<WeekDay>) {
        val strip = findViewById<LinearLayout>(R.id.resultWeek)
        strip.removeAllViews()
        days.forEach { day ->
            val cell = TextView(this).apply {
                text = DateUtils.format(DateUtils.calendar(), day.date, "d")
                gravity = Gravity.CENTER
                isActivated = day.isMark
                alpha = if (day.isEnable) 1f else 0.4f
                setBackgroundResource(R.drawable.result_week_day)
                setTypeface(null, if (day.isToday) Typeface.BOLD else Typeface.NORMAL)
            }
            strip.addView(cell, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
    }

    /**
     * The radar chart of the day's games' scores (0 to 100), its first game at the top, the second
     * at the right and the third at the left (ActionWrapper's kind 0).
     */
    fun setChartData(items: List<RadarChartData>) {
        findViewById<TextView>(R.id.label0).text = getString(items[0].labelResId)
        findViewById<TextView>(R.id.label2).text = getString(items[2].labelResId)
        findViewById<TextView>(R.id.label1).text = getString(items[1].labelResId)
        val chart = findViewById<RadarChart>(R.id.chart)
        with(chart) {
            description.isEnabled = false
            webLineWidth = 2f
            setWebColor(ContextCompat.getColor(this@ObviViaResultActivity, R.color.daily_games_result_radar_chart_web_color))
            webLineWidthInner = 1f
            setWebColorInner(ContextCompat.getColor(this@ObviViaResultActivity, R.color.daily_games_result_radar_chart_web_color_inner))
            setWebAlpha(255)
            isRotationEnabled = false
            legend.isEnabled = false
            animateY(1000, Easing.EaseInOutQuad)
            xAxis.setDrawLabels(false)
            yAxis.setLabelCount(1, true)
            yAxis.axisMinimum = 0f
            yAxis.axisMaximum = 100f
            yAxis.setDrawLabels(false)
        }
        val color = ContextCompat.getColor(this, R.color.daily_games_result_radar_chart_data_color)
        val dataSet = RadarDataSet(items.map { RadarEntry(it.value) }, "").apply {
            this.color = color
            fillColor = color
            setDrawFilled(true)
            fillAlpha = 230
            lineWidth = 0f
        }
        chart.data = RadarData(listOf<IRadarDataSet>(dataSet)).apply { setDrawValues(false) }
        chart.invalidate()
    }

    companion object {
        /** The activity's delegated properties; entry 0 is [arguments]. */
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(ObviViaResultActivity::arguments)
    }
}
