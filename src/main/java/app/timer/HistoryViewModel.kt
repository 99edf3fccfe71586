/*
 * Backs the top screen's state. It builds a month of calendar cells from stored history records
 * and a per-day summary whose flags decide which actions the summary offers. It also posts update,
 * recommendation and reminder events. Repositories are read in suspend functions run in
 * viewModelScope, and each result is posted to LiveData or one-shot EventLiveData for the screen
 * to observe. lastViewedDate picks the month shown, and summaryDate remembers the open summary's
 * day so showNextDay can step from it. recommendedApp keeps a recommendation from being posted
 * twice.
 */
package app.timer

import android.os.Build
import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.achievements.AnalyticsTracker
import app.achievements.AppConfigRepository
import app.achievements.AssistantRepository
import app.achievements.VelnoVikRepository
import app.achievements.GameHistoryRepository
import app.achievements.MonthRangeResolver
import app.constant.GameConstants
import app.constant.Obligation
import app.velnovik.dao.VelnoVikHistoryDao as VelnoVikDao2
import app.data.entity.ParcelableResult
import app.device.DeviceEnvironment
import app.geometry.AssistantMessage
import app.geometry.CalendarDay
import app.history.GameHistoryState
import app.livedata.EventLiveData
import app.obvivia.ObviViaDetailArguments
import app.report.ReportArguments
import app.update.AppUpdateArguments
import app.util.DateUtils
import app.valvotro.ObviViaArguments
import app.webapi.response.AppUpdateResponse
import app.webapi.response.RecommendedAppResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

/**
 * The top screen: the assistant's messages, the app notification, the calendar of daily games and
 * the day summary dialog. Events go to TopActivity, which observes each with one
 * TopActivityUiBinder code.
 */
