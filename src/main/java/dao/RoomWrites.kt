package dao

import androidx.room.CoroutinesRoom
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement
import java.util.concurrent.Callable

/**
 * The write bodies Room generates for a DAO's suspend @Insert and delete-all @Query, shared by the
 * Java DAO classes of app.velnovik.dao (each passes its database, adapter or statement).
 */
object RoomWrites {
    /** Runs the statement (a DELETE of the whole table) in a transaction. */
    @JvmStatic
    suspend fun clear(database: RoomDatabase, statement: SharedSQLiteStatement) {
        CoroutinesRoom.execute(database, true, Callable {
            val compiled = statement.acquire()
            try {
                database.beginTransaction()
                try {
                    compiled.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                statement.release(compiled)
            }
        })
    }

    /** Inserts the rows in one transaction. */
    @JvmStatic
    suspend fun insert(database: RoomDatabase, adapter: EntityInsertionAdapter<Any>, rows: Array<out Any>) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                adapter.insert(rows)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    /** Updates the rows (matched by primary key) in one transaction. */
    @JvmStatic
    suspend fun update(database: RoomDatabase, adapter: EntityDeletionOrUpdateAdapter<Any>, rows: Array<out Any>) {
        CoroutinesRoom.execute(database, true, Callable {
            database.beginTransaction()
            try {
                adapter.handleMultiple(rows)
                database.setTransactionSuccessful()
            } finally {
                database.endTransaction()
            }
        })
    }

    /** Runs one UPDATE or DELETE statement with its arguments (Long, Int, String or null) bound in order. */
    @JvmStatic
    suspend fun execute(database: RoomDatabase, sql: String, vararg args: Any?) {
        CoroutinesRoom.execute(database, true, Callable {
            val statement = database.compileStatement(sql)
            try {
                args.forEachIndexed { index, value ->
                    when (value) {
                        null -> statement.bindNull(index + 1)
                        is String -> statement.bindString(index + 1, value)
                        else -> statement.bindLong(index + 1, (value as Number).toLong())
                    }
                }
                database.beginTransaction()
                try {
                    statement.executeUpdateDelete()
                    database.setTransactionSuccessful()
                } finally {
                    database.endTransaction()
                }
            } finally {
                statement.close()
            }
        })
    }
}
