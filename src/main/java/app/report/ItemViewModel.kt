package app.report

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import org.threeten.bp.ZonedDateTime as DailyGameDate
import org.threeten.bp.DateTimeUtils
import app.livedata.EventLiveData
import model.GameAchievementGroup
import app.report2.ReportPeriod
import app.achievements.AchievementRepository
import app.achievements.VelnoVikRepository
import app.achievements.GameHistoryRepository

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.geometry.BarGraphData
import app.report2.DiffStatus
import app.report2.ReportGameAverageScoreItem
import app.report2.ReportGameTypeRadarChartData
import app.report2.ReportObviViaLevelGraphData
import dao.DailyGamesLevelHistoryDao
import org.threeten.bp.temporal.ChronoUnit
import org.threeten.bp.temporal.TemporalAdjusters

class ItemViewModel(
    val argsRepository: ReportArguments,
    val useCase: AchievementRepository,
    val settingsRepository: VelnoVikRepository,
    val gameHistoryRepository: GameHistoryRepository,
) : ViewModel() {
    val reportPeriod = MutableLiveData<ReportPeriod>()
    val reportType = MutableLiveData<Any>()
    val reportTitle = MutableLiveData<Any>()
    val reportSubtitle = MutableLiveData<Any>()
    val reportItems = MutableLiveData<Any>()
    val isLoading = MutableLiveData<Any>()
    val error = MutableLiveData<Any>()
    val baseDateText = MutableLiveData<Any>()
    val previousEnabled = MutableLiveData<Any>()
    val nextEnabled = MutableLiveData<Any>()
    val totalCount = MutableLiveData<Any>()
    val totalTime = MutableLiveData<Any>()
    val averageScore = MutableLiveData<Any>()
    val selectedPeriod = MutableLiveData<ReportPeriod>()
    val bestScore = MutableLiveData<Any>()
    val streakDays = MutableLiveData<Any>()
    val chartEntries = MutableLiveData<Any>()
    val results = MutableLiveData<List<GameAchievementGroup>>()
    val isEmpty = MutableLiveData<Any>()

    val primaryFlow = EventLiveData<Any>()
    val secondaryFlow = EventLiveData<Any>()

    var baseDate: DailyGameDate = argsRepository.baseDate

    /** The report's arguments (ReportClickListener reads its period kind). */
    @JvmField
    val arguments: ReportArguments = argsRepository

    /** The first day of the period shown (the previous and next buttons step it). */
    @JvmField
    var job: DailyGameDate = baseDate

    /** A button was pressed (its sound). */
    @JvmField
    val clickEvent = EventLiveData<Unit>()

    // The period's figures (StatsChartLoader).
    /** The report's arguments: its period's [ReportArguments.getMode] (weekly or monthly). */
    val period: ReportArguments get() = argsRepository
    val db = ReportDaos(settingsRepository.levelDao as DailyGamesLevelHistoryDao)
    val gameHistory: GameHistoryRepository get() = gameHistoryRepository
    /** Where the level graph's time axis starts (the period's first day). */
    var graphStartDateTime: DailyGameDate = baseDate
    val startDateText = MutableLiveData<String>()
    val endDateText = MutableLiveData<String>()
    val levelGraphData = MutableLiveData<ReportObviViaLevelGraphData>()
    val playedDays = MutableLiveData<Int>()
    val totalDays = MutableLiveData<Int>()
    val playRate = MutableLiveData<String>()
    val allDaysPlayed = MutableLiveData<Boolean>()
    val averageLevel = MutableLiveData<String?>()
    val averageLevelDiff = MutableLiveData<String?>()
    val message = MutableLiveData<DiffStatus>()
    /** The average score of each game category (the radar chart). */
    val resultLive = MutableLiveData<ReportGameTypeRadarChartData>()
    /** Each played game's average score. */
    val messageLive = MutableLiveData<List<ReportGameAverageScoreItem>>()
    /** The five most played games (RankedGame, UnrankedEntry). */
    val actionLive = MutableLiveData<List<Any>>()
    /** The plays of each hour of the day (the bar chart). */
    val hourlyGraphLive = MutableLiveData<BarGraphData>()

    /** The DAOs the report reads beside its repositories. */
    class ReportDaos(val levelHistoryDao: DailyGamesLevelHistoryDao)

    /** The period of the report that starts on [date]: its first day to the end of its last. */
    fun periodOf(date: DailyGameDate): Pair<DailyGameDate, DailyGameDate> {
        val start = when (argsRepository.type) {
            ReportPeriod.WEEKLY -> date.truncatedTo(ChronoUnit.DAYS)
            ReportPeriod.MONTHLY -> date.with(TemporalAdjusters.firstDayOfMonth()).truncatedTo(ChronoUnit.DAYS)
        }
        val end = when (argsRepository.type) {
            ReportPeriod.WEEKLY -> start.plusWeeks(1).minusNanos(1)
            ReportPeriod.MONTHLY -> start.plusMonths(1).minusNanos(1)
        }
        return start to end
    }

    /** The achievements of the period (StatsChartLoader's last step). */
    suspend fun loadRangeStats(startDate: DailyGameDate, endDate: DailyGameDate) {
        loadAchievements(startDate, endDate)
    }

    init {
        val type = argsRepository.type
        // Posted values arrive on a later main-thread pass, not during init.
        reportPeriod.postValue(type)
        selectedPeriod.postValue(type)
        // 初期ロード
        load(baseDate)
    }

    /**
     * Loads the period that starts on the date: its figures and charts, then its achievements
     * (StatsChartLoader, on the main thread: it sets the figures' values).
     */
    fun load(endDate: DailyGameDate) {
        // This runs on the IO dispatcher, so results reach the LiveData through postValue rather
        // than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            val (start, end) = periodOf(endDate)
            graphStartDateTime = start
            withContext(Dispatchers.Main) { StatsChartLoader(this@ItemViewModel, start, end).load() }
        }
    }

    // Groups the achievements of the period by game and publishes them
    private suspend fun loadAchievements(startDate: DailyGameDate, endDate: DailyGameDate) {
        val taskDtoResult = useCase.loadAchievedBetween(DateTimeUtils.toDate(startDate.toInstant()), DateTimeUtils.toDate(endDate.toInstant()))
        // Games with no achievements in the range get no group, and an empty range posts an empty
        // list.
        val groups = taskDtoResult
            .groupBy { it.game }
            .map { (gameType, achievements) -> GameAchievementGroup(gameType, achievements) }
            .sortedBy { it.gameType.ordinal }
        results.postValue(groups)
    }
}
