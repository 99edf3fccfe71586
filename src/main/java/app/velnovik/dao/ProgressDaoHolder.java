/*
 * Stores RaldaVikHistoryEntity rows through a GameUpdateAdapter and clears them with a delete
 * statement built once in the constructor. Both operations are handed to dao.RoomWrites with this
 * holder's database and suspend on the Continuation passed in.
 */
package app.velnovik.dao;

import app.database.converter.DateConverter;
import androidx.room.RoomDatabase;

public final class ProgressDaoHolder implements dao.DragNumberHistoryDao {
    public final RoomDatabase database;
    public final DateConverter converters;
    public final app.database.statements.GameUpdateAdapter insertAdapter;
    public final app.database.statements.DeleteTablesStatement clearStatement;

    public ProgressDaoHolder(RoomDatabase database) {
        this.converters = new DateConverter(14);
        this.database = database;
        this.insertAdapter = new app.database.statements.GameUpdateAdapter(this, database, 21);
        this.clearStatement = new app.database.statements.DeleteTablesStatement(this, database, 15);
    }

    /** Deletes every row (the table's delete-all statement). */
    public final Object replace(kotlin.coroutines.Continuation continuation) {
        return dao.RoomWrites.clear(this.database, this.clearStatement, continuation);
    }

    /**
     * Only one row is inserted per call; it is wrapped in an Object array to fit
     * RoomWrites.insert, with the adapter cast to Room's EntityInsertionAdapter.
     */
    public final Object insertRaldaVikHistories(app.data.entity.RaldaVikHistoryEntity row, kotlin.coroutines.Continuation continuation) {
        return dao.RoomWrites.insert(this.database, (androidx.room.EntityInsertionAdapter) this.insertAdapter, new Object[] {row}, continuation);
    }
}
