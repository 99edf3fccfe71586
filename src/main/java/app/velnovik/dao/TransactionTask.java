/*
 * Picks its holder type from taskKind and casts target to it to reach that holder's database and
 * pooled statement. If taskKind and target do not match, the cast fails with ClassCastException
 * before any statement is acquired. Each branch acquires the statement, executes it and marks the
 * transaction successful, then in finally ends the transaction and releases the statement back to
 * its pool.
 */
package app.velnovik.dao;

import java.util.concurrent.Callable;

import androidx.room.SharedSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;

/**
 * Runs one pooled update or delete statement in a transaction. taskKind selects the holder type: 0
 * is ClearDaoHolder, 1 is ReviewDaoHolder, and anything else is WelraVioHistoryDao.
 */
public final class TransactionTask implements Callable {
    public final int taskKind;
    /**
     * One of ClearDaoHolder, ReviewDaoHolder or WelraVioHistoryDao, matching taskKind.
     */
    public final Object target;

    public TransactionTask(Object target, int taskKind) {
        this.taskKind = taskKind;
        this.target = target;
    }

    @Override
    public Object call() {
        // Every case leads to runInTransaction, which switches on taskKind again to pick the
        // holder.
        switch (this.taskKind) {
            case 0: {
                this.runInTransaction();
                break;
            }
            case 1: {
                this.runInTransaction();
                break;
            }
            default: {
                this.runInTransaction();
            }
        }
        return Unit.INSTANCE;
    }

    public final Unit runInTransaction() {
        Unit unit = Unit.INSTANCE;
        int taskKind = this.taskKind;
        Object target = this.target;
        switch (taskKind) {
            case 0: {
                ClearDaoHolder holder = (ClearDaoHolder)target;
                SharedSQLiteStatement statementPool = holder.deleteAdapter;
                // Both variables name the same pool, so the statement is released to the pool it
                // came from.
                SharedSQLiteStatement statementPool2 = holder.deleteAdapter;
                SupportSQLiteStatement statement = statementPool.acquire();
                RoomDatabase database = holder.database;
                database.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of affected rows, which is not used
                    // here.
                    statement.executeUpdateDelete();
                    ((ClearDaoHolder)this.target).database.setTransactionSuccessful();
                    return unit;
                }
                finally {
                    // Ending the transaction before the release means a failed statement is rolled
                    // back and the statement still returns to its pool.
                    database.endTransaction();
                    statementPool2.release(statement);
                }
            }
            case 1: {
                ReviewDaoHolder holder = (ReviewDaoHolder)target;
                SharedSQLiteStatement statementPool = holder.queryAdapter;
                SharedSQLiteStatement statementPool3 = holder.queryAdapter;
                SupportSQLiteStatement statement = statementPool.acquire();
                RoomDatabase database = holder.database;
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ((ReviewDaoHolder)this.target).database.setTransactionSuccessful();
                    return unit;
                }
                finally {
                    database.endTransaction();
                    statementPool3.release(statement);
                }
            }
            default: {
                // For WelraVioHistoryDao, the database is its __db field and the statement is its
                // clearAdapter.
                WelraVioHistoryDao holder = (WelraVioHistoryDao)target;
                SharedSQLiteStatement statementPool = holder.clearAdapter;
                SharedSQLiteStatement statementPool4 = holder.clearAdapter;
                SupportSQLiteStatement statement = statementPool.acquire();
                RoomDatabase database = holder.__db;
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ((WelraVioHistoryDao)this.target).__db.setTransactionSuccessful();
                    return unit;
                }
                finally {
                    database.endTransaction();
                    statementPool4.release(statement);
                }
            }
        }
    }
}
