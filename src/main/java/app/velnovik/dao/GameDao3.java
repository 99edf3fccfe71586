package app.velnovik.dao;

import app.database.statements.DeleteTablesStatement;
import app.database.statements.GameUpdateAdapter;

import app.database.converter.DateConverter;

import androidx.room.RoomDatabase;

/**
 * Both adapters receive this DAO and the same database, so their statements run against the
 * database this DAO was built with.
 */
public final class GameDao3 implements dao.DailyGamesRewardedAdHistoryDao {
    public final GameUpdateAdapter insertionAdapter;

    public final DeleteTablesStatement clearStatement;
    public final RoomDatabase database;
    public final DateConverter converter = new DateConverter(14);

    public GameDao3(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new GameUpdateAdapter(this, roomDatabase, 19);
        this.clearStatement = new DeleteTablesStatement(this, roomDatabase, 13);
    }
}
