package app.achievements

import android.content.Context
import app.velnovik.dao.AchievementDao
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
import app.velnovik.dao.KanaDaoHolder
import app.velnovik.dao.LessonDaoHolder
import app.velnovik.dao.ZalroLorHistoryDao
import app.velnovik.dao.PianoHistoryDao
import app.velnovik.dao.PianoMusicDao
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
import logging.LogHolder
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.io.File
import java.io.FileInputStream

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

    suspend fun importRouteHistories() {
        val jsonStr = readImportFile("route_histories.json") ?: return
        val list = json.decodeFromString(
            ListSerializer(RouteHistoryEntity.serializer()),
            jsonStr,
        )
        // Decoding happens before this delete, so a malformed file throws before any rows are
        // removed.
        avatarRepository.deleteAll()
        // An empty list in the file leaves the table empty after the delete above.
        avatarRepository.insertAll(*list.toTypedArray())
        LogHolder.e()
    }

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

    suspend fun importWelreBexCreated() {
        // Unlike the JSON imports, nothing is deleted first, so these words are added to the rows
        // already stored.
        val savedText = readImportFile("seek_words_created_words.tsv") ?: return
        // Splitting on "\n" yields a trailing empty string when the file ends with a newline; trim
        // turns it into an entity with an empty word, and it also strips a "\r" from Windows line
        // ends. An empty file inserts one empty word.
        historyDao.insertAll(
            *savedText.split("\n").map { WelreBexCreatedWordEntity(it.trim()) }.toTypedArray(),
        )
        LogHolder.e()
    }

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

    suspend fun loadPianoMusics() {
        val jsonStr = readImportFile("piano_musics.json") ?: return
        val musics = json.decodeFromString(
            ListSerializer(PianoMusicEntity.serializer()),
            jsonStr,
        )
        // There is no deleteAll here, so saved musics are written alongside the existing ones.
        pianoMusicDao.saveMusics(*musics.toTypedArray())

        LogHolder.e()
    }

    // Returns the text of an import file in the cache folder, or null if it does not exist.
    fun readImportFile(fileName: String): String? {
        // The leading slash does not make this path absolute: File(parent, child) resolves it
        // under the cache folder.
        val dir = File(context.cacheDir, "/braintraining/datatransfer/import/")
        val file = File(dir, fileName)
        if (file.exists()) {
            // The whole file is read into memory as UTF-8, and use closes the stream even when
            // reading throws.
            return FileInputStream(file).bufferedReader(Charsets.UTF_8).use { it.readText() }
        }
        // A missing file gives null, so each import returns early and leaves its table untouched.
        return null
    }

}
