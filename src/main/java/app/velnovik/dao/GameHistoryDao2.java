/*
 * Runs the reads and writes for the game_histories table on one RoomDatabase through Room's
 * coroutine helpers, and each method returns the Object that CoroutinesRoom.execute produces for
 * the continuation it is given. Each read acquires a RoomSQLiteQuery and binds the game code from
 * DateConverter.fromGameInfo, plus any limit or time bounds. It then hands the query to a
 * HistoryQuery2, whose kind number picks how the cursor is read: as an Integer count, as one
 * entity, or as a list of GameHistoryEntity. HistoryQuery2 uses this DAO's database and converter
 * fields and releases the query when it is done, so a query must not be reused after it is handed
 * over. Writes go through the adapters and statement built in the constructor, inside
 * transactions.
 */
package app.velnovik.dao;

import android.os.CancellationSignal;

import app.constant.GameInfo;
import app.data.entity.GameHistoryEntity;
import kotlin.coroutines.Continuation;
import app.database.statements.DeleteTablesStatement;
import app.database.statements.EntityUpdateAdapter;
import app.database.statements.GameUpdateAdapter;
import androidx.room.CoroutinesRoom;
import app.database.converter.DateConverter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

/**
 * Implements dao.GameHistoryDao. Every method ends in CoroutinesRoom.execute, so to callers these
 * behave as suspend functions whose value arrives through the continuation.
 */
public final class GameHistoryDao2 implements dao.GameHistoryDao {
    /**
     * Shared with HistoryQuery2, which opens its cursors on this database, and the target of every
     * transaction started here.
     */
    public final RoomDatabase database;
    public final GameUpdateAdapter insertAdapter;
    public final DeleteTablesStatement clearStatement;
    public final EntityUpdateAdapter deleteAdapter;
    /**
     * The instance methods of these converters are not called in this DAO or in HistoryQuery2. The
     * conversions go through DateConverter's static methods, and the fields are only dereferenced
     * just before those calls.
     */
    public final DateConverter enumConverter = new DateConverter(15);
    public final DateConverter dateConverter = new DateConverter(14);
    public final DateConverter valueConverter = new DateConverter(18);

    /**
     * Builds the insert adapter, the update adapter and the delete-all statement once, each bound
     * to this DAO and the same database, so every write made through this object uses that
     * database.
     */
    public GameHistoryDao2(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new GameUpdateAdapter(this, database, 25);
        this.deleteAdapter = new EntityUpdateAdapter(this, database, 7);
        this.clearStatement = new DeleteTablesStatement(this, database, 18);
    }

