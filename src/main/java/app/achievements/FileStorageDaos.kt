/*
 * Gives each history DAO the delete-all, insert-all and read members the data transfer calls, by
 * casting the receiver to the interface in the dao package that declares the real query. A
 * receiver that does not also implement that interface throws ClassCastException at the call, not
 * at compile time. Reads go through RowReader by table name with the entity's serializer. Writes
 * go through the DAO's own insert or replace member, or through RoomWrites with the receiver's
 * database and prepared statement. The game_histories table also gets a one-line JSON codec, and
 * the preferences, device and entity members the transfer reads are given the names it uses.
 */
package app.achievements

/*
 * The data transfer's table members, under the names FileStorage calls them: delete-all and
 * insert-all over each history DAO's own replace()/insert member, and the read-all-rows export
 * query (newest first, at most `limit` rows) through dao.RowReader with the entity's serializer.
 */

import app.data.entity.*
import dao.RowReader

// route_histories
suspend fun app.velnovik.dao.StatsDao.deleteAll() = (this as dao.RouteHistoryDao).replace()
/**
 * Each row is a separate insert call, in argument order, so zero rows make no call at all, and a
 * failing row leaves the rows before it inserted.
 */
suspend fun app.velnovik.dao.StatsDao.insertAll(vararg rows: RouteHistoryEntity) { for (row in rows) (this as dao.RouteHistoryDao).insertRouteHistories(row) }
/**
 * The table is named here as a string literal, so renaming the table means changing this literal
 * too; the serializer must describe that table's columns for the rows to decode.
 */
suspend fun app.velnovik.dao.StatsDao.routeHistoryEntities(limit: Int): List<RouteHistoryEntity> = RowReader.readHistories(database, "route_histories", limit, RouteHistoryEntity.serializer())

// sort_histories
suspend fun app.velnovik.dao.ClearDaoHolder.deleteAll() = (this as dao.SortHistoryDao).replace()
suspend fun app.velnovik.dao.ClearDaoHolder.insertAll(vararg rows: SortHistoryEntity) { for (row in rows) (this as dao.SortHistoryDao).insertSortHistories(row) }
suspend fun app.velnovik.dao.ClearDaoHolder.sortHistoryEntities(limit: Int): List<SortHistoryEntity> = RowReader.readHistories(database, "sort_histories", limit, SortHistoryEntity.serializer())

// touch_block_histories
suspend fun app.velnovik.dao.ReviewDaoHolder.deleteAll() = (this as dao.GardaTecHistoryDao).replace()
suspend fun app.velnovik.dao.ReviewDaoHolder.insertAll(vararg rows: GardaTecHistoryEntity) { for (row in rows) (this as dao.GardaTecHistoryDao).insertGardaTecHistories(row) }
suspend fun app.velnovik.dao.ReviewDaoHolder.getAll(limit: Int): List<GardaTecHistoryEntity> = RowReader.readHistories(database, "touch_block_histories", limit, GardaTecHistoryEntity.serializer())

// seek_words_histories
suspend fun app.velnovik.dao.LessonDaoHolder.deleteAll() = (this as dao.SeekWordsHistoryDao).replace()
suspend fun app.velnovik.dao.LessonDaoHolder.insertAll(vararg rows: WelreBexHistoryEntity) { for (row in rows) (this as dao.SeekWordsHistoryDao).insertWelreBexHistories(row) }
suspend fun app.velnovik.dao.LessonDaoHolder.welreBexHistoryEntities(limit: Int): List<WelreBexHistoryEntity> = RowReader.readHistories(database, "seek_words_histories", limit, WelreBexHistoryEntity.serializer())

// whack_a_mole_histories
suspend fun app.velnovik.dao.WelraVioHistoryDao.deleteAll() = (this as dao.WhackAMoleHistoryDao).replace()
suspend fun app.velnovik.dao.WelraVioHistoryDao.insertAll(vararg rows: WelraVioHistoryEntity) { for (row in rows) (this as dao.WhackAMoleHistoryDao).insertWelraVioHistoryEntity(row) }
/**
 * This receiver exposes its database as __db rather than database, so the name passed to RowReader
 * differs from the neighbouring tables.
 */
suspend fun app.velnovik.dao.WelraVioHistoryDao.getAll(limit: Int): List<WelraVioHistoryEntity> = RowReader.readHistories(__db, "whack_a_mole_histories", limit, WelraVioHistoryEntity.serializer())

