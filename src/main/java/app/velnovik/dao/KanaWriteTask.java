/*
 * Runs a batch write of GameEntity rows in one Room transaction, as a Callable for the coroutine
 * executor. It reads the database and both adapters from its GameDao2 owner. call delegates to
 * runBatch and returns Unit.
 */
package app.velnovik.dao;

import java.util.concurrent.Callable;

import app.data.entity.GameEntity;
import androidx.room.RoomDatabase;
import kotlin.Unit;

/**
 * Writes a batch of GameEntity rows for GameDao2. Unlike AchievementBatchWriter, writeKind 0
 * updates here and any other value inserts.
 */
public final class KanaWriteTask implements Callable {
    public final GameDao2 owner;
    public final GameEntity[] items;
    public final int writeKind;

    public KanaWriteTask(GameDao2 owner, GameEntity[] items, int writeKind) {
        this.writeKind = writeKind;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public Object call() {
        switch (this.writeKind) {
            default: {
                this.runBatch();
                break;
            }
            case 0: {
                this.runBatch();
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * endTransaction in finally commits only if setTransactionSuccessful was reached. An exception
     * from either adapter therefore rolls back every row of the batch, and the exception still
     * reaches the caller.
     */
    public final Unit runBatch() {
        Unit unit = Unit.INSTANCE;
        GameEntity[] gameEntityArray = this.items;
        GameDao2 gameDao2 = this.owner;
        int n = this.writeKind;
        RoomDatabase database = gameDao2.__db;
        database.beginTransaction();
        try {
            if (n != 0) {
                gameDao2.insertAdapter.insert(gameEntityArray);
            } else {
                gameDao2.updateAdapter.handleMultiple(gameEntityArray);
            }
            database.setTransactionSuccessful();
            return unit;
        }
        finally {
            database.endTransaction();
        }

    }
}
