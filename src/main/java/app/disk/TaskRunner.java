package app.disk;

import androidx.sqlite.db.SupportSQLiteStatement;

import android.text.TextUtils;

import app.velnovik.dao.StatsDaoHolder;
import app.velnovik.dao.ProgressDaoHolder;
import app.velnovik.dao.ScoreDaoHolder;
import app.velnovik.dao.LessonDaoHolder;
import app.velnovik.dao.GameDaoHolder;
import app.velnovik.dao.AchievementDao;
import app.velnovik.dao.RecordDaoHolder;
import app.velnovik.dao.GameDao2;
import app.velnovik.dao.GameHistoryDao;
import app.velnovik.dao.RecordDao;
import app.velnovik.dao.ItemDao;
import app.velnovik.dao.TrainingDao;
import app.velnovik.dao.ReminderDao;
import app.velnovik.dao.GameRecordDao;
import app.velnovik.dao.GameSettingDao;
import app.velnovik.dao.VelnoVikDao;
import app.velnovik.dao.GameNoteDao;
import app.velnovik.dao.VelnoVikDao2;
import app.velnovik.dao.ZalroLorHistoryDao;
import app.velnovik.dao.PianoHistoryDao;
import app.velnovik.dao.VelnoVikLevelHistoryDao;
import app.velnovik.dao.PianoMusicDao;
import app.velnovik.dao.GameDao3;
import app.velnovik.dao.StatsDao;
import app.velnovik.dao.HistoryDao;
import app.velnovik.dao.GardaTecHistoryDao;
import app.velnovik.dao.GameStatusDao;
import app.velnovik.dao.GameHistoryDao2;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.concurrent.Callable;

import kotlin.Unit;

import androidx.room.RoomDatabase;

import com.bumptech.glide.disklrucache.DiskLruCache;

/**
 * Callable whose work depends on kind. Kind 0 works on a disk cache, and kind 1 reopens an HTTP
 * connection. Every other kind runs one DAO's clearStatement through runTransaction. The target
 * must be the type that kind expects, or a cast throws ClassCastException when the task runs.
 */
public final class TaskRunner implements Callable {
    public final int kind;
    public final Object target;

