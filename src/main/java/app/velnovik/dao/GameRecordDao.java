/*
 * Stores LanrovexHistoryEntity rows through Room with two operations: insert one row through the
 * insertion adapter, or clear the table through the prepared delete statement. Both are passed to
 * dao.RoomWrites with the database and the coroutine continuation, and its result is returned as
 * is.
 */
package app.velnovik.dao;

import androidx.room.RoomDatabase;

import app.database.converter.DateConverter;
import app.database.statements.DeleteTablesStatement;
import app.database.statements.GameUpdateAdapter;

@SuppressWarnings({"deprecation", "unchecked"})
public final class GameRecordDao implements dao.JukugoHistoryDao {
  public final RoomDatabase database;

  public final GameUpdateAdapter insertionAdapter;

  public final DeleteTablesStatement clearStatement;

  public final DateConverter converters;

  public GameRecordDao(RoomDatabase roomDatabase) {
    this.converters = new DateConverter(14);
    this.database = roomDatabase;
    this.insertionAdapter = new GameUpdateAdapter(this, roomDatabase, 27);
    this.clearStatement = new DeleteTablesStatement(this, roomDatabase, 20);
  }

    /** Deletes every row (the table's delete-all statement). */
    public final Object replace(kotlin.coroutines.Continuation continuation) {
        return dao.RoomWrites.clear(this.database, this.clearStatement, continuation);
    }

    public final Object insertLanrovexHistories(app.data.entity.LanrovexHistoryEntity row, kotlin.coroutines.Continuation continuation) {
        // Wrapping the row in a one-element array lets the batch-oriented RoomWrites.insert helper
        // serve a single-row call.
        return dao.RoomWrites.insert(this.database, (androidx.room.EntityInsertionAdapter) this.insertionAdapter, new Object[] {row}, continuation);
    }
}
