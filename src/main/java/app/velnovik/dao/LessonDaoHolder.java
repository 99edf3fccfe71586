package app.velnovik.dao;

import app.database.converter.DateConverter;
import app.room.AppDatabase;

/**
 * Holds the database, a shared date converter, an insertion adapter and a delete statement, all
 * owned by this holder.
 */
public final class LessonDaoHolder implements dao.SeekWordsHistoryDao {
    public final AppDatabase database;
    public final DateConverter converters;
    public final InsertionAdapter adapter;
    public final app.database.statements.DeleteTablesStatement deleteAdapter;

    public LessonDaoHolder(AppDatabase database) {
        this.converters = new DateConverter(14);
        this.database = database;
        this.adapter = new InsertionAdapter(this, database, 5);
        this.deleteAdapter = new app.database.statements.DeleteTablesStatement(this, database, 27);
    }
}
