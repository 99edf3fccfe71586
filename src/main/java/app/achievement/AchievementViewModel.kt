package app.achievement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.achievements.AchievementRepository
import app.achievements.AnalyticsTracker
import app.achievements.GameQueryDao
import app.achievements.VelnoVikRepository
import app.constant.GameInfo
import app.data.entity.ObviViaLevelHistoryEntity
import app.geometry.AchievementDto
import info.velreto.braintraining.R
import kotlinx.coroutines.launch

/** ObviViaLoader's name for the achievement screen's view model. */
typealias ObviViaViewModel = AchievementViewModel

/**
 * The achievement screen's view model (issue 14): the daily-training statistics from the saved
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
