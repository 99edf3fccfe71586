package dao

/*
 * The DAO interfaces that AppDatabase hands out. Room's generated classes in app.velnovik.dao
 * implement them (the table each one serves is named beside it); their members are the queries the
 * callers use.
 */

import app.constant.GameInfo
import app.data.entity.DailyAssistantMessageEntity
import app.data.entity.GameHistoryEntity

/** anagram_histories (RecordDaoHolder) */
interface AnagramHistoryDao

/** avoidance_histories (HistoryDao) */
interface AvoidanceHistoryDao

/** block_fit_histories (app.velnovik.dao.GardaTecHistoryDao) */
interface BlockFitHistoryDao

/** calculation_histories (GameStatusDao) */
interface CalculationHistoryDao

/** concentration_histories (app.velnovik.dao.GameHistoryDao) */
interface ConcentrationHistoryDao

/** count_cube_histories (RecordDao) */
interface CountCubeHistoryDao

/** crossing_histories (ItemDao) */
interface CrossingHistoryDao

/** daily_assistant_messages (ReminderDao) */
interface DailyAssistantMessageDao {
    suspend fun deleteAll()

    /** Stores the messages, replacing a stored row of the same date. */
    suspend fun insert(vararg messages: DailyAssistantMessageEntity)

    /** The messages of one date ("yyyy-MM-dd" as the server sends it), or null. */
    suspend fun getDailyMessageTsv(dateString: String?): DailyAssistantMessageEntity?
}

/** daily_games_level_histories (GameSession) */
interface DailyGamesLevelHistoryDao : app.velnovik.dao.ObviViaHistoryDao

/** daily_games_rewarded_ad_histories (GameDao3) */
interface DailyGamesRewardedAdHistoryDao

/** debug_count_cubes (StatsDaoHolder) */
interface DebugCountCubeDao

/** drag_number_histories (ProgressDaoHolder) */
interface DragNumberHistoryDao

/** dual_task_histories (ScoreDaoHolder) */
interface DualTaskHistoryDao

/** garnora_histories (TrainingDao) */
interface JankenHistoryDao

/** lanrovex_histories (GameRecordDao) */
interface JukugoHistoryDao

/** mirror_histories (GameSettingDao) */
interface MirrorHistoryDao

/** money_histories (GameNoteDao) */
interface MoneyHistoryDao

/** route_histories (app.velnovik.dao.StatsDao) */
interface RouteHistoryDao

/** seek_words_created_words (HiraganaDaoHolder) */
interface SeekWordsCreatedWordDao

/** seek_words_histories (LessonDaoHolder) */
interface SeekWordsHistoryDao

/** sort_histories (ClearDaoHolder) */
interface SortHistoryDao

/** find_diff_histories (GameDaoHolder) */
interface StatsDao

/** touch_block_histories (ReviewDaoHolder) */
interface GardaTecHistoryDao

/** game_histories (GameHistoryDao2) */
interface GameHistoryDao {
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
}
