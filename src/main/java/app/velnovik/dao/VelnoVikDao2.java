package app.velnovik.dao;

import android.os.CancellationSignal;

import converters.DateConverter;
import app.history.enums.RewardsHelper;
import statements.DailyGameResult;
import statements.DailyGameResult2;
import app.database.statements.DeleteTablesStatement;

import java.util.Date;

public final class VelnoVikDao2 {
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
        p1.f0_2 acquire = p1.f0_2.a(0, "SELECT count(*) FROM daily_games_histories");
        CancellationSignal cancellationSignal = new CancellationSignal();
        return ad.k_2.p(this.database, cancellationSignal, new ObviViaHistoryQuery(this, acquire, 3), continuation);
    }

    public final Object countByStatus(pd.c_2 continuation) {
        p1.f0_2 acquire = p1.f0_2.a(1, "SELECT count(*) FROM daily_games_histories WHERE status = ?");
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
        p1.f0_2 acquire = p1.f0_2.a(2, "SELECT * FROM daily_games_histories WHERE date BETWEEN ? AND ?");
        DateConverter dateConverter = this.dateConverter;
        dateConverter.getClass();
        Long valueOf = DateConverter.toTimestamp(date);
        if (valueOf == null) {
            acquire.n(1);
        } else {
            acquire.j(1, valueOf.longValue());
        }
        Long valueOf2 = DateConverter.toTimestamp(date2);
        if (valueOf2 == null) {
            acquire.n(2);
        } else {
            acquire.j(2, valueOf2.longValue());
        }
        CancellationSignal cancellationSignal = new CancellationSignal();
        return ad.k_2.p(this.database, cancellationSignal, new ObviViaHistoryQuery(this, acquire, 2), continuation);
    }
}
