package app.achievements

import android.content.Context
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.FileNotFoundException
import javax.inject.Inject
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import app.log.DebugLog
import app.prefs.PreferencesHolder
import app.velnovik.dao.AchievementDao
import app.velnovik.dao.VelnoVikDao
import app.velnovik.dao.VelnoVikDao2
import app.velnovik.dao.ObviViaHistoryDao
import app.velnovik.dao.ObviViaHistoryDaoImpl
import app.velnovik.dao.DaoInsertCallable
import app.velnovik.dao.GameDao3
import app.velnovik.dao.TrainingDao
import app.velnovik.dao.ReviewDaoHolder
import app.velnovik.dao.GameStatusDao
import app.velnovik.dao.GameRecordDao
import app.velnovik.dao.RecordDaoHolder
import app.velnovik.dao.ProgressDaoHolder
import app.velnovik.dao.GameDaoHolder
import app.velnovik.dao.WelraVioHistoryDao
import app.velnovik.dao.ScoreDaoHolder
import app.velnovik.dao.KanaDaoHolder
import app.velnovik.dao.QueryCallable
import app.data.entity.GardaTecHistoryEntity
import app.data.entity.ObviViaHistoryEntity
import app.data.entity.ObviViaLevelHistoryEntity
import app.data.entity.ObviViaRewardedAdHistoryEntity
import app.data.entity.RaldaVikHistoryEntity
import app.data.entity.PellaZoHistoryEntity
import app.data.entity.FindDiffHistoryEntity
import app.data.entity.WelraVioHistoryEntity

/**
 * Each method handles one history table. Methods that run a query write the rows to a JSON file.
 * The others read a JSON file and pass the decoded rows to the database.
 */