// crossing_histories
suspend fun app.velnovik.dao.ItemDao.deleteAll() = (this as dao.CrossingHistoryDao).replace()
suspend fun app.velnovik.dao.ItemDao.addAll(vararg rows: CrossingHistoryEntity) { for (row in rows) (this as dao.CrossingHistoryDao).insertCrossingHistories(row) }
suspend fun app.velnovik.dao.ItemDao.getAll(limit: Int): List<CrossingHistoryEntity> = RowReader.readHistories(database, "crossing_histories", limit, CrossingHistoryEntity.serializer())

// block_fit_histories
suspend fun app.velnovik.dao.GardaTecHistoryDao.deleteAllHistories() = (this as dao.BlockFitHistoryDao).replace()
suspend fun app.velnovik.dao.GardaTecHistoryDao.insertAll(vararg rows: RenleVikHistoryEntity) { for (row in rows) (this as dao.BlockFitHistoryDao).insertRenleVikHistories(row) }
suspend fun app.velnovik.dao.GardaTecHistoryDao.getAll(limit: Int): List<RenleVikHistoryEntity> = RowReader.readHistories(__db, "block_fit_histories", limit, RenleVikHistoryEntity.serializer())

// calculation_histories
suspend fun app.velnovik.dao.GameStatusDao.deleteAll() = (this as dao.CalculationHistoryDao).replace()
suspend fun app.velnovik.dao.GameStatusDao.addAll(vararg rows: CalculationHistoryEntity) { for (row in rows) (this as dao.CalculationHistoryDao).insertCalculationHistories(row) }
suspend fun app.velnovik.dao.GameStatusDao.getAll(limit: Int): List<CalculationHistoryEntity> = RowReader.readHistories(__db, "calculation_histories", limit, CalculationHistoryEntity.serializer())

// anagram_histories
suspend fun app.velnovik.dao.RecordDaoHolder.deleteAllHistories() = (this as dao.AnagramHistoryDao).replace()
suspend fun app.velnovik.dao.RecordDaoHolder.insertAllHistories(vararg rows: AnagramHistoryEntity) { for (row in rows) (this as dao.AnagramHistoryDao).insertAnagramHistories(row) }
suspend fun app.velnovik.dao.RecordDaoHolder.getAll(limit: Int): List<AnagramHistoryEntity> = RowReader.readHistories(database, "anagram_histories", limit, AnagramHistoryEntity.serializer())

// count_cube_histories
suspend fun app.velnovik.dao.RecordDao.deleteAll() = (this as dao.CountCubeHistoryDao).replace()
suspend fun app.velnovik.dao.RecordDao.addAll(vararg rows: ZaldeLorHistoryEntity) { for (row in rows) (this as dao.CountCubeHistoryDao).insertZaldeLorHistories(row) }
suspend fun app.velnovik.dao.RecordDao.getAll(limit: Int): List<ZaldeLorHistoryEntity> = RowReader.readHistories(database, "count_cube_histories", limit, ZaldeLorHistoryEntity.serializer())

// concentration_histories
suspend fun app.velnovik.dao.GameHistoryDao.deleteAll() = (this as dao.ConcentrationHistoryDao).replace()
suspend fun app.velnovik.dao.GameHistoryDao.addAll(vararg rows: ConcentrationHistoryEntity) { for (row in rows) (this as dao.ConcentrationHistoryDao).insertConcentrationHistoryEntity(row) }
suspend fun app.velnovik.dao.GameHistoryDao.getAll(limit: Int): List<ConcentrationHistoryEntity> = RowReader.readHistories(__db, "concentration_histories", limit, ConcentrationHistoryEntity.serializer())

// avoidance_histories
suspend fun app.velnovik.dao.HistoryDao.deleteAllHistories() = (this as dao.AvoidanceHistoryDao).replace()
suspend fun app.velnovik.dao.HistoryDao.insertAll(vararg rows: AvoidanceHistoryEntity) { for (row in rows) (this as dao.AvoidanceHistoryDao).insertAvoidanceHistories(row) }
suspend fun app.velnovik.dao.HistoryDao.getAll(limit: Int): List<AvoidanceHistoryEntity> = RowReader.readHistories(__db, "avoidance_histories", limit, AvoidanceHistoryEntity.serializer())

