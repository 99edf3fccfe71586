package app.velnovik.dao;

import androidx.room.RoomDatabase;

import app.database.converter.DateConverter;
import app.database.statements.DeleteTablesStatement;
import app.database.statements.GameUpdateAdapter;

@SuppressWarnings({"deprecation", "unchecked"})
public final class GameRecordDao implements dao.JukugoHistoryDao {
  public final RoomDatabase database;

  public final GameUpdateAdapter insertionAdapter;

  public final DeleteTablesStatement clearStatement;

  public final DateConverter converters;

  public GameRecordDao(RoomDatabase roomDatabase) {
    // converters and database are assigned before this is passed to the adapters, so both are
    // already set if an adapter reads them from the dao.
    this.converters = new DateConverter(14);
    this.database = roomDatabase;
    this.insertionAdapter = new GameUpdateAdapter(this, roomDatabase, 27);
    this.clearStatement = new DeleteTablesStatement(this, roomDatabase, 20);
  }
}
