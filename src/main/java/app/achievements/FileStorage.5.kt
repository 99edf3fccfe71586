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
import app.device.DeviceEnvironment
import app.prefs.PreferencesHolder
import app.prefs.SharedPreferencesDto
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.storage.FirebaseStorage
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json

class FileStorage(
    private val context: Context,
    private val json: Json,
    private val appInfo: DeviceEnvironment,
    private val database: PreferencesHolder,
    private val achievementDao: AchievementDao,
    private val velnoVikDao: VelnoVikDao,
    private val scoreDao: VelnoVikDao2,
    private val obviViaLevelDao: ObviViaHistoryDao,
    private val crossingDao: GameDao3,
    private val gameDao: GameDao,
    private val gameHistoryDao: GameHistoryDao2,
    private val renleVikDao: GardaTecHistoryDao,
    private val garnoraDao: TrainingDao,
    private val gameDao2: ReviewDaoHolder,
    private val appPreferenceStore: GameStatusDao,
    private val crossingHistoryDao: GameRecordDao,
    private val anagramDao: RecordDaoHolder,
    private val raldaVikDao: ProgressDaoHolder,
    private val findDiffDao: GameDaoHolder,
    private val zaldeLorHistoryDao: RecordDao,
    private val concentrationHistoryDao: GameHistoryDao,
    private val levelDao: WelraVioHistoryDao,
    private val pianoDao: PianoHistoryDao,
    private val mirrorDao: GameSettingDao,
    private val noteDao: ItemDao,
    private val sortHistoryDao: ClearDaoHolder,
    private val hintRepository: GameNoteDao,
    private val zalroLorDao: ZalroLorHistoryDao,
    private val chatStore: LessonDaoHolder,
    private val avoidanceDao: HistoryDao,
    private val avatarRepository: StatsDao,
    private val pellaZoDao: ScoreDaoHolder,
    private val pianoMusicDao: PianoMusicDao,
    private val historyDao: KanaDaoHolder,
) {
    // Restores the signed-in user's transferred data step by step, then deletes the
    // transfer archive and the user's document.
    suspend fun migrate() {
        val session = FirebaseAuth.getInstance()
        // With no signed-in user, or a user without a uid, the method returns and nothing is
        // imported or deleted.
        val account = session.currentUser ?: return
        val accountId = account.uid ?: return
        // Every later step runs only after this returns; if it or any later step throws, the rest
        // is skipped and neither the archive nor the account document is deleted.
        importTransferZip(accountId)
        // A null result skips only the preference restore; the import and sync steps below still
        // run.
        readImportFile("shared_preferences.json")?.let { content ->
            val sharedPreferences = json.decodeFromString(SharedPreferencesDto.serializer(), content)
            val migration = database
            migration.review.apply {
                // Each apply() updates the in-memory preferences at once and writes to disk in the
                // background, so the separate edits need no ordering between them.
                preferences.edit()
                    .putInt("review_reminder_count", sharedPreferences.reviewReminderCount)
                    .apply()
                // This flag is stored as the int 1 or 0, not as a boolean.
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
                // Stored as a boolean that is true only when the string equals "woman"; any other
                // value, including null, stores false.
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
                // A null date leaves any existing value in place; otherwise its time value is
                // stored as a Long.
                sharedPreferences.firstAppLaunchDate?.let {
                    preferences.edit()
                        .putLong("first_app_launch_date", it.time)
                        .apply()
                }
                // A null value leaves the current lastAppStoppedAt unchanged.
                sharedPreferences.lastAppStoppedAt?.let { lastAppStoppedAt = it }
            }
            DebugLog.log()
        }
        syncAchievements()
        exportSybeFen()
        exportObviViaHistories()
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
        loadPianoMusics()
        importWelreBexCreated()

        // The transfer archive is removed only after every restore step above has completed
        // without throwing.
        val transferZip = FirebaseStorage.getInstance().reference
            .child("transfer/$accountId/data.zip")
        // Wraps the delete Task so a failure is rethrown from migrate() and a cancelled Task
        // cancels this coroutine.
        suspendCancellableCoroutine<Unit> { continuation ->
            transferZip.delete()
                .addOnSuccessListener { continuation.resume(Unit) }
                .addOnFailureListener { exception ->
                    continuation.resumeWithException(exception)
                }
                .addOnCanceledListener { continuation.cancel() }
        }
        // This runs only after the archive deletion succeeded; if that deletion fails, the account
        // document is left in place.
        val accountDocument = DateUtils.store().accounts().find(accountId)
        suspendCancellableCoroutine<Unit> { continuation ->
            accountDocument.delete()
                .addOnSuccessListener { continuation.resume(Unit) }
                .addOnFailureListener { exception ->
                    continuation.resumeWithException(exception)
                }
                .addOnCanceledListener { continuation.cancel() }
        }
    }
}
