package app.achievements

import android.content.Context
import android.os.CancellationSignal
import app.velnovik.dao.AchievementDao
import app.velnovik.dao.VelnoVikDao2
import app.velnovik.dao.GameDao
import app.velnovik.dao.GameDao2
import app.velnovik.dao.GameDaoHolder
import app.velnovik.dao.GameDaoImpl
import app.velnovik.dao.GameHistoryDao2
import app.velnovik.dao.GameHistoryQueryCallable
import app.velnovik.dao.GameQueryCallable
import app.velnovik.dao.GameRecordDao
import app.velnovik.dao.ProgressDaoHolder
import app.velnovik.dao.ScoreDaoHolder
import app.velnovik.dao.TrainingDao
import app.velnovik.dao.TrainingQueryCallable
import app.data.entity.RaldaVikHistoryEntity
import app.data.entity.PellaZoHistoryEntity
import app.data.entity.FindDiffHistoryEntity
import app.data.entity.GameEntity
import app.data.entity.GarnoraHistoryEntity
import app.dbcoroutines.QueryRunner
import app.device.DeviceEnvironment
import app.prefs.PreferencesHolder
import app.sqlite.SqlQuery
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.TaskCompletionSource
import com.google.firebase.storage.FirebaseStorage
import java.io.File
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import net.lingala.zip4j.ZipFile

