package app.velnovik.dao;

import app.database.statements.DeleteTablesStatement;
import app.database.statements.GameUpdateAdapter;
import app.database.converter.DateConverter;
import androidx.room.RoomDatabase;

/**
 * Both adapters are created in the constructor with this DAO and the same database instance. The
 * converter is built when the field is initialized.
 */
public final class TrainingDao implements dao.JankenHistoryDao {
    public final RoomDatabase database;
    public final DateConverter converter = new DateConverter(14);
    public final GameUpdateAdapter insertAdapter;
    public final DeleteTablesStatement clearStatement;

    public TrainingDao(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new GameUpdateAdapter(this, database, 26);
        this.clearStatement = new DeleteTablesStatement(this, database, 19);
    }
}