    /**
     * Resolves to an Integer count of the rows for one game, read by HistoryQuery2 kind 7 from the
     * first column of the first row. If the converter returns null, the parameter is bound as
     * NULL, and because game = NULL never matches in SQL, the count is 0.
     */
    public final Object countByGame(GameInfo gameEnum, Continuation continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT count(*) FROM game_histories WHERE game = ?", 1);
        // The result of getClass() is discarded; the call only dereferences the converter field,
        // so it would throw NullPointerException if the field were null, before the static
        // conversion runs.
        this.enumConverter.getClass();
        Integer info = DateConverter.fromGameInfo(gameEnum);
        if (info == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindLong(1, info.intValue());
        }
        // Passing false means the read is not wrapped in a transaction, and the CancellationSignal
        // lets Room cancel the cursor read when the calling coroutine is cancelled.
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new HistoryQuery2(this, acquire, 7), continuation);
    }

    /**
     * Resolves to an ArrayList of every row for one game, in whatever order SQLite returns them,
     * mapped by kind 9; the list is empty, not null, when nothing matches.
     */
    public final Object getByGame(GameInfo gameEnum, Continuation continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM game_histories WHERE game = ?", 1);
        this.enumConverter.getClass();
        Integer info = DateConverter.fromGameInfo(gameEnum);
        if (info == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindLong(1, info.intValue());
        }
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new HistoryQuery2(this, acquire, 9), continuation);
    }

    /**
     * Resolves to at most limit rows for one game, newest date first, mapped by kind 1. Example:
     * with 12 stored plays of that game and a limit of 5, the five latest are returned. SQLite
     * treats a negative LIMIT as no limit.
     */
    public final Object getRecentByGame(GameInfo gameEnum, int limit, Continuation continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM game_histories WHERE game = ? ORDER BY date DESC LIMIT ?", 2);
        this.enumConverter.getClass();
        Integer info = DateConverter.fromGameInfo(gameEnum);
        if (info == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindLong(1, info.intValue());
        }
        // binds the limit as the second argument and yields the cancellation signal
        acquire.bindLong(2, limit); CancellationSignal signal = new CancellationSignal();
        return CoroutinesRoom.execute(this.database, false, signal, new HistoryQuery2(this, acquire, 1), continuation);
    }

    /** Inserts one play in a transaction; resolves to its new row id (ObviViaContinuation kind 1). */
    public final Object insertHistories(GameHistoryEntity history, Continuation continuation) {
        return CoroutinesRoom.execute(this.database, true, new ObviViaContinuation(1, this, history), continuation);
    }

    /** Resolves to the number of plays of every game. */
    public final Object count(Continuation continuation) {
        // count(*) always yields exactly one row, holding 0 for an empty table, so kind 6 never
        // has to fall back on its no-row default here.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT count(*) FROM game_histories", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new HistoryQuery2(this, acquire, 6), continuation);
    }

    /** Best score first; argument 1 is the game code, argument 2 the limit. */
    public final Object getHistoriesByGameOrderByScoreDesc(GameInfo gameEnum, int limit, Continuation continuation) {
        // Example: scores of 40, 90 and 70 with a limit of 2 give the 90 row, then the 70 row.
        // Rows with equal scores come back in no defined order.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM game_histories WHERE game = ? ORDER BY score DESC LIMIT ?", 2);
        Integer info = DateConverter.fromGameInfo(gameEnum);
        if (info == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindLong(1, info.intValue());
        }
        acquire.bindLong(2, limit);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new HistoryQuery2(this, acquire, 2), continuation);
    }

    /** Resolves to the play with the earliest date, or null when none is stored. */
    public final Object getEarliest(Continuation continuation) {
        // LIMIT 1 keeps the cursor to a single row, and kind 5 reads only the first row in any
        // case.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM game_histories ORDER BY date ASC LIMIT 1", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new HistoryQuery2(this, acquire, 5), continuation);
    }

    /** Rows whose target_date is still 0, the value they had before the date was stored; list mapping of getByGame. */
    public final Object getHistoriesWithoutTargetDate(Continuation continuation) {
        // No parameters are bound. Rows are mapped by kind 9, so a row whose game, date or
        // target_date converts to null still aborts the whole read.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM game_histories WHERE target_date = 0", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new HistoryQuery2(this, acquire, 9), continuation);
    }

    /** Updates the rows by id in one transaction (the update adapter, kind 7). */
    public final Object updateHistories(GameHistoryEntity[] histories, Continuation continuation) {
        // Runs in Room's transaction context and also opens an explicit transaction.
        // setTransactionSuccessful is reached only after every array element has been handled, so
        // an exception on any of them rolls back all of them when endTransaction runs.
        return CoroutinesRoom.execute(this.database, true, () -> {
            this.database.beginTransaction();
            try {
                this.deleteAdapter.handleMultiple(histories);
                this.database.setTransactionSuccessful();
                return kotlin.Unit.INSTANCE;
            } finally {
                this.database.endTransaction();
            }
        }, continuation);
    }

    /** Deletes every row (the table's delete-all statement). */
    public final Object replace(kotlin.coroutines.Continuation continuation) {
        return dao.RoomWrites.clear(this.database, this.clearStatement, continuation);
    }

    /**
     * Resolves to the rows whose target_date lies in the closed range from start to end, oldest
     * first, mapped by kind 9.
     */
    public final Object getHistoriesBetween(org.threeten.bp.ZonedDateTime start, org.threeten.bp.ZonedDateTime end, Continuation continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM game_histories WHERE target_date BETWEEN ? AND ? ORDER BY target_date ASC", 2);
        // Both bounds are bound as the epoch milliseconds of their instants, so the zone attached
        // to start and end does not change which rows match; rows match only if target_date is
        // stored in that same unit. BETWEEN includes both ends, and if start is after end nothing
        // matches.
        acquire.bindLong(1, start.toInstant().toEpochMilli());
        acquire.bindLong(2, end.toInstant().toEpochMilli());
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new HistoryQuery2(this, acquire, 9), continuation);
    }
}
