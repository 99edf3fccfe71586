package app.velnovik.dao;

import app.database.converter.DateConverter;
import app.room.AppDatabase;

/**
 * Holds the database, a shared date converter, an insert adapter and a delete statement. Each
 * adapter is given this holder as its owner.
 */
public final class StatsDaoHolder implements dao.DebugCountCubeDao {
    public final AppDatabase database;
    public final DateConverter converters;
    public final app.database.statements.GameUpdateAdapter insertAdapter;
    public final app.database.statements.DeleteTablesStatement deleteAdapter;

    public StatsDaoHolder(AppDatabase database) {
        this.converters = new DateConverter(14);
        this.database = database;
        this.insertAdapter = new app.database.statements.GameUpdateAdapter(this, database, 20);
        this.deleteAdapter = new app.database.statements.DeleteTablesStatement(this, database, 14);
    }
}
