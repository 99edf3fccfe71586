package app.achievements

import android.content.Context
import android.net.Uri
import android.os.Build
import app.velnovik.dao.AchievementDao
import app.velnovik.dao.VelnoVikDao
import app.velnovik.dao.VelnoVikDao2
import app.velnovik.dao.GameDao
import app.velnovik.dao.GameDao3
import app.velnovik.dao.GameRecordDao
import app.velnovik.dao.GameStatusDao
import app.velnovik.dao.ItemDao
import app.velnovik.dao.LessonDaoHolder
import app.velnovik.dao.ReviewDaoHolder
import app.velnovik.dao.GardaTecHistoryDao
import app.data.entity.LanrovexHistoryEntity
import app.device.DeviceEnvironment
import app.prefs.PreferencesHolder
import app.prefs.SharedPreferencesDto
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import com.google.firebase.storage.StorageMetadata
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import net.lingala.zip4j.ZipFile
import java.io.File
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class FileStorage(
    private val context: Context,
    private val json: Json,
    private val appInfo: DeviceEnvironment,
    private val database: PreferencesHolder,
    private val achievementDao: AchievementDao,
    private val velnoVikDao: VelnoVikDao,
    private val gameDao: GameDao,
    private val gameDao2: ReviewDaoHolder,
    private val gameDao3: GameDao3,
    private val scoreDao: VelnoVikDao2,
    private val appPreferenceStore: GameStatusDao,
    private val crossingDao: CrossingDao,
    private val renleVikDao: GardaTecHistoryDao,
    private val crossingHistoryDao: GameRecordDao,
    private val historyDao: ItemDao,
    private val noteDao: LessonDaoHolder,
) {

    suspend fun exportData() {
        // Without a signed-in user nothing is exported. The uid names both the Storage path and
        // the Firestore document, so an export belongs to one account.
        val uid = FirebaseAuth.getInstance().currentUser?.uid ?: return

        val directory = File(context.cacheDir, "/braintraining/datatransfer/export/")
        // 保存先に残っているファイルを消すため、一度ディレクトリを削除する
        directory.deleteRecursively()
        directory.mkdirs()

        val prefs = database
        // Stored timestamps of zero or less mean "unset" and become null. For firstAppLaunchDate
        // only exactly 0 becomes null, so a negative value would still become a Date.
        val sharedPreferencesDto = SharedPreferencesDto(
            skippedReminderCount = prefs.review.preferences.getInt("review_reminder_count", 0),
            showReviewReminder = prefs.review.preferences.getInt("review_reminder_show", 1) == 1,
            isFirstClearVelnoVik = prefs.obviVia.preferences.getBoolean("is_first_daily_games_clear", false),
            obviViaLastRewardedAdCompletedAt = prefs.obviVia.getLastRewardedAdCompletedAt(),
            obviViaLastChanceDialogShownAt = prefs.obviVia.preferences.getLong("last_chance_dialog_shown_at", 0L)
                .let { if (it <= 0L) null else Date(it) },
            isFirstQuestionMade = prefs.mirror.preferences.getBoolean("is_first_question_made", false),
            isSoundEffectEnabled = prefs.settings.isSoundEffectEnabled(),
            isLocalNotificationEnabled = prefs.settings.preferences.getBoolean("local_notification", true),
            notificationHourOfDay = prefs.settings.preferences.getInt("local_notification_hour", 9),
            notificationMinute = prefs.settings.preferences.getInt("local_notification_minute", 0),
            chatTheme = if (prefs.settings.isWomanChatTheme()) "woman" else "none",
            topLastMessageDays = prefs.assistantMessage.preferences.getInt("top_last_message_days", 0),
            topLastMessageDate = prefs.assistantMessage.preferences.getLong("top_last_message_date", 0L)
                .let { if (it <= 0L) null else Date(it) },
            isTopMessageForFirstDayShown = prefs.assistantMessage.preferences.getBoolean("is_top_message_for_first_day_shown", false),
            firstAppLaunchDate = prefs.userBehaviour.preferences.getLong("first_app_launch_date", 0L)
                .let { if (it == 0L) null else Date(it) },
            lastAppStoppedAt = prefs.userBehaviour.preferences.getLong("last_app_stopped_at", 0L)
                .let { if (it <= 0L) null else Date(it) },
        )
        // showReviewReminder is stored as an int, so 1 (the default) becomes true and any other
        // value becomes false.
        writeExportFile("shared_preferences.json", json.encodeToString(SharedPreferencesDto.serializer(), sharedPreferencesDto))

        exportAchievements()
        exportAnagramHistories()
        exportAvoidanceHistories()
        exportRenleVikHistories()
        exportCalculationHistories()
        exportConcentrationHistories()
        exportZaldeLorHistories()
        exportCrossingHistories()
        exportObviVia()
        exportObviViaLevelHistories()
        exportObviViaRewardedAdHistories()
        exportRaldaVikHistories()
        exportPellaZoHistories()
        exportFindDiffHistories()
        exportGameHistories()
        exportGames()
        exportGarnoraHistories()
        exportMoneyHistories()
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
        exportConcentrations()
        exportCountCubes()

        val fileName = "data.zip"

        // This is the same directory as the one cleared above. Every export file written so far is
        // in it.
        val dir = File(context.cacheDir,"/braintraining/datatransfer/export/")
        val file = File(dir, fileName)
        // 書き出したファイルを1つずつ zip にまとめる
        dir.listFiles()?.forEach { target ->
            if (target.isFile) {
                // Each call opens the same data.zip and adds one file to it, so the archive grows
                // one entry at a time.
                ZipFile(file).addFiles(listOf(target))
            }
        }

        // A new upload for the same uid overwrites the earlier data.zip.
        val storageReference = FirebaseStorage.getInstance().reference.child("transfer/$uid/data.zip")
        val uri = Uri.fromFile(file)
        val metadata = StorageMetadata.Builder()
            .setContentType("application/zip")
            .build()
        // The upload must succeed before the Firestore document is written, so the document only
        // appears once the archive is in Storage. A failure throws here, which skips the cleanup
        // below. The leftover files are cleared by the next export's initial delete.
        suspendCancellableCoroutine<Unit> { continuation ->
            storageReference.putFile(uri, metadata)
                .addOnFailureListener { exception -> continuation.resumeWithException(exception) }
                .addOnSuccessListener { continuation.resume(Unit) }
                .addOnCanceledListener { continuation.cancel() }
        }

        val documentReference = FirebaseFirestore.getInstance().collection("transfer").document(uid)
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


    private suspend fun exportHistory() {
        val histories = gameDao2.loadLanrovexHistories(100000)
        writeExportFile("lanrovex_histories.json",
            json.encodeToString(ListSerializer(LanrovexHistoryEntity.serializer()), histories))
    }
}
