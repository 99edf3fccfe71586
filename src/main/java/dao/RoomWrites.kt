package dao

import androidx.room.CoroutinesRoom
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
}
