/*
 * Room access for WelraVio history rows under the WhackAMoleHistoryDao interface. A kind-8
 * HistoryInsertAdapter handles inserts. A kind-0 ClearableMapAdapter handles the clear; its
 * createQuery deletes every whack_a_mole_histories row. Both are passed, with the shared database,
 * to the RoomWrites helpers.
 */
package app.velnovik.dao;

import app.database.converter.DateConverter;
import androidx.room.RoomDatabase;

public final class WelraVioHistoryDao implements dao.WhackAMoleHistoryDao {
   public final ClearableMapAdapter clearAdapter;
   public final RoomDatabase __db;
   public final DateConverter __dateConverter;
   public final HistoryInsertAdapter insertAdapter;

   public WelraVioHistoryDao(RoomDatabase __db) {
      this.__db = __db;
      this.__dateConverter = new DateConverter(14);
      this.insertAdapter = new HistoryInsertAdapter(this, __db, 8);
      this.clearAdapter = new ClearableMapAdapter(this, __db, 0);
   }

    /** Deletes every row (the table's delete-all statement). */
    public final Object replace(kotlin.coroutines.Continuation continuation) {
        return dao.RoomWrites.clear(this.__db, this.clearAdapter, continuation);
    }

    public final Object insertWelraVioHistoryEntity(app.data.entity.WelraVioHistoryEntity row, kotlin.coroutines.Continuation continuation) {
        // The single row is wrapped in a one-element array to fit the helper's batch signature.
        return dao.RoomWrites.insert(this.__db, (androidx.room.EntityInsertionAdapter) this.insertAdapter, new Object[] {row}, continuation);
    }
}
