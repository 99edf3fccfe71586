/*
 * Backs a result screen: creating it launches ResultSaveTask with this view model on
 * viewModelScope, and the screen observes the LiveData and event fields it sets. loadPieces asks
 * scoreFetcher for result messages and sends either errorEvent or songsEvent. For a Piano game,
 * playPendingMusic saves the best score and then calls checkUnlockedMusic, which unlocks at most
 * one locked music per day and keeps it in selectedMusic. playDelayed reads selectedMusic later,
 * so rankEvent is only sent if checkUnlockedMusic ran first and unlocked something.
 * loadHistoryRanking turns the saved history into a five-row ranking table.
 */
package app.result

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.util.DateUtils
import app.achievements.AchievementRepository
import app.achievements.AnalyticsTracker
import app.achievements.VelnoVikRepository
import app.achievements.GameHistoryRepository
import app.constant.GameInfo
import app.constant.PlayStatus
import dao.PianoMusicDao
import app.data.entity.GameHistoryEntity
import app.data.entity.PianoMusicEntity
import app.model2.Piano
import app.resultgraph.ResultGraphArguments
import app.geometry.AchievementDto
import app.geometry.AssistantMessage
import app.resultword.ResultWordArguments
import kotlinx.coroutines.launch
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import app.result.model.ButtonType
import app.result.model.RankEntry
import app.livedata.EventLiveData
import java.util.Date
import kotlin.math.max

