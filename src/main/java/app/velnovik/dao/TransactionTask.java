package app.velnovik.dao;

import java.util.concurrent.Callable;

import app.db.StatementPool;
import app.room.AppDatabase;
import app.db.Statement;
import kotlin.Unit;

/**
 * Runs one pooled update or delete statement in a transaction. taskKind selects the holder type: 0
 * is ClearDaoHolder, 1 is ReviewDaoHolder, and anything else is WelraVioHistoryDao.
 */
public final class TransactionTask implements Callable {
    public final int taskKind;
    public final Object target;

    /**
     * target must be the holder type that matches taskKind, or the cast in runInTransaction throws
     * ClassCastException.
     */
    public TransactionTask(Object target, int taskKind) {
        this.taskKind = taskKind;
        this.target = target;
    }

    @Override
    public Object call() {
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
                StatementPool statementPool = holder.deleteAdapter;
                StatementPool statementPool2 = holder.deleteAdapter;
                // The statement is acquired before the transaction begins and returned to the pool
                // only after the transaction ends, even when the update throws.
                Statement statement = statementPool.acquire();
                AppDatabase database = holder.database;
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ((ClearDaoHolder)this.target).database.setTransactionSuccessful();
                    return unit;
                }
                finally {
                    database.endTransaction();
                    statementPool2.release(statement);
                }
            }
            case 1: {
                ReviewDaoHolder holder = (ReviewDaoHolder)target;
                StatementPool statementPool = holder.queryAdapter;
                StatementPool statementPool3 = holder.queryAdapter;
                Statement statement = statementPool.acquire();
                AppDatabase database = holder.database;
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
                WelraVioHistoryDao holder = (WelraVioHistoryDao)target;
                StatementPool statementPool = holder.clearAdapter;
                StatementPool statementPool4 = holder.clearAdapter;
                Statement statement = statementPool.acquire();
                AppDatabase database = holder.database;
                database.beginTransaction();
                try {
                    statement.executeUpdateDelete();
                    ((WelraVioHistoryDao)this.target).database.setTransactionSuccessful();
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
