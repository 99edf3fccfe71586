package dao

/*
 * The DAO interfaces that AppDatabase hands out. Room's generated classes in app.velnovik.dao
 * implement them (the table each one serves is named beside it); their members are the queries the
 * callers use.
 */

import app.constant.GameInfo
import app.data.entity.DailyAssistantMessageEntity
import app.data.entity.GameHistoryEntity
import app.data.entity.PianoMusicEntity

/** anagram_histories (RecordDaoHolder) */
interface AnagramHistoryDao {
    suspend fun replace()

    suspend fun insertAnagramHistories(row: app.data.entity.AnagramHistoryEntity)
}

/** avoidance_histories (HistoryDao) */
interface AvoidanceHistoryDao {
    /** The distance of every avoidance play together, in meters. */
    suspend fun distance(): Long

    suspend fun replace()

    suspend fun insertAvoidanceHistories(row: app.data.entity.AvoidanceHistoryEntity)
}

/** block_fit_histories (app.velnovik.dao.GardaTecHistoryDao) */
interface BlockFitHistoryDao {
    suspend fun replace()

    suspend fun insertRenleVikHistories(row: app.data.entity.RenleVikHistoryEntity)
}

/** calculation_histories (GameStatusDao) */
interface CalculationHistoryDao {
    suspend fun replace()

    suspend fun insertCalculationHistories(row: app.data.entity.CalculationHistoryEntity)
}

/** concentration_histories (app.velnovik.dao.GameHistoryDao) */
interface ConcentrationHistoryDao {
    suspend fun replace()

    suspend fun insertConcentrationHistoryEntity(row: app.data.entity.ConcentrationHistoryEntity)
}

/** count_cube_histories (RecordDao) */
interface CountCubeHistoryDao {
    suspend fun replace()

    suspend fun insertZaldeLorHistories(row: app.data.entity.ZaldeLorHistoryEntity)
}

/** crossing_histories (ItemDao) */
interface CrossingHistoryDao {
    suspend fun replace()

    suspend fun insertCrossingHistories(row: app.data.entity.CrossingHistoryEntity)
}

/** daily_assistant_messages (ReminderDao) */
interface DailyAssistantMessageDao {
    suspend fun deleteAll()

    /** Stores the messages, replacing a stored row of the same date. */
    suspend fun insert(vararg messages: DailyAssistantMessageEntity)

    /** The messages of one date ("yyyy-MM-dd" as the server sends it), or null. */
    suspend fun getDailyMessageTsv(dateString: String?): DailyAssistantMessageEntity?
}

/** daily_games_level_histories (GameSession) */
interface DailyGamesLevelHistoryDao : app.velnovik.dao.ObviViaHistoryDao {
    /** The days' levels between the two days (both included). */
    suspend fun getLevelHistoriesBetween(from: org.threeten.bp.ZonedDateTime, to: org.threeten.bp.ZonedDateTime): List<app.data.entity.ObviViaLevelHistoryEntity>

    suspend fun countLevelHistoriesBetween(from: org.threeten.bp.ZonedDateTime, to: org.threeten.bp.ZonedDateTime): Int
}

/** daily_game (app.velnovik.dao.VelnoVikDao): the three games of each day. */
interface DailyGameDao {
    suspend fun findByDate(date: java.util.Date): List<app.data.entity.VelnoVikEntity>

    /** The day's row of the game in the status, or null. */
    suspend fun findByDateGameStatus(date: java.util.Date, game: GameInfo, status: app.constant.CompletionState): app.data.entity.VelnoVikEntity?

    suspend fun insert(vararg games: app.data.entity.VelnoVikEntity)

    suspend fun update(vararg games: app.data.entity.VelnoVikEntity)

    suspend fun deleteByDate(date: java.util.Date)

    /** The number of daily games (of every day) in the status. */
    suspend fun countAll(status: app.constant.CompletionState): Int

    /** The number of the day's games in the status. */
    suspend fun countBy(status: app.constant.CompletionState, date: java.util.Date): Int

    suspend fun deleteAll()
}

/** daily_games_rewarded_ad_histories (GameDao3) */
interface DailyGamesRewardedAdHistoryDao {
    suspend fun insert(history: app.data.entity.ObviViaRewardedAdHistoryEntity)

    /** The rewarded ad watched for the day, or null. */
    suspend fun getRewardedAdHistory(date: java.util.Date): app.data.entity.ObviViaRewardedAdHistoryEntity?

    suspend fun deleteAll()
}

/** debug_count_cubes (StatsDaoHolder) */
interface DebugCountCubeDao

/** drag_number_histories (ProgressDaoHolder) */
interface DragNumberHistoryDao {
    suspend fun replace()

    suspend fun insertRaldaVikHistories(row: app.data.entity.RaldaVikHistoryEntity)
}

/** dual_task_histories (ScoreDaoHolder) */
interface DualTaskHistoryDao {
    suspend fun replace()

    suspend fun insertPellaZoHistories(row: app.data.entity.PellaZoHistoryEntity)
}

/** garnora_histories (TrainingDao) */
interface JankenHistoryDao {
    suspend fun replace()

    suspend fun insertGarnoraHistories(row: app.data.entity.GarnoraHistoryEntity)
}

/** lanrovex_histories (GameRecordDao) */
interface JukugoHistoryDao {
    suspend fun replace()

    suspend fun insertLanrovexHistories(row: app.data.entity.LanrovexHistoryEntity)
}

/** mirror_histories (GameSettingDao) */
interface MirrorHistoryDao {
    suspend fun replace()

