/*
 * Inserts SortHistoryEntity rows one at a time through a HistoryInsertAdapter and empties the
 * table with a delete statement. Both calls go through dao.RoomWrites helpers that suspend on the
 * given Continuation. TransactionTask kind 0 also reads deleteAdapter and database from this
 * class.
 */
package app.velnovik.dao;

import app.database.converter.DateConverter;
import androidx.room.RoomDatabase;

public final class ClearDaoHolder implements dao.SortHistoryDao {
    public final RoomDatabase database;
    public final DateConverter converters;
    public final HistoryInsertAdapter adapter;
    public final app.database.statements.DeleteTablesStatement deleteAdapter;

    public ClearDaoHolder(RoomDatabase database) {
        this.converters = new DateConverter(14);
        this.database = database;
        this.adapter = new HistoryInsertAdapter(this, database, 6);
        this.deleteAdapter = new app.database.statements.DeleteTablesStatement(this, database, 28);
    }

    /** Deletes every row (the table's delete-all statement). */
    public final Object replace(kotlin.coroutines.Continuation continuation) {
        return dao.RoomWrites.clear(this.database, this.deleteAdapter, continuation);
    }

    /**
     * The single row is wrapped in an Object array because RoomWrites.insert takes a batch.
     */
    public final Object insertSortHistories(app.data.entity.SortHistoryEntity row, kotlin.coroutines.Continuation continuation) {
        return dao.RoomWrites.insert(this.database, (androidx.room.EntityInsertionAdapter) this.adapter, new Object[] {row}, continuation);
    }
}
