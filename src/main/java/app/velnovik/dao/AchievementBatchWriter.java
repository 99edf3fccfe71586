/*
 * Writes an array of AchievementEntity rows for AchievementDao inside one Room transaction, as a
 * Callable that CoroutinesRoom runs. writeKind picks the operation: 0 inserts through the owner's
 * insertAdapter and any other value updates through its updateAdapter. AchievementDao.insertAll
 * passes 0, and AchievementDao.update passes 1 with a one-element array.
 */
package app.velnovik.dao;

import java.util.concurrent.Callable;

import app.data.entity.AchievementEntity;
import androidx.room.RoomDatabase;
import kotlin.Unit;

public final class AchievementBatchWriter implements Callable {
    public final int writeKind;
    public final AchievementDao owner;
    public final AchievementEntity[] items;

    public AchievementBatchWriter(AchievementDao owner, AchievementEntity[] items, int writeKind) {
        this.writeKind = writeKind;
        this.owner = owner;
        this.items = items;
    }

    @Override
    public Object call() {
        switch (this.writeKind) {
            default: {
                this.runWrites();
                break;
            }
            case 0: {
                this.runWrites();
                break;
            }
        }
        return Unit.INSTANCE;
    }

    /**
     * The batch is written all or nothing. setTransactionSuccessful is reached only if the adapter
     * call returns, and endTransaction in finally then commits; after an exception it rolls every
     * row back.
     */
    public final Unit runWrites() {
        Unit unit = Unit.INSTANCE;
        AchievementEntity[] achievementEntityArray = this.items;
        AchievementDao achievementDao = this.owner;
        int n = this.writeKind;
        RoomDatabase database = achievementDao.database;
        database.beginTransaction();
        try {
            if (n != 0) {
                achievementDao.updateAdapter.handleMultiple(achievementEntityArray);
            } else {
                achievementDao.insertAdapter.insert(achievementEntityArray);
            }
            database.setTransactionSuccessful();
            return unit;
        }
        finally {
            database.endTransaction();
        }
    }
}
