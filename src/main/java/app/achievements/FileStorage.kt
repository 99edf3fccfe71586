/*
 * Moves the app's saved data between local storage and a per-account transfer kept in Firebase
 * Storage and Firestore. On the way out, exportData reads preferences and DAO tables, writes one
 * JSON or TSV file per table into the cache export folder, zips them, uploads the archive and
 * records the upload time in a Firestore document. On the way in, migrate downloads the same
 * account's archive into the cache import folder, restores the preferences, then runs one import
 * routine per file. Most import routines delete a table's rows before inserting the file's rows.
 * The two cache folders are the only state the routines share, so import routines only see data
 * after importTransferZip has filled the import folder.
 */
package app.achievements

import android.content.Context
import dao.AchievementDao
import app.velnovik.dao.ClearDaoHolder
import app.velnovik.dao.VelnoVikDao
import app.velnovik.dao.VelnoVikDao2
import app.velnovik.dao.ObviViaHistoryDao
import app.velnovik.dao.GameDao
import app.velnovik.dao.GameDao3
import app.velnovik.dao.GameDaoHolder
import app.velnovik.dao.GameHistoryDao
import app.velnovik.dao.GameHistoryDao2
import app.velnovik.dao.GameNoteDao
import app.velnovik.dao.GameRecordDao
import app.velnovik.dao.GameSettingDao
import app.velnovik.dao.GameStatusDao
import app.velnovik.dao.HistoryDao
import app.velnovik.dao.ItemDao
import dao.SeekWordsCreatedWordDao as KanaDaoHolder
import app.velnovik.dao.LessonDaoHolder
import app.velnovik.dao.ZalroLorHistoryDao
import app.velnovik.dao.PianoHistoryDao
import dao.PianoMusicDao
import app.velnovik.dao.ProgressDaoHolder
import app.velnovik.dao.RecordDao
import app.velnovik.dao.RecordDaoHolder
import app.velnovik.dao.ReviewDaoHolder
import app.velnovik.dao.ScoreDaoHolder
import app.velnovik.dao.StatsDao
import app.velnovik.dao.GardaTecHistoryDao
import app.velnovik.dao.TrainingDao
import app.velnovik.dao.WelraVioHistoryDao
import app.data.entity.PianoMusicEntity
import app.data.entity.RouteHistoryEntity
import app.data.entity.WelreBexCreatedWordEntity
import app.data.entity.WelreBexHistoryEntity
import app.data.entity.SortHistoryEntity
import app.data.entity.GardaTecHistoryEntity
import app.data.entity.WelraVioHistoryEntity
import app.device.DeviceEnvironment
import app.prefs.PreferencesHolder
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.io.File
import java.io.FileInputStream
import app.data.entity.AchievementEntity
import app.data.entity.AnagramHistoryEntity
import app.data.entity.AvoidanceHistoryEntity
import app.data.entity.RenleVikHistoryEntity
import app.data.entity.CalculationHistoryEntity
import app.data.entity.ConcentrationHistoryEntity
import app.data.entity.ZaldeLorHistoryEntity
import app.data.entity.CrossingHistoryEntity
import app.data.entity.VelnoVikEntity
import app.data.entity.ObviViaHistoryEntity
import app.data.entity.ObviViaLevelHistoryEntity
import app.data.entity.ObviViaRewardedAdHistoryEntity
import android.os.CancellationSignal
import app.velnovik.dao.GameDao2
import app.data.entity.RaldaVikHistoryEntity
import app.data.entity.PellaZoHistoryEntity
import app.data.entity.FindDiffHistoryEntity
import app.data.entity.GameEntity
import app.data.entity.GarnoraHistoryEntity
import androidx.room.RoomSQLiteQuery
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.storage.FirebaseStorage
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import net.lingala.zip4j.ZipFile
import android.net.Uri
import android.os.Build
import app.data.entity.LanrovexHistoryEntity
import app.prefs.SharedPreferencesDto
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.StorageMetadata
import java.util.Date
import app.constant.GameInfo
import app.data.entity.MirrorHistoryEntity
import app.data.entity.MoneyHistoryEntity
import app.data.entity.ZalroLorHistoryEntity
import app.data.entity.PianoHistoryEntity
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.FileNotFoundException
import javax.inject.Inject
import app.data.entity.GameHistoryEntity
import androidx.room.CoroutinesRoom