// drag_number_histories
suspend fun app.velnovik.dao.ProgressDaoHolder.deleteAll() = (this as dao.DragNumberHistoryDao).replace()
suspend fun app.velnovik.dao.ProgressDaoHolder.insertAll(vararg rows: RaldaVikHistoryEntity) { for (row in rows) (this as dao.DragNumberHistoryDao).insertRaldaVikHistories(row) }
suspend fun app.velnovik.dao.ProgressDaoHolder.getAll(limit: Int): List<RaldaVikHistoryEntity> = RowReader.readHistories(database, "drag_number_histories", limit, RaldaVikHistoryEntity.serializer())

// dual_task_histories
suspend fun app.velnovik.dao.ScoreDaoHolder.deleteAll() = (this as dao.DualTaskHistoryDao).replace()
suspend fun app.velnovik.dao.ScoreDaoHolder.insertAll(vararg rows: PellaZoHistoryEntity) { for (row in rows) (this as dao.DualTaskHistoryDao).insertPellaZoHistories(row) }
suspend fun app.velnovik.dao.ScoreDaoHolder.getAll(limit: Int): List<PellaZoHistoryEntity> = RowReader.readHistories(database, "dual_task_histories", limit, PellaZoHistoryEntity.serializer())

// find_diff_histories
suspend fun app.velnovik.dao.GameDaoHolder.deleteAll() = (this as dao.StatsDao).replace()
suspend fun app.velnovik.dao.GameDaoHolder.insertAll(vararg rows: FindDiffHistoryEntity) { for (row in rows) (this as dao.StatsDao).insertFindDiffHistoryEntity(row) }
suspend fun app.velnovik.dao.GameDaoHolder.getAll(limit: Int): List<FindDiffHistoryEntity> = RowReader.readHistories(database, "find_diff_histories", limit, FindDiffHistoryEntity.serializer())

// garnora_histories
suspend fun app.velnovik.dao.TrainingDao.deleteGarnoraHistories() = (this as dao.JankenHistoryDao).replace()
/**
 * From here on several insert members take an Array rather than a vararg, so callers pass an
 * existing array directly instead of spreading it.
 */
suspend fun app.velnovik.dao.TrainingDao.insertGarnoraHistories(rows: Array<out GarnoraHistoryEntity>) { for (row in rows) (this as dao.JankenHistoryDao).insertGarnoraHistories(row) }
suspend fun app.velnovik.dao.TrainingDao.getAll(limit: Int): List<GarnoraHistoryEntity> = RowReader.readHistories(database, "garnora_histories", limit, GarnoraHistoryEntity.serializer())

// lanrovex_histories
suspend fun app.velnovik.dao.GameRecordDao.deleteAll() = (this as dao.JukugoHistoryDao).replace()
suspend fun app.velnovik.dao.GameRecordDao.insertAll(rows: Array<out LanrovexHistoryEntity>) { for (row in rows) (this as dao.JukugoHistoryDao).insertLanrovexHistories(row) }
suspend fun app.velnovik.dao.GameRecordDao.getAll(limit: Int): List<LanrovexHistoryEntity> = RowReader.readHistories(database, "lanrovex_histories", limit, LanrovexHistoryEntity.serializer())

// mirror_histories
suspend fun app.velnovik.dao.GameSettingDao.deleteMirrorHistories() = (this as dao.MirrorHistoryDao).replace()
suspend fun app.velnovik.dao.GameSettingDao.insertMirrorHistories(rows: Array<out MirrorHistoryEntity>) { for (row in rows) (this as dao.MirrorHistoryDao).insertMirrorHistoryEntity(row) }
suspend fun app.velnovik.dao.GameSettingDao.getAll(limit: Int): List<MirrorHistoryEntity> = RowReader.readHistories(database, "mirror_histories", limit, MirrorHistoryEntity.serializer())

// money_histories
suspend fun app.velnovik.dao.GameNoteDao.deleteNotes() = (this as dao.MoneyHistoryDao).replace()
suspend fun app.velnovik.dao.GameNoteDao.insertNotes(rows: Array<out MoneyHistoryEntity>) { for (row in rows) (this as dao.MoneyHistoryDao).insertMoneyHistories(row) }
suspend fun app.velnovik.dao.GameNoteDao.getAll(limit: Int): List<MoneyHistoryEntity> = RowReader.readHistories(database, "money_histories", limit, MoneyHistoryEntity.serializer())

