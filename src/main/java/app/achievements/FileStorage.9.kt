package app.achievements

import android.content.Context
import app.constant.GameInfo
import app.velnovik.dao.AchievementDao
import app.velnovik.dao.VelnoVikDao
import app.velnovik.dao.VelnoVikDao2
import app.velnovik.dao.ObviViaHistoryDao
import app.velnovik.dao.GameDao
import app.velnovik.dao.GameHistoryDao
import app.velnovik.dao.GameHistoryDao2
import app.velnovik.dao.TrainingDao
import app.velnovik.dao.GameRecordDao
import app.velnovik.dao.RecordDaoHolder
import app.velnovik.dao.GameDaoHolder
import app.velnovik.dao.RecordDao
import app.velnovik.dao.WelraVioHistoryDao
import app.velnovik.dao.PianoHistoryDao
import app.velnovik.dao.GameSettingDao
import app.velnovik.dao.ItemDao
import app.velnovik.dao.ClearDaoHolder
import app.velnovik.dao.GameNoteDao
import app.velnovik.dao.ZalroLorHistoryDao
import app.velnovik.dao.PianoMusicDao
import app.velnovik.dao.KanaDaoHolder
import app.data.entity.GameEntity
import app.data.entity.GameHistoryEntity
import app.data.entity.GarnoraHistoryEntity
import app.data.entity.LanrovexHistoryEntity
import app.data.entity.MirrorHistoryEntity
import app.data.entity.MoneyHistoryEntity
import app.data.entity.ZalroLorHistoryEntity
import app.data.entity.PianoHistoryEntity
import app.prefs.PreferencesHolder
import app.log.DebugLog
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import java.io.File

// Suspend functions that import saved history and game JSON and TSV files into the database.
class FileStorage(
    val context: Context,
    val database: PreferencesHolder,
    val json: Json,
    val historyDao: KanaDaoHolder,
    val gameDao: GameDao,
    val gameHistoryDao: GameHistoryDao2,
    val garnoraDao: TrainingDao,
    val crossingHistoryDao: GameRecordDao,
    val anagramDao: RecordDaoHolder,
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
    val achievementDao: AchievementDao,
    val velnoVikDao: VelnoVikDao,
    val scoreDao: VelnoVikDao2,
    val obviViaLevelDao: ObviViaHistoryDao,
    val pianoMusicDao: PianoMusicDao,
) {

    suspend fun importGameHistories() {
        // The leading slash still resolves under cacheDir, because File(parent, child) joins the
        // child onto the parent path.
        val importDir = File(context.cacheDir, "/braintraining/datatransfer/import/")
        val importFile = File(importDir, "game_histories.tsv")
        // A missing file skips the import and keeps existing histories.
        if (!importFile.exists()) return
        // Existing rows are cleared before the file is read.
        gameHistoryDao.deleteGameHistories()
        val list = arrayListOf<GameHistoryEntity>()
        // Only the first tab-separated column is kept as the id. For example, "a\tb\tc" gives id
        // "a". A line with no tab becomes the whole id, and an empty line gives an empty id.
        importFile.inputStream().bufferedReader().use { reader ->
            reader.forEachLine { line ->
                list.add(GameHistoryEntity(id = line.split("\t")[0]))
            }
        }
        // Rows are inserted one call at a time, after the whole file has been read.
        for (entity in list) {
            gameHistoryDao.insertGameHistories(entity)
        }
        DebugLog.log()
    }

    suspend fun importGames() {
        // A null result skips the import and leaves the table untouched.
        val jsonText = readImportFile("games.json") ?: return
        // Entries whose id is GameInfo.UNKNOWN are dropped. Unlike the history imports, existing
        // games are not deleted first.
        val games = json.decodeFromString(ListSerializer(GameEntity.serializer()), jsonText)
            .filter { it.id != GameInfo.UNKNOWN }
            .toTypedArray()
        gameDao.insertGames(*games)
        DebugLog.log()
    }

    suspend fun importGarnoraHistories() {
        val jsonText = readImportFile("garnora_histories.json") ?: return
        // Decoding runs before the delete, so malformed JSON throws while the old rows are still
        // present. The other JSON imports follow the same order.
        val rows = json.decodeFromString(ListSerializer(GarnoraHistoryEntity.serializer()), jsonText).toTypedArray()
        garnoraDao.deleteGarnoraHistories()
        garnoraDao.insertGarnoraHistories(rows = rows)
        DebugLog.log()
    }

    suspend fun importLanrovexHistories() {
        val jsonText = readImportFile("lanrovex_histories.json") ?: return
        val rows = json.decodeFromString(ListSerializer(LanrovexHistoryEntity.serializer()), jsonText).toTypedArray()
        crossingHistoryDao.deleteAll()
        crossingHistoryDao.insertAll(rows = rows)
        DebugLog.log()
    }

    suspend fun importMirrorHistories() {
        val jsonText = readImportFile("mirror_histories.json") ?: return
        val rows = json.decodeFromString(ListSerializer(MirrorHistoryEntity.serializer()), jsonText).toTypedArray()
        mirrorDao.deleteMirrorHistories()
        mirrorDao.insertMirrorHistories(rows = rows)
        DebugLog.log()
    }

    suspend fun importMoneyHistories() {
        val jsonText = readImportFile("money_histories.json") ?: return
        val rows = json.decodeFromString(ListSerializer(MoneyHistoryEntity.serializer()), jsonText).toTypedArray()
        hintRepository.deleteNotes()
        hintRepository.insertNotes(rows = rows)
        DebugLog.log()
    }

    suspend fun importZalroLorHistories() {
        val jsonText = readImportFile("order_memory_histories.json") ?: return
        val rows = json.decodeFromString(ListSerializer(ZalroLorHistoryEntity.serializer()), jsonText).toTypedArray()
        zalroLorDao.deleteZalroLorHistories()
        zalroLorDao.insertZalroLorHistories(rows = rows)
        DebugLog.log()
    }

    suspend fun importPianoHistories() {
        val jsonText = readImportFile("piano_histories.json") ?: return
        val rows = json.decodeFromString(ListSerializer(PianoHistoryEntity.serializer()), jsonText).toTypedArray()
        pianoDao.deletePianoHistories()
        pianoDao.insertPianoHistories(rows = rows)
        DebugLog.log()
    }

}