class HistoryViewModel(
    private val widgetUpdater: TopMessageGenerator,
    @JvmField val analytics: AnalyticsTracker,
    @JvmField val localStore: AppConfigRepository,
    @JvmField val messageRepository: AssistantRepository,
    @JvmField val historyUseCase: VelnoVikRepository,
    private val obviViaHistoryRepository: VelnoVikDao2,
    private val gameHistoryRepository: GameHistoryRepository,
    private val monthProUseCase: MonthRangeResolver,
    private val deviceEnvironment: DeviceEnvironment
) : ViewModel() {

    /**
     * Message of the entry returned by findMatchingEntry, or null when there is none; set at the
     * start of checkUpdateNotice.
     */
    @JvmField val notice = MutableLiveData<String?>()
    @JvmField val calendarTitle = MutableLiveData<String>()
    /**
     * Cells of the viewed month's grid, rebuilt by buildCalendar.
     */
    @JvmField val calendarDays = MutableLiveData<List<CalendarDay>>()
    /**
     * Both arrow flags are recomputed by updateMonthTitle: left is off in the cutoff month, and
     * right is off in the current month.
     */
    @JvmField val isCalendarLeftEnabled = MutableLiveData<Boolean>()
    @JvmField val isCalendarRightEnabled = MutableLiveData<Boolean>()
    // Hides the shade that covers the screen until the first refresh is done.
    @JvmField val refreshEvent = EventLiveData<Unit>()
    @JvmField val assistantMessageEvent = EventLiveData<List<AssistantMessage>>()
    @JvmField val resumeEvent = EventLiveData<Unit>()
    @JvmField val summaryEvent = EventLiveData<GameHistoryState>()
    @JvmField val reloadEvent = EventLiveData<Unit>()
    @JvmField val lastChanceDialog = EventLiveData<Unit>()
    @JvmField val monthProEvent = EventLiveData<ParcelableResult>()
    // Starts loading the rewarded ad.
    @JvmField val button11ClickEvent = EventLiveData<Unit>()
    @JvmField val rewardedAdLoadedEvent = EventLiveData<Unit>()
    @JvmField val recommendedAppEvent = EventLiveData<RecommendedAppResponse>()
    @JvmField val closeRecommendationEvent = EventLiveData<Unit>()
    @JvmField val openObviViaEvent = EventLiveData<ObviViaArguments>()
    // The game list, achievement, setting and more-apps buttons.
    @JvmField val button3ClickEvent = EventLiveData<Unit>()
    @JvmField val button4ClickEvent = EventLiveData<Unit>()
    @JvmField val button5ClickEvent = EventLiveData<Unit>()
    @JvmField val button6ClickEvent = EventLiveData<Unit>()
    @JvmField val optionalUpdateEvent = EventLiveData<AppUpdateArguments>()
    @JvmField val openReportEvent = EventLiveData<ReportArguments>()
    @JvmField val openObviViaDetailEvent = EventLiveData<ObviViaDetailArguments>()
    @JvmField val openUrlEvent = EventLiveData<String>()
    @JvmField val openStoreEvent = EventLiveData<String>()
    // Plays the button sound.
    @JvmField val closeMenuEvent = EventLiveData<Unit>()
    /**
     * Starts at midnight of the day the view model is created; only its month matters to
     * updateMonthTitle and buildCalendar.
     */
    @JvmField var lastViewedDate: Date = DateUtils.startOfDay(Date())

    /**
     * Day of the summary last posted, or null before any summary and after reset; showNextDay
     * steps from it.
     */
    @JvmField var summaryDate: Date? = null
    /**
     * Time at which buildCalendar last posted cells.
     */
    @JvmField var lastRefreshTime: Date? = null
    // Set when a rewarded ad earned its reward; the day's games open once the ad is dismissed.
    @JvmField var isRewardEarned: Boolean = false
    /**
     * Once set, it makes every later checkRecommendedApp call return false.
     */
    @JvmField var recommendedApp: RecommendedAppResponse? = null

    init {
        // Both calls run in one coroutine, so the update check starts only after the assistant's
        // messages are handled.
        viewModelScope.launch {
            loadHistory()
            checkUpdateNotice()
        }
    }

    /**
     * Fire-and-forget wrapper around loadDaySummary, for callers outside a coroutine.
     */
    fun selectDay(day: CalendarDay) {
        viewModelScope.launch { loadDaySummary(day) }
    }

    suspend fun loadDaySummary(day: CalendarDay) {
        // The change event goes out before the summary is built. summaryDate is set only
        // after it.
        closeMenuEvent.postValue(Unit)
        val summary = buildDaySummary(day.date)
        summaryEvent.postValue(summary)
        summaryDate = day.date
    }

    fun showNextDay() {
        viewModelScope.launch {
            // With no open summary (none shown yet, or cleared by reset) the step does nothing.
            val date = summaryDate ?: return@launch
            closeMenuEvent.postValue(Unit)
            // Moves one calendar day. Days after today are still built, and buildDaySummary then
            // hides the rewarded-ad and retry actions for them.
            val nextDate = DateUtils.add(date, Calendar.DATE, 1)
            val summary = buildDaySummary(nextDate)
            summaryEvent.postValue(summary)
            summaryDate = nextDate
        }
    }

    suspend fun buildDaySummary(date: Date): GameHistoryState {
        val startDate = DateUtils.startOfDay(date)
        val endDate = DateUtils.endOfDay(date)
        // Histories are fetched between midnight and the end of the given day, so records at any
        // time of that day count.
        val histories = gameHistoryRepository.getHistoriesBetween(DateUtils.toVelnoVikDate(startDate), DateUtils.toVelnoVikDate(endDate))
        val velnoVik = historyUseCase.getLevelOfDate(date)
        val today = DateUtils.startOfDay(Date())
        val isToday = DateUtils.isSameDay(startDate, today)
        val isAfterToday = startDate.after(today)
        val oldestDate = historyUseCase.getOldestLevelHistoryLevel()
        // Without any recorded level every day counts as lying before the oldest one
        val isBeforeOldest =
            if (oldestDate != null) startDate.before(DateUtils.startOfDay(oldestDate)) else true

        val canRewardForDate = historyUseCase.hasRewardedAdForDate(date)
        // When the last rewarded ad was completed; playedToday is true only if that moment falls
        // on today.
        val lastPlayedDate = historyUseCase.preferences.lastRewardedAdCompletedAt
        val playedToday = if (lastPlayedDate != null) DateUtils.isToday(lastPlayedDate) else false

        // Example: no level for a past day, a rewarded ad available for it, and the day not before
        // the oldest level gives showRewardedAd true and showTryButton false.
        val canViewSolution =
            velnoVik == null && canRewardForDate && !isBeforeOldest && !isAfterToday

        // Example: yesterday has no level and no rewarded ad for it, no ad was completed today,
        // and it lies after the oldest level. Then showTryButton is true, and isEmpty is false
        // even with no histories.
        val canDoItAgain =
            velnoVik == null && !canRewardForDate && !playedToday && !isBeforeOldest && !isAfterToday && !isToday

        // Empty only without histories, and only when the day offers no action: out of range,
        // today, or no ad for the day after one was already completed today.
        val isEmpty =
            histories.isEmpty() && (isBeforeOldest || isToday || isAfterToday || (!canRewardForDate && playedToday))

        return GameHistoryState(
            date = date,
            showRewardedAd = canViewSolution,
            showTryButton = canDoItAgain,
            showLevel = velnoVik != null,
            level = velnoVik,
            isEmpty = isEmpty,
            records = histories
        )
    }


    suspend fun checkUpdateNotice() {
        notice.postValue(localStore.findMatchingEntry()?.message)
        val config = localStore.loadConfig()
        val appVersionName = deviceEnvironment.getAppVersionName()

        // Picks the first update entry that lists the running version name and does not exclude
        // the device's SDK level.
        val updateEntity = (config?.appUpdates as List<AppUpdateResponse>?)?.firstOrNull {
            appVersionName in it.versions && Build.VERSION.SDK_INT !in it.excludedSdkVersion
        }

        val updateDto = updateEntity?.let {
            when (it.type) {
                // A FORCE entry is always posted, whatever was stored for earlier reminders.
                Obligation.FORCE -> it
                Obligation.OPTIONAL -> {
                    val lastReminderVersion = localStore.prefs.prefs.getString("LAST_OPTIONAL_UPDATE_VERSION", null)
                    // An OPTIONAL entry is dropped when the stored version equals the running one.
                    // Example: stored value equal to the running name means no event; a null
                    // stored value means the event is posted.
                    if (appVersionName != lastReminderVersion) it else null
                }
            }
        }

        updateDto?.let {
            // Both forced and optional updates go out through this one event, with the type inside
            // the arguments.
            optionalUpdateEvent.postValue(
                AppUpdateArguments(it.type, it.url, it.message, it.buttonTitle)
            )
        }
    }


    suspend fun updateMonthTitle() {
        calendarTitle.postValue(DateUtils.format(lastViewedDate, "yyyy\u5e74 M\u6708"))
        // The cutoff month is the earliest that can be shown, and the current month is the latest.
        isCalendarLeftEnabled.postValue(!DateUtils.isSameMonth(lastViewedDate, GameConstants.CUTOFF_DATE))
        isCalendarRightEnabled.postValue(!DateUtils.isSameMonth(lastViewedDate, Date()))
        buildCalendar()
    }

    suspend fun loadHistory() {
        val messages = widgetUpdater.sendTopMessage()
        // No messages start the last-chance check in its own coroutine on the IO dispatcher.
        // This lets the init block go on to the update check without waiting.
        if (messages == null) {
            runStartupChecks()
        } else {
            assistantMessageEvent.postValue(messages)
        }
    }

    /**
     * The checks that follow the assistant's messages (or their absence): the daily-games chance,
     * the monthly report reminder and the recommended app, on the IO dispatcher.
     */
    fun runStartupChecks() {
        // Runs off the main thread; results reach the screen only through the postValue calls of
        // the check methods.
        viewModelScope.launch(Dispatchers.IO) { startupChecks(this@HistoryViewModel) }
    }

    suspend fun checkRecommendedApp(): Boolean {
        if (recommendedApp != null) return false
        val playedCount = historyUseCase.levelDao.countAllLevelHistories()
        // Example: with 2 level histories nothing is recommended; from 3 on, the config is
        // consulted.
        if (playedCount.toInt() < 3) return false

        val lastRecommendedApp = localStore.prefs.prefs.getString("LAST_RECOMMENDED_APP", null)
        val app = localStore.loadConfig()?.recommendedApp
            ?.takeIf { a -> lastRecommendedApp?.let { a.packageName != it } ?: true }
            ?: return false
        // An app that is already installed is never offered.
        if (deviceEnvironment.isPackageInstalled(app.packageName)) return false

        recommendedApp = app
        recommendedAppEvent.postValue(app)
        return true
    }

    suspend fun checkDailyChance(): Boolean {
        val result = historyUseCase.shouldShowLastChanceDialog()

        if (result) {
            lastChanceDialog.postValue(Unit)
            // The analytics event carries an empty Bundle, so only the event name is logged.
            analytics.firebaseAnalytics.logEvent("show_daily_games_chance", Bundle())
        }
        return result
    }

    suspend fun loadRatingInfo(): Boolean {
        // A null result means no month needs the report, and nothing is posted.
        val dto = monthProUseCase.findMonthToShow()
        if (dto == null) return false
        monthProEvent.postValue(dto)
        return true
    }

    fun reset() {
        closeMenuEvent.postValue(Unit)
        reloadEvent.postValue(Unit)
        // Clearing summaryDate makes showNextDay a no-op until a day is selected again.
        summaryDate = null
    }

    suspend fun buildCalendar() {
        val today = DateUtils.startOfDay(Date())
        val days = DateUtils.getCalendarDates(lastViewedDate)
        // Expects a non-empty list, since first() and last() throw on an empty one.
        val startDate = days.first()
        // The end of the last cell's day is used so records late on that day are included.
        val endDate = DateUtils.endOfDay(days.last())

        val allEntities = obviViaHistoryRepository.findBetweenDates(startDate, endDate)
        // Grouping by the day key matches records to cells whatever their time of day.
        val entitiesByDate = allEntities.groupBy { DateUtils.format(it.date, "yyyyMMdd") }

        val calendarCells = days.map { date ->
            val dateKey = DateUtils.format(date, "yyyyMMdd")
            CalendarDay(
                date = date,
                isPlain = entitiesByDate[dateKey] != null,
                isEnabled = DateUtils.isSameMonth(date, lastViewedDate),
                isSelected = DateUtils.isSameDay(date, today)
            )
        }

        lastRefreshTime = Date()
        calendarDays.postValue(calendarCells)
    }
}
