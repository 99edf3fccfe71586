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

    init {
        val type = argsRepository.type
        // Posted values arrive on a later main-thread pass, not during init.
        reportPeriod.postValue(type)
        selectedPeriod.postValue(type)
        // 初期ロード
        load(baseDate)
    }

    /**
     * Loads a single day: from the date to the end of that day.
     */
    fun load(endDate: DailyGameDate) {
        // This runs on the IO dispatcher, so results reach the LiveData through postValue rather
        // than setValue.
        viewModelScope.launch(Dispatchers.IO) {
            loadAchievements(endDate, endDate.plusDays(1).minusNanos(1))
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
