package app.achievements

import android.content.Context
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
import app.velnovik.dao.AchievementDao
import app.velnovik.dao.VelnoVikDao
import app.velnovik.dao.VelnoVikDao2
import app.velnovik.dao.ObviViaHistoryDao
import app.velnovik.dao.GameDao3
import app.velnovik.dao.GameHistoryDao
import app.velnovik.dao.GameRecordDao
import app.velnovik.dao.GameStatusDao
import app.velnovik.dao.HistoryDao
import app.velnovik.dao.ItemDao
import app.velnovik.dao.RecordDao
import app.velnovik.dao.RecordDaoHolder
import app.velnovik.dao.ReviewDaoHolder
import app.velnovik.dao.GardaTecHistoryDao
import app.prefs.PreferencesHolder
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

// Exports the stored game and achievement data as JSON files.
class FileStorage(
    val context: Context,
    val json: Json,
    val database: PreferencesHolder,
    val achievementDao: AchievementDao,
    val velnoVikDao: VelnoVikDao,
    val scoreDao: VelnoVikDao2,
    val obviViaLevelDao: ObviViaHistoryDao,
    val crossingDao: GameDao3,
    val renleVikDao: GardaTecHistoryDao,
    val gameDao2: ReviewDaoHolder,
    val appPreferenceStore: GameStatusDao,
    val crossingHistoryDao: GameRecordDao,
    val anagramDao: RecordDaoHolder,
    val zaldeLorHistoryDao: RecordDao,
    val concentrationHistoryDao: GameHistoryDao,
    val noteDao: ItemDao,
    val avoidanceDao: HistoryDao
) {

    /**
     * Each export reads every row the DAO returns and encodes the whole list into one JSON string
     * before passing it to writeExportFile, so the full file content is held in memory at once. An
     * empty result still produces a file containing "[]".
     */
    suspend fun exportAchievements(
    ) {
        writeExportFile(
            "achievements.json",
            achievementDao.getAllAchievements().let {
                // The serializer's element type has to match what the DAO returns: encodeToString
                // takes both as the same type parameter, so a mismatch fails to compile rather
                // than at runtime.
                json.encodeToString(
                    ListSerializer(AchievementEntity.serializer()),
                    it
                )
            }
        )
    }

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

    suspend fun exportObviViaRewardedAdHistories(
    ) {
        // crossingDao supplies the rewarded-ad histories, not crossing data. The crossing
        // histories come from noteDao below.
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
     * From here on, each history export passes 100000 to getAll, while the achievement and
     * daily-game exports call it with no argument.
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
}