// Reads the JSON and TSV files of a data transfer from the cache folder and
// writes them into the DAOs.
class FileStorage(
    val context: Context,
    val json: Json,
    val appInfo: DeviceEnvironment,
    val database: PreferencesHolder,
    val achievementDao: AchievementDao,
    val velnoVikDao: VelnoVikDao,
    val scoreDao: VelnoVikDao2,
    val obviViaLevelDao: ObviViaHistoryDao,
    val crossingDao: GameDao3,
    val gameDao: GameDao,
    val gameHistoryDao: GameHistoryDao2,
    val renleVikDao: GardaTecHistoryDao,
    val garnoraDao: TrainingDao,
    val gameDao2: ReviewDaoHolder,
    val appPreferenceStore: GameStatusDao,
    val crossingHistoryDao: GameRecordDao,
    val anagramDao: RecordDaoHolder,
    val raldaVikDao: ProgressDaoHolder,
    val findDiffDao: GameDaoHolder,
    val zaldeLorHistoryDao: RecordDao,
    val concentrationHistoryDao: GameHistoryDao,
    val levelDao: WelraVioHistoryDao,
    val pianoDao: PianoHistoryDao,
    val mirrorDao: GameSettingDao,
    val noteDao: ItemDao,
    val sortHistoryDao: ClearDaoHolder,
    val hintRepository: GameNoteDao,
    val zalroLorDao: ZalroLorHistoryDao,
    val chatStore: LessonDaoHolder,
    val avoidanceDao: HistoryDao,
    val avatarRepository: StatsDao,
    val pellaZoDao: ScoreDaoHolder,
    val pianoMusicDao: PianoMusicDao,
    val historyDao: KanaDaoHolder,
) {

    /**
     * Restores route_histories.json, the file exportRoutes writes, into avatarRepository; a
     * missing file returns before any delete, so the table keeps its rows.
     */
    suspend fun importRouteHistories() {
        val jsonStr = readImportFile("route_histories.json") ?: return
        val list = json.decodeFromString(
            ListSerializer(RouteHistoryEntity.serializer()),
            jsonStr,
        )
        // Clearing first means rows absent from the file do not survive, and a file holding []
        // leaves the table empty.
        avatarRepository.deleteAll()
        avatarRepository.insertAll(*list.toTypedArray())
        LogHolder.e()
    }

    /**
     * Restores sort_histories.json, written by exportSorts, into sortHistoryDao with the same
     * clear-then-insert order.
     */
    suspend fun importSortHistories() {
        val jsonStr = readImportFile("sort_histories.json") ?: return
        val list = json.decodeFromString(
            ListSerializer(SortHistoryEntity.serializer()),
            jsonStr,
        )
        sortHistoryDao.deleteAll()
        sortHistoryDao.insertAll(*list.toTypedArray())
        LogHolder.e()
    }

    /**
     * Restores touch_block_histories.json, the file exportGardaTecHistories writes, through
     * gameDao2, so rows return to the DAO they were read from.
     */
    suspend fun importGardaTecHistories() {
        val jsonStr = readImportFile("touch_block_histories.json") ?: return
        val list = json.decodeFromString(
            ListSerializer(GardaTecHistoryEntity.serializer()),
            jsonStr,
        )
        gameDao2.deleteAll()
        gameDao2.insertAll(*list.toTypedArray())
        LogHolder.e()
    }

    /**
     * Restores seek_words_histories.json, written by exportSeekWordHistories from chatStore, back
     * into chatStore.
     */
    suspend fun importWelreBexHistories() {
        val jsonStr = readImportFile("seek_words_histories.json") ?: return
        val list = json.decodeFromString(
            ListSerializer(WelreBexHistoryEntity.serializer()),
            jsonStr,
        )
        chatStore.deleteAll()
        chatStore.insertAll(*list.toTypedArray())
        LogHolder.e()
    }

    /**
     * Reads the word list that exportWelreBex writes, one word per line, for example "cat\ndog\n"
     * gives two entities, "cat" and "dog". No delete runs first, so words already in historyDao
     * are not cleared here.
     */
    suspend fun importWelreBexCreated() {
        val savedText = readImportFile("seek_words_created_words.tsv") ?: return
        // Blank lines (an empty file, or a trailing newline) are skipped; trim also strips a "\r"
        // from Windows line ends.
        historyDao.insertAll(
            *savedText.split("\n").filter { it.isNotBlank() }.map { WelreBexCreatedWordEntity(it.trim()) }.toTypedArray(),
        )
        LogHolder.e()
    }

    /**
     * Restores whack_a_mole_histories.json, written by exportWelraVioHistories from levelDao, back
     * into levelDao.
     */
    suspend fun importWelraVioHistories() {
        val jsonStr = readImportFile("whack_a_mole_histories.json") ?: return
        val list = json.decodeFromString(
            ListSerializer(WelraVioHistoryEntity.serializer()),
            jsonStr,
        )
        levelDao.deleteAll()
        levelDao.insertAll(*list.toTypedArray())
        LogHolder.e()
    }

    /**
     * Reads piano_musics.json from exportPianoMusics and hands every entry to saveMusics; no table
     * is cleared first.
     */
    suspend fun loadPianoMusics() {
        val jsonStr = readImportFile("piano_musics.json") ?: return
        val musics = json.decodeFromString(
            ListSerializer(PianoMusicEntity.serializer()),
            jsonStr,
        )
        pianoMusicDao.saveMusics(*musics.toTypedArray())

        LogHolder.e()
    }

    // Returns the text of an import file in the cache folder, or null if it does not exist.
    fun readImportFile(fileName: String): String? {
        // The leading slash does not make the path absolute here: File(parent, child) still
        // resolves it under cacheDir, the same folder importTransferZip extracts into.
        val dir = File(context.cacheDir, "/braintraining/datatransfer/import/")
        val file = File(dir, fileName)
        // Only existence is checked, so an existing empty file returns an empty string rather than
        // null, and the caller's JSON decode then fails instead of skipping.
        if (file.exists()) {
            return FileInputStream(file).bufferedReader(Charsets.UTF_8).use { it.readText() }
        }
        return null
    }


// Exports the stored game and achievement data as JSON files.

    suspend fun exportAchievements(
    ) {
        // getAllAchievements takes no argument, so unlike the history exports no 100000 argument
        // is passed; the file is read back by syncAchievements.
        writeExportFile(
            "achievements.json",
            achievementDao.getAllAchievements().let {
                json.encodeToString(
                    ListSerializer(AchievementEntity.serializer()),
                    it
                )
            }
        )
    }

    /**
     * Writes daily_games.json, which exportSybeFen reads back into velnoVikDao during migrate.
     */
    suspend fun exportObviVia(
    ) {
        writeExportFile(
            "daily_games.json",
            velnoVikDao.getAll().let {
                json.encodeToString(
                    ListSerializer(VelnoVikEntity.serializer()),
                    it
                )
            }
        )
    }

    /**
     * Writes daily_games_histories.json, read back by importObviViaHistories into the same
     * scoreDao.
     */
    suspend fun exportObviViaHistories(
    ) {
        writeExportFile(
            "daily_games_histories.json",
            scoreDao.getAll().let {
                json.encodeToString(
                    ListSerializer(ObviViaHistoryEntity.serializer()),
                    it
                )
            }
        )
    }

    /**
     * Writes daily_games_level_histories.json, read back by exportObviViaLevelHistories2 into
     * obviViaLevelDao.
     */
    suspend fun exportObviViaLevelHistories(
    ) {
        writeExportFile(
            "daily_games_level_histories.json",
            obviViaLevelDao.getAll().let {
                json.encodeToString(
                    ListSerializer(ObviViaLevelHistoryEntity.serializer()),
                    it
                )
            }
        )
    }

    /**
     * Writes daily_games_rewarded_ad_histories.json, read back by
     * exportObviViaRewardedAdHistories2 into crossingDao.
     */
    suspend fun exportObviViaRewardedAdHistories(
    ) {
        writeExportFile(
            "daily_games_rewarded_ad_histories.json",
            crossingDao.getAll().let {
                json.encodeToString(
                    ListSerializer(ObviViaRewardedAdHistoryEntity.serializer()),
                    it
                )
            }
        )
    }

    /**
     * Writes crossing_histories.json from noteDao; exportCrossings restores it into noteDao.
     */
    suspend fun exportCrossingHistories(
    ) {
        writeExportFile(
            "crossing_histories.json",
            noteDao.getAll(100000).let {
                json.encodeToString(
                    ListSerializer(CrossingHistoryEntity.serializer()),
                    it
                )
            }
        )
    }

    /**
     * Writes block_fit_histories.json from renleVikDao; syncBlockFits restores it.
     */
    suspend fun exportRenleVikHistories(
    ) {
        writeExportFile(
            "block_fit_histories.json",
            renleVikDao.getAll(100000).let {
                json.encodeToString(
                    ListSerializer(RenleVikHistoryEntity.serializer()),
                    it
                )
            }
        )
    }

    /**
     * Writes calculation_histories.json from appPreferenceStore; exportCalculations restores it
     * into the same DAO.
     */
    suspend fun exportCalculationHistories(
    ) {
        writeExportFile(
            "calculation_histories.json",
            appPreferenceStore.getAll(100000).let {
                json.encodeToString(
                    ListSerializer(CalculationHistoryEntity.serializer()),
                    it
                )
            }
        )
    }

    /**
     * Writes anagram_histories.json from anagramDao; syncAnagrams restores it.
     */
    suspend fun exportAnagramHistories(
    ) {
        writeExportFile(
            "anagram_histories.json",
            anagramDao.getAll(100000).let {
                json.encodeToString(
                    ListSerializer(AnagramHistoryEntity.serializer()),
                    it
                )
            }
        )
    }

    /**
     * Writes count_cube_histories.json from zaldeLorHistoryDao; exportCountCubes restores it.
     */
    suspend fun exportZaldeLorHistories(
    ) {
        writeExportFile(
            "count_cube_histories.json",
            zaldeLorHistoryDao.getAll(100000).let {
                json.encodeToString(
                    ListSerializer(ZaldeLorHistoryEntity.serializer()),
                    it
                )
            }
        )
    }

    /**
     * Writes concentration_histories.json from concentrationHistoryDao; exportConcentrations
     * restores it.
     */
    suspend fun exportConcentrationHistories(
    ) {
        writeExportFile(
            "concentration_histories.json",
            concentrationHistoryDao.getAll(100000).let {
                json.encodeToString(
                    ListSerializer(ConcentrationHistoryEntity.serializer()),
                    it
                )
            }
        )
    }

    /**
     * Writes avoidance_histories.json from avoidanceDao; syncAvoidances restores it.
     */
    suspend fun exportAvoidanceHistories(
    ) {
        writeExportFile(
            "avoidance_histories.json",
            avoidanceDao.getAll(100000).let {
                json.encodeToString(
                    ListSerializer(AvoidanceHistoryEntity.serializer()),
                    it
                )
            }
        )
    }

// Export and import routines for the app's data files in the cache directory.
    
    /**
     * データ転送でエクスポートするドラッグ順序判別ゲームの履歴の実行
     */
    suspend fun exportRaldaVikHistories() {
        // The base name gets ".json" appended, giving drag_number_histories.json, the name
        // exportRaldaVikHistories2 reads.
        val path = "drag_number_histories"
        // Binds the row limit and creates the cancellation signal for the query
        // Rows come newest first, and rows beyond the bound limit are left out of the export.
        val entity = raldaVikDao.getAll(100000)
        val value = json.encodeToString(
            ListSerializer(RaldaVikHistoryEntity.serializer()),
            entity
        )
        writeExportFile("${path}.json", value)
    }
    
    /**
     * データ転送でエクスポートするデュアルタスクゲームの履歴の実行
     */
    suspend fun exportPellaZoHistories() {
        // Produces dual_task_histories.json, which exportPellaZoHistories2 reads back into
        // pellaZoDao.
        val path = "dual_task_histories"
        val entity = pellaZoDao.getAll(100000)
        val value = json.encodeToString(
            ListSerializer(PellaZoHistoryEntity.serializer()),
            entity
        )
        writeExportFile("${path}.json", value)
    }
    
    /**
     * ファイル作成
     */
    fun writeExportFile(fileName: String, content: String) {
        // The export folder is not created here; exportData makes it before any export runs, and a
        // direct call without it makes writeBytes throw FileNotFoundException. An existing file of
        // the same name is overwritten.
        val outDirectory = File(
            context.cacheDir,
            "/braintraining/datatransfer/export/"
        )
        val outFile = File(outDirectory, fileName)
        // UTF-8 matches the charset readImportFile decodes with, so text round-trips through the
        // archive unchanged.
        val bytes = content.toByteArray(Charsets.UTF_8)
        outFile.writeBytes(bytes)
    }
    
    /**
     * データ転送でエクスポートする間違い探しゲームの履歴の実行
     */
    suspend fun exportFindDiffHistories() {
        // Produces find_diff_histories.json, which exportFindDiffHistories2 reads back into
        // findDiffDao.
        val path = "find_diff_histories"
        val entity = findDiffDao.getAll(100000)
        val value = json.encodeToString(
            ListSerializer(FindDiffHistoryEntity.serializer()),
            entity
        )
        writeExportFile("${path}.json", value)
    }
    
    /**
     * データ転送でエクスポートするゲーム履歴（全部）の実行
     */
    suspend fun exportGameHistories() {
        // Produces a TSV rather than JSON: one line per row from gameHistoryLine, joined with "\n"
        // and no trailing newline. importGameHistories reads only the first tab-separated column
        // of each line back.
        val path = "game_histories"
        val entity = gameHistoryDao.getAll()
        val value = entity.joinToString(
            separator = "\n",
            transform = ::gameHistoryLine
        )
        writeExportFile("${path}.tsv", value)
    }
    
    /**
     * データ転送でエクスポートするゲームの情報の実行
     */
    suspend fun exportGames() {
        // Produces games.json from getAllGames, with no row argument; importGames reads it back.
        val path = "games"
        val entity = gameDao.getAllGames()
        val value = json.encodeToString(
            ListSerializer(GameEntity.serializer()),
            entity
        )
        writeExportFile("${path}.json", value)
    }
    
    /**
     * データ転送のzipファイルのダウンロードと展開
     */
    suspend fun importTransferZip(transferId: String) {
        // Wiping the import folder first keeps files from an earlier download out of this import.
        val outDirectory = File(
            context.cacheDir,
            "/braintraining/datatransfer/import/"
        )
        outDirectory.deleteRecursively()
        // mkdirs also creates the datatransfer parent, which the data.zip write below needs.
        outDirectory.mkdirs()
        
        val zipFile = File(
            context.cacheDir,
            "braintraining/datatransfer/data.zip"
        )
        // Uses the same transfer/<id>/data.zip path exportData uploads to, so migrate, passing the
        // signed-in uid, fetches that account's own upload.
        val reference = FirebaseStorage.getInstance()
            .reference
            .child("transfer/$transferId/data.zip")
        val bytes = suspendCancellableCoroutine<ByteArray> { continuation ->
            // Streams the referenced file into memory and completes the source with its bytes
            val source = TaskCompletionSource<ByteArray>()
            // Long.MAX_VALUE is the download size cap, so any size is accepted, and the whole
            // archive is held in memory as one ByteArray before it is written out.
            reference.getBytes(Long.MAX_VALUE).addOnSuccessListener { source.setResult(it) }.addOnFailureListener { source.setException(it) }
            // A failed or cancelled download ends this suspend with an exception, so migrate stops
            // before any table or preference is touched.
            source.task
                .addOnSuccessListener { continuation.resume(it) }
                .addOnFailureListener { exception ->
                    continuation.resumeWithException(exception)
                }
                .addOnCanceledListener { continuation.cancel() }
        }
        // Overwrites any data.zip left from an earlier download.
        zipFile.writeBytes(bytes)
        
        // Extracting into the import folder is what makes the archive's files visible to
        // readImportFile and importGameHistories.
        ZipFile(zipFile).extractAll(outDirectory.absolutePath)
    }
    
    /**
     * データ転送でエクスポートするじゃんけんゲームの履歴の実行
     */
    suspend fun exportGarnoraHistories() {
        // Produces garnora_histories.json, which importGarnoraHistories reads back.
        val path = "garnora_histories"
        val entity = garnoraDao.getAll(100000)
        val value = json.encodeToString(
            ListSerializer(GarnoraHistoryEntity.serializer()),
            entity
        )
        writeExportFile("${path}.json", value)
    }


    suspend fun exportData() {
        // Without a signed-in user nothing is written or uploaded; the uid names both the Storage
        // path and the Firestore document.
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return

        val directory = File(context.cacheDir, "/braintraining/datatransfer/export/")
        // 保存先に残っているファイルを消すため、一度ディレクトリを削除する
        directory.deleteRecursively()
        // Recreated right after the wipe because writeExportFile expects the folder to exist.
        directory.mkdirs()

        val prefs = database
        // Arguments are positional, so their order must match SharedPreferencesDto's parameters;
        // migrate reads them back by property name. Stored times are epoch milliseconds, and 0
        // (the default when a key is absent) becomes null. For first_app_launch_date only exactly
        // 0 becomes null. review_reminder_show defaults to 1, so an absent key exports as true,
        // and the chat theme is exported as "woman" or "none".
        val sharedPreferencesDto = SharedPreferencesDto(
            prefs.review.preferences.getInt("review_reminder_count", 0),
            prefs.review.preferences.getInt("review_reminder_show", 1) == 1,
            prefs.obviVia.preferences.getBoolean("is_first_daily_games_clear", false),
            prefs.obviVia.getLastRewardedAdCompletedAt(),
            prefs.obviVia.preferences.getLong("last_chance_dialog_shown_at", 0L)
                .let { if (it <= 0L) null else Date(it) },
            prefs.mirror.preferences.getBoolean("is_first_question_made", false),
            prefs.settings.isSoundEffectEnabled(),
            prefs.settings.preferences.getBoolean("local_notification", true),
            prefs.settings.preferences.getInt("local_notification_hour", 9),
            prefs.settings.preferences.getInt("local_notification_minute", 0),
            if (prefs.settings.isWomanChatTheme()) "woman" else "none",
            prefs.assistantMessage.preferences.getInt("top_last_message_days", 0),
            prefs.assistantMessage.preferences.getLong("top_last_message_date", 0L)
                .let { if (it <= 0L) null else Date(it) },
            prefs.assistantMessage.preferences.getBoolean("is_top_message_for_first_day_shown", false),
            prefs.userBehaviour.preferences.getLong("first_app_launch_date", 0L)
                .let { if (it == 0L) null else Date(it) },
            prefs.userBehaviour.preferences.getLong("last_app_stopped_at", 0L)
                .let { if (it <= 0L) null else Date(it) },
        )
        // Written into the export folder first so the zip built below carries it along with the
        // tables.
        writeExportFile("shared_preferences.json", json.encodeToString(SharedPreferencesDto.serializer(), sharedPreferencesDto))

        // Any exception from these calls ends exportData before the zip is built, so nothing is
        // uploaded and the partly filled folder stays until the next export wipes it.
        exportAchievements()
        exportAnagramHistories()
        exportAvoidanceHistories()
        exportRenleVikHistories()
        exportCalculationHistories()
        exportConcentrationHistories()
        exportZaldeLorHistories()
        exportCrossingHistories()
        exportObviVia()
        exportObviViaHistories()
        exportObviViaLevelHistories()
        exportObviViaRewardedAdHistories()
        exportRaldaVikHistories()
        exportPellaZoHistories()
        exportFindDiffHistories()
        exportGameHistories()
        exportGames()
        exportGarnoraHistories()
        exportMirrorHistories()
        exportMoneyHistories()
        // exportHistory writes lanrovex_histories.json from crossingHistoryDao.
        exportHistory()
        exportZalroLorHistories()
        exportPianoHistories()
        exportPianoMusics()
        exportRoutes()
        exportWelreBex()
        exportSeekWordHistories()
        exportSorts()
        exportGardaTecHistories()
        exportWelraVioHistories()

        val fileName = "data.zip"

        val dir = File(context.cacheDir,"/braintraining/datatransfer/export/")
        val file = File(dir, fileName)
        // 書き出したファイルを1つずつ zip にまとめる
        dir.listFiles()?.forEach { target ->
            if (target.isFile) {
                // listFiles ran once before the loop, on a folder emptied at the start, so
                // data.zip is never among the targets; each call reopens data.zip and appends one
                // file.
                ZipFile(file).addFiles(listOf(target))
            }
        }

        // Uploading to a fixed per-user path replaces any earlier archive of the same account.
        val storageReference = FirebaseStorage.getInstance().reference.child("transfer/$uid/data.zip")
        val uri = Uri.fromFile(file)
        val metadata = StorageMetadata.Builder()
            .setContentType("application/zip")
            .build()
        // Suspends until the upload ends; on failure the exception propagates, the Firestore
        // document is not written and the export folder is left in place.
        suspendCancellableCoroutine<Unit> { continuation ->
            storageReference.putFile(uri, metadata)
                .addOnFailureListener { exception -> continuation.resumeWithException(exception) }
                .addOnSuccessListener { continuation.resume(Unit) }
                .addOnCanceledListener { continuation.cancel() }
        }

        // The document is written only after the archive upload has succeeded, so its presence
        // implies an archive at the matching Storage path.
        val documentReference = FirebaseFirestore.getInstance().collection("transfer").document(uid)
        // set without merge replaces the whole document; serverTimestamp makes uploadedAt the
        // server's time, which fetchSavedDate reads.
        val data = hashMapOf(
            "os" to "android",
            "osVersion" to Build.VERSION.SDK_INT.toString(),
            "appVersion" to appInfo.getAppVersion(),
            "uploadedAt" to FieldValue.serverTimestamp(),
        )
        suspendCancellableCoroutine<Unit> { continuation ->
            documentReference.set(data)
                .addOnSuccessListener { continuation.resume(Unit) }
                .addOnFailureListener { exception -> continuation.resumeWithException(exception) }
                .addOnCanceledListener { continuation.cancel() }
        }

        // 1度作成されたデータは削除する
        directory.deleteRecursively()
    }


    /**
     * The time the signed-in user's last export was uploaded (the transfer document's
     * "uploadedAt"), or null without a user, a document or that field.
     */
    suspend fun fetchSavedDate(): Date? {
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return null
        val document = FirebaseFirestore.getInstance().collection("transfer").document(uid)
        // A failed read resumes with its exception, so the caller gets a throw rather than null.
        return suspendCancellableCoroutine { continuation ->
            document.get()
                .addOnSuccessListener { continuation.resume(it?.getDate("uploadedAt")) }
                .addOnFailureListener { exception -> continuation.resumeWithException(exception) }
                .addOnCanceledListener { continuation.cancel() }
        }
    }

    /**
     * Reads crossingHistoryDao and writes lanrovex_histories.json, which importLanrovexHistories
     * restores into the same DAO.
     */
    private suspend fun exportHistory() {
        val histories = crossingHistoryDao.getAll(100000)
        writeExportFile("lanrovex_histories.json",
            json.encodeToString(ListSerializer(LanrovexHistoryEntity.serializer()), histories))
    }

    // Restores the signed-in user's transferred data step by step, then deletes the
    // transfer archive and the user's document.
    suspend fun migrate() {
        val session = FirebaseAuth.getInstance()
        val account = session.currentUser ?: return
        val accountId = account.uid ?: return
        // Runs first because every later step reads from the import folder this call fills; a
        // failed download ends migrate with all local data unchanged.
        importTransferZip(accountId)
        // Without the preferences file this whole block is skipped and current preferences stay as
        // they are.
        readImportFile("shared_preferences.json")?.let { content ->
            val sharedPreferences = json.decodeFromString(SharedPreferencesDto.serializer(), content)
            val migration = database
            migration.review.apply {
                // Each key is committed through its own edit and apply.
                preferences.edit()
                    .putInt("review_reminder_count", sharedPreferences.reviewReminderCount)
                    .apply()
                preferences.edit()
                    .putInt(
                        "review_reminder_show",
                        if (sharedPreferences.shouldShowReviewReminder) 1 else 0
                    ).apply()
            }
            migration.obviVia.apply {
                preferences.edit()
                    .putBoolean(
                        "is_first_daily_games_clear",
                        sharedPreferences.isFirstObviViaClear
                    ).apply()
                // The time values may be null, since export turns stored 0 into null; how the
                // setters treat null is up to them.
                setLastRewardedAdCompletedAt(
                    sharedPreferences.lastRewardedAdCompletedAt
                )
                setLastChanceDialogShownAt(
                    sharedPreferences.lastChanceDialogShownAt
                )
            }
            migration.mirror.apply {
                preferences.edit()
                    .putBoolean(
                        "is_first_question_made",
                        sharedPreferences.isFirstMirrorQuestionMade
                    ).apply()
            }
            migration.settings.apply {
                preferences.edit()
                    .putBoolean("sound_effect", sharedPreferences.isSoundEffectOn)
                    .apply()
                setLocalNotificationEnabled(
                    sharedPreferences.isLocalNotificationOn
                )
                preferences.edit()
                    .putInt("local_notification_hour", sharedPreferences.localNotificationHour)
                    .apply()
                preferences.edit()
                    .putInt("local_notification_minute", sharedPreferences.localNotificationMinute)
                    .apply()
                // Only the exact string "woman" sets the flag; "none" or any other value stores
                // false.
                preferences.edit()
                    .putBoolean("assistant", sharedPreferences.assistant == "woman")
                    .apply()
            }
            migration.assistantMessage.apply {
                preferences.edit()
                    .putInt("top_last_message_days", sharedPreferences.topLastAssistantMessageDays)
                    .apply()
                setTopLastMessageDate(
                    sharedPreferences.topLastAssistantMessageDate
                )
                preferences.edit()
                    .putBoolean(
                        "is_top_message_for_first_day_shown",
                        sharedPreferences.isTopAssistantMessageForFirstDayShown
                    ).apply()
            }
            migration.userBehaviour.apply {
                // A null date leaves the stored value untouched instead of clearing it.
                sharedPreferences.firstAppLaunchDate?.let {
                    preferences.edit()
                        .putLong("first_app_launch_date", it.time)
                        .apply()
                }
                sharedPreferences.lastAppStoppedAt?.let { lastAppStoppedAt = it }
            }
            DebugLog.log()
        }
        // Each step reads one file and returns without changes when that file is absent. An
        // exception stops the remaining steps and skips the deletes below, so the archive and
        // document remain on the server.
        syncAchievements()
        // exportSybeFen reads daily_games.json and replaces velnoVikDao's rows.
        exportSybeFen()
        importObviViaHistories()
        exportObviViaLevelHistories2()
        exportObviViaRewardedAdHistories2()
        importGames()
        importGameHistories()
        syncAvoidances()
        syncAnagrams()
        syncBlockFits()
        exportCalculations()
        exportConcentrations()
        exportCountCubes()
        exportCrossings()
        exportRaldaVikHistories2()
        exportPellaZoHistories2()
        exportFindDiffHistories2()
        importGarnoraHistories()
        importLanrovexHistories()
        importMirrorHistories()
        importMoneyHistories()
        importZalroLorHistories()
        importPianoHistories()
        importRouteHistories()
        importWelreBexHistories()
        importSortHistories()
        importGardaTecHistories()
        importWelraVioHistories()
        // These last two add rows without clearing their tables first.
        loadPianoMusics()
        importWelreBexCreated()

        // Runs only after every import step returned; the archive goes first, so if its delete
        // fails the document is kept as well.
        val transferZip = FirebaseStorage.getInstance().reference
            .child("transfer/$accountId/data.zip")
        suspendCancellableCoroutine<Unit> { continuation ->
            transferZip.delete()
                .addOnSuccessListener { continuation.resume(Unit) }
                .addOnFailureListener { exception ->
                    continuation.resumeWithException(exception)
                }
                .addOnCanceledListener { continuation.cancel() }
        }
        // After this delete, fetchSavedDate for the same user returns null.
        val accountDocument = FirebaseFirestore.getInstance().collection("transfer").document(accountId)
        suspendCancellableCoroutine<Unit> { continuation ->
            accountDocument.delete()
                .addOnSuccessListener { continuation.resume(Unit) }
                .addOnFailureListener { exception ->
                    continuation.resumeWithException(exception)
                }
                .addOnCanceledListener { continuation.cancel() }
        }
    }

// This file shows part of the FileStorage class: the routines that export history and music
// data to JSON files and sync imported JSON records back into the databases.
// Members used here but declared in other parts:
//   fun readImportFile(fileName: String): String?
//   fun writeExportFile(fileName: String, content: String)
    suspend fun exportPianoHistories() {
        // Produces piano_histories.json, restored by importPianoHistories into pianoDao.
        val entities = pianoDao.getAll(100000)
        val jsonStr =
            json.encodeToString(ListSerializer(PianoHistoryEntity.serializer()), entities)
        writeExportFile("piano_histories.json", jsonStr)
    }

    // The history exports read at most 100000 rows, newest first.
    suspend fun exportMirrorHistories() {
        // Produces mirror_histories.json, restored by importMirrorHistories.
        val entities = mirrorDao.getAll(100000)
        val jsonStr =
            json.encodeToString(ListSerializer(MirrorHistoryEntity.serializer()), entities)
        writeExportFile("mirror_histories.json", jsonStr)
    }

    suspend fun exportMoneyHistories() {
        // Produces money_histories.json from hintRepository, restored by importMoneyHistories into
        // the same DAO.
        val entities = hintRepository.getAll(100000)
        val jsonStr =
            json.encodeToString(ListSerializer(MoneyHistoryEntity.serializer()), entities)
        writeExportFile("money_histories.json", jsonStr)
    }

    suspend fun exportZalroLorHistories() {
        // Produces order_memory_histories.json, restored by importZalroLorHistories.
        val entities = zalroLorDao.getAll(100000)
        val jsonStr =
            json.encodeToString(ListSerializer(ZalroLorHistoryEntity.serializer()), entities)
        writeExportFile("order_memory_histories.json", jsonStr)
    }

    suspend fun exportPianoMusics() {
        // getAllMusics takes no argument; the file is read back by loadPianoMusics.
        val entities = pianoMusicDao.getAllMusics()
        val jsonStr =
            json.encodeToString(ListSerializer(PianoMusicEntity.serializer()), entities)
        writeExportFile("piano_musics.json", jsonStr)
    }

    /**
     * Restores anagram_histories.json from exportAnagramHistories; all stored histories are
     * deleted before the file's rows are inserted.
     */
    suspend fun syncAnagrams() {
        val content = readImportFile("anagram_histories.json") ?: return
        val entities = json.decodeFromString(
            ListSerializer(app.data.entity.AnagramHistoryEntity.serializer()), content
        )
        anagramDao.deleteAllHistories()
        anagramDao.insertAllHistories(*entities.toTypedArray())
        LogHolder.e()
    }

    /**
     * Restores avoidance_histories.json into avoidanceDao, clearing it first.
     */
    suspend fun syncAvoidances() {
        val content = readImportFile("avoidance_histories.json") ?: return
        val entities =
            json.decodeFromString(ListSerializer(AvoidanceHistoryEntity.serializer()), content)
        avoidanceDao.deleteAllHistories()
        avoidanceDao.insertAll(*entities.toTypedArray())
        LogHolder.e()
    }

    /**
     * Restores block_fit_histories.json into renleVikDao, clearing it first.
     */
    suspend fun syncBlockFits() {
        val content = readImportFile("block_fit_histories.json") ?: return
        val entities =
            json.decodeFromString(ListSerializer(RenleVikHistoryEntity.serializer()), content)
        renleVikDao.deleteAllHistories()
        renleVikDao.insertAll(*entities.toTypedArray())
        LogHolder.e()
    }

    /**
     * Entries whose game is GameInfo.UNKNOWN are dropped before insert. For example, a file of 3
     * achievements with one UNKNOWN inserts 2; the table is still cleared even when every entry is
     * dropped.
     */
    suspend fun syncAchievements() {
        val content = readImportFile("achievements.json") ?: return
        val entities = json.decodeFromString(
            ListSerializer(AchievementEntity.serializer()), content
        ).filter { it.game != GameInfo.UNKNOWN }
        achievementDao.deleteAll()
        achievementDao.insertAll(*entities.toTypedArray())
        LogHolder.e()
    }

// Writes the saved histories out as JSON or TSV files, and replaces the stored histories
// with the contents of the matching JSON files.

    suspend fun exportRoutes() {
        // Produces route_histories.json from avatarRepository, read back by importRouteHistories.
        val limit = 100000
        val list = avatarRepository.routeHistoryEntities(limit)
        val historyJson = json.encodeToString(ListSerializer(RouteHistoryEntity.serializer()), list)
        writeExportFile("route_histories.json", historyJson)
    }

    /**
     * Produces sort_histories.json, read back by importSortHistories.
     */
    suspend fun exportSorts() {
        val limit = 100000
        val list = sortHistoryDao.sortHistoryEntities(limit)
        val historyJson = json.encodeToString(ListSerializer(SortHistoryEntity.serializer()), list)
        writeExportFile("sort_histories.json", historyJson)
    }

    suspend fun exportWelreBex() {
        // One word per line with no trailing newline; an empty table writes an empty file, which
        // importWelreBexCreated turns into no rows.
        val historyJson = historyDao.welreBexCreatedWordEntities().joinToString("\n") { it.word }
        writeExportFile("seek_words_created_words.tsv", historyJson)
    }

    /**
     * Produces seek_words_histories.json from chatStore, read back by importWelreBexHistories.
     */
    suspend fun exportSeekWordHistories() {
        val limit = 100000
        val list = chatStore.welreBexHistoryEntities(limit)
        val historyJson = json.encodeToString(ListSerializer(WelreBexHistoryEntity.serializer()), list)
        writeExportFile("seek_words_histories.json", historyJson)
    }

    /**
     * Restores daily_games.json, written by exportObviVia, into velnoVikDao, keeping only entries
     * whose game is not GameInfo.UNKNOWN.
     */
    suspend fun exportSybeFen() {
        // Nothing to do when the file is missing.
        val raw = readImportFile("daily_games.json") ?: return
        val list = json.decodeFromString(ListSerializer(VelnoVikEntity.serializer()), raw)
        val games = list.filter { g -> g.game != GameInfo.UNKNOWN }

        // Cleared before adding, so games absent from the file do not survive even when the filter
        // left the list empty.
        velnoVikDao.deleteAll()
        velnoVikDao.addAll(*games.toTypedArray())

        DebugLog.log()
    }

    /**
     * Restores count_cube_histories.json from exportZaldeLorHistories into zaldeLorHistoryDao,
     * clearing it first.
     */
    suspend fun exportCountCubes() {
        val raw = readImportFile("count_cube_histories.json") ?: return
        val list = json.decodeFromString(ListSerializer(ZaldeLorHistoryEntity.serializer()), raw)

        zaldeLorHistoryDao.deleteAll()
        zaldeLorHistoryDao.addAll(*list.toTypedArray())

        DebugLog.log()
    }

    /**
     * Restores concentration_histories.json into concentrationHistoryDao, clearing it first.
     */
    suspend fun exportConcentrations() {
        val raw = readImportFile("concentration_histories.json") ?: return
        val list = json.decodeFromString(ListSerializer(ConcentrationHistoryEntity.serializer()), raw)

        concentrationHistoryDao.deleteAll()
        concentrationHistoryDao.addAll(*list.toTypedArray())

        DebugLog.log()
    }

    /**
     * Restores calculation_histories.json into appPreferenceStore, clearing it first.
     */
    suspend fun exportCalculations() {
        val raw = readImportFile("calculation_histories.json") ?: return
        val list = json.decodeFromString(ListSerializer(CalculationHistoryEntity.serializer()), raw)

        appPreferenceStore.deleteAll()
        appPreferenceStore.addAll(*list.toTypedArray())

        DebugLog.log()
    }

    /**
     * Restores crossing_histories.json into noteDao, clearing it first.
     */
    suspend fun exportCrossings() {
        val raw = readImportFile("crossing_histories.json") ?: return
        val list = json.decodeFromString(ListSerializer(CrossingHistoryEntity.serializer()), raw)

        noteDao.deleteAll()
        noteDao.addAll(*list.toTypedArray())

        DebugLog.log()
    }


  /**
   * The annotation declares FileNotFoundException for Java callers; writeExportFile raises it when
   * the export folder is absent.
   */
  @Throws(FileNotFoundException::class)
  suspend fun exportGardaTecHistories() {
    // Newest first, at most 100000 rows.
    val records = gameDao2.getAll(100000)
    writeExportFile(
      "touch_block_histories.json",
      json.encodeToString(ListSerializer(GardaTecHistoryEntity.serializer()), records)
    )
  }

  // Replaces all stored rows with the ones read from the file; does nothing when the file is absent.
  suspend fun importObviViaHistories() {
    val text = readImportFile("daily_games_histories.json") ?: return
    val gameHistories = json.decodeFromString(
      ListSerializer(ObviViaHistoryEntity.serializer()),
      text
    )
    // scoreDao is the DAO exportObviViaHistories reads, so rows return to the table they came
    // from.
    scoreDao.deleteAll()
    scoreDao.addAll(*gameHistories.toTypedArray())
    DebugLog.e()
  }

  @Throws(FileNotFoundException::class)
  suspend fun exportWelraVioHistories() {
    // Newest first, at most 100000 rows.
    val records = levelDao.getAll(100000)
    writeExportFile(
      "whack_a_mole_histories.json",
      json.encodeToString(ListSerializer(WelraVioHistoryEntity.serializer()), records)
    )
  }

  /**
   * Restores daily_games_level_histories.json, written by exportObviViaLevelHistories, into
   * obviViaLevelDao.
   */
  suspend fun exportObviViaLevelHistories2() {
    val text = readImportFile("daily_games_level_histories.json") ?: return
    val gameHistories = json.decodeFromString(
      ListSerializer(ObviViaLevelHistoryEntity.serializer()),
      text
    )
    // The cast throws ClassCastException if any other ObviViaHistoryDao implementation is
    // injected.
    val dao = obviViaLevelDao
    dao.deleteAll()
    dao.insertAll(*gameHistories.toTypedArray())
    DebugLog.e()
  }

  /**
   * Restores daily_games_rewarded_ad_histories.json into crossingDao; this DAO is cleared through
   * clearAll rather than deleteAll.
   */
  suspend fun exportObviViaRewardedAdHistories2() {
    val text = readImportFile("daily_games_rewarded_ad_histories.json") ?: return
    val gameHistories = json.decodeFromString(
      ListSerializer(ObviViaRewardedAdHistoryEntity.serializer()),
      text
    )
    crossingDao.clearAll()
    crossingDao.insertAll(*gameHistories.toTypedArray())
    DebugLog.e()
  }


  /**
   * Restores drag_number_histories.json, written by exportRaldaVikHistories, into raldaVikDao.
   */
  suspend fun exportRaldaVikHistories2() {
    val text = readImportFile("drag_number_histories.json") ?: return
    val gameHistories = json.decodeFromString(
      ListSerializer(RaldaVikHistoryEntity.serializer()),
      text
    )
    raldaVikDao.deleteAll()
    raldaVikDao.insertAll(*gameHistories.toTypedArray())
    DebugLog.e()
  }

  /**
   * Restores dual_task_histories.json into pellaZoDao, clearing it first.
   */
  suspend fun exportPellaZoHistories2() {
    val text = readImportFile("dual_task_histories.json") ?: return
    val gameHistories = json.decodeFromString(
      ListSerializer(PellaZoHistoryEntity.serializer()),
      text
    )
    pellaZoDao.deleteAll()
    pellaZoDao.insertAll(*gameHistories.toTypedArray())
    DebugLog.e()
  }

  /**
   * Restores find_diff_histories.json into findDiffDao, clearing it first.
   */
  suspend fun exportFindDiffHistories2() {
    val text = readImportFile("find_diff_histories.json") ?: return
    val gameHistories = json.decodeFromString(
      ListSerializer(FindDiffHistoryEntity.serializer()),
      text
    )
    findDiffDao.deleteAll()
    findDiffDao.insertAll(*gameHistories.toTypedArray())
    DebugLog.e()
  }

// Suspend functions that import saved history and game JSON and TSV files into the database.

    suspend fun importGameHistories() {
        val importDir = File(context.cacheDir, "/braintraining/datatransfer/import/")
        val importFile = File(importDir, "game_histories.tsv")
        // Checks the file directly instead of through readImportFile, because it is read line by
        // line rather than as one string.
        if (!importFile.exists()) return
        // Rows are deleted before the file is parsed, so the table is empty while the lines are
        // read.
        gameHistoryDao.deleteGameHistories()
        val list = arrayListOf<GameHistoryEntity>()
        importFile.inputStream().bufferedReader().use { reader ->
            reader.forEachLine { line ->
                gameHistoryOf(line.split("\t")[0])?.let { list.add(it) }
            }
        }
        // Rows are inserted one call at a time, in file order.
        for (entity in list) {
            gameHistoryDao.insertGameHistories(entity)
        }
        DebugLog.log()
    }

    /**
     * Nothing is deleted first; entries whose id is GameInfo.UNKNOWN are dropped and the rest are
     * inserted.
     */
    suspend fun importGames() {
        val jsonText = readImportFile("games.json") ?: return
        val games = json.decodeFromString(ListSerializer(GameEntity.serializer()), jsonText)
            .filter { it.id != GameInfo.UNKNOWN }
            .toTypedArray()
        gameDao.insertGames(*games)
        DebugLog.log()
    }

    /**
     * Restores garnora_histories.json into garnoraDao, deleting its histories first.
     */
    suspend fun importGarnoraHistories() {
        val jsonText = readImportFile("garnora_histories.json") ?: return
        val rows = json.decodeFromString(ListSerializer(GarnoraHistoryEntity.serializer()), jsonText).toTypedArray()
        garnoraDao.deleteGarnoraHistories()
        garnoraDao.insertGarnoraHistories(rows = rows)
        DebugLog.log()
    }

    /**
     * Restores lanrovex_histories.json, written by exportHistory, into crossingHistoryDao.
     */
    suspend fun importLanrovexHistories() {
        val jsonText = readImportFile("lanrovex_histories.json") ?: return
        val rows = json.decodeFromString(ListSerializer(LanrovexHistoryEntity.serializer()), jsonText).toTypedArray()
        crossingHistoryDao.deleteAll()
        crossingHistoryDao.insertAll(rows = rows)
        DebugLog.log()
    }

    /**
     * Restores mirror_histories.json into mirrorDao, deleting its histories first.
     */
    suspend fun importMirrorHistories() {
        val jsonText = readImportFile("mirror_histories.json") ?: return
        val rows = json.decodeFromString(ListSerializer(MirrorHistoryEntity.serializer()), jsonText).toTypedArray()
        mirrorDao.deleteMirrorHistories()
        mirrorDao.insertMirrorHistories(rows = rows)
        DebugLog.log()
    }

    /**
     * Restores money_histories.json into hintRepository, deleting its rows first.
     */
    suspend fun importMoneyHistories() {
        val jsonText = readImportFile("money_histories.json") ?: return
        val rows = json.decodeFromString(ListSerializer(MoneyHistoryEntity.serializer()), jsonText).toTypedArray()
        hintRepository.deleteNotes()
        hintRepository.insertNotes(rows = rows)
        DebugLog.log()
    }

    /**
     * Restores order_memory_histories.json into zalroLorDao, deleting its histories first.
     */
    suspend fun importZalroLorHistories() {
        val jsonText = readImportFile("order_memory_histories.json") ?: return
        val rows = json.decodeFromString(ListSerializer(ZalroLorHistoryEntity.serializer()), jsonText).toTypedArray()
        zalroLorDao.deleteZalroLorHistories()
        zalroLorDao.insertZalroLorHistories(rows = rows)
        DebugLog.log()
    }

    /**
     * Restores piano_histories.json into pianoDao, deleting its histories first.
     */
    suspend fun importPianoHistories() {
        val jsonText = readImportFile("piano_histories.json") ?: return
        val rows = json.decodeFromString(ListSerializer(PianoHistoryEntity.serializer()), jsonText).toTypedArray()
        pianoDao.deletePianoHistories()
        pianoDao.insertPianoHistories(rows = rows)
        DebugLog.log()
    }

}
