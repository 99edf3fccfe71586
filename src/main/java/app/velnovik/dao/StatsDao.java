/*
 * Room DAO for route history rows. It inserts one row at a time and clears the table, both through
 * the RoomWrites helpers, using the adapter and delete statement created in the constructor for
 * the given database.
 */
package app.velnovik.dao;

import app.database.statements.DeleteTablesStatement;

import app.database.converter.DateConverter;

import androidx.room.RoomDatabase;

public final class StatsDao implements dao.RouteHistoryDao {

    public final RoomDatabase database;
    public final HistoryInsertAdapter insertionAdapter;
    public final DeleteTablesStatement clearStatement;
    public final DateConverter converter = new DateConverter(14);

    public StatsDao(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new HistoryInsertAdapter(this, roomDatabase, 3);
        // The delete statement is bound to this database and reused by every clear.
        this.clearStatement = new DeleteTablesStatement(this, roomDatabase, 25);
    }

    /** Deletes every row (the table's delete-all statement). */
    public final Object replace(kotlin.coroutines.Continuation continuation) {
        return dao.RoomWrites.clear(this.database, this.clearStatement, continuation);
    }

    public final Object insertRouteHistories(app.data.entity.RouteHistoryEntity row, kotlin.coroutines.Continuation continuation) {
        // The row is wrapped in a one-element array for the batch-style insert helper.
        return dao.RoomWrites.insert(this.database, (androidx.room.EntityInsertionAdapter) this.insertionAdapter, new Object[] {row}, continuation);
    }
}