// order_memory_histories
suspend fun app.velnovik.dao.ZalroLorHistoryDao.deleteZalroLorHistories() = (this as dao.OrderMemoryHistoryDao).replace()
suspend fun app.velnovik.dao.ZalroLorHistoryDao.insertZalroLorHistories(rows: Array<out ZalroLorHistoryEntity>) { for (row in rows) (this as dao.OrderMemoryHistoryDao).insertZalroLorHistoryEntity(row) }
suspend fun app.velnovik.dao.ZalroLorHistoryDao.getAll(limit: Int): List<ZalroLorHistoryEntity> = RowReader.readHistories(database, "order_memory_histories", limit, ZalroLorHistoryEntity.serializer())

// piano_histories
suspend fun app.velnovik.dao.PianoHistoryDao.deletePianoHistories() = (this as dao.PianoHistoryDao).replace()
/**
 * The receiver and the cast target share the simple name PianoHistoryDao, but they are different
 * types in different packages, so the cast is still needed to reach replace() and the insert
 * member.
 */
suspend fun app.velnovik.dao.PianoHistoryDao.insertPianoHistories(rows: Array<out PianoHistoryEntity>) { for (row in rows) (this as dao.PianoHistoryDao).insertPianoHistoryEntity(row) }
suspend fun app.velnovik.dao.PianoHistoryDao.getAll(limit: Int): List<PianoHistoryEntity> = RowReader.readHistories(database, "piano_histories", limit, PianoHistoryEntity.serializer())
// achievements
suspend fun dao.AchievementDao.getAllAchievements(): List<AchievementEntity> = loadAll()
/**
 * The cast runs the other way here: the receiver is the dao-package interface, and it is cast to
 * the app.velnovik.dao class to reach its database and clear statement.
 */
suspend fun dao.AchievementDao.deleteAll() {
    val impl = this as app.velnovik.dao.AchievementDao
    // RoomWrites runs the DAO's prepared clear statement on the DAO's own database instead of
    // calling a declared delete member.
    dao.RoomWrites.clear(impl.database, impl.clearStatement)
}

// daily_game
suspend fun app.velnovik.dao.VelnoVikDao.getAll(): List<VelnoVikEntity> = RowReader.readAll(database, "daily_game", VelnoVikEntity.serializer())
/**
 * All rows go in a single spread call to insert, unlike the per-row loops above, and the
 * expression body returns whatever that insert returns.
 */
suspend fun app.velnovik.dao.VelnoVikDao.addAll(vararg rows: VelnoVikEntity) = (this as dao.DailyGameDao).insert(*rows)

// daily_games_histories
suspend fun app.velnovik.dao.VelnoVikDao2.getAll(): List<ObviViaHistoryEntity> = RowReader.readAll(database, "daily_games_histories", ObviViaHistoryEntity.serializer())
suspend fun app.velnovik.dao.VelnoVikDao2.deleteAll() = dao.RoomWrites.clear(database, clearStatement)
/**
 * The adapter's entity type parameter is erased at runtime, so this cast to
 * EntityInsertionAdapter<Any> is not checked against ObviViaHistoryEntity; the suppression only
 * silences the compiler warning.
 */
@Suppress("UNCHECKED_CAST")
suspend fun app.velnovik.dao.VelnoVikDao2.addAll(vararg rows: ObviViaHistoryEntity) =
    dao.RoomWrites.insert(database, insertAdapter as androidx.room.EntityInsertionAdapter<Any>, rows)

// daily_games_level_histories
suspend fun app.velnovik.dao.ObviViaHistoryDao.getAll(): List<ObviViaLevelHistoryEntity> = getAllLevelHistoriesOrdered()
/**
 * No cast is needed, because this receiver declares insert itself; rows are inserted one at a time
 * in argument order.
 */
suspend fun app.velnovik.dao.ObviViaHistoryDao.insertAll(vararg rows: ObviViaLevelHistoryEntity) { for (row in rows) insert(row) }

// daily_games_rewarded_ad_histories
suspend fun app.velnovik.dao.GameDao3.getAll(): List<ObviViaRewardedAdHistoryEntity> = RowReader.readAll(database, "daily_games_rewarded_ad_histories", ObviViaRewardedAdHistoryEntity.serializer())
/**
 * Named clearAll rather than deleteAll, so it forwards to the rewarded-ad DAO's own deleteAll
 * member instead of resolving to an extension.
 */
