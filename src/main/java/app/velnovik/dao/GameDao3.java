/*
 * Room DAO for the daily_games_rewarded_ad_histories table: it inserts single rows, deletes all
 * rows and looks up the row for a given date. Writes go through the RoomWrites helpers, using the
 * adapter and delete statement built in the constructor, both bound to the same RoomDatabase. The
 * lookup runs through CoroutinesRoom.execute with a CancellationSignal, so it suspends and can be
 * cancelled.
 */
package app.velnovik.dao;

import app.database.statements.DeleteTablesStatement;
import app.database.statements.GameUpdateAdapter;

import app.database.converter.DateConverter;

import androidx.room.RoomDatabase;

public final class GameDao3 implements dao.DailyGamesRewardedAdHistoryDao {
    public final GameUpdateAdapter insertionAdapter;

    public final DeleteTablesStatement clearStatement;
    public final RoomDatabase database;
    public final DateConverter converter = new DateConverter(14);

    public GameDao3(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // The insertion adapter and the clear statement are built once here, share this database
        // and are reused by every write.
        this.insertionAdapter = new GameUpdateAdapter(this, roomDatabase, 19);
        this.clearStatement = new DeleteTablesStatement(this, roomDatabase, 13);
    }

    public final Object insert(app.data.entity.ObviViaRewardedAdHistoryEntity history, kotlin.coroutines.Continuation continuation) {
        // The single entity is wrapped in a one-element array for the batch-style insert helper.
        return dao.RoomWrites.insert(this.database, (androidx.room.EntityInsertionAdapter) this.insertionAdapter, new Object[] {history}, continuation);
    }

    public final Object deleteAll(kotlin.coroutines.Continuation continuation) {
        return dao.RoomWrites.clear(this.database, this.clearStatement, continuation);
    }

    public final Object getRewardedAdHistory(java.util.Date date, kotlin.coroutines.Continuation continuation) {
        // The date is matched exactly after conversion to a long, so only rows stored with the
        // same converted value match. LIMIT 1 returns at most one of any duplicates.
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM daily_games_rewarded_ad_histories WHERE date = ? LIMIT 1", 1);
        query.bindLong(1, DateConverter.fromDate(date));
        return androidx.room.CoroutinesRoom.execute(this.database, false, new android.os.CancellationSignal(), () -> {
            android.database.Cursor cursor = androidx.room.util.DBUtil.query(this.database, query, false, null);
            try {
                // No matching row makes the suspend call return null.
                if (!cursor.moveToFirst()) {
                    return null;
                }
                // Column indexes are resolved by name, and date and updated_at are converted back
                // from their stored long values.
                return new app.data.entity.ObviViaRewardedAdHistoryEntity(
                        cursor.getInt(androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "id")),
                        DateConverter.toDate(cursor.getLong(androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "date"))),
                        DateConverter.toDate(cursor.getLong(androidx.room.util.CursorUtil.getColumnIndexOrThrow(cursor, "updated_at"))));
            } finally {
                cursor.close();
                // Each call acquires its own query and releases it here after the cursor is
                // closed.
                query.release();
            }
        }, continuation);
    }
}
