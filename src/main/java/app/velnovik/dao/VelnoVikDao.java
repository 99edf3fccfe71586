/*
 * Gives data access to the daily_game table. Query methods acquire a RoomSQLiteQuery, bind date,
 * game and status codes converted through static DateConverter methods, and hand it to
 * CoroutinesRoom.execute wrapped in a VelnoVikQuery whose id picks the result mapping: 1 gives a
 * list, 2 a single row, and 3 and 4 counts. Writes go through dao.RoomWrites with the insertion
 * adapter, the update adapter, a raw DELETE, or the prepared clear statement. VelnoVikQuery and
 * GameWriteTask read the database, the adapters and the converters straight from these public
 * fields.
 */
package app.velnovik.dao;

import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import app.database.converter.DateConverter;
import app.database.statements.DeleteTablesStatement;
import app.database.statements.EntityUpdateAdapter;
import app.database.statements.GameUpdateAdapter;
import androidx.room.CoroutinesRoom;

import java.util.Date;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"deprecation", "unchecked"})
public final class VelnoVikDao implements dao.DailyGameDao {
  public final RoomDatabase database;

  public final GameUpdateAdapter insertionAdapter;

  // Used by update() and by GameWriteTask's non-insert branch.
  public final EntityUpdateAdapter deletionAdapter;

  public final DeleteTablesStatement clearStatement;

  /**
   * Converts stored game ids into GameInfo values.
   */
  public final DateConverter gameEnumConverter = new DateConverter(15);

  /**
   * Converts between Date and its stored Long value.
   */
  public final DateConverter dateConverter = new DateConverter(14);

  /**
   * Converts stored status ids into CompletionState values.
   */
  public final DateConverter statusConverter = new DateConverter(13);

  public VelnoVikDao(RoomDatabase roomDatabase) {
    this.database = roomDatabase;
    this.insertionAdapter = new GameUpdateAdapter(this, roomDatabase, 16);
    this.deletionAdapter = new EntityUpdateAdapter(this, roomDatabase, 3);
    this.clearStatement = new DeleteTablesStatement(this, roomDatabase, 10);
  }

  // Looks up daily_game rows whose stored date equals the given date, using VelnoVikQuery id 1,
  // which maps every matching row into a list.
  public final Object findByDate(Date date, Continuation continuation) {
    // One bind slot; the VelnoVikQuery that runs this query releases it afterwards.
    RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM daily_game WHERE date = ?", 1);
    this.dateConverter.getClass();
    Long fromDate = DateConverter.fromDate(date);
    // A null conversion is bound as SQL NULL, and since date = NULL is never true in SQL, the
    // result is then an empty list.
    if (fromDate == null) {
      acquire.bindNull(1);
    } else {
      acquire.bindLong(1, fromDate.longValue());
    }
    return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new VelnoVikQuery(this, acquire, 1), continuation);
  }

  public final Object findByDateGameStatus(Date date, app.constant.GameInfo game, app.constant.CompletionState status, Continuation continuation) {
    RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM daily_game WHERE date = ? AND game = ? AND status = ? LIMIT 1", 3);
    // fromDate returns a Long, unboxed here for bindLong, so the given date must convert to a
    // non-null value. LIMIT 1 matches the single-row mapping of VelnoVikQuery id 2, which returns
    // null when nothing matches.
    acquire.bindLong(1, DateConverter.fromDate(date));
    acquire.bindLong(2, DateConverter.fromGameInfo(game));
    acquire.bindLong(3, DateConverter.completionStateToCode(status));
    return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new VelnoVikQuery(this, acquire, 2), continuation);
  }

  public final Object insert(app.data.entity.VelnoVikEntity[] games, Continuation continuation) {
    return dao.RoomWrites.insert(this.database, (androidx.room.EntityInsertionAdapter) this.insertionAdapter, games, continuation);
  }

  public final Object update(app.data.entity.VelnoVikEntity[] games, Continuation continuation) {
    return dao.RoomWrites.update(this.database, (androidx.room.EntityDeletionOrUpdateAdapter) this.deletionAdapter, games, continuation);
  }

  public final Object deleteByDate(Date date, Continuation continuation) {
    // The converted date is the single bind argument, so deleteByDate removes every daily_game row
    // for that date, not just one.
    return dao.RoomWrites.execute(this.database, "DELETE FROM daily_game WHERE date = ?", new Object[] {DateConverter.fromDate(date)}, continuation);
  }

  public final Object deleteAll(Continuation continuation) {
    return dao.RoomWrites.clear(this.database, this.clearStatement, continuation);
  }

  public final Object countAll(app.constant.CompletionState status, Continuation continuation) {
    RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT count(*) FROM daily_game WHERE status = ?", 1);
    // count(*) always returns one row, so VelnoVikQuery id 3 yields 0 rather than null when no row
    // has this status.
    acquire.bindLong(1, DateConverter.completionStateToCode(status));
    return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new VelnoVikQuery(this, acquire, 3), continuation);
  }

  public final Object countBy(app.constant.CompletionState status, Date date, Continuation continuation) {
    RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT count(*) FROM daily_game WHERE status = ? AND date = ?", 2);
    acquire.bindLong(1, DateConverter.completionStateToCode(status));
    // Status is bound before date to match the placeholder order in the SQL; swapping them would
    // compare each column with the other's value.
    acquire.bindLong(2, DateConverter.fromDate(date));
    return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new VelnoVikQuery(this, acquire, 4), continuation);
  }
}