    /**
     * The target comes first and kind second, the reverse of the field order.
     */
    public TaskRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // Runs the target DAO's clearing statement inside a transaction.
    public final Unit runTransaction() {
        Unit unit = Unit.INSTANCE;
        // Every case follows the same order. It takes a statement from clearStatement, calls c()
        // on the DAO's database, executes the statement, and calls p() only if execution returned.
        // Then, in finally, it calls k() before handing the statement back with q(). Because c()
        // sits outside the try, neither k() nor q() runs when c() throws, so that statement is
        // never handed back. Every case returns the same shared unit value.
        switch (this.kind) {
            case 2:
                HistoryDao historyDao = (HistoryDao) this.target;
                SupportSQLiteStatement acquire2 = historyDao.clearStatement.acquire();
                RoomDatabase roomDatabase2 = historyDao.database;
                roomDatabase2.beginTransaction();
                try {
                    // p() is reached only when the delete did not throw. It is called through
                    // this.target, which is the same object as historyDao.
                    acquire2.executeUpdateDelete();
                    ((HistoryDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    // k() runs before q() on both the success path and the failure path.
                    roomDatabase2.endTransaction();
                    historyDao.clearStatement.release(acquire2);
                }
            case 3:
                GardaTecHistoryDao gardaTecHistoryDao = (GardaTecHistoryDao) this.target;
                SupportSQLiteStatement acquire3 = gardaTecHistoryDao.clearStatement.acquire();
                RoomDatabase roomDatabase3 = gardaTecHistoryDao.database;
                roomDatabase3.beginTransaction();
                try {
                    acquire3.executeUpdateDelete();
                    ((GardaTecHistoryDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase3.endTransaction();
                    gardaTecHistoryDao.clearStatement.release(acquire3);
                }
            case 4:
                GameStatusDao gameStatusDao = (GameStatusDao) this.target;
                SupportSQLiteStatement acquire4 = gameStatusDao.clearStatement.acquire();
                RoomDatabase roomDatabase4 = gameStatusDao.database;
                roomDatabase4.beginTransaction();
                try {
                    acquire4.executeUpdateDelete();
                    ((GameStatusDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase4.endTransaction();
                    gameStatusDao.clearStatement.release(acquire4);
                }
            case 5:
                AchievementDao achievementDao = (AchievementDao) this.target;
                SupportSQLiteStatement acquire5 = achievementDao.clearStatement.acquire();
                RoomDatabase roomDatabase5 = achievementDao.database;
                roomDatabase5.beginTransaction();
                try {
                    acquire5.executeUpdateDelete();
                    ((AchievementDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase5.endTransaction();
                    achievementDao.clearStatement.release(acquire5);
                }
            case 6:
                RecordDaoHolder recordDaoHolder = (RecordDaoHolder) this.target;
                SupportSQLiteStatement acquire6 = recordDaoHolder.clearStatement.acquire();
                RoomDatabase roomDatabase6 = recordDaoHolder.database;
                roomDatabase6.beginTransaction();
                try {
                    acquire6.executeUpdateDelete();
                    ((RecordDaoHolder) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase6.endTransaction();
                    recordDaoHolder.clearStatement.release(acquire6);
                }
            case 7:
                GameHistoryDao gameHistoryDao = (GameHistoryDao) this.target;
                SupportSQLiteStatement acquire7 = gameHistoryDao.clearStatement.acquire();
                RoomDatabase roomDatabase7 = gameHistoryDao.database;
                roomDatabase7.beginTransaction();
                try {
                    acquire7.executeUpdateDelete();
                    ((GameHistoryDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase7.endTransaction();
                    gameHistoryDao.clearStatement.release(acquire7);
                }
            case 8:
                RecordDao recordDao = (RecordDao) this.target;
                SupportSQLiteStatement acquire8 = recordDao.clearStatement.acquire();
                RoomDatabase roomDatabase8 = recordDao.database;
                roomDatabase8.beginTransaction();
                try {
                    acquire8.executeUpdateDelete();
                    ((RecordDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase8.endTransaction();
                    recordDao.clearStatement.release(acquire8);
                }
            case 9:
                TrainingDao trainingDao = (TrainingDao) this.target;
                SupportSQLiteStatement acquire9 = trainingDao.clearStatement.acquire();
                RoomDatabase roomDatabase9 = trainingDao.database;
                roomDatabase9.beginTransaction();
                try {
                    acquire9.executeUpdateDelete();
                    ((TrainingDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase9.endTransaction();
                    trainingDao.clearStatement.release(acquire9);
                }
            case 10:
                GameRecordDao gameRecordDao = (GameRecordDao) this.target;
                SupportSQLiteStatement acquire10 = gameRecordDao.clearStatement.acquire();
                RoomDatabase roomDatabase10 = gameRecordDao.database;
                roomDatabase10.beginTransaction();
                try {
                    acquire10.executeUpdateDelete();
                    ((GameRecordDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase10.endTransaction();
                    gameRecordDao.clearStatement.release(acquire10);
                }
            case 11:
                GameNoteDao gameNoteDao = (GameNoteDao) this.target;
                SupportSQLiteStatement acquire11 = gameNoteDao.clearStatement.acquire();
                RoomDatabase roomDatabase11 = gameNoteDao.database;
                roomDatabase11.beginTransaction();
                try {
                    acquire11.executeUpdateDelete();
                    ((GameNoteDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase11.endTransaction();
                    gameNoteDao.clearStatement.release(acquire11);
                }
            case 12:
                ZalroLorHistoryDao zalroLorHistoryDao = (ZalroLorHistoryDao) this.target;
                SupportSQLiteStatement acquire12 = zalroLorHistoryDao.clearStatement.acquire();
                RoomDatabase roomDatabase12 = zalroLorHistoryDao.database;
                roomDatabase12.beginTransaction();
                try {
                    acquire12.executeUpdateDelete();
                    ((ZalroLorHistoryDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase12.endTransaction();
                    zalroLorHistoryDao.clearStatement.release(acquire12);
                }
            case 13:
                GameHistoryDao2 gameHistoryDao2 = (GameHistoryDao2) this.target;
                SupportSQLiteStatement acquire13 = gameHistoryDao2.clearStatement.acquire();
                RoomDatabase roomDatabase13 = gameHistoryDao2.database;
                roomDatabase13.beginTransaction();
                try {
                    acquire13.executeUpdateDelete();
                    ((GameHistoryDao2) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase13.endTransaction();
                    gameHistoryDao2.clearStatement.release(acquire13);
                }
            case 14:
                GameDao3 gameDao3 = (GameDao3) this.target;
                SupportSQLiteStatement acquire14 = gameDao3.clearStatement.acquire();
                RoomDatabase roomDatabase14 = gameDao3.database;
                roomDatabase14.beginTransaction();
                try {
                    acquire14.executeUpdateDelete();
                    ((GameDao3) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase14.endTransaction();
                    gameDao3.clearStatement.release(acquire14);
                }
            case 15:
                StatsDaoHolder statsDaoHolder = (StatsDaoHolder) this.target;
                SupportSQLiteStatement acquire15 = statsDaoHolder.clearStatement.acquire();
                RoomDatabase roomDatabase15 = statsDaoHolder.database;
                roomDatabase15.beginTransaction();
                try {
                    acquire15.executeUpdateDelete();
                    ((StatsDaoHolder) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase15.endTransaction();
                    statsDaoHolder.clearStatement.release(acquire15);
                }
            case 16:
                ProgressDaoHolder progressDaoHolder = (ProgressDaoHolder) this.target;
                SupportSQLiteStatement acquire16 = progressDaoHolder.clearStatement.acquire();
                RoomDatabase roomDatabase16 = progressDaoHolder.database;
                roomDatabase16.beginTransaction();
                try {
                    acquire16.executeUpdateDelete();
                    ((ProgressDaoHolder) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase16.endTransaction();
                    progressDaoHolder.clearStatement.release(acquire16);
                }
            case 17:
                ScoreDaoHolder scoreDaoHolder = (ScoreDaoHolder) this.target;
                SupportSQLiteStatement acquire17 = scoreDaoHolder.clearStatement.acquire();
                RoomDatabase roomDatabase17 = scoreDaoHolder.database;
                roomDatabase17.beginTransaction();
                try {
                    acquire17.executeUpdateDelete();
                    ((ScoreDaoHolder) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase17.endTransaction();
                    scoreDaoHolder.clearStatement.release(acquire17);
                }
            case 18:
                GameDaoHolder gameDaoHolder = (GameDaoHolder) this.target;
                SupportSQLiteStatement acquire18 = gameDaoHolder.clearStatement.acquire();
                RoomDatabase roomDatabase18 = gameDaoHolder.database;
                roomDatabase18.beginTransaction();
                try {
                    acquire18.executeUpdateDelete();
                    ((GameDaoHolder) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase18.endTransaction();
                    gameDaoHolder.clearStatement.release(acquire18);
                }
            case 19:
                GameDao2 gameDao2 = (GameDao2) this.target;
                SupportSQLiteStatement acquire19 = gameDao2.clearStatement.acquire();
                RoomDatabase roomDatabase19 = gameDao2.database;
                roomDatabase19.beginTransaction();
                try {
                    acquire19.executeUpdateDelete();
                    ((GameDao2) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase19.endTransaction();
                    gameDao2.clearStatement.release(acquire19);
                }
            case 20:
                ItemDao itemDao = (ItemDao) this.target;
                SupportSQLiteStatement acquire20 = itemDao.clearStatement.acquire();
                RoomDatabase roomDatabase20 = itemDao.database;
                roomDatabase20.beginTransaction();
                try {
                    acquire20.executeUpdateDelete();
                    ((ItemDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase20.endTransaction();
                    itemDao.clearStatement.release(acquire20);
                }
            case 21:
                ReminderDao reminderDao = (ReminderDao) this.target;
                SupportSQLiteStatement acquire21 = reminderDao.clearStatement.acquire();
                RoomDatabase roomDatabase21 = reminderDao.database;
                roomDatabase21.beginTransaction();
                try {
                    acquire21.executeUpdateDelete();
                    ((ReminderDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase21.endTransaction();
                    reminderDao.clearStatement.release(acquire21);
                }
            case 22:
                GameSettingDao gameSettingDao = (GameSettingDao) this.target;
                SupportSQLiteStatement acquire22 = gameSettingDao.clearStatement.acquire();
                RoomDatabase roomDatabase22 = gameSettingDao.database;
                roomDatabase22.beginTransaction();
                try {
                    acquire22.executeUpdateDelete();
                    ((GameSettingDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase22.endTransaction();
                    gameSettingDao.clearStatement.release(acquire22);
                }
            case 23:
                VelnoVikDao velnoVikDao = (VelnoVikDao) this.target;
                SupportSQLiteStatement acquire23 = velnoVikDao.clearStatement.acquire();
                RoomDatabase roomDatabase23 = velnoVikDao.database;
                roomDatabase23.beginTransaction();
                try {
                    acquire23.executeUpdateDelete();
                    ((VelnoVikDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    roomDatabase23.endTransaction();
                    velnoVikDao.clearStatement.release(acquire23);
                }
            case 24:
                VelnoVikDao2 velnoVikDao2 = (VelnoVikDao2) this.target;
                SupportSQLiteStatement acquire24 = velnoVikDao2.clearStatement.acquire();
                // From this case on, the database is read from the field each time rather than
                // kept in a local. The calls still reach the same object unless that field is
                // reassigned in the meantime.
                velnoVikDao2.database.beginTransaction();
                try {
                    acquire24.executeUpdateDelete();
                    ((VelnoVikDao2) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    velnoVikDao2.database.endTransaction();
                    velnoVikDao2.clearStatement.release(acquire24);
                }
            case 25:
                PianoHistoryDao pianoHistoryDao = (PianoHistoryDao) this.target;
                SupportSQLiteStatement acquire25 = pianoHistoryDao.clearStatement.acquire();
                pianoHistoryDao.database.beginTransaction();
                try {
                    acquire25.executeUpdateDelete();
                    ((PianoHistoryDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    pianoHistoryDao.database.endTransaction();
                    pianoHistoryDao.clearStatement.release(acquire25);
                }
            case 26:
                VelnoVikLevelHistoryDao velnoVikLevelHistoryDao = (VelnoVikLevelHistoryDao) this.target;
                SupportSQLiteStatement acquire26 = velnoVikLevelHistoryDao.clearStatement.acquire();
                velnoVikLevelHistoryDao.database.beginTransaction();
                try {
                    acquire26.executeUpdateDelete();
                    ((VelnoVikLevelHistoryDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    velnoVikLevelHistoryDao.database.endTransaction();
                    velnoVikLevelHistoryDao.clearStatement.release(acquire26);
                }
            case 27:
                PianoMusicDao pianoMusicDao = (PianoMusicDao) this.target;
                SupportSQLiteStatement acquire27 = pianoMusicDao.clearStatement.acquire();
                pianoMusicDao.database.beginTransaction();
                try {
                    acquire27.executeUpdateDelete();
                    ((PianoMusicDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    pianoMusicDao.database.endTransaction();
                    pianoMusicDao.clearStatement.release(acquire27);
                }
            case 28:
                StatsDao statsDao = (StatsDao) this.target;
                SupportSQLiteStatement acquire28 = statsDao.clearStatement.acquire();
                statsDao.database.beginTransaction();
                try {
                    acquire28.executeUpdateDelete();
                    ((StatsDao) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    statsDao.database.endTransaction();
                    statsDao.clearStatement.release(acquire28);
                }
            // This branch is reached for kinds outside 2 to 28. That includes 0 and 1 if
            // runTransaction is called directly instead of through call(), so the target must then
            // be a LessonDaoHolder.
            default:
                LessonDaoHolder lessonDaoHolder = (LessonDaoHolder) this.target;
                SupportSQLiteStatement acquire = lessonDaoHolder.clearStatement.acquire();
                lessonDaoHolder.database.beginTransaction();
                try {
                    acquire.executeUpdateDelete();
                    ((LessonDaoHolder) this.target).database.setTransactionSuccessful();
                    return unit;
                } finally {
                    lessonDaoHolder.database.endTransaction();
                    lessonDaoHolder.clearStatement.release(acquire);
                }
        }
    }

    @Override
    public final Object call() throws IOException {
        // Only kinds 0 and 1 are handled here; every other kind is passed to runTransaction.
        int i = this.kind;
        if (i == 0) {
            DiskLruCache diskCache = (DiskLruCache) this.target;
            // The whole step holds the cache's monitor, so it cannot interleave with other code
            // synchronized on the same e_2. Kind 0 always yields null, whether or not any work was
            // done.
            synchronized (diskCache) {
                if (diskCache.i == null) {
                    return null;
                }
                diskCache.x();
                // k is reset to 0 only when q() held and v() returned without throwing.
                if (diskCache.q()) {
                    diskCache.v();
                    diskCache.k = 0;
                }
                return null;
            }
        } else if (i != 1) {
            return runTransaction();
        } else {
            l7.w_2 taskState = (l7.w_2) this.target;
            taskState.l.c = false;

            // The previous HttpURLConnection is disconnected before s is replaced, so it is not
            // left open once s points at the new connection.
            n7.b_2 connection = taskState.s;
            if (connection != null) {
                HttpURLConnection httpURLConnection = connection.i;
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            }
            taskState.s = new n7.a_2(taskState.k.b(), taskState.k.b.a, taskState.p);
            taskState.l.a((n7.a_2) taskState.s, false);
            taskState.n = taskState.s.e;
            // An exception from the new attempt replaces m. When there is none, the earlier m is
            // kept, so within this method a single failure also fails every later attempt.
            Exception exc = taskState.s.a;
            if (exc == null) {
                exc = taskState.m;
            }
            taskState.m = exc;
            int responseCode = taskState.n;
            boolean success = true;
            // Success needs all three conditions: code 308 or 200 to 299, no stored exception, and
            // h equal to 4. For example, 206 with m null and h 4 passes. A 304 fails, and so does
            // a 200 with h 3.
            if (!((responseCode == 308 || (responseCode >= 200 && responseCode < 300)) && taskState.m == null && taskState.h == 4)) {
                success = false;
            }
            if (success) {
                String etag = taskState.s.i("ETag");
                // A missing or empty ETag skips the comparison entirely.
                if (!TextUtils.isEmpty(etag)) {
                    String previousEtag = taskState.t;
                    // Only a change from one known ETag to a different one counts. With no earlier
                    // ETag, any value is accepted. n is set to 409 before the throw so it reflects
                    // the conflict.
                    if (!(previousEtag == null || previousEtag.equals(etag))) {
                        taskState.n = 409;
                        throw new IOException("The ETag on the server changed.");
                    }
                }
                // This is overwritten even when the header was absent. A null stored here lets the
                // next attempt accept any ETag.
                taskState.t = etag;
                n7.b_2 connection2 = taskState.s;
                int ignored = connection2.g;
                return connection2.h;
            }
            // Any failed test ends in IOException, while n and m still hold this attempt's
            // outcome.
            throw new IOException("Could not open resulting stream.");
        }
    }
}
