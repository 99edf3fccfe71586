/*
 * Writes and clears rows of order_memory_histories, pairing an insert adapter of variant 0 with a
 * delete statement and running both through dao.RoomWrites as suspending calls.
 */
package app.velnovik.dao;

import app.database.converter.DateConverter;
import app.database.statements.DeleteTablesStatement;

public final class ZalroLorHistoryDao implements dao.OrderMemoryHistoryDao {
    /**
     * Field initializers run before the constructor body, so this is set by the time the adapter's
     * bind() casts this DAO and reads it.
     */
    public final DateConverter converter = new DateConverter(14);
    public final DeleteTablesStatement clearStatement;
    public final androidx.room.RoomDatabase database;
    public final HistoryInsertAdapter historyInsertAdapter;

    public ZalroLorHistoryDao(androidx.room.RoomDatabase database) {
        this.database = database;
        // Variant 0 must stay paired with this class, because the adapter casts its dao to
        // ZalroLorHistoryDao for that variant.
        this.historyInsertAdapter = new HistoryInsertAdapter(this, database, 0);
        this.clearStatement = new DeleteTablesStatement(this, database, 23);
    }

    /** Deletes every row (the table's delete-all statement). */
    public final Object replace(kotlin.coroutines.Continuation continuation) {
        return dao.RoomWrites.clear(this.database, this.clearStatement, continuation);
    }

    public final Object insertZalroLorHistoryEntity(app.data.entity.ZalroLorHistoryEntity row, kotlin.coroutines.Continuation continuation) {
        return dao.RoomWrites.insert(this.database, (androidx.room.EntityInsertionAdapter) this.historyInsertAdapter, new Object[] {row}, continuation);
    }
}
