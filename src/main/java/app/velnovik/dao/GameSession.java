/*
 * Gives Room access to the daily_games_level_histories table through the
 * dao.DailyGamesLevelHistoryDao methods, each taking a Continuation and returning whatever the
 * underlying call returns. Every read acquires a pooled RoomSQLiteQuery sized to its placeholders,
 * binds any bounds, and hands it with a ResultLoader to CoroutinesRoom.execute outside a
 * transaction. Writes go to dao.RoomWrites with the adapters and clear statement built once in the
 * constructor. VelnoVikWriteTask uses the same database and adapter fields for its transactional
 * inserts and deletions.
 */
package app.velnovik.dao;

import android.os.CancellationSignal;

import kotlin.coroutines.Continuation;
import app.database.statements.DeleteTablesStatement;
import app.database.statements.EntityUpdateAdapter;
import app.database.statements.GameUpdateAdapter;
import app.database.converter.DateConverter;
import org.threeten.bp.ZonedDateTime;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.Date;

public final class GameSession implements dao.DailyGamesLevelHistoryDao {
    /**
     * The two converters serve different bound types: Date for getLevelHistoryBetween and
     * ZonedDateTime for the other ranged queries.
     */
    public final DateConverter dateConverter = new DateConverter(14);
    public final DateConverter localDateConverter = new DateConverter(18);
    public final RoomDatabase database;
    public final GameUpdateAdapter insertionAdapter;
    public final EntityUpdateAdapter deletionAdapter;
    public final DeleteTablesStatement clearStatement;

    /**
     * Each write helper is built once here against the same database and is reused by every later
     * insert, update or clear.
     */
    public GameSession(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new GameUpdateAdapter(this, roomDatabase, 18);
        this.deletionAdapter = new EntityUpdateAdapter(this, roomDatabase, 5);
        this.clearStatement = new DeleteTablesStatement(this, roomDatabase, 12);
    }

    public final Object countAllLevelHistories(Continuation continuation) {
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT count(*) FROM daily_games_level_histories", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ResultLoader(this, roomSQLiteQuery, 3), continuation);
    }

    public final Object countLevelHistoriesBetween(ZonedDateTime from, ZonedDateTime to, Continuation continuationI4) {
        // BETWEEN includes both ends, so a row whose date equals either bound value is counted; if
        // from converts to a larger value than to, no row matches.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT count(*) FROM daily_games_level_histories WHERE date BETWEEN ? AND ?", 2);
        // getClass only touches the field; the conversions are static DateConverter methods, so
        // the converter instance has no effect on the bound values.
        this.localDateConverter.getClass();
        Long epochDay = DateConverter.toEpochDay(from);
        // A null conversion binds SQL NULL, and BETWEEN with a NULL bound is never true, so the
        // SQL count comes out as 0.
        if (epochDay == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindLong(1, epochDay);
        }
        Long epochDay2 = DateConverter.toEpochDay(to);
        if (epochDay2 == null) {
            roomSQLiteQuery.bindNull(2);
        } else {
            roomSQLiteQuery.bindLong(2, epochDay2);
        }
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ResultLoader(this, roomSQLiteQuery, 4), continuationI4);
    }

    public final Object getLevelHistoriesBetween(ZonedDateTime from, ZonedDateTime to, Continuation continuation) {
        // Uses the same bound conversion and null rule as countLevelHistoriesBetween but returns
        // whole rows, in an order the SQL leaves open.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM daily_games_level_histories WHERE date BETWEEN ? AND ?", 2);
        this.localDateConverter.getClass();
        Long epochDay = DateConverter.toEpochDay(from);
        if (epochDay == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindLong(1, epochDay);
        }
        Long epochDay2 = DateConverter.toEpochDay(to);
        if (epochDay2 == null) {
            roomSQLiteQuery.bindNull(2);
        } else {
            roomSQLiteQuery.bindLong(2, epochDay2);
        }
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ResultLoader(this, roomSQLiteQuery, 7), continuation);
    }

    public final Object getLevelHistoryBetween(Date date, Date date2, Continuation continuation) {
        // Here the bounds come from Date values through DateConverter.fromDate, and LIMIT 1 with
        // no ORDER BY leaves SQLite to pick among several matching rows.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM daily_games_level_histories WHERE date BETWEEN ? AND ? LIMIT 1", 2);
        this.dateConverter.getClass();
        Long epochMillis = DateConverter.fromDate(date);
        if (epochMillis == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindLong(1, epochMillis.longValue());
        }
        Long epochMillis2 = DateConverter.fromDate(date2);
        if (epochMillis2 == null) {
            roomSQLiteQuery.bindNull(2);
        } else {
            roomSQLiteQuery.bindLong(2, epochMillis2.longValue());
        }
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ResultLoader(this, roomSQLiteQuery, 6), continuation);
    }

    public final Object getAllLevelHistoriesOrdered(Continuation continuation) {
        // Newest date comes first; getRecentLevelHistories runs the same SQL plus a LIMIT and uses
        // the same loader kind 0.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire("SELECT * FROM daily_games_level_histories ORDER BY date DESC", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ResultLoader(this, roomSQLiteQuery, 0), continuation);
    }

    public final Object getOldest(Continuation continuation) {
        // Ascending order with LIMIT 1 picks the row with the smallest date; an empty table yields
        // no row.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM daily_games_level_histories ORDER BY date ASC LIMIT 1", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ResultLoader(this, query, 2), continuation);
    }

    public final Object getRecentLevelHistories(int limit, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM daily_games_level_histories ORDER BY date DESC LIMIT ?", 1);
        // Slot 1 takes the limit; SQLite treats a negative LIMIT as no upper bound and a LIMIT of
        // 0 as no rows.
        query.bindLong(1, limit);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ResultLoader(this, query, 0), continuation);
    }

    public final Object insert(app.data.entity.ObviViaLevelHistoryEntity history, Continuation continuation) {
        // The entity is wrapped in a one-element array and passed with the insertion adapter to
        // dao.RoomWrites.insert.
        return dao.RoomWrites.insert(this.database, (androidx.room.EntityInsertionAdapter) this.insertionAdapter, new Object[] {history}, continuation);
    }

    public final Object deleteAll(Continuation continuation) {
        return dao.RoomWrites.clear(this.database, this.clearStatement, continuation);
    }

    public final Object update(app.data.entity.ObviViaLevelHistoryEntity history, Continuation continuation) {
        // Wraps the entity in a one-element array and passes it, with deletionAdapter cast to
        // EntityDeletionOrUpdateAdapter, to dao.RoomWrites.update.
        return dao.RoomWrites.update(this.database, (androidx.room.EntityDeletionOrUpdateAdapter) this.deletionAdapter, new Object[] {history}, continuation);
    }
}
