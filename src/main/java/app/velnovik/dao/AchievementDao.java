/*
 * Room data access for the achievements table. Each read acquires a RoomSQLiteQuery, binds its
 * arguments, and passes CoroutinesRoom.execute an AchievementQuery whose queryKind chooses list or
 * single-row mapping; execute then suspends on the caller's Continuation. Writes wrap the entities
 * in an AchievementBatchWriter and run with the transaction flag set. The adapters built in the
 * constructor hold a back reference to this DAO, and those tasks read the adapters and database
 * fields from it.
 */
package app.velnovik.dao;

import android.os.CancellationSignal;


import kotlin.coroutines.Continuation;
import androidx.room.CoroutinesRoom;
import app.database.converter.DateConverter;
import app.data.entity.AchievementEntity;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

public final class AchievementDao implements dao.AchievementDao {
    public final DateConverter timeConverter;
    public final DateConverter scoreConverter;
    public final RoomDatabase database;
    public final DateConverter difficultyConverter;
    public final app.database.statements.GameUpdateAdapter insertAdapter;
    public final app.database.statements.EntityUpdateAdapter updateAdapter;
    public final app.database.statements.DeleteTablesStatement clearStatement;

    public AchievementDao(RoomDatabase database) {
        this.timeConverter = new DateConverter(14);
        this.difficultyConverter = new DateConverter(15);
        this.scoreConverter = new DateConverter(18);
        this.database = database;
        this.insertAdapter = new app.database.statements.GameUpdateAdapter(this, database, 7);
        this.updateAdapter = new app.database.statements.EntityUpdateAdapter(this, database, 1);
        this.clearStatement = new app.database.statements.DeleteTablesStatement(this, database, 1);
    }

    /**
     * Kind 4 reaches AchievementQuery's default branch, which maps only the first row, so the
     * result is one AchievementEntity or null when no row has that id.
     */
    public final Object findById(int id, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM achievements WHERE id = ?", 1);
        query.bindLong(1, id); CancellationSignal signal = new CancellationSignal();
        AchievementQuery task = new AchievementQuery(this, query, 4);
        // The CancellationSignal lets Room cancel the running query when the calling coroutine is
        // cancelled.
        return CoroutinesRoom.execute(database, false, signal, task, continuation);
    }

    /**
     * Kind 0 makes AchievementBatchWriter insert the whole array in one transaction; the true flag
     * runs the task through Room's transaction path.
     */
    public final Object insertAll(AchievementEntity[] achievements, Continuation continuation) {
        AchievementBatchWriter task = new AchievementBatchWriter(this, achievements, 0);
        return CoroutinesRoom.execute(database, true, task, continuation);
    }

    /**
     * Kinds 0 to 3 all map every row into a list, so an empty table gives an empty list rather
     * than null.
     */
    public final Object loadAll(Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM achievements", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new AchievementQuery(this, query, 0), continuation);
    }

    public final Object findByGame(app.constant.GameInfo game, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM achievements WHERE game = ?", 1);
        // The game column is matched on the integer form that DateConverter.fromGameInfo gives for
        // the GameInfo.
        query.bindLong(1, DateConverter.fromGameInfo(game));
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new AchievementQuery(this, query, 1), continuation);
    }

    public final Object findUnlinked(Continuation continuation) {
        // SQL NULL never equals a bound value, so rows without a game need IS NULL rather than the
        // ? form that findByGame uses.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM achievements WHERE game IS NULL", 0);
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new AchievementQuery(this, query, 2), continuation);
    }

    public final Object findAchievedBetween(java.util.Date from, java.util.Date to, Continuation continuation) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM achievements WHERE achievedAt BETWEEN ? AND ?", 2);
        // Dates are compared as the longs DateConverter.fromDate produces. BETWEEN includes both
        // ends, so a row achieved exactly at from or at to is returned.
        query.bindLong(1, DateConverter.fromDate(from));
        query.bindLong(2, DateConverter.fromDate(to));
        return CoroutinesRoom.execute(this.database, false, new CancellationSignal(), new AchievementQuery(this, query, 3), continuation);
    }

    public final Object update(AchievementEntity achievement, Continuation continuation) {
        // Kind 1 makes AchievementBatchWriter update through updateAdapter. The single entity is
        // wrapped in an array because the task writes batches.
        return CoroutinesRoom.execute(this.database, true, new AchievementBatchWriter(this, new AchievementEntity[] {achievement}, 1), continuation);
    }
}