// Export and import routines for the app's data files in the cache directory.
class FileStorage(
    val context: Context,
    val json: Json,
    val appInfo: DeviceEnvironment,
    val database: PreferencesHolder,
    val achievementDao: AchievementDao,
    val velnoVikDao: VelnoVikDao2,
    val gameDao: GameDao,
    val gameHistoryDao: GameHistoryDao2,
    val garnoraDao: TrainingDao,
    val crossingChoiceDao: GameDao2,
    val crossingHistoryDao: GameRecordDao,
    val raldaVikDao: ProgressDaoHolder,
    val findDiffDao: GameDaoHolder,
    val pellaZoDao: ScoreDaoHolder,
) {
    
    /**
     * データ転送でエクスポートするドラッグ順序判別ゲームの履歴の実行
     */
    suspend fun exportRaldaVikHistories() {
        val path = "drag_number_histories"
        val query = SqlQuery.acquire(
            1,
            "SELECT * FROM drag_number_histories ORDER BY date DESC LIMIT ?"
        )
        // Binds the row limit and creates the cancellation signal for the query
        val signal = com.google.android.gms.ads.internal.client.a_2.n(query, 1, 100000)
        // Rows come newest first, and rows beyond the bound limit are left out of the export.
        val entity = QueryRunner.execute(
            raldaVikDao.db,
            signal,
            androidx.loader.content.g_2(24, raldaVikDao, query)
        ) as List<RaldaVikHistoryEntity>
        val value = json.encodeToString(
            ListSerializer(RaldaVikHistoryEntity.serializer()),
            entity
        )
        // Produces "drag_number_histories.json", overwriting the previous export of that name.
        writeExportFile("${path}.json", value)
    }
    
    /**
     * データ転送でエクスポートするデュアルタスクゲームの履歴の実行
     */
    suspend fun exportPellaZoHistories() {
        val path = "dual_task_histories"
        val query = SqlQuery.acquire(
            1,
            "SELECT * FROM dual_task_histories ORDER BY date DESC LIMIT ?"
        )
        // Binds the row limit and creates the cancellation signal for the query
        val signal = com.google.android.gms.ads.internal.client.a_2.n(query, 1, 100000)
        val entity = QueryRunner.execute(
            pellaZoDao.db,
            signal,
            androidx.loader.content.g_2(26, pellaZoDao, query)
        ) as List<PellaZoHistoryEntity>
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
        // The leading slash still resolves under the cache directory. This method never creates
        // the directory, so writeBytes throws if it is missing.
        val outDirectory = File(
            context.cacheDir,
            "/braintraining/datatransfer/export/"
        )
        val outFile = File(outDirectory, fileName)
        // Written as UTF-8, replacing any existing file of the same name.
        val bytes = content.toByteArray(Charsets.UTF_8)
        outFile.writeBytes(bytes)
    }
    
    /**
     * データ転送でエクスポートする間違い探しゲームの履歴の実行
     */
    suspend fun exportFindDiffHistories() {
        val path = "find_diff_histories"
        val query = SqlQuery.acquire(
            1,
            "SELECT * FROM find_diff_histories ORDER BY date DESC LIMIT ?"
        )
        // Binds the row limit and creates the cancellation signal for the query
        val signal = com.google.android.gms.ads.internal.client.a_2.n(query, 1, 100000)
        val entity = QueryRunner.execute(
            findDiffDao.db,
            signal,
            androidx.loader.content.g_2(28, findDiffDao, query)
        ) as List<FindDiffHistoryEntity>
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
        val path = "game_histories"
        // Unlike the per-game histories, this query has no ORDER BY or LIMIT, so every row is
        // exported in whatever order the database returns.
        val query = SqlQuery.acquire(0, "SELECT * FROM game_histories")
        val signal = CancellationSignal()
        val entity = QueryRunner.execute(
            gameHistoryDao.db,
            signal,
            GameHistoryQueryCallable(gameHistoryDao, query, 8)
        ) as List<*>
        // One entity per line with no trailing newline. For example, three rows give two newline
        // characters, and an empty table gives an empty file.
        val value = entity.joinToString(
            separator = "\n",
            transform = androidx.lifecycle.r0_2.c
        )
        writeExportFile("${path}.tsv", value)
    }
    
    /**
     * データ転送でエクスポートするゲームの情報の実行
     */
    suspend fun exportGames() {
        val path = "games"
        // Throws ClassCastException if a different GameDao implementation is injected, because db
        // is read from the implementation.
        val gameDaoImpl = gameDao as GameDaoImpl
        val query = SqlQuery.acquire(0, "SELECT * FROM games")
        val signal = CancellationSignal()
        val entity = QueryRunner.execute(
            gameDaoImpl.db,
            signal,
            GameQueryCallable(gameDaoImpl, query, 2)
        ) as List<GameEntity>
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
        val outDirectory = File(
            context.cacheDir,
            "/braintraining/datatransfer/import/"
        )
        // Clearing the import directory first keeps files from an earlier transfer from mixing
        // with this archive's contents.
        outDirectory.deleteRecursively()
        // This also creates the parent directory that data.zip is written into, so it must run
        // before the zip is written.
        outDirectory.mkdirs()
        
        val zipFile = File(
            context.cacheDir,
            "braintraining/datatransfer/data.zip"
        )
        // For example, a transfer ID of "abc" reads from "transfer/abc/data.zip".
        val reference = FirebaseStorage.getInstance()
            .reference
            .child("transfer/$transferId/data.zip")
        // Suspends until the download finishes. A failure is rethrown from here, and a cancelled
        // download cancels the coroutine.
        val bytes = suspendCancellableCoroutine<ByteArray> { continuation ->
            // Streams the referenced file into memory and completes the source with its bytes
            val source = TaskCompletionSource<ByteArray>()
            val downloadTask = l7.w_2(reference)
            val processor = l7.i_2(source)
            Preconditions.checkNotNull(processor)
            // Fails with IllegalStateException if the task already has a value in this field, so
            // it is only ever set once per task.
            Preconditions.checkState(downloadTask.o == null)
            downloadTask.o = processor
            val successListener = l7.h_2(source)
            Preconditions.checkNotNull(successListener)
            downloadTask.b.b(null, null, successListener)
            val failureListener = l7.g_2(source)
            Preconditions.checkNotNull(failureListener)
            downloadTask.c.b(null, null, failureListener)
            if (downloadTask.l(2)) {
                downloadTask.m()
            }
            source.task
                .addOnSuccessListener { continuation.resume(it) }
                .addOnFailureListener { exception ->
                    continuation.resumeWithException(exception)
                }
                .addOnCanceledListener { continuation.cancel() }
        }
        // The whole archive is held in memory before it is written. Any earlier data.zip is
        // overwritten and is left in the cache after extraction.
        zipFile.writeBytes(bytes)
        
        // Entries are unpacked into the directory emptied above.
        ZipFile(zipFile).extractAll(outDirectory.absolutePath)
    }
    
    /**
     * データ転送でエクスポートするじゃんけんゲームの履歴の実行
     */
    suspend fun exportGarnoraHistories() {
        val path = "garnora_histories"
        val query = SqlQuery.acquire(
            1,
            "SELECT * FROM garnora_histories ORDER BY date DESC LIMIT ?"
        )
        // Binds the row limit and creates the cancellation signal for the query
        val signal = com.google.android.gms.ads.internal.client.a_2.n(query, 1, 100000)
        val entity = QueryRunner.execute(
            garnoraDao.db,
            signal,
            TrainingQueryCallable(4, garnoraDao, query)
        ) as List<GarnoraHistoryEntity>
        val value = json.encodeToString(
            ListSerializer(GarnoraHistoryEntity.serializer()),
            entity
        )
        writeExportFile("${path}.json", value)
    }
}
