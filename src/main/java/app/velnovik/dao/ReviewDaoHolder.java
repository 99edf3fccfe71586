/*
 * Inserts GardaTecHistoryEntity rows through a HistoryInsertAdapter and clears them with a
 * ClearableMapAdapter that serves as the delete statement. TransactionTask kind 1 reads this
 * holder's queryAdapter and database.
 */
package app.velnovik.dao;

import app.database.converter.DateConverter;
import androidx.room.RoomDatabase;

public final class ReviewDaoHolder implements dao.GardaTecHistoryDao {
    public final RoomDatabase database;
    public final DateConverter converters;
    public final HistoryInsertAdapter adapter;
    public final ClearableMapAdapter queryAdapter;

    public ReviewDaoHolder(RoomDatabase database) {
        this.converters = new DateConverter(14);
        this.database = database;
        this.adapter = new HistoryInsertAdapter(this, database, 7);
        this.queryAdapter = new ClearableMapAdapter(this, database, 1);
    }

    /** Deletes every row (the table's delete-all statement). */
    public final Object replace(kotlin.coroutines.Continuation continuation) {
        return dao.RoomWrites.clear(this.database, this.queryAdapter, continuation);
    }

    /**
     * The single row goes into a one-element Object array because RoomWrites.insert takes a batch.
     */
    public final Object insertGardaTecHistories(app.data.entity.GardaTecHistoryEntity row, kotlin.coroutines.Continuation continuation) {
        return dao.RoomWrites.insert(this.database, (androidx.room.EntityInsertionAdapter) this.adapter, new Object[] {row}, continuation);
    }
}
