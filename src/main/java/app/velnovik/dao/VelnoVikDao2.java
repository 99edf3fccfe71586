/*
 * Queries and inserts rows of daily_games_histories. Each read method acquires a RoomSQLiteQuery,
 * binds its parameters with dates converted to Long by DateConverter.fromDate, and passes it with
 * a numbered ObviViaHistoryQuery to CoroutinesRoom.execute, which runs it outside a transaction
 * and returns through the continuation. Inserts go through a GameUpdateAdapter and dao.RoomWrites.
 */
package app.velnovik.dao;

import androidx.room.CoroutinesRoom;

import android.os.CancellationSignal;

import app.database.converter.DateConverter;
import app.database.statements.GameUpdateAdapter;
import app.database.statements.EntityUpdateAdapter;
import app.database.statements.DeleteTablesStatement;

import java.util.Date;
import androidx.room.RoomSQLiteQuery;

public final class VelnoVikDao2 implements VelnoVikHistoryDao {
    public final androidx.room.RoomDatabase database;
    public final GameUpdateAdapter insertAdapter;
    public final DeleteTablesStatement clearStatement;
    /**
     * Both converters are read only through getClass(). All conversions in this class go through
     * DateConverter's static methods.
     */
    public final DateConverter dateConverter = new DateConverter(14);
    public final DateConverter statusConverter = new DateConverter(14);

    public VelnoVikDao2(androidx.room.RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // insert() relies on this adapter, and variant 17 selects how GameUpdateAdapter builds its
        // statement.
        this.insertAdapter = new GameUpdateAdapter(this, roomDatabase, 17);
        new EntityUpdateAdapter(this, roomDatabase, 4);
        this.clearStatement = new DeleteTablesStatement(this, roomDatabase, 11);
    }

    public final Object countAll(kotlin.coroutines.Continuation continuation) {
        // The second argument is the number of placeholders, which is 0 here because the count
        // takes no parameters.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT count(*) FROM daily_games_histories", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        // A fresh CancellationSignal per call lets Room cancel the running query when the calling
        // coroutine is cancelled.
        return androidx.room.CoroutinesRoom.execute(this.database, false, cancellationSignal, new ObviViaHistoryQuery(this, acquire, 3), continuation);
    }

    public final Object countByStatus(kotlin.coroutines.Continuation continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT count(*) FROM daily_games_histories WHERE status = ?", 1);
        this.statusConverter.getClass();
        // The status bound is the constant 1, so this counts only rows whose status column equals
        // 1.
        Integer integer = 1;
        if (integer == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindLong(1, integer.intValue());
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(this.database, false, cancellationSignal, new ObviViaHistoryQuery(this, acquire, 4), continuation);
    }

    /**
     * BETWEEN includes both ends, so with bounds that convert to 1000 and 2000, a row dated 2000
     * matches. A null bound binds NULL, and then no row matches, because a comparison with NULL is
     * never true.
     */
    public final Object findBetweenDates(Date date, Date date2, kotlin.coroutines.Continuation continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM daily_games_histories WHERE date BETWEEN ? AND ?", 2);
        DateConverter dateConverter = this.dateConverter;
        dateConverter.getClass();
        Long valueOf = DateConverter.fromDate(date);
        if (valueOf == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindLong(1, valueOf.longValue());
        }
        Long valueOf2 = DateConverter.fromDate(date2);
        if (valueOf2 == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindLong(2, valueOf2.longValue());
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        return androidx.room.CoroutinesRoom.execute(this.database, false, cancellationSignal, new ObviViaHistoryQuery(this, acquire, 2), continuation);
    }

    /**
     * Uses the same range and null handling as findBetweenDates but returns a count, read by
     * ObviViaHistoryQuery kind 5.
     */
    public final Object getCountHistoryForPeriod(Date from, Date to, kotlin.coroutines.Continuation continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT count(*) FROM daily_games_histories WHERE date BETWEEN ? AND ?", 2);
        Long fromValue = DateConverter.fromDate(from);
        if (fromValue == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindLong(1, fromValue.longValue());
        }
        Long toValue = DateConverter.fromDate(to);
        if (toValue == null) {
            acquire.bindNull(2);
        } else {
            acquire.bindLong(2, toValue.longValue());
        }
        return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ObviViaHistoryQuery(this, acquire, 5), continuation);
    }

    public final Object findByDate(Date date, kotlin.coroutines.Continuation continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM daily_games_histories WHERE date = ?", 1);
        // Unlike the range queries, this unboxes the converted date straight into bindLong, so
        // date must convert to a non-null Long or the call throws NullPointerException.
        acquire.bindLong(1, DateConverter.fromDate(date));
        return androidx.room.CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new ObviViaHistoryQuery(this, acquire, 1), continuation);
    }

    public final Object insert(app.data.entity.ObviViaHistoryEntity history, kotlin.coroutines.Continuation continuation) {
        // Wraps the single history in an array and lets RoomWrites run the adapter's insert as a
        // suspending call.
        return dao.RoomWrites.insert(this.database, (androidx.room.EntityInsertionAdapter) this.insertAdapter, new Object[] {history}, continuation);
    }
}