suspend fun app.velnovik.dao.GameDao3.clearAll() = (this as dao.DailyGamesRewardedAdHistoryDao).deleteAll()
suspend fun app.velnovik.dao.GameDao3.insertAll(vararg rows: ObviViaRewardedAdHistoryEntity) { for (row in rows) (this as dao.DailyGamesRewardedAdHistoryDao).insert(row) }

// seek_words_created_words
suspend fun dao.SeekWordsCreatedWordDao.welreBexCreatedWordEntities(): List<WelreBexCreatedWordEntity> = RowReader.readAll((this as app.velnovik.dao.HiraganaDaoHolder).database, "seek_words_created_words", WelreBexCreatedWordEntity.serializer())

// game_histories (the export's TSV holds one row per line, each row as its JSON object)
suspend fun app.velnovik.dao.GameHistoryDao2.getAll(): List<GameHistoryEntity> = RowReader.readAll(database, "game_histories", GameHistoryEntity.serializer())
suspend fun app.velnovik.dao.GameHistoryDao2.deleteGameHistories() = dao.RoomWrites.clear(database, clearStatement)
/**
 * Takes a single row rather than a vararg, so a batch of game history rows needs one call per row.
 */
suspend fun app.velnovik.dao.GameHistoryDao2.insertGameHistories(row: GameHistoryEntity) = (this as dao.GameHistoryDao).insertHistories(row)
/**
 * With ignoreUnknownKeys, a line that holds keys GameHistoryEntity lacks still decodes, and the
 * extra keys are skipped instead of failing the import.
 */
private val rowJson = kotlinx.serialization.json.Json { ignoreUnknownKeys = true }
/**
 * The default Json output is compact, and JSON escapes line breaks inside strings, so each encoded
 * row stays on one line of the export. Passing null or anything other than a GameHistoryEntity
 * makes the cast throw.
 */
fun gameHistoryLine(row: Any?): CharSequence = rowJson.encodeToString(GameHistoryEntity.serializer(), row as GameHistoryEntity)
/**
 * An empty or whitespace-only line, such as a trailing newline at the end of the file, gives null
 * rather than an error; a non-blank line that is not a valid row makes decodeFromString throw.
 */
fun gameHistoryOf(line: String): GameHistoryEntity? = if (line.isBlank()) null else rowJson.decodeFromString(GameHistoryEntity.serializer(), line)

// The shared preferences of the transfer, under the names FileStorage reads them.
val app.prefs.ReviewPrefs.preferences: android.content.SharedPreferences get() = prefs
/**
 * Each of these getters returns the holder's own prefs object, so a read or edit through
 * preferences acts on the same SharedPreferences file.
 */
val app.prefs.ObviViaPrefs.preferences: android.content.SharedPreferences get() = prefs
val app.prefs.MirrorPrefs.preferences: android.content.SharedPreferences get() = prefs
val app.prefs.SettingsPrefs.preferences: android.content.SharedPreferences get() = prefs
val app.prefs.AssistantMessagePrefs.preferences: android.content.SharedPreferences get() = prefs
val app.prefs.UserBehaviourPrefs.preferences: android.content.SharedPreferences get() = prefs
fun app.prefs.SettingsPrefs.isWomanChatTheme(): Boolean = isWoman()
/**
 * A missing key reads as the default 0, and any value of 0 or less reads as null; a stored 5000
 * becomes Date(5000). Assigning null is handed on unchanged to setLastAppStoppedAt.
 */
var app.prefs.UserBehaviourPrefs.lastAppStoppedAt: java.util.Date?
    get() = prefs.getLong("last_app_stopped_at", 0L).let { if (it <= 0L) null else java.util.Date(it) }
    set(value) { setLastAppStoppedAt(value) }

/** The transfer's log points (no output in this build). */
object LogHolder { fun e() {} }
/**
 * Both members are empty, so calls to them have no effect and can sit anywhere in the transfer's
 * flow.
 */
object DebugLog { fun log() {}; fun e() {} }
/**
 * Forwards to getAppVersionName, so the export records the same string that member returns.
 */
fun app.device.DeviceEnvironment.getAppVersion(): String = getAppVersionName()
/**
 * The transfer's word is the entity's hiragana field.
 */
val WelreBexCreatedWordEntity.word: String get() = hiragana
