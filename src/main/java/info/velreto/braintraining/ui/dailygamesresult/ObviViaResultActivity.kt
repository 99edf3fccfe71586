package info.velreto.braintraining.ui.dailygamesresult

import android.os.Bundle
import android.graphics.Typeface
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import app.achievement.ObserverWrapper
import app.ads.AdManager
import app.geometry.CalendarDay
import app.geometry.WeekDay
import app.sybefen.CalendarAdapter
import app.sybefen.DailyResultClickListener
import app.sybefen.DailyResultLambda
import app.sybefen.ObviViaResultHandler
import app.sybefen.RadarChartData
import app.sybefen.SelectDayAction
import app.util.DateUtils
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.RadarChart
import com.github.mikephil.charting.data.RadarData
import com.github.mikephil.charting.data.RadarDataSet
import com.github.mikephil.charting.data.RadarEntry
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet
import androidx.appcompat.app.AppCompatActivity
import app.dialog.AssistantMessageCallback
import app.sybefen.GameUnlockListener
import app.sybefen.ObviViaResultBinding
import app.sybefen.ObviViaResultArguments
import app.sybefen.ObviViaResultViewModel
import delegate.ActivityArgumentDelegate
import info.velreto.braintraining.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel as koinViewModel
import org.koin.core.parameter.ParametersHolder
import kotlin.reflect.KProperty
import sound.SoundPlayer

/**
 * The daily training's result screen: its view model stores the day's level (from the
 * games' scores). Its arguments come in the Intent under the name of [arguments] (put there by the
 * screen's launchers through [delegatedProperties]); the view model gets them from
 * DailyResultLambda. Each view-model event is shown through its own ObviViaResultHandler kind: the
 * level counts up (15), then the day's statistics come (ProgressUpdateJob: a sound (4), the radar
 * chart of the day's saved scores (17), the stamp and share buttons with the stamp message (16),
 * then the achievement dialog (21) with a cheer (7), or the assistant's message (0)). The share
 * button (DailyResultClickListener 0) saves the screen down to the streak text as a picture and
 * shares it with the day's message (11; on Android before 10 the storage permission is asked
 * first: 8, refused 9). The stamp button (DailyResultClickListener 1) opens the calendar stamp
 * dialog (5, 18) with the month's title (10) and days (14); a tap on the result's day lays the
 * stamp on its cell (SelectDayAction: 6, 20), and two seconds later the dialog closes and the games
 * this result unlocked show in GameUnlockDialogFragment (DelayedStateJob: 19, 7, 1), or, with none,
 * the review reminder on a day other than today (2). When the unlock dialog closes, the review
 * reminder (2) or the interstitial ad (3) follows. The review reminder's button opens the store
 * page (13), and the top button goes back to the top screen already in the task (DailyResultLambda
 * 0, kind 12). The week strip marks the days of the week whose training is done ([showWeek]).
 */
class ObviViaResultActivity : AppCompatActivity(), GameUnlockListener, AssistantMessageCallback {
    @JvmField
    val argumentsDelegate = ActivityArgumentDelegate()

    val arguments: ObviViaResultArguments by argumentsDelegate

    @Suppress("UNCHECKED_CAST")
    val viewModel: ObviViaResultViewModel by koinViewModel(parameters = DailyResultLambda(this, 1) as () -> ParametersHolder)

    val soundPlayer: SoundPlayer by inject()

    val adManager: AdManager by inject()

    lateinit var binding: ObviViaResultBinding

    lateinit var calendarAdapter: CalendarAdapter

    /** The storage permission (Android before 10): granted, the result is shared; refused, kind 9. */
    val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) viewModel.sendUnlockedGamesEvent() else viewModel.permissionErrorEvent.value = Unit
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_obvivia_result)
        binding = ObviViaResultBinding(findViewById(R.id.resultRoot))
        val month = findViewById<TextView>(R.id.resultMonth)
        viewModel.yearMonthText.observe(this) { month.text = it }
        viewModel.gamesState.observe(this) { showWeek(it) }

        // The stamp dialog's days: a tap on the result's day lays its stamp (SelectDayAction).
        calendarAdapter = CalendarAdapter(this, { day: Any? ->
            @Suppress("UNCHECKED_CAST")
            viewModel.viewModelScope.launch(block = SelectDayAction(day as CalendarDay, viewModel, null) as suspend CoroutineScope.() -> Unit)
        }, 0)
        binding.calendar.recyclerView.adapter = calendarAdapter
        binding.calendar.recyclerView.layoutManager = GridLayoutManager(this, 7)

        binding.shareButton.setOnClickListener(DailyResultClickListener(this, 0))
        binding.stampButton.setOnClickListener(DailyResultClickListener(this, 1))
        binding.topButton.setOnClickListener { DailyResultLambda(this, 0).invoke() }

        viewModel.run {
            assistantMessage.bind(1, 0)
            snackbarEvent.bind(2, 1)
            reviewReminderEvent.bind(3, 2)
            resultEvent.bind(4, 3)
            loading.bind(5, 4)
            reviewRequestEvent.bind(6, 5)
            shareClickEvent.bind(7, 5)
            calendarShowEvent.bind(8, 6)
            dialogEvent.bind(9, 7)
            permissionRequestEvent.bind(10, 8)
            permissionErrorEvent.bind(11, 9)
            yearMonthText.bind(12, 10)
            unlockDialogEvent.bind(13, 11)
            finishEvent.bind(14, 12)
            clickEvent.bind(15, 13)
            calendarItems.bind(16, 14)
            currentLevel.bind(17, 15)
            progressLabel.bind(18, 16)
            progressItems.bind(19, 17)
            shareEvent.bind(20, 18)
            navigateEvent.bind(21, 19)
            selectedPositionEvent.bind(22, 20)
            progressItems2.bind(23, 21)
        }
    }

    private fun LiveData<*>.bind(arity: Int, kind: Int) =
        observe(this@ObviViaResultActivity, ObserverWrapper(arity, ObviViaResultHandler(kind, this@ObviViaResultActivity)))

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
    fun setChartData(data: List<*>) {
        val items = data.map { it as RadarChartData }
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
