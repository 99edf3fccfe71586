package app.velnovik.dao;

import app.database.statements.DeleteTablesStatement;
import app.database.statements.EntityUpdateAdapter;
import app.database.statements.GameUpdateAdapter;
import androidx.room.RoomDatabase;

/**
 * Unlike its sibling DAOs it holds no converter. The adapters are built in the constructor with
 * this DAO and the given database.
 */
public final class ReminderDao implements dao.DailyAssistantMessageDao {
    public final RoomDatabase database;
    public final GameUpdateAdapter insertAdapter;
    public final DeleteTablesStatement clearStatement;

    public ReminderDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new GameUpdateAdapter(this, database, 15);
        new EntityUpdateAdapter(this, database, 2);
        this.clearStatement = new DeleteTablesStatement(this, database, 9);
    }
}
