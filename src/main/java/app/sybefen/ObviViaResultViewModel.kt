package app.sybefen

import androidx.core.content.edit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.achievements.AchievementRepository
import app.achievements.AnalyticsTracker
import app.achievements.VelnoVikRepository
import app.achievements.GameQueryDao
import app.constant.GameInfo
import app.velnovik.dao.VelnoVikHistoryDao as VelnoVikDao2
import app.util.DateUtils
import app.livedata.EventLiveData
import app.flows.StatePair
import app.geometry.WeekDay
import app.prefs.ObviViaPrefs
import app.prefs.ReviewPrefs
import app.prefs.UserBehaviourPrefs
import kotlinx.coroutines.launch
import java.util.Date
import app.data.entity.VelnoVikEntity
import app.geometry.CalendarDay
import app.geometry.MatrixPoint
import app.sybefen.ObviViaResultArguments as ListParams
import app.sybefen.ObviViaAssistant as ActionBinding
import app.sybefen.ShareContent as ClickHandler

/**
 * Holds the week strip and unlocked-games state for the result screen of params.date. Both are
 * loaded once, in init.
 */
class ObviViaResultViewModel(
    val params: ListParams,
    val repository: AchievementRepository,
    @JvmField val gameStatsRepo: AnalyticsTracker,
    val preferences: VelnoVikRepository,
    val database: GameQueryDao,
    private val gameScheduler: VelnoVikDao2,
    @JvmField val reviewPrefs: ReviewPrefs,
    val settingsStore: ObviViaPrefs,
    private val navigator: ActionBinding,
    private val analytics: UserBehaviourPrefs,
    private val adManager: StatePair
) : ViewModel() {

    private val isToday = DateUtils.isSameDay(
        DateUtils.calendar(),
        params.date,
        Date()
    )

    /**
     * While this is null, sendUnlockedGamesEvent returns without posting anything.
     */
    var pendingLevel: Int? = null

    val weekDays: ArrayList<Date> =
        DateUtils.weekDates(
            DateUtils.calendar(),
            params.date
        )

    var isReviewShown = false


    var cachedGames: List<GameInfo>? = null

    // the game data
    var games: List<Any>

    var allGames: List<GameInfo>


    /**
     * Posts the review request before the unlock dialog event, and only when a pending level is
     * set.
     */
    fun sendUnlockedGamesEvent() {
        val level = pendingLevel ?: return
        reviewRequestEvent.postValue(Unit)

        this.unlockDialogEvent.postValue(
            ClickHandler(
                DateUtils.toVelnoVikDate(this.params.date),
                level
            )
        )
    }

    /**
     * Every call increments the stored counter, even when it returns false. It returns true, and
     * posts both events, when the count before this call leaves remainder 1 when divided by 3. So
     * it fires on calls 2, 5 and 8 (previous counts 1, 4 and 7) while "review_reminder_show" is 1.
     * That key defaults to 1, so an unset key counts as enabled.
     */
    fun shouldShowReviewReminder(): Boolean {
        val sharedPreferences =
            reviewPrefs.prefs

        val previousCount =
            sharedPreferences.getInt("review_reminder_count", 0)

        // Reads the same value as previousCount, so the stored count is always previousCount plus
        // one.
        val newCount = sharedPreferences.getInt("review_reminder_count", 0) + 1

        sharedPreferences.edit {
            putInt("review_reminder_count", newCount)
        }

        val shouldShow = sharedPreferences.getInt(
            "review_reminder_show", 1
        ) == 1

        return if (shouldShow && previousCount % 3 == 1) {
            this.reviewReminderEvent.postValue(Unit)
            this.unlockEvent.postValue(Unit)
            true // Don't show result dialog if we're showing review reminder dialog
        } else {
            false
        }
    }

    val gamesState = MutableLiveData<List<WeekDay>>()

    val unlockState = MutableLiveData<List<GameInfo>>()

    val dayChangedEvent = EventLiveData<Unit>()

    val reviewPromptEvent = EventLiveData<Unit>()

    val rewardEvent = EventLiveData<Unit>()

    val errorEvent = EventLiveData<String>()

    val reviewReminderEvent = EventLiveData<Unit>()

    val loadingEvent = EventLiveData<Boolean>()

    val navigateEvent = EventLiveData<Unit>()

    val snackbarEvent = EventLiveData<List<GameInfo>>()

    val dialogEvent = EventLiveData<Unit>()

    val unlockEvent = EventLiveData<Unit>()
    val resultEvent = EventLiveData<Unit>()

    val shareEvent = EventLiveData<Pair<Boolean, Date>>()

    val reviewRequestEvent = EventLiveData<Unit>()

    val closeEvent = EventLiveData<Unit>()

    val streakEvent = EventLiveData<Unit>()

    val messageEvent = EventLiveData<String>()

    val refreshEvent = EventLiveData<Unit>()

    val unlockDialogEvent = EventLiveData<ClickHandler>()

    val clickEvent = EventLiveData<Unit>()

    val finishEvent = EventLiveData<Unit>()


    /**
     * Both lists start empty. The two loads are separate coroutines and neither waits for the
     * other, so observers may get gamesState and unlockState in either order.
     */
    init {
        allGames = listOf<GameInfo>()
        games = allGames

        viewModelScope.launch {
            gamesState.value = buildWeekDays(weekDays)
        }
        viewModelScope.launch {
            unlockState.value = loadUnlockedGames()
        }
    }

    /** The day's games as stored, with their scores (set by LoadObviViaJob). */
    var obviVia: List<VelnoVikEntity> = listOf()

    val yearMonthText = MutableLiveData<String>()

    /** The day's level, shown once the result is stored. */
    val currentLevel = MutableLiveData<Int>()

    /** The games this result unlocked (locked before it; set by LoadObviViaJob). */
    var newlyUnlockedGames: List<GameInfo> = listOf()

    /**
     * The radar chart of the day's games (ProgressUpdateJob's progressItems): each game's saved
     * score, 2200 points making 100 (at most 100), in the games' order.
     */
    val progressItems = MutableLiveData<List<RadarChartData>>()

    /**
     * The level has counted up (animateLevelCount): the day's statistics come in turn
     * (ProgressUpdateJob: the chart, the stamp and share buttons, then the achievements reached or
     * the assistant's message).
     */
    fun animateMoney() {
        viewModelScope.launch { ProgressUpdateJob(this@ObviViaResultViewModel).run() }
    }

    /** Whether the result is the one of today (the stamp's and the share's messages). */
    fun isToday(): Boolean = isToday

    /** ProgressUpdateJob has begun: the statistics come (a sound). */
    val loading = EventLiveData<Unit>()

    /** Whether the result is today's, once the chart is shown: the stamp and share buttons come. */
    val progressLabel = EventLiveData<Boolean>()

    /** The achievements the day's result reached (the achievement dialog). */
    val progressItems2 = EventLiveData<List<Any>>()

    /** The share button on Android before 10: the storage permission is asked first. */
    @JvmField
    val permissionRequestEvent = EventLiveData<Unit>()

    /** The storage permission was refused: nothing is shared. */
    val permissionErrorEvent = EventLiveData<Unit>()

    /** The stamp button was tapped (a sound). */
    @JvmField
    val shareClickEvent = EventLiveData<Unit>()

    /** The interstitial ad closed or none was shown. */
    val noAdEvent = EventLiveData<Unit>()

    /** The stamp dialog's days: the weeks of the result's month, the result's day selected. */
    val calendarItems = MutableLiveData<List<CalendarDay>>()

    /** The dates of [calendarItems], in their order (seven to a row). */
    @JvmField
    var calendarDates: List<Date> = listOf()

    /** The result's day was stamped in the calendar (set once, by SelectDayAction). */
    @JvmField
    var calendarShown = false

    /** The stamp goes down on the result's day (the stamp sound). */
    @JvmField
    val calendarShowEvent = EventLiveData<Unit>()

    /** The result's day's cell in the stamp dialog: column (0 Monday) and row. */
    @JvmField
    val selectedPositionEvent = EventLiveData<MatrixPoint>()

    /**
     * Builds the stamp dialog's days for the result's month: days with daily training done are
     * marked, the days of the month enabled and the result's day selected (the one to stamp).
     */
    suspend fun showCalendar() {
        val days = DateUtils.getCalendarDates(params.date)
        val done = gameScheduler.findBetweenDates(days.first(), DateUtils.endOfDay(days.last()))
            .map { DateUtils.format(it.date, "yyyyMMdd") }.toSet()
        calendarDates = days
        calendarItems.value = days.map {
            CalendarDay(
                date = it,
                isPlain = DateUtils.format(it, "yyyyMMdd") in done,
                isEnabled = DateUtils.isSameMonth(it, params.date),
                isSelected = DateUtils.isSameDay(DateUtils.calendar(), it, params.date),
            )
        }
    }

    /** The assistant of the daily training's result (AssistantMessageJob asks it for a message). */
    val assistant: ActionBinding
        get() = navigator

    /** The assistant's message on the day's result, when it has one. */
    val assistantMessage = MutableLiveData<List<app.geometry.AssistantMessage>>()

    // The day's result: its level is worked out from the games' scores and stored (the day then
    // counts as done on the top screen's calendar). Started once every property above is set: the
    // job runs at once up to its first wait, and a query may answer without one.
    init {
        viewModelScope.launch {
            LoadObviViaJob(this@ObviViaResultViewModel).run()
            showCalendar()
        }
    }


    /**
     * Runs a single query over the months that weekDays spans. Days outside that range are never
     * marked.
     */
    suspend fun buildWeekDays(
        weekDays: ArrayList<Date>
    ): List<WeekDay> {

        val startDate =
            DateUtils.startOfMonth(
                DateUtils.calendar(),
                weekDays.first()
            )

        val calendar = DateUtils.calendar()

        val gameWork =
            gameScheduler.findBetweenDates(
                startDate,
                DateUtils.subtract(
                    calendar,
                    DateUtils.add(
                        calendar,
                        DateUtils.startOfMonth(
                            calendar,
                            weekDays.last()
                        ),
                        2,
                        1
                    ),
                    1
                )
            )

        // The key keeps only year, month and day, so records at any time of day match their
        // calendar day.
        val map =
            gameWork.groupBy {
                DateUtils.format(
                    DateUtils.calendar(),
                    it.date,
                    "yyyyMMdd"
                )
            }

        // Builds one WeekDay per entry of weekDays, in the same order. isMark is true when at
        // least one record falls on that day.
        return weekDays.map {

            WeekDay(
                date = it,
                isMark =
                    map[
                        DateUtils.format(
                            DateUtils.calendar(),
                            it,
                            "yyyyMMdd"
                        )
                    ] != null,
                isEnable =
                    DateUtils.isEnabledDay(
                        DateUtils.calendar(),
                        it, params.date
                    ),
                isToday =
                    DateUtils.isSameDay(DateUtils.calendar(),
                        it,
                        params.date
                    )
            )
        }
    }

    /**
     * A game is listed only when the record count reaches its threshold and its id is among the
     * stored statuses.
     */
    suspend fun loadUnlockedGames(): List<GameInfo> {

        val statuses =
            database.getAllGames()
                .map { it.id }


        val count =
            gameScheduler
                .countAll()


        // Each pair is (minimum count, game), and the output keeps this order. For example, with
        // count 3 and every status present, the result is COUNT_CUBE, DRAG_NUMBER, SEEK_WORDS,
        // CONCENTRATION and FIND_DIFF.
        val requests = listOf(
            1 to GameInfo.COUNT_CUBE,

            1 to GameInfo.DRAG_NUMBER,

            1 to GameInfo.SEEK_WORDS,

            2 to GameInfo.CONCENTRATION,

            3 to GameInfo.FIND_DIFF,

            4 to GameInfo.BLOCK_FIT,

            5 to GameInfo.ANAGRAM,

            6 to GameInfo.WHACK_A_MOLE,

            7 to GameInfo.PIANO,

            8 to GameInfo.MIRROR,

            9 to GameInfo.CROSSING,

            10 to GameInfo.SORT,

            11 to GameInfo.MONEY,

            12 to GameInfo.ORDER_MEMORY,

            13 to GameInfo.LANROVEX,

            14 to GameInfo.AVOIDANCE,

            15 to GameInfo.ROUTE,

            16 to GameInfo.DUAL_TASK
        )
        return requests
            .filter {
                count >= it.first &&
                        it.second in statuses
            }
            .map {
                it.second
            }
    }


}