    suspend fun insertMirrorHistoryEntity(row: app.data.entity.MirrorHistoryEntity)
}

/** money_histories (GameNoteDao) */
interface MoneyHistoryDao {
    suspend fun replace()

    suspend fun insertMoneyHistories(row: app.data.entity.MoneyHistoryEntity)
}

/** route_histories (app.velnovik.dao.StatsDao) */
interface RouteHistoryDao {
    suspend fun replace()

    suspend fun insertRouteHistories(row: app.data.entity.RouteHistoryEntity)
}

/** seek_words_created_words (HiraganaDaoHolder): the words made in seek-words rounds. */
interface SeekWordsCreatedWordDao {
    /** How many of the words are stored already. */
    suspend fun countByHiragana(words: List<String>): Int

    suspend fun countAll(): Int

    /** Stores the words; a word stored already stays once. */
    suspend fun insertAll(vararg words: app.data.entity.WelreBexCreatedWordEntity)
}

/** seek_words_histories (LessonDaoHolder) */
interface SeekWordsHistoryDao {
    suspend fun replace()

    suspend fun insertWelreBexHistories(row: app.data.entity.WelreBexHistoryEntity)
}

/** sort_histories (ClearDaoHolder) */
interface SortHistoryDao {
    suspend fun replace()

    suspend fun insertSortHistories(row: app.data.entity.SortHistoryEntity)
}

/** find_diff_histories (GameDaoHolder) */
interface StatsDao {
    suspend fun replace()

    suspend fun insertFindDiffHistoryEntity(row: app.data.entity.FindDiffHistoryEntity)
}

/** touch_block_histories (ReviewDaoHolder) */
interface GardaTecHistoryDao {
    suspend fun replace()

    suspend fun insertGardaTecHistories(row: app.data.entity.GardaTecHistoryEntity)
}

/** game_histories (GameHistoryDao2) */
interface GameHistoryDao {
    /** Deletes every play. */
    suspend fun replace()

    /** Stores a play and gives its new row id, which the game's detail row keeps. */
    suspend fun insertHistories(history: GameHistoryEntity): Long

    suspend fun count(): Int

    suspend fun countByGame(game: GameInfo): Int

    suspend fun getByGame(game: GameInfo): List<GameHistoryEntity>

    /** Newest first. */
    suspend fun getRecentByGame(game: GameInfo, limit: Int): List<GameHistoryEntity>

    /** Best score first. */
    suspend fun getHistoriesByGameOrderByScoreDesc(game: GameInfo, limit: Int): List<GameHistoryEntity>

    /** The first play ever stored, or null. */
    suspend fun getEarliest(): GameHistoryEntity?

    /** The plays whose target day lies between the two times (both included), oldest first. */
    suspend fun getHistoriesBetween(start: org.threeten.bp.ZonedDateTime, end: org.threeten.bp.ZonedDateTime): List<GameHistoryEntity>

    /** The plays stored before target_date was kept (their target_date is still 0). */
    suspend fun getHistoriesWithoutTargetDate(): List<GameHistoryEntity>

    suspend fun updateHistories(vararg histories: GameHistoryEntity)
}

/** piano_musics (app.velnovik.dao.PianoMusicDao) */
interface PianoMusicDao {
    suspend fun getAllMusics(): List<PianoMusicEntity>

    suspend fun getMusicById(id: Int): PianoMusicEntity?

    suspend fun saveMusics(vararg musics: PianoMusicEntity)

    suspend fun countMusics(): Int

    /** The first song (by id) in the status, or null. */
    suspend fun getMusic(status: app.constant.PlayStatus): PianoMusicEntity?

    /** A song unlocked between the two times (both included), or null. */
    suspend fun getUnlockedMusic(from: java.util.Date, to: java.util.Date): PianoMusicEntity?
}

/** whack_a_mole_histories (app.velnovik.dao.WelraVioHistoryDao) */
interface WhackAMoleHistoryDao {
    suspend fun replace()

    suspend fun insertWelraVioHistoryEntity(row: app.data.entity.WelraVioHistoryEntity)
}

/** piano_histories (app.velnovik.dao.PianoHistoryDao) */
interface PianoHistoryDao {
    suspend fun replace()

    suspend fun insertPianoHistoryEntity(row: app.data.entity.PianoHistoryEntity)
}

/** order_memory_histories (app.velnovik.dao.ZalroLorHistoryDao) */
interface OrderMemoryHistoryDao {
    suspend fun replace()

    suspend fun insertZalroLorHistoryEntity(row: app.data.entity.ZalroLorHistoryEntity)
}

/** achievements (app.velnovik.dao.AchievementDao): the progress and the time of each achievement. */
interface AchievementDao {
    suspend fun findById(id: Int): app.data.entity.AchievementEntity?

    suspend fun loadAll(): List<app.data.entity.AchievementEntity>

    suspend fun findByGame(game: GameInfo): List<app.data.entity.AchievementEntity>

    /** The rows of the achievements that belong to no game (the daily games'). */
    suspend fun findUnlinked(): List<app.data.entity.AchievementEntity>

    /** The achievements achieved between the two times (both included). */
    suspend fun findAchievedBetween(from: java.util.Date, to: java.util.Date): List<app.data.entity.AchievementEntity>

    /** Stores the rows, replacing a stored row of the same id. */
    suspend fun insertAll(vararg achievements: app.data.entity.AchievementEntity)

    suspend fun update(achievement: app.data.entity.AchievementEntity)
}
