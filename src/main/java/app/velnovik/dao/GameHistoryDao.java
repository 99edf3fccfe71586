/*
 * Room access for concentration history rows under the ConcentrationHistoryDao interface. A
 * kind-12 GameUpdateAdapter handles inserts and a kind-6 DeleteTablesStatement handles the
 * delete-all. Both are passed, with the shared database and the caller's Continuation, to the
 * RoomWrites helpers.
 */
package app.velnovik.dao;

import app.database.converter.DateConverter;
import app.database.statements.DeleteTablesStatement;
import app.database.statements.GameUpdateAdapter;
import androidx.room.RoomDatabase;

public final class GameHistoryDao implements dao.ConcentrationHistoryDao {
   public final DeleteTablesStatement clearStatement;
   public final GameUpdateAdapter insertAdapter;
   public final RoomDatabase __db;
   public final DateConverter __dateConverter;

   public GameHistoryDao(RoomDatabase __db) {
      this.__db = __db;
      this.__dateConverter = new DateConverter(14);
      this.insertAdapter = new GameUpdateAdapter(this, __db, 12);
      this.clearStatement = new DeleteTablesStatement(this, __db, 6);
   }

    /** Deletes every row (the table's delete-all statement). */
    public final Object replace(kotlin.coroutines.Continuation continuation) {
        return dao.RoomWrites.clear(this.__db, this.clearStatement, continuation);
    }

    public final Object insertConcentrationHistoryEntity(app.data.entity.ConcentrationHistoryEntity row, kotlin.coroutines.Continuation continuation) {
        // The single row is wrapped in a one-element array to fit the helper's batch signature.
        return dao.RoomWrites.insert(this.__db, (androidx.room.EntityInsertionAdapter) this.insertAdapter, new Object[] {row}, continuation);
    }
}
