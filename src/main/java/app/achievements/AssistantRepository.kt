/*
 * Fetches daily assistant messages as JSON and decodes them. It replaces every stored row with one
 * row per day, holding that day's messages joined by tabs, and later splits a day's row back into
 * a list. syncMessages must have stored data before getMessagesForDate can return anything other
 * than an empty list. Reads give results only when the device's default time zone is Asia/Tokyo.
 */
package app.achievements

import android.content.Context
import dao.DailyAssistantMessageDao as ReminderDao
import app.data.entity.DailyAssistantMessageEntity
import timber.log.Timber as DebugLog
import okhttp3.OkHttpClient as Scheduler
import app.webapi.response.DailyAssistantMessageResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import java.util.TimeZone

class AssistantRepository(
    @JvmField val context: Context,
    @JvmField val scheduler: Scheduler,
    private val json: Json,
    private val database: ReminderDao
) {

    /**
     * メッセージを取得し、DBに保存する
     */
    suspend fun syncMessages() {
        // The fetch runs on the IO dispatcher, and its result is treated as a nullable string. A
        // null result ends the sync before the database is touched.
        val jsonString = withContext(Dispatchers.IO) {
            (FetchDailyMessage(this@AssistantRepository, null) as suspend CoroutineScope.() -> String?)(this)
        } ?: return

        // If decoding fails, the exception is logged and the method returns before deleteAll, so
        // the previously stored messages stay in place.
        val response = try {
            json.decodeFromString(DailyAssistantMessageResponse.serializer(), jsonString)
        } catch (e: SerializationException) {
            DebugLog.logException(e)
            return
        }

        // Deleting before inserting means the table holds only the latest response. If
        // dailyMessages is empty, the table ends up empty.
        database.deleteAll()

        // レスポンスのデータ構造をDBのEntity形式に変換 (messages配列 -> TSV文字列)
        val entities = response.dailyMessages.map { dailyDto ->
            DailyAssistantMessageEntity(
                dailyDto.date,
                dailyDto.messages.joinToString("\t")
            )
        }

        // DBに保存
        database.insert(*entities.toTypedArray())
    }

    /**
     * 指定された日付のメッセージリストを取得する
     * タイムゾーンがAsia/Tokyo以外の場合は空リストを返す
     */
    suspend fun getMessagesForDate(dateString: String?): List<String> {
        val timeZone = TimeZone.getDefault()
        return if (timeZone.id == "Asia/Tokyo") {
            // Splitting on the tab reverses the join made in syncMessages, so a stored "a\tb"
            // becomes ["a", "b"]. A date with no row yields an empty list.
            database.getDailyMessageTsv(dateString)?.messagesTsv?.split("\t") ?: emptyList()
        } else {
            // Only the zone id is logged, and callers receive an empty list.
            DebugLog.e(timeZone.id)
            emptyList()
        }
    }
}

/** The exception is logged alone (its message was the whole log line). */
private fun DebugLog.Forest.logException(throwable: Throwable) = e(throwable)
