/*
 * Writes an array of PianoMusicEntity through PianoMusicDao's adapters inside one Room
 * transaction. Kind 0 hands the array to insertionAdapter.insert, and any other kind hands it to
 * deletionAdapter.handleMultiple. Both paths return Unit.
 */
package app.velnovik.dao;

import app.data.entity.PianoMusicEntity;
import kotlin.Unit;
import androidx.room.RoomDatabase;

import java.util.concurrent.Callable;

public final class VelnoVikWriteStatusTask implements Callable {
    public final int kind;
    public final PianoMusicDao dao;
    public final PianoMusicEntity[] entities;

    public VelnoVikWriteStatusTask(PianoMusicDao pianoMusicDao, PianoMusicEntity[] pianoMusicEntityArr, int kind) {
        this.kind = kind;
        this.dao = pianoMusicDao;
        this.entities = pianoMusicEntityArr;
    }

    public final Unit runWrite() {
        Unit unit = Unit.INSTANCE;
        int kind = this.kind;
        PianoMusicEntity[] pianoMusicEntityArr = this.entities;
        PianoMusicDao pianoMusicDao = this.dao;
        switch (kind) {
            case 0: {
                // Insert inside a transaction
                RoomDatabase roomDatabase = pianoMusicDao.database;
                roomDatabase.beginTransaction();
                try {
                    pianoMusicDao.insertionAdapter.insert(pianoMusicEntityArr);
                    // This line is reached only if the adapter call returns normally, and
                    // endTransaction then commits. A throw skips it and endTransaction rolls back,
                    // so the array is written all or nothing.
                    roomDatabase.setTransactionSuccessful();
                } finally {
                    roomDatabase.endTransaction();
                }
                return unit;
            }
            default: {
                // Delete inside a transaction
                RoomDatabase roomDatabase2 = pianoMusicDao.database;
                roomDatabase2.beginTransaction();
                try {
                    // Uses the same transaction pattern as the insert branch, so one failing
                    // entity rolls back the whole array.
                    pianoMusicDao.deletionAdapter.handleMultiple(pianoMusicEntityArr);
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
        // Both cases just call runWrite, which makes the insert-or-delete choice from kind itself.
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
