package dao

import android.database.Cursor
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import java.util.concurrent.Callable

/**
 * The read-all-rows queries of the history tables (the data export): each row is read into a JSON
 * object by column (position, else name) and decoded with the
 * entity's serializer. INTEGER columns of boolean fields become true/false, of enum fields the
 * enum's entry of that ordinal; dates stay epoch milliseconds (DateSerializer).
 */
object RowReader {
    private val json = Json { ignoreUnknownKeys = true; isLenient = true }

    /** SELECT * FROM [table] ORDER BY date DESC LIMIT [limit] (newest first). */
    @JvmStatic
    suspend fun <T> readHistories(database: RoomDatabase, table: String, limit: Int, serializer: KSerializer<T>): List<T> =
        read(database, "SELECT * FROM `$table` ORDER BY date DESC LIMIT ?", limit, serializer)

    /** SELECT * FROM [table] (every row, in the database's order). */
    @JvmStatic
    suspend fun <T> readAll(database: RoomDatabase, table: String, serializer: KSerializer<T>): List<T> =
        read(database, "SELECT * FROM `$table`", null, serializer)

    private suspend fun <T> read(database: RoomDatabase, sql: String, limit: Int?, serializer: KSerializer<T>): List<T> {
        val query = RoomSQLiteQuery.acquire(sql, if (limit == null) 0 else 1)
        if (limit != null) query.bindLong(1, limit.toLong())
        return CoroutinesRoom.execute(database, false, null, Callable {
            val cursor = database.query(query, null)
            try {
                val rows = ArrayList<T>(cursor.count)
                while (cursor.moveToNext()) rows.add(json.decodeFromJsonElement(serializer, rowObject(cursor, serializer)))
                rows
            } finally {
                cursor.close()
                query.release()
            }
        })
    }

    private fun rowObject(cursor: Cursor, serializer: KSerializer<*>): JsonObject {
        val descriptor = serializer.descriptor
        val values = LinkedHashMap<String, JsonElement>()
        for (column in 0 until cursor.columnCount) {
            // The table's columns come in the entity's field order (Room creates them so); when the
            // counts differ, a column is matched by its name or the camelCase of its snake_case name.
            val columnName = cursor.getColumnName(column)
            val index = if (cursor.columnCount == descriptor.elementsCount) column
                else descriptor.getElementIndex(columnName).takeIf { it >= 0 }
                    ?: descriptor.getElementIndex(columnName.split('_').mapIndexed { i, part -> if (i == 0) part else part.replaceFirstChar { it.uppercase() } }.joinToString(""))
            val name = if (index >= 0) descriptor.getElementName(index) else columnName
            if (index < 0) continue
            val kind = descriptor.getElementDescriptor(index).kind
            values[name] = when (cursor.getType(column)) {
                Cursor.FIELD_TYPE_NULL -> JsonNull
                Cursor.FIELD_TYPE_INTEGER -> when (kind) {
                    PrimitiveKind.BOOLEAN -> JsonPrimitive(cursor.getLong(column) != 0L)
                    SerialKind.ENUM -> JsonPrimitive(descriptor.getElementDescriptor(index).getElementName(cursor.getInt(column)))
                    else -> JsonPrimitive(cursor.getLong(column))
                }
                Cursor.FIELD_TYPE_FLOAT -> JsonPrimitive(cursor.getDouble(column))
                else -> JsonPrimitive(cursor.getString(column))
            }
        }
        return JsonObject(values)
    }
}
