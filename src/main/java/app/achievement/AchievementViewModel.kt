package app.achievement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.achievements.AchievementRepository
import app.achievements.AnalyticsTracker
import app.achievements.GameQueryDao
import app.achievements.VelnoVikRepository
import app.achievements2.AchievementDetailArguments
import app.achievements2.AllGamesType
import app.achievements2.SingleGameType
import app.livedata.EventLiveData
import org.threeten.bp.ZonedDateTime
import app.constant.GameInfo
import app.data.entity.ObviViaLevelHistoryEntity
import app.geometry.AchievementDto
import info.velreto.braintraining.R
import kotlinx.coroutines.launch

/** ObviViaLoader's name for the achievement screen's view model. */
typealias ObviViaViewModel = AchievementViewModel

/** AchievementAdapter's name for a row of the achievement list. */
typealias ListItem = AchievementItem

/** The game's icon (AchievementAdapter's section rows). */
val GameInfo.iconResId: Int get() = iconRes

/** The month 1 to 12 (AchievementAdapter's selected date label). */
val ZonedDateTime.monthNumber: Int get() = monthValue

/**
 * The achievement screen's view model: the daily-training statistics from the saved
 * level history and, per game, the share of its achievements earned. ObviViaLoader fills it.
 */
class AchievementViewModel(
    val dataSource: AchievementRepository,
    val tracker: AnalyticsTracker,
    val repository: VelnoVikRepository,
    val gameQueryDao: GameQueryDao,
) : ViewModel() {

    var levelHistory: List<ObviViaLevelHistoryEntity> = emptyList()
    var statistics: ObviViaStatistics? = null
    var items: List<AchievementItem> = emptyList()

    private val _state = MutableLiveData<List<AchievementItem>>()

    /** The rows of the achievement list, published after each load. */
    val state: LiveData<List<AchievementItem>> get() = _state

    /** A row or the report link was tapped (the tap sound). */
    val refreshEvent = EventLiveData<Unit>()

    /** The report link was tapped: the report list opens. */
    val reportEvent = EventLiveData<Unit>()

    /** A section row was tapped (tracked before its detail opens). */
    val achievementClickTracked = EventLiveData<Unit>()

    /** The achievement detail to open for a tapped section row. */
    val openAchievementDetail = EventLiveData<AchievementDetailArguments>()

    init {
        viewModelScope.launch { ObviViaLoader(this@AchievementViewModel).load() }
    }

    /**
     * The list rows: the daily-training label, its statistics and the report link, then the
     * achievements label, the daily-training section and one section per game, each with the
     * percentage of its achievements earned.
     */
    fun createItems(records: List<AchievementDto>): List<AchievementItem> {
        val rows = mutableListOf<AchievementItem>(SectionLabel(R.string.achievement_item_achievement_daily_games))
        statistics?.let { rows.add(it) }
        rows.add(Empty.INSTANCE)
        rows.add(Placeholder.INSTANCE)
        rows.add(SectionLabel(R.string.achievement_section_achievements))
        val byGame = records.groupBy { it.game }
        byGame[null]?.let { rows.add(ObviViaSection(percentAchieved(it))) }
        byGame[GameInfo.UNKNOWN]?.let { rows.add(ObviViaSection(percentAchieved(it))) }
        GameInfo.values().filter { it != GameInfo.UNKNOWN }.forEach { game ->
            byGame[game]?.let { rows.add(GameSection(game, percentAchieved(it))) }
        }
        return rows
    }

    fun buildState(): List<AchievementItem> = items

    /** A tapped row: a game's section opens that game's achievements, the daily section all of them. */
    fun onAchievementItemClick(item: AchievementItem) {
        if (item is SectionItem) {
            val detailType = if (item is GameSection) SingleGameType(item.game) else AllGamesType.instance
            achievementClickTracked.setValue(Unit)
            openAchievementDetail.setValue(AchievementDetailArguments(detailType))
        }
    }

    /** The report link. */
    fun onReportClick() {
        refreshEvent.setValue(Unit)
        reportEvent.setValue(Unit)
    }

    fun publish(state: List<AchievementItem>) {
        _state.value = state
    }

    private fun percentAchieved(achievements: List<AchievementDto>): Int =
        achievements.count { it.isAchieved } * 100 / achievements.size
}

/** The whole saved level history of the daily training, newest first. */
suspend fun VelnoVikRepository.getLevelHistory(): List<ObviViaLevelHistoryEntity> =
    levelDao.getAllLevelHistoriesOrdered()

/** Every visible achievement with its earned state. */
suspend fun AchievementRepository.loadObviVia(): List<AchievementDto> = loadAllAchievements()