class FileStorage @Inject constructor(
  @ApplicationContext val context: Context,
  val json: Json,
  val database: PreferencesHolder,
  val achievementDao: AchievementDao,
  val velnoVikDao: VelnoVikDao,
  val scoreDao: VelnoVikDao2,
  val obviViaLevelDao: ObviViaHistoryDao,
  val crossingDao: GameDao3,
  val garnoraDao: TrainingDao,
  val gameDao2: ReviewDaoHolder,
  val appPreferenceStore: GameStatusDao,
  val crossingHistoryDao: GameRecordDao,
  val anagramDao: RecordDaoHolder,
  val raldaVikDao: ProgressDaoHolder,
  val findDiffDao: GameDaoHolder,
  val levelDao: WelraVioHistoryDao,
  val pellaZoDao: ScoreDaoHolder,
  val historyDao: KanaDaoHolder
) {

  @Throws(FileNotFoundException::class)
  suspend fun exportGardaTecHistories() {
    // Newest first, at most 100000 rows.
    val query = p1.f0_2.a(1, "SELECT * FROM touch_block_histories ORDER BY date DESC LIMIT ?")
    val signal = com.google.android.gms.ads.internal.client.a_2.n(query, 1, 100000)
    val records = ad.k_2.p(gameDao2.db, signal, QueryCallable(23, gameDao2, query)) as List<GardaTecHistoryEntity>
    writeExportFile(
      "touch_block_histories.json",
      json.encodeToString(ListSerializer(GardaTecHistoryEntity.serializer()), records)
    )
  }

  // Replaces all stored rows with the ones read from the file; does nothing when the file is absent.
  suspend fun exportObviViaHistories() {
    val text = readImportFile("daily_games_histories.json") ?: return
    // Decoding finishes before either database call, so malformed JSON throws here and leaves the
    // stored rows untouched.
    val gameHistories = json.decodeFromString(
      ListSerializer(ObviViaHistoryEntity.serializer()),
      text
    )
    // This call runs to completion before the decoded rows are handed over on the next line. Keep
    // this order so the replace described above ends with the file's rows in place.
    ad.k_2.q(scoreDao.db, t2.a_2(scoreDao, 12))
    ad.k_2.q(scoreDao.db, androidx.loader.content.g_2(20, scoreDao, gameHistories.toTypedArray()))
    DebugLog.e()
  }

  @Throws(FileNotFoundException::class)
  suspend fun exportWelraVioHistories() {
    // Newest first, at most 100000 rows.
    val query = p1.f0_2.a(1, "SELECT * FROM whack_a_mole_histories ORDER BY date DESC LIMIT ?")
    val signal = com.google.android.gms.ads.internal.client.a_2.n(query, 1, 100000)
    val records = ad.k_2.p(levelDao.db, signal, QueryCallable(25, levelDao, query)) as List<WelraVioHistoryEntity>
    writeExportFile(
      "whack_a_mole_histories.json",
      json.encodeToString(ListSerializer(WelraVioHistoryEntity.serializer()), records)
    )
  }

  suspend fun exportObviViaLevelHistories2() {
    // A null result ends the call before any decoding or database work.
    val text = readImportFile("daily_games_level_histories.json") ?: return
    val gameHistories = json.decodeFromString(
      ListSerializer(ObviViaLevelHistoryEntity.serializer()),
      text
    )
    // The cast throws ClassCastException if any other ObviViaHistoryDao implementation is
    // injected.
    val dao = obviViaLevelDao as ObviViaHistoryDaoImpl
    ad.k_2.q(dao.db, t2.a_2(dao, 13))
    // The whole decoded list goes in as one array. An empty list in the file ([]) still runs the
    // step above.
    ad.k_2.q(dao.db, DaoInsertCallable(dao, gameHistories.toTypedArray(), 0))
    DebugLog.e()
  }

  /**
   * Uses the same order as the methods above: read, decode, then the two database calls, here for
   * rewarded-ad rows.
   */
  suspend fun exportObviViaRewardedAdHistories2() {
    val text = readImportFile("daily_games_rewarded_ad_histories.json") ?: return
    val gameHistories = json.decodeFromString(
      ListSerializer(ObviViaRewardedAdHistoryEntity.serializer()),
      text
    )
    ad.k_2.q(crossingDao.db, t2.a_2(crossingDao, 14))
    ad.k_2.q(crossingDao.db, androidx.loader.content.g_2(21, crossingDao, gameHistories.toTypedArray()))
    DebugLog.e()
  }


  /**
   * The return on null, decode-first and call order work the same here and in the methods below.
   */
  suspend fun exportRaldaVikHistories2() {
    val text = readImportFile("drag_number_histories.json") ?: return
    val gameHistories = json.decodeFromString(
      ListSerializer(RaldaVikHistoryEntity.serializer()),
      text
    )
    ad.k_2.q(raldaVikDao.db, t2.a_2(raldaVikDao, 16))
    ad.k_2.q(raldaVikDao.db, androidx.loader.content.g_2(23, raldaVikDao, gameHistories.toTypedArray()))
    DebugLog.e()
  }

  suspend fun exportPellaZoHistories2() {
    val text = readImportFile("dual_task_histories.json") ?: return
    val gameHistories = json.decodeFromString(
      ListSerializer(PellaZoHistoryEntity.serializer()),
      text
    )
    ad.k_2.q(pellaZoDao.db, t2.a_2(pellaZoDao, 17))
    ad.k_2.q(pellaZoDao.db, androidx.loader.content.g_2(25, pellaZoDao, gameHistories.toTypedArray()))
    DebugLog.e()
  }

  suspend fun exportFindDiffHistories2() {
    val text = readImportFile("find_diff_histories.json") ?: return
    val gameHistories = json.decodeFromString(
      ListSerializer(FindDiffHistoryEntity.serializer()),
      text
    )
    ad.k_2.q(findDiffDao.db, t2.a_2(findDiffDao, 18))
    ad.k_2.q(findDiffDao.db, androidx.loader.content.g_2(27, findDiffDao, gameHistories.toTypedArray()))
    DebugLog.e()
  }
}
