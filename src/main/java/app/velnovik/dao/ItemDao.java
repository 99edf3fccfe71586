/*
 * Gives the CrossingHistoryEntity table two coroutine writes: inserting a single row and deleting
 * every row. Both hand this DAO's database, together with an adapter or statement built once in
 * the constructor, to the shared helpers in dao.RoomWrites, which return the suspend result.
 */
package app.velnovik.dao;

import app.database.statements.DeleteTablesStatement;
import app.database.statements.GameUpdateAdapter;
import app.database.converter.DateConverter;
import androidx.room.RoomDatabase;

public final class ItemDao implements dao.CrossingHistoryDao {
    public final RoomDatabase database;
    public final DateConverter converter = new DateConverter(14);
    public final GameUpdateAdapter insertAdapter;
    public final DeleteTablesStatement clearStatement;

    public ItemDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new GameUpdateAdapter(this, database, 14);
        this.clearStatement = new DeleteTablesStatement(this, database, 8);
    }

    /** Deletes every row (the table's delete-all statement). */
    public final Object replace(kotlin.coroutines.Continuation continuation) {
        return dao.RoomWrites.clear(this.database, this.clearStatement, continuation);
    }

    /**
     * Wraps the single row in a one-element array because the helper takes an array, and casts the
     * adapter to Room's EntityInsertionAdapter for that call.
     */
    public final Object insertCrossingHistories(app.data.entity.CrossingHistoryEntity row, kotlin.coroutines.Continuation continuation) {
        return dao.RoomWrites.insert(this.database, (androidx.room.EntityInsertionAdapter) this.insertAdapter, new Object[] {row}, continuation);
    }
}
