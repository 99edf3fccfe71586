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

    val navigateEvent = EventLiveData<Int>()

    val snackbarEvent = EventLiveData<String>()

    val dialogEvent = EventLiveData<VelnoVikDialogEvent>()

    val unlockEvent = EventLiveData<Unit>()
    val resultEvent = EventLiveData<Unit>()

    val shareEvent = EventLiveData<String>()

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
        // The day's result: its level is worked out from the games' scores and stored (the day
        // then counts as done on the top screen's calendar).
        viewModelScope.launch {
            LoadObviViaJob(this@ObviViaResultViewModel).run()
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

    /** The stamp on the day's result (after the level has counted up). */
    val stampEvent = EventLiveData<Unit>()

    /** The games to show in the unlock dialog (GameUnlockDialogFragment). */
    val unlockedGamesEvent = EventLiveData<List<GameInfo>>()

    /**
     * The level has counted up (animateLevelCount): the day's result gets its stamp, then the
     * games it unlocked are shown, if any (their dialog goes on to the result flow when it
     * closes: GameUnlockDialogFragment.onDetach); without any, the result flow goes on at once.
     */
    fun animateMoney() {
        stampEvent.value = Unit
        if (newlyUnlockedGames.isNotEmpty()) {
            unlockedGamesEvent.value = newlyUnlockedGames
        } else {
            resultEvent.value = Unit
        }
    }

    /** The assistant of the daily training's result (AssistantMessageJob asks it for a message). */
    val assistant: ActionBinding
        get() = navigator

    /** The assistant's message on the day's result, when it has one. */
    val assistantMessage = MutableLiveData<List<app.geometry.AssistantMessage>>()


    /**
     * Runs a single query over the range that starts at the start of params.date's day. Days
     * outside that range are never marked.
     */
    suspend fun buildWeekDays(
        weekDays: ArrayList<Date>
    ): List<WeekDay> {

        val startDate =
            DateUtils.startOfMonth(
                DateUtils.calendar(),
                params.date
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
                            params.date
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
