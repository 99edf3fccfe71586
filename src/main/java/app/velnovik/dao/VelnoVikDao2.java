package app.velnovik.dao;

import android.os.CancellationSignal;

import app.database.converter.DateConverter;
import app.history.enums.RewardsHelper;
import statements.DailyGameResult;
import statements.DailyGameResult2;
import app.database.statements.DeleteTablesStatement;

import java.util.Date;
import androidx.room.RoomSQLiteQuery;

public final class VelnoVikDao2 implements ObviViaHistoryDao {
    public final p1.z_2 database;
    public final DailyGameResult insertAdapter;
    public final DeleteTablesStatement updateAdapter;
    public final DateConverter dateConverter = new DateConverter(14);
    public final RewardsHelper statusConverter = new RewardsHelper(14);

    public VelnoVikDao2(p1.z_2 roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new DailyGameResult(this, roomDatabase, 17);
        new DailyGameResult2(this, roomDatabase, 4);
        this.updateAdapter = new DeleteTablesStatement(this, roomDatabase, 11);
    }

    public final Object countAll(pd.c_2 continuation) {
        // count(*) always returns exactly one row, 0 for an empty table.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT count(*) FROM daily_games_histories", 0);
        CancellationSignal cancellationSignal = new CancellationSignal();
        return ad.k_2.p(this.database, cancellationSignal, new ObviViaHistoryQuery(this, acquire, 3), continuation);
    }

    public final Object countByStatus(pd.c_2 continuation) {
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT count(*) FROM daily_games_histories WHERE status = ?", 1);
        // Counts only rows whose status column equals 1. The value is fixed, not taken from a
        // parameter.
        this.statusConverter.getClass();
        Integer integer = 1;
        if (integer == null) {
            acquire.n(1);
        } else {
            acquire.j(1, integer.intValue());
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        return ad.k_2.p(this.database, cancellationSignal, new ObviViaHistoryQuery(this, acquire, 4), continuation);
    }

    public final Object findBetweenDates(Date date, Date date2, pd.c_2 continuation) {
        // BETWEEN includes both endpoints. If either date converts to NULL, the comparison is
        // never true and no rows match.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM daily_games_histories WHERE date BETWEEN ? AND ?", 2);
        DateConverter dateConverter = this.dateConverter;
        dateConverter.getClass();
        Long valueOf = DateConverter.fromDate(date);
        if (valueOf == null) {
            acquire.n(1);
        } else {
            acquire.j(1, valueOf.longValue());
        }
        Long valueOf2 = DateConverter.fromDate(date2);
        if (valueOf2 == null) {
            acquire.n(2);
        } else {
            acquire.j(2, valueOf2.longValue());
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        return ad.k_2.p(this.database, cancellationSignal, new ObviViaHistoryQuery(this, acquire, 2), continuation);
    }
}
