package app.velnovik.dao;

import app.room.AppDatabase;

/**
 * Holds the database and the insertion adapter that writes through it.
 */
public final class HiraganaDaoHolder implements dao.SeekWordsCreatedWordDao {
    public final AppDatabase database;
    public final InsertionAdapter adapter;

    public HiraganaDaoHolder(AppDatabase database) {
        this.database = database;
        this.adapter = new InsertionAdapter(this, database, 4);
        new app.database.statements.DeleteTablesStatement(this, database, 26);
    }
}
