/*
 * Writes an array of ObviViaLevelHistoryEntity through GameSession's insertionAdapter or
 * deletionAdapter inside one Room transaction. Kind 0 inserts, and any other value goes to
 * handleMultiple. The task returns Unit and keeps no result.
 */
package app.velnovik.dao;

import app.data.entity.ObviViaLevelHistoryEntity;
import kotlin.Unit;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class VelnoVikWriteTask implements Callable {
    public final int kind;
    public final GameSession dao;
    public final ObviViaLevelHistoryEntity[] entities;

    public VelnoVikWriteTask(GameSession gameSession, ObviViaLevelHistoryEntity[] obviViaLevelHistoryEntityArr, int kind) {
        this.kind = kind;
        this.dao = gameSession;
        this.entities = obviViaLevelHistoryEntityArr;
    }

    public final Unit runWrite() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        ObviViaLevelHistoryEntity[] obviViaLevelHistoryEntityArr = this.entities;
        GameSession gameSession = this.dao;
        switch (kind) {
            case 0: {
                // Insert inside a transaction
                RoomDatabase roomDatabase = gameSession.database;
                roomDatabase.beginTransaction();
                try {
                    gameSession.insertionAdapter.insert(obviViaLevelHistoryEntityArr);
                    // This line is reached only if the insert returns normally, and endTransaction
                    // then commits. A throw skips it and endTransaction rolls back, so the array
                    // is written all or nothing.
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
                return unit;
            }
            default: {
                // Delete inside a transaction
                RoomDatabase roomDatabase2 = gameSession.database;
                roomDatabase2.beginTransaction();
                try {
                    // Follows the same all-or-nothing pattern, using GameSession's
                    // deletionAdapter.
                    gameSession.deletionAdapter.handleMultiple(obviViaLevelHistoryEntityArr);
                    roomDatabase2.setTransactionSuccessful();
                } finally {
                    roomDatabase2.endTransaction();
                }
                return unit;
            }
        }
    }

    @Override
    public final Object call() {
        Unit unit = Unit.INSTANCE;
        // Both cases just call runWrite, which makes the choice from kind itself.
        switch(this.kind) {
            case 0:
                this.runWrite();
                return unit;
            default:
                this.runWrite();
                return unit;
        }
    }
}
