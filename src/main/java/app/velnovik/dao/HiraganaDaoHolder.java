package app.velnovik.dao;

import androidx.room.RoomDatabase;

/**
 * Holds the database and the insertion adapter that writes through it.
 */
public final class HiraganaDaoHolder implements dao.SeekWordsCreatedWordDao {
    public final RoomDatabase database;
    public final HistoryInsertAdapter adapter;

    public HiraganaDaoHolder(RoomDatabase database) {
        this.database = database;
        this.adapter = new HistoryInsertAdapter(this, database, 4);
        new app.database.statements.DeleteTablesStatement(this, database, 26);
    }
}
