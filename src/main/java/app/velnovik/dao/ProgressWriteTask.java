/*
 * Runs one of two pooled single-statement updates for GameDao2 inside a transaction, as a Callable
 * for Room's coroutine executor. writeKind 0 binds value as a Date and difficulty as a game code
 * into unlockGameQuery. Any other kind binds value as an ExclusionState code and the same game
 * code into setDailyStatusQuery. Both paths bind NULL where a converted value is null, run
 * executeUpdateDelete and give the statement back to its pool.
 */
package app.velnovik.dao;

import java.util.Date;
import java.util.concurrent.Callable;

import app.database.converter.DateConverter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

public final class ProgressWriteTask implements Callable {
    public final int writeKind;
    public final GameDao2 owner;
    /**
     * Its type depends on writeKind: a Date for kind 0, and an ExclusionState or null otherwise.
     * Any other type fails with ClassCastException.
     */
    public final Object value;
    public final app.constant.GameInfo difficulty;

    public ProgressWriteTask(GameDao2 owner, Object value, app.constant.GameInfo difficulty, int writeKind) {
        this.writeKind = writeKind;
        this.owner = owner;
        this.value = value;
        this.difficulty = difficulty;
    }

    @Override
    public Object call() {
        switch (this.writeKind) {
            default: {
                this.writeProgress();
                break;
            }
            case 0: {
                this.writeProgress();
                break;
            }
        }
        return Unit.INSTANCE;
    }

    public final Unit writeProgress() {
        Unit unit = Unit.INSTANCE;
        app.constant.GameInfo f = this.difficulty;
        Object object = this.value;
        GameDao2 chVar = this.owner;
        int n = this.writeKind;
        switch (n) {
            case 0: {
                androidx.room.SharedSQLiteStatement statementPool = chVar.unlockGameQuery;
                // acquire hands out the shared compiled statement, so every acquire must be
                // matched by the release in finally before the next caller can reuse it.
                SupportSQLiteStatement statement = statementPool.acquire();
                // The date becomes a long through DateConverter.fromDate. A null result is bound
                // as SQL NULL instead of being unboxed, which would throw NullPointerException.
                Long time = DateConverter.fromDate((Date)object);
                if (time == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, time);
                }
                // Parameter 2 is the game code taken from difficulty, null-checked the same way.
                Integer n3 = DateConverter.fromGameInfo(f);
                if (n3 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, n3.intValue());
                }
                RoomDatabase database = chVar.__db;
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return unit;
                }
                finally {
                    // The transaction ends before the statement is released, and both steps run
                    // even when the update throws.
                    database.endTransaction();
                    statementPool.release(statement);
                }
            }
            default: {
                androidx.room.SharedSQLiteStatement statementPool = chVar.setDailyStatusQuery;
                SupportSQLiteStatement statement = statementPool.acquire();
                app.constant.ExclusionState option = (app.constant.ExclusionState)object;
                Integer code;
                if (option != null) {
                    // A null option binds NULL; otherwise its code is bound, and that code is
                    // itself checked for null below.
                    code = option.code;
                } else {
                    code = null;
                }
                if (code == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindLong(1, code.intValue());
                }
                Integer n3 = DateConverter.fromGameInfo(f);
                if (n3 == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindLong(2, n3.intValue());
                }
                RoomDatabase database = chVar.__db;
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    database.setTransactionSuccessful();
                    return unit;
                }
                finally {
                    database.endTransaction();
                    statementPool.release(statement);
                }
            }
        }
    }
}
