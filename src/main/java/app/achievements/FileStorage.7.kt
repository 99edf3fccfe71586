package app.achievements

import android.content.Context
import app.constant.GameInfo
import app.velnovik.dao.CalculationHistoryDao
import app.velnovik.dao.ConcentrationHistoryDao
import app.velnovik.dao.ZaldeLorHistoryDao
import app.velnovik.dao.CrossingHistoryDao
import app.velnovik.dao.VelnoVikDao
import app.velnovik.dao.RouteHistoryDao
import app.velnovik.dao.WelreBexCreatedWordDao
import app.velnovik.dao.WelreBexHistoryDao
import app.velnovik.dao.SortHistoryDao
import app.data.entity.CalculationHistoryEntity
import app.data.entity.ConcentrationHistoryEntity
import app.data.entity.ZaldeLorHistoryEntity
import app.data.entity.CrossingHistoryEntity
import app.data.entity.VelnoVikEntity
import app.data.entity.RouteHistoryEntity
import app.data.entity.WelreBexHistoryEntity
import app.data.entity.SortHistoryEntity
import app.util.DebugLog
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

// Writes the saved histories out as JSON or TSV files, and replaces the stored histories
// with the contents of the matching JSON files.
class FileStorage(
    private val context: Context,
    private val json: Json,
    private val velnoVikDao: VelnoVikDao,
    private val appPreferenceStore: CalculationHistoryDao,
    private val zaldeLorHistoryDao: ZaldeLorHistoryDao,
    private val concentrationHistoryDao: ConcentrationHistoryDao,
    private val crossingHistoryDao: CrossingHistoryDao,
    private val sortHistoryDao: SortHistoryDao,
    private val chatStore: WelreBexHistoryDao,
    private val avatarRepository: RouteHistoryDao,
    private val historyDao: WelreBexCreatedWordDao,
) {

    suspend fun exportRoutes() {
        // The same limit of 100000 is passed to each history query exported as JSON.
        val limit = 100000
        val list = avatarRepository.routeHistoryEntities(limit)
        val historyJson = json.encodeToString(ListSerializer(RouteHistoryEntity.serializer()), list)
        writeExportFile("route_histories.json", historyJson)
    }

    suspend fun exportSorts() {
        val limit = 100000
        val list = sortHistoryDao.sortHistoryEntities(limit)
        val historyJson = json.encodeToString(ListSerializer(SortHistoryEntity.serializer()), list)
        writeExportFile("sort_histories.json", historyJson)
    }

    suspend fun exportWelreBex() {
        // Writes one word per line with no header and no trailing newline. An empty table gives an
        // empty file.
        val historyJson = historyDao.welreBexCreatedWordEntities().joinToString("\n") { it.word }
        writeExportFile("seek_words_created_words.tsv", historyJson)
    }

    suspend fun exportSeekWordHistories() {
        val limit = 100000
        val list = chatStore.welreBexHistoryEntities(limit)
        val historyJson = json.encodeToString(ListSerializer(WelreBexHistoryEntity.serializer()), list)
        writeExportFile("seek_words_histories.json", historyJson)
    }

    suspend fun exportSybeFen() {
        // Nothing to do when the file is missing.
        val raw = readImportFile("daily_games.json") ?: return
        val list = json.decodeFromString(ListSerializer(VelnoVikEntity.serializer()), raw)
        // Entries whose game is GameInfo.UNKNOWN are dropped here, so they are never written back
        // to the table.
        val games = list.filter { g -> g.game != GameInfo.UNKNOWN }

        // The file is decoded before this delete, so a malformed file throws and leaves the stored
        // rows as they were. An empty JSON array still clears the table.
        velnoVikDao.deleteAll()
        velnoVikDao.addAll(*games.toTypedArray())

        DebugLog.log()
    }

    suspend fun exportCountCubes() {
        // A missing file returns without deleting anything. Only a file that is present and
        // decodes replaces the stored rows.
        val raw = readImportFile("count_cube_histories.json") ?: return
        val list = json.decodeFromString(ListSerializer(ZaldeLorHistoryEntity.serializer()), raw)

        zaldeLorHistoryDao.deleteAll()
        // The decoded list is spread into the DAO's vararg, and every row is kept as read, with no
        // filtering.
        zaldeLorHistoryDao.addAll(*list.toTypedArray())

        DebugLog.log()
    }

    suspend fun exportConcentrations() {
        val raw = readImportFile("concentration_histories.json") ?: return
        val list = json.decodeFromString(ListSerializer(ConcentrationHistoryEntity.serializer()), raw)

        concentrationHistoryDao.deleteAll()
        concentrationHistoryDao.addAll(*list.toTypedArray())

        DebugLog.log()
    }

    suspend fun exportCalculations() {
        val raw = readImportFile("calculation_histories.json") ?: return
        val list = json.decodeFromString(ListSerializer(CalculationHistoryEntity.serializer()), raw)

        appPreferenceStore.deleteAll()
        appPreferenceStore.addAll(*list.toTypedArray())

        DebugLog.log()
    }

    suspend fun exportCrossings() {
        val raw = readImportFile("crossing_histories.json") ?: return
        val list = json.decodeFromString(ListSerializer(CrossingHistoryEntity.serializer()), raw)

        crossingHistoryDao.deleteAll()
        crossingHistoryDao.addAll(*list.toTypedArray())

        DebugLog.log()
    }
}
