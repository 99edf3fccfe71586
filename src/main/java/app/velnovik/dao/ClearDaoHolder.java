package app.velnovik.dao;

import app.database.converter.DateConverter;
import app.room.AppDatabase;

/**
 * Holds the database, a converter, an insertion adapter and deleteAdapter, the pooled statement
 * that TransactionTask kind 0 runs in a transaction.
 */
public final class ClearDaoHolder implements dao.SortHistoryDao {
    public final AppDatabase database;
    public final DateConverter converters;
    public final InsertionAdapter adapter;
    public final app.database.statements.DeleteTablesStatement deleteAdapter;

    public ClearDaoHolder(AppDatabase database) {
        this.converters = new DateConverter(14);
        this.database = database;
        this.adapter = new InsertionAdapter(this, database, 6);
        this.deleteAdapter = new app.database.statements.DeleteTablesStatement(this, database, 28);
    }
}
