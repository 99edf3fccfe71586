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
import app.velnovik.dao.VelnoVikDao2
import app.data.entity.ObviViaHistoryEntity
import app.device.DeviceEnvironment
import app.geometry.CalendarDay
import app.livedata.EventLiveData
import app.result.ParcelableResult
import app.summary.DaySummary
import app.update.AppUpdateArguments
import app.util.DateUtils
import app.webapi.response.RecommendedAppResponse
import app.webapi.response.UpdateType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Calendar
import java.util.Date

class HistoryViewModel(
    private val widgetUpdater: TopMessageGenerator,
    private val analyticsTracker: AnalyticsTracker,
    private val settingsRepository: AppConfigRepository,
    private val messageRepository: AssistantRepository,
    private val velnoVikRepository: VelnoVikRepository,
    private val obviViaHistoryRepository: VelnoVikDao2,
    private val gameHistoryRepository: GameHistoryRepository,
    private val monthProUseCase: MonthRangeResolver,
    private val deviceEnvironment: DeviceEnvironment
) : ViewModel() {

    val notice = MutableLiveData<String?>()
    val calendarTitle = MutableLiveData<String>()
    val calendarDays = MutableLiveData<List<CalendarDay>>()
    val isCalendarLeftEnabled = MutableLiveData<Boolean>()
    val isCalendarRightEnabled = MutableLiveData<Boolean>()
    val historyCloseEvent = EventLiveData<Unit>()
    val totalVelnoVik = EventLiveData<List<ObviViaHistoryEntity>>()
    val goForwardMonthEvent = EventLiveData<Unit>()
    val daySummaryEvent = EventLiveData<DaySummary>()
    val dayDetailClosedEvent = EventLiveData<Unit>()
    val lastChanceDialog = EventLiveData<Unit>()
    val monthProEvent = EventLiveData<ParcelableResult>()
    val monthProInfo = EventLiveData<Unit>()
    val navigateToGame = EventLiveData<Unit>()
    val recommendedAppEvent = EventLiveData<RecommendedAppResponse>()
    val useCoin = EventLiveData<Unit>()
    val goBackMonthEvent = EventLiveData<Unit>()
    val showSolutionEvent = EventLiveData<Unit>()
    val playAgainEvent = EventLiveData<Unit>()
    val chanceShownEvent = EventLiveData<Unit>()
    val reloadEvent = EventLiveData<Unit>()
    val optionalUpdateEvent = EventLiveData<AppUpdateArguments>()
    val dailyResultEvent = EventLiveData<Unit>()
    val rewardedAdEvent = EventLiveData<Unit>()
    val resetEvent = EventLiveData<Unit>()
    val errorEvent = EventLiveData<Unit>()
    val dayChangedEvent = EventLiveData<Unit>()
    var currentMonth: Date = DateUtils.startOfDay(Date())

    var selectedDate: Date? = null
    var refreshTime: Date? = null
    var dataChanged: Boolean = false
    private var recommendedApp: RecommendedAppResponse? = null

    init {
        // History is loaded before the config and update notice are fetched.
        viewModelScope.launch {
            loadHistory()
            checkUpdateNotice()
        }
    }

    fun selectDay(day: CalendarDay) {
        viewModelScope.launch {
            // The change event goes out before the summary is built. selectedDate is set only
            // after it.
            dayChangedEvent.postValue(Unit)
            val summary = buildDaySummary(day.date)
            daySummaryEvent.postValue(summary)
            selectedDate = day.date
            analyticsTracker.trackDaySelected()
        }
    }

    fun showNextDay() {
        viewModelScope.launch {
            // This does nothing when no day is open. Otherwise it moves ahead one calendar day,
            // even into the future.
            val date = selectedDate ?: return@launch
            dayChangedEvent.postValue(Unit)
            val nextDate = DateUtils.add(date, Calendar.DATE, 1)
            val summary = buildDaySummary(nextDate)
            daySummaryEvent.postValue(summary)
            selectedDate = nextDate
            analyticsTracker.trackDaySelected()
        }
    }

    /**
     * Rules for a day: it is never empty while it has histories. Otherwise it is empty before the
     * oldest level, today, in the future, or when no reward is left and a game was played today.
     */
    private suspend fun buildDaySummary(date: Date): DaySummary {
        val startDate = DateUtils.startOfDay(date)
        val endDate = DateUtils.endOfDay(date)
        val histories = gameHistoryRepository.getHistoriesBetween(startDate, endDate)
        val velnoVik = velnoVikRepository.getLevelOfDate(date)
        val today = DateUtils.startOfDay(Date())
        val isToday = DateUtils.isSameDay(startDate, today)
        val isAfterToday = startDate.after(today)
        val oldestDate = velnoVikRepository.getOldestLevelHistoryLevel()
        // Without any recorded level every day counts as lying before the oldest one
        val isBeforeOldest =
            if (oldestDate != null) startDate.before(DateUtils.startOfDay(oldestDate)) else true

        val canRewardForDate = velnoVikRepository.hasRewardedAdForDate(date)
        val lastPlayedDate = velnoVikRepository.preferences.getLastPlayedDate()
        // With no recorded last play, the player counts as not having played today.
        val playedToday = if (lastPlayedDate != null) DateUtils.isToday(lastPlayedDate) else false

        // Solution viewing needs an unplayed day with a rewarded ad available, inside the range
        // from the oldest level up to today.
        val canViewSolution =
            velnoVik == null && canRewardForDate && !isBeforeOldest && !isAfterToday

        // Replaying is offered only for a past, unplayed day with no reward left, and only if
        // nothing was played today.
        val canDoItAgain =
            velnoVik == null && !canRewardForDate && !playedToday && !isBeforeOldest && !isAfterToday && !isToday

        val isEmpty =
            histories.isEmpty() && (isBeforeOldest || isToday || isAfterToday || (!canRewardForDate && playedToday))

        return DaySummary(
            date = date,
            velnoVik = velnoVik,
            showDoItAgain = canDoItAgain,
            showCanViewSolution = canViewSolution,
            hasVelnoVik = velnoVik != null,
            isEmpty = isEmpty,
            obviViaHistory = histories
        )
    }


    private suspend fun checkUpdateNotice() {
        settingsRepository.loadConfig()
        notice.postValue(settingsRepository.notice?.message)
        val config = settingsRepository.config
        val appVersionName = settingsRepository.appVersionName

        // Only the first entry listing this version name and not excluding this SDK level applies.
        // Later matches are ignored.
        val updateEntity = config?.appUpdates?.firstOrNull {
            appVersionName in it.versions && Build.VERSION.SDK_INT !in it.excludedSdkVersion
        }

        val updateDto = updateEntity?.let {
            when (it.type) {
                UpdateType.REQUIRED -> it
                // An optional update is shown once per version name. A required one is posted
                // every time.
                UpdateType.OPTIONAL -> {
                    val lastReminderVersion = settingsRepository.getLastOptionalUpdateVersion()
                    if (appVersionName != lastReminderVersion) it else null
                }
            }
        }

        updateDto?.let {
            optionalUpdateEvent.postValue(
                AppUpdateArguments(
                    type = it.type,
                    buttonTitle = it.buttonTitle,
                    message = it.message,
                    storeUrl = it.url
                )
            )
        }
    }


    private suspend fun updateMonthTitle() {
        calendarTitle.postValue(DateUtils.format(currentMonth, "yyyy\u5e74 M\u6708"))
        // Paging back stops at the cutoff month and paging forward stops at the current month.
        isCalendarLeftEnabled.postValue(!DateUtils.isSameMonth(currentMonth, GameConstants.CUTOFF_DATE))
        isCalendarRightEnabled.postValue(!DateUtils.isSameMonth(currentMonth, Date()))
        buildCalendar()
    }

    private suspend fun loadHistory() {
        val obviViaHistoryEntities = widgetUpdater.countAll()
        // A null count starts the last-chance check in its own coroutine on the IO dispatcher.
        // This lets the init block go on to the update check without waiting.
        if (obviViaHistoryEntities == null) {
            viewModelScope.launch(Dispatchers.IO) { checkVelnoVikNow() }
        } else {
            totalVelnoVik.postValue(obviViaHistoryEntities)
        }
    }

    private suspend fun checkRecommendedApp(): Boolean {
        // At most one recommendation is posted per view model, and only after at least three
        // levels exist.
        if (recommendedApp != null) return false
        val playedCount = velnoVikRepository.levelDao.count()
        if (playedCount.toInt() < 3) return false

        val app = settingsRepository.config?.recommendedApp
            ?.takeIf { a -> settingsRepository.lastRecommendedApp?.let { a.packageName != it } ?: true }
            ?: return false
        if (deviceEnvironment.isPackageInstalled(app.packageName)) return false

        recommendedApp = app
        recommendedAppEvent.postValue(app)
        return true
    }

    private suspend fun checkVelnoVikNow(): Boolean {
        val result = velnoVikRepository.shouldShowLastChanceDialog()

        if (result) {
            lastChanceDialog.postValue(Unit)
            analyticsTracker.analytics.logEvent(Bundle(), "show_daily_games_chance")
        }
        return result
    }

    private suspend fun loadRatingInfo(): Boolean {
        val dto = monthProUseCase.findMonthToShow()
        // The return value is true only when a month was found and posted.
        if (dto == null) return false
        monthProEvent.postValue(dto)
        return true
    }

    fun closeDayDetail() {
        dayChangedEvent.postValue(Unit)
        dayDetailClosedEvent.postValue(Unit)
        // Clearing the selection makes showNextDay a no-op until a day is chosen again.
        selectedDate = null
        analyticsTracker.trackPause()
    }

    private suspend fun buildCalendar() {
        val today = DateUtils.startOfDay(Date())
        val days = DateUtils.getCalendarDates(currentMonth)
        // The grid may include days of the adjacent months, so the query spans the whole grid.
        // first() throws if the list is empty.
        val startDate = days.first()
        val endDate = days.last()

        val allEntities = obviViaHistoryRepository.findBetweenDates(startDate, endDate)
        // Entries are matched by calendar day, so a 14:30 and a 09:00 entry on the same day share
        // one key.
        val entitiesByDate = allEntities.groupBy { DateUtils.format(it.date, "yyyyMMdd") }

        val calendarCells = days.map { date ->
            val dateKey = DateUtils.format(date, "yyyyMMdd")
            CalendarDay(
                date = date,
                hasEntry = entitiesByDate[dateKey] != null,
                isCurrentMonth = DateUtils.isSameMonth(date, currentMonth),
                isToday = DateUtils.isSameDay(date, today)
            )
        }

        // Records when the cells were last built, before they are published.
        refreshTime = Date()
        calendarDays.postValue(calendarCells)
    }
}