class GameViewModel(
    @JvmField val config: ResultArguments,
    private val scoreFetcher: AssistantMessages,
    internal val prefs: AchievementRepository,
    @JvmField val modeRepository: AnalyticsTracker,
    internal val gameDao: VelnoVikRepository,
    internal val historyDao: GameHistoryRepository,
    val musicDao: PianoMusicDao,
) : ViewModel() {
    @JvmField val scoresLiveData: MutableLiveData<List<ResultRow>> = MutableLiveData()
    @JvmField val bestLiveData: MutableLiveData<List<RankEntry>> = MutableLiveData()
    @JvmField val startEvent = EventLiveData<Unit>()
    @JvmField val timeEvent = EventLiveData<Long>()
    @JvmField val pendingEvent = EventLiveData<Unit>()
    @JvmField val hideLoadingEvent = EventLiveData<Unit>()
    @JvmField val modeEvent = EventLiveData<ButtonType>()
    @JvmField val toastEvent = EventLiveData<Unit>()
    @JvmField val songsEvent = EventLiveData<List<AssistantMessage>>()
    @JvmField val resetEvent = EventLiveData<Unit>()
    @JvmField val refreshEvent = EventLiveData<Unit>()
    @JvmField val finishEvent = EventLiveData<Unit>()
    @JvmField val historyEvent = EventLiveData<List<AchievementDto>>()
    @JvmField val rankEvent = EventLiveData<String>()
    @JvmField val unusedEvent = EventLiveData<ResultWordArguments>()
    @JvmField val clearEvent = EventLiveData<Unit>()
    @JvmField val errorEvent = EventLiveData<ResultGraphArguments>()

    /**
     * Passed to bestScoreMessage. In refreshStats, an empty list sends the flow to playDelayed
     * instead of historyEvent; it starts empty until something assigns it.
     */
    internal var records: List<AchievementDto> = emptyList()
    /**
     * Forwarded to bestScoreMessage, and makes updateMode send pendingEvent.
     */
    internal var isPendingSave: Boolean = false
    /**
     * Only checkUnlockedMusic sets this, after it saves an unlock; playDelayed sends rankEvent
     * only when it is non-null.
     */
    private var selectedMusic: PianoMusicEntity? = null

    init {
        // On the main thread: the task sets LiveData values, and the DAO calls it makes suspend
        // off the main thread by themselves.
        viewModelScope.launch { ResultSaveTask(this@GameViewModel)(this) }
    }

    /**
     * For a non-empty history the result always has five rows; the branches below rely on the
     * order the DAO returns.
     */
    suspend fun loadHistoryRanking(
        game: GameInfo,
        date: Date,
    ): List<RankEntry> {
        // 1) 获取同游戏下按分数、日期倒序的历史
        val historyA: List<GameHistoryEntity> =
            historyDao.getRecords(game)

        // 找到“本次”对应的索引（通过 date 比较）
        val currentIndex = historyA.indexOfFirst { it.date == date }

        // 转 RankEntry 的小工具
        fun GameHistoryEntity.toRank(index0: Int, isCurrent: Boolean) =
            RankEntry(
                rank = index0,               // 1 基名次
                score = this.score,
                date = DateUtils.format(this.date, "yyyy/MM/dd"),
                isCurrent = isCurrent
            )

        // Example with three records where the current one is at index 1: ranks 4 and 5 are
        // placeholders, followed by ranks 1, 2 (current) and 3.
        return when {
            // ✅ 场景 2：历史总条数 < 5
            historyA.size < 5 -> {
                val realRanks = historyA.mapIndexed { idx, e ->
                    e.toRank(idx + 1, idx == currentIndex)
                }
                // 补足到 5 行：用占位（score、date 为 null）
                val placeholdersCount = 5 - historyA.size
                val placeholders = (0 until placeholdersCount).map { k ->
                    RankEntry(
                        rank = historyA.size + k + 1, // 继续递增名次
                        score = null,              // ← 占位标记
                        date = null,
                        isCurrent = false                    // 占位也不是“本次”
                    )
                }
                placeholders + realRanks                    // 为了“上方补充”，把占位加到真实名次前面
            }
            // ✅ 场景 1：当前不在前5名（按分数排序后不在前五）
            //     输出：当前名次 + 前四名（共5行）
            currentIndex + 1 > 5 -> {
                val current = historyA[currentIndex]
                val currentRow = current.toRank(currentIndex + 1, true)
                val top4 = historyA.take(4).mapIndexed { idx, e ->
                    e.toRank(idx + 1, false)
                }
                listOf(currentRow) + top4
            }
            // ✅ 场景 3：当前在前5名
            //     输出：前5名（不重复当前）
            else -> {
                val top5 = historyA.take(5).mapIndexed { idx, e ->
                    e.toRank(idx + 1, idx == currentIndex)
                }
                top5
            }
        }
    }

    suspend fun playPendingMusic() {
        // Anything other than a Piano game returns here, so no unlock check runs.
        val arg: Piano = this.config.gameArguments.extra as? Piano ?: return
        val music = musicDao.getMusicById(arg.musicId)
        if (music != null) {
            val best = this.config.gameResult.score
            // Keeps the higher of the stored and the new score; a stored null counts as the new
            // score. For example, stored 80 and new 95 gives 95.
            music.bestScore = max(music.bestScore ?: best, best)
            music.status = app.constant.PlayStatus.PLAYED
            musicDao.saveMusics(*arrayOf(music))
        }
        // Runs even when the music id has no stored row.
        this@GameViewModel.checkUnlockedMusic()
    }

    @JvmName("loadPieces")
    internal suspend fun loadPieces() {
        val messages =
            this.scoreFetcher.bestScoreMessage(
                this.config.gameArguments.game,
                this.config.gameResult,
                this.config.velnoVikDate != null,
                this.isPendingSave,
                this.records
            )
        // Exactly one of errorEvent and songsEvent is sent, depending on whether messages came
        // back.
        if (messages == null) {
            this.errorEvent.value =
                ResultGraphArguments(
                    this.config.gameArguments,
                    this.config.gameResult,
                    this.config.velnoVikDate
                )
        }
        if (messages != null) {
            this.songsEvent.value = messages
        }
    }

    @JvmName("playDelayed")
    internal suspend fun playDelayed() {
        // Without an unlocked music, only finishEvent is sent.
        val music: PianoMusicEntity = this.selectedMusic ?: return run { this.finishEvent.value = Unit }
        // The 700 ms wait happens only when a music was unlocked; otherwise finishEvent is sent at
        // once.
        delay(700L)
        this.rankEvent.value = music.name
        this.finishEvent.value = Unit
    }

    @JvmName("checkUnlockedMusic")
    internal suspend fun checkUnlockedMusic() {
        // Takes one locked music; with none left, nothing changes.
        val music = this.musicDao.getMusic(PlayStatus.LOCKED) ?: return
        // One Date is used both for today's range and for unlockedAt, so the saved time falls
        // inside the range a later check on the same day queries.
        val date = Date()
        val startOfDay = DateUtils.startOfDay(DateUtils.calendar(), date)
        // If any music was already unlocked between the start and end of today, stop, which limits
        // unlocks to one per day.
        if (this@GameViewModel.musicDao.getUnlockedMusic(startOfDay, DateUtils.endOfDay(DateUtils.calendar(), date)) != null) {
            return
        }
        music.status = app.constant.PlayStatus.UNLOCKED
        music.unlockedAt = date
        this@GameViewModel.musicDao.saveMusics(*arrayOf(music))
        this@GameViewModel.selectedMusic = music
    }

    companion object {
        @JvmStatic
        fun formatSeconds(init: Double?): String {
            init ?: return "---"
            return String.format("%.2f", init / 1000)
        }
    }
}
