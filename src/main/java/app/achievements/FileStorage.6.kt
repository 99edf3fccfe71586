package app.achievements

import android.content.Context
import app.constant.GameInfo
import app.velnovik.dao.AchievementDao
import app.velnovik.dao.VelnoVikDao
import app.velnovik.dao.VelnoVikDao2
import app.velnovik.dao.ObviViaHistoryDao
import app.velnovik.dao.GameNoteDao
import app.velnovik.dao.GameRecordDao
import app.velnovik.dao.GameSettingDao
import app.velnovik.dao.HistoryDao
import app.velnovik.dao.KanaDaoHolder
import app.velnovik.dao.ZalroLorHistoryDao
import app.velnovik.dao.PianoHistoryDao
import app.velnovik.dao.PianoMusicDao
import app.velnovik.dao.RecordDaoHolder
import app.velnovik.dao.ReviewDaoHolder
import app.velnovik.dao.GardaTecHistoryDao
import app.data.entity.AchievementEntity
import app.data.entity.AvoidanceHistoryEntity
import app.data.entity.RenleVikHistoryEntity
import app.data.entity.MirrorHistoryEntity
import app.data.entity.MoneyHistoryEntity
import app.data.entity.ZalroLorHistoryEntity
import app.data.entity.PianoHistoryEntity
import app.data.entity.PianoMusicEntity
import app.device.DeviceEnvironment
import app.log.LogHolder
import app.prefs.PreferencesHolder
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

// This file shows part of the FileStorage class: the routines that export history and music
// data to JSON files and sync imported JSON records back into the databases.
// Members used here but declared in other parts:
//   fun readImportFile(fileName: String): String?
//   fun writeExportFile(fileName: String, content: String)
class FileStorage(
    val context: Context,
    val json: Json,
    val appInfo: DeviceEnvironment,
    val database: PreferencesHolder,
    val achievementDao: AchievementDao,
    val velnoVikDao: VelnoVikDao,
    val scoreDao: VelnoVikDao2,
    val obviViaLevelDao: ObviViaHistoryDao,
    val renleVikDao: GardaTecHistoryDao,
    val gameDao2: ReviewDaoHolder,
    val crossingHistoryDao: GameRecordDao,
    val anagramDao: RecordDaoHolder,
    val pianoDao: PianoHistoryDao,
    val mirrorDao: GameSettingDao,
    val hintRepository: GameNoteDao,
    val zalroLorDao: ZalroLorHistoryDao,
    val avoidanceDao: HistoryDao,
    val pianoMusicDao: PianoMusicDao,
    val kanaDao: KanaDaoHolder
) {
    suspend fun exportPianoHistories() {
        // This passes the same 100000 count as the other history exports.
        val entities = pianoDao.getAll(100000)
        val jsonStr =
            json.encodeToString(ListSerializer(PianoHistoryEntity.serializer()), entities)
        writeExportFile("piano_histories.json", jsonStr)
    }

    // The history exports read at most 100000 rows, newest first.
    suspend fun exportMirrorHistories() {
        val entities = mirrorDao.getAll(100000)
        val jsonStr =
            json.encodeToString(ListSerializer(MirrorHistoryEntity.serializer()), entities)
        writeExportFile("mirror_histories.json", jsonStr)
    }

    suspend fun exportMoneyHistories() {
        // hintRepository rows are encoded as MoneyHistoryEntity and written to
        // money_histories.json.
        val entities = hintRepository.getAll(100000)
        val jsonStr =
            json.encodeToString(ListSerializer(MoneyHistoryEntity.serializer()), entities)
        writeExportFile("money_histories.json", jsonStr)
    }

    suspend fun exportZalroLorHistories() {
        val entities = zalroLorDao.getAll(100000)
        val jsonStr =
            json.encodeToString(ListSerializer(ZalroLorHistoryEntity.serializer()), entities)
        writeExportFile("order_memory_histories.json", jsonStr)
    }

    suspend fun exportPianoMusics() {
        // Unlike the history exports, the music list is read with no row-count argument.
        val entities = pianoMusicDao.getAllMusics()
        val jsonStr =
            json.encodeToString(ListSerializer(PianoMusicEntity.serializer()), entities)
        writeExportFile("piano_musics.json", jsonStr)
    }

    suspend fun syncAnagrams() {
        // A missing import file returns early and leaves the table unchanged.
        val content = readImportFile("anagram_histories.json") ?: return
        // Decoding runs before the delete, so a malformed file throws here and the rows already
        // stored stay in place.
        val entities = json.decodeFromString(
            ListSerializer(app.data.entity.AnagramHistoryEntity.serializer()), content
        )
        // The import replaces the whole table rather than merging. An empty JSON list therefore
        // leaves the table empty.
        anagramDao.deleteAllHistories()
        anagramDao.insertAllHistories(*entities.toTypedArray())
        LogHolder.e()
    }

    suspend fun syncAvoidances() {
        // Same order as syncAnagrams: read, decode, then delete and insert. A decode failure
        // leaves the rows untouched.
        val content = readImportFile("avoidance_histories.json") ?: return
        val entities =
            json.decodeFromString(ListSerializer(AvoidanceHistoryEntity.serializer()), content)
        avoidanceDao.deleteAllHistories()
        avoidanceDao.insertAll(*entities.toTypedArray())
        LogHolder.e()
    }

    suspend fun syncBlockFits() {
        // Same read, decode, then replace order as the other sync routines.
        val content = readImportFile("block_fit_histories.json") ?: return
        val entities =
            json.decodeFromString(ListSerializer(RenleVikHistoryEntity.serializer()), content)
        renleVikDao.deleteAllHistories()
        renleVikDao.insertAll(*entities.toTypedArray())
        LogHolder.e()
    }

    suspend fun syncAchievements() {
        val content = readImportFile("achievements.json") ?: return
        // Entries whose game is GameInfo.UNKNOWN are dropped before the replace, so they never
        // reach the achievement table.
        val entities = json.decodeFromString(
            ListSerializer(AchievementEntity.serializer()), content
        ).filter { it.game != GameInfo.UNKNOWN }
        // If every decoded entry was filtered out, this still clears the table.
        achievementDao.deleteAll()
        achievementDao.insertAll(*entities.toTypedArray())
        LogHolder.e()
    }
}
