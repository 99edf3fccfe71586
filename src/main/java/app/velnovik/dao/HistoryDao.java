/*
 * Room access for avoidance history rows under the AvoidanceHistoryDao interface. A kind-9
 * GameUpdateAdapter handles inserts and a kind-3 DeleteTablesStatement handles the delete-all,
 * both passed to the RoomWrites helpers with the shared database. distance is a read that runs its
 * own aggregate query.
 */
package app.velnovik.dao;

import app.database.converter.DateConverter;
import app.database.statements.DeleteTablesStatement;
import app.database.statements.GameUpdateAdapter;
import androidx.room.RoomDatabase;

public final class HistoryDao implements dao.AvoidanceHistoryDao {
   public final DeleteTablesStatement clearStatement;
   public final RoomDatabase __db;
   public final DateConverter __dateConverter;
   public final GameUpdateAdapter insertAdapter;

   public HistoryDao(RoomDatabase __db) {
      this.__db = __db;
      this.__dateConverter = new DateConverter(14);
      this.insertAdapter = new GameUpdateAdapter(this, __db, 9);
      this.clearStatement = new DeleteTablesStatement(this, __db, 3);
   }

    /** Deletes every row (the table's delete-all statement). */
    public final Object replace(kotlin.coroutines.Continuation continuation) {
        return dao.RoomWrites.clear(this.__db, this.clearStatement, continuation);
    }

    public final Object insertAvoidanceHistories(app.data.entity.AvoidanceHistoryEntity row, kotlin.coroutines.Continuation continuation) {
        return dao.RoomWrites.insert(this.__db, (androidx.room.EntityInsertionAdapter) this.insertAdapter, new Object[] {row}, continuation);
    }

    /**
     * TOTAL sums distance_meter over all rows and yields 0.0 on an empty table instead of NULL;
     * SQLite returns it as a floating value, which getLong reads back as a whole number.
     */
    public final Object distance(kotlin.coroutines.Continuation continuation) {
        androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT TOTAL(distance_meter) FROM avoidance_histories", 0);
        return androidx.room.CoroutinesRoom.execute(this.__db, false, new android.os.CancellationSignal(), () -> {
            android.database.Cursor cursor = androidx.room.util.DBUtil.query(this.__db, query, false, null);
            try {
                // An aggregate always produces one row, so the 0L fallback only covers a cursor
                // that has none.
                return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
            } finally {
                cursor.close();
                query.release();
            }
        }, continuation);
    }
}
