/*
 * Inserts WelreBexHistoryEntity rows one at a time with a HistoryInsertAdapter and deletes all of
 * them with a shared delete statement. Both go through dao.RoomWrites, so each call suspends on
 * the caller's Continuation.
 */
package app.velnovik.dao;

import app.database.converter.DateConverter;
import androidx.room.RoomDatabase;

public final class LessonDaoHolder implements dao.SeekWordsHistoryDao {
    public final RoomDatabase database;
    public final DateConverter converters;
    public final HistoryInsertAdapter adapter;
    public final app.database.statements.DeleteTablesStatement clearStatement;

    public LessonDaoHolder(RoomDatabase database) {
        this.converters = new DateConverter(14);
        this.database = database;
        this.adapter = new HistoryInsertAdapter(this, database, 5);
        this.clearStatement = new app.database.statements.DeleteTablesStatement(this, database, 27);
    }

    /** Deletes every row (the table's delete-all statement). */
    public final Object replace(kotlin.coroutines.Continuation continuation) {
        return dao.RoomWrites.clear(this.database, this.clearStatement, continuation);
    }

    /**
     * The row is wrapped in a one-element Object array because RoomWrites.insert writes batches,
     * and the adapter is passed as Room's EntityInsertionAdapter.
     */
    public final Object insertWelreBexHistories(app.data.entity.WelreBexHistoryEntity row, kotlin.coroutines.Continuation continuation) {
        return dao.RoomWrites.insert(this.database, (androidx.room.EntityInsertionAdapter) this.adapter, new Object[] {row}, continuation);
    }
}
