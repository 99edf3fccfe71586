/*
 * Runs one job per instance as a Callable, the job and the required type of target both fixed by
 * kind. Kind 0 works on a disk cache under its monitor: x(), then v() and a zeroed k when q()
 * holds. Kind 1 replaces any earlier HTTP connection with a new request, accepts only a good
 * status with no stored exception and h equal to 4, guards against a changed ETag, and returns the
 * connection's h or throws IOException. All other kinds go to runTransaction, which runs one DAO's
 * clear statement between the database's c() and k() calls.
 */
package app.disk;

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

import app.util.w_2;

import p1.z_2;

import app.disk.e_2;

public final class TaskRunner implements Callable {
    /**
     * A value with no case of its own falls to the default DAO branch when it reaches
     * runTransaction.
     */
    public final int kind;
    /**
     * Each branch casts target, so a type that does not match kind throws ClassCastException.
     */
    public final Object target;

    public TaskRunner(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // Runs the target DAO's clearing statement inside a transaction.
    public final w_2 runTransaction() {
        // Each DAO branch returns this same unit; results differ only by exception.
        w_2 unit = w_2.a;
        // Kinds 2 to 28 each name one DAO class, and every branch runs the same steps.
        switch (this.kind) {
            case 2:
                HistoryDao historyDao = (HistoryDao) this.target;
                // The statement comes from the DAO's clearStatement holder and is passed back to
                // its q in finally.
                app.db.Statement acquire2 = historyDao.clearStatement.c();
                z_2 roomDatabase2 = historyDao.database;
                // c() is called before try, so if it throws, neither k() nor q() runs.
                roomDatabase2.c();
                try {
                    // The row count is discarded; if this throws, p() is skipped but finally still
                    // runs.
                    acquire2.executeUpdateDelete();
                    ((HistoryDao) this.target).database.p();
                    // finally runs k() and q() before this return completes.
                    return unit;
                } finally {
                    // k() always precedes q(acquire2), and the same order holds in every case.
                    roomDatabase2.k();
                    historyDao.clearStatement.q(acquire2);
                }
            // Kind 3 repeats the kind-2 sequence against its own DAO and statement holder.
            case 3:
                GardaTecHistoryDao gardaTecHistoryDao = (GardaTecHistoryDao) this.target;
                app.db.Statement acquire3 = gardaTecHistoryDao.clearStatement.c();
                z_2 roomDatabase3 = gardaTecHistoryDao.database;
                roomDatabase3.c();
                try {
                    acquire3.executeUpdateDelete();
                    ((GardaTecHistoryDao) this.target).database.p();
                    return unit;
                } finally {
                    roomDatabase3.k();
                    gardaTecHistoryDao.clearStatement.q(acquire3);
                }
            // If target is not this DAO type, the cast fails before any statement is acquired.
            case 4:
                GameStatusDao gameStatusDao = (GameStatusDao) this.target;
                app.db.Statement acquire4 = gameStatusDao.clearStatement.c();
                z_2 roomDatabase4 = gameStatusDao.database;
                roomDatabase4.c();
                try {
                    acquire4.executeUpdateDelete();
                    ((GameStatusDao) this.target).database.p();
                    return unit;
                } finally {
                    roomDatabase4.k();
                    gameStatusDao.clearStatement.q(acquire4);
                }
            // A throwing update skips p() here but still runs k() and hands the statement to q.
            case 5:
                AchievementDao achievementDao = (AchievementDao) this.target;
                app.db.Statement acquire5 = achievementDao.clearStatement.c();
                z_2 roomDatabase5 = achievementDao.database;
                roomDatabase5.c();
                try {
                    acquire5.executeUpdateDelete();
                    ((AchievementDao) this.target).database.p();
                    return unit;
                } finally {
                    roomDatabase5.k();
                    achievementDao.clearStatement.q(acquire5);
                }
            // The acquired statement always goes back to the same holder it came from.
            case 6:
                RecordDaoHolder recordDaoHolder = (RecordDaoHolder) this.target;
                app.db.Statement acquire6 = recordDaoHolder.clearStatement.c();
                z_2 roomDatabase6 = recordDaoHolder.database;
                roomDatabase6.c();
                try {
                    acquire6.executeUpdateDelete();
                    ((RecordDaoHolder) this.target).database.p();
                    return unit;
                } finally {
                    roomDatabase6.k();
                    recordDaoHolder.clearStatement.q(acquire6);
                }
            // The local gameHistoryDao and the re-cast inside try name the same final target.
            case 7:
                GameHistoryDao gameHistoryDao = (GameHistoryDao) this.target;
                app.db.Statement acquire7 = gameHistoryDao.clearStatement.c();
                z_2 roomDatabase7 = gameHistoryDao.database;
                roomDatabase7.c();
                try {
                    acquire7.executeUpdateDelete();
                    ((GameHistoryDao) this.target).database.p();
                    return unit;
                } finally {
                    roomDatabase7.k();
                    gameHistoryDao.clearStatement.q(acquire7);
                }
            // Only one statement runs per call, and nothing is read back.
            case 8:
                RecordDao recordDao = (RecordDao) this.target;
                app.db.Statement acquire8 = recordDao.clearStatement.c();
                z_2 roomDatabase8 = recordDao.database;
                roomDatabase8.c();
                try {
                    acquire8.executeUpdateDelete();
                    ((RecordDao) this.target).database.p();
                    return unit;
                } finally {
                    roomDatabase8.k();
                    recordDao.clearStatement.q(acquire8);
                }
            // The update count is dropped, so the result is unit whatever number of rows matched.
            case 9:
                TrainingDao trainingDao = (TrainingDao) this.target;
                app.db.Statement acquire9 = trainingDao.clearStatement.c();
                z_2 roomDatabase9 = trainingDao.database;
                roomDatabase9.c();
                try {
                    acquire9.executeUpdateDelete();
                    ((TrainingDao) this.target).database.p();
                    return unit;
                } finally {
                    roomDatabase9.k();
                    trainingDao.clearStatement.q(acquire9);
                }
            // c() sits outside try, so a failure there leaves k() and q() uncalled.
            case 10:
                GameRecordDao gameRecordDao = (GameRecordDao) this.target;
                app.db.Statement acquire10 = gameRecordDao.clearStatement.c();
                z_2 roomDatabase10 = gameRecordDao.database;
                roomDatabase10.c();
                try {
                    acquire10.executeUpdateDelete();
                    ((GameRecordDao) this.target).database.p();
                    return unit;
                } finally {
                    roomDatabase10.k();
                    gameRecordDao.clearStatement.q(acquire10);
                }
            // Same steps again; p() always comes right after the update and before finally.
            case 11:
                GameNoteDao gameNoteDao = (GameNoteDao) this.target;
                app.db.Statement acquire11 = gameNoteDao.clearStatement.c();
                z_2 roomDatabase11 = gameNoteDao.database;
                roomDatabase11.c();
                try {
                    acquire11.executeUpdateDelete();
                    ((GameNoteDao) this.target).database.p();
                    return unit;
                } finally {
                    roomDatabase11.k();
                    gameNoteDao.clearStatement.q(acquire11);
                }
            // The statement's SQL is whatever the DAO compiled; this branch adds nothing to it.
            case 12:
                ZalroLorHistoryDao zalroLorHistoryDao = (ZalroLorHistoryDao) this.target;
                app.db.Statement acquire12 = zalroLorHistoryDao.clearStatement.c();
                z_2 roomDatabase12 = zalroLorHistoryDao.database;
                roomDatabase12.c();
                try {
                    acquire12.executeUpdateDelete();
                    ((ZalroLorHistoryDao) this.target).database.p();
                    return unit;
                } finally {
                    roomDatabase12.k();
                    zalroLorHistoryDao.clearStatement.q(acquire12);
                }
            // k() runs before the statement is handed back, in that fixed order.
            case 13:
                GameHistoryDao2 gameHistoryDao2 = (GameHistoryDao2) this.target;
                app.db.Statement acquire13 = gameHistoryDao2.clearStatement.c();
                z_2 roomDatabase13 = gameHistoryDao2.database;
                roomDatabase13.c();
                try {
                    acquire13.executeUpdateDelete();
                    ((GameHistoryDao2) this.target).database.p();
                    return unit;
                } finally {
                    roomDatabase13.k();
                    gameHistoryDao2.clearStatement.q(acquire13);
                }
            // No parameters are bound before the update, so the statement runs as compiled.
            case 14:
                GameDao3 gameDao3 = (GameDao3) this.target;
                app.db.Statement acquire14 = gameDao3.clearStatement.c();
                z_2 roomDatabase14 = gameDao3.database;
                roomDatabase14.c();
                try {
                    acquire14.executeUpdateDelete();
                    ((GameDao3) this.target).database.p();
                    return unit;
                } finally {
                    roomDatabase14.k();
                    gameDao3.clearStatement.q(acquire14);
                }
            // Kind 15 runs acquire, c(), update, p(), k() and q() in that order.
            case 15:
                StatsDaoHolder statsDaoHolder = (StatsDaoHolder) this.target;
                app.db.Statement acquire15 = statsDaoHolder.clearStatement.c();
                z_2 roomDatabase15 = statsDaoHolder.database;
                roomDatabase15.c();
                try {
                    acquire15.executeUpdateDelete();
                    ((StatsDaoHolder) this.target).database.p();
                    return unit;
                } finally {
                    roomDatabase15.k();
                    statsDaoHolder.clearStatement.q(acquire15);
                }
            // An exception from this update leaves call() only after the finally block has run.
            case 16:
                ProgressDaoHolder progressDaoHolder = (ProgressDaoHolder) this.target;
                app.db.Statement acquire16 = progressDaoHolder.clearStatement.c();
                z_2 roomDatabase16 = progressDaoHolder.database;
                roomDatabase16.c();
                try {
                    acquire16.executeUpdateDelete();
                    ((ProgressDaoHolder) this.target).database.p();
                    return unit;
                } finally {
                    roomDatabase16.k();
                    progressDaoHolder.clearStatement.q(acquire16);
                }
            // Kind 17 needs a DAO exposing clearStatement and database, like every other case.
            case 17:
                ScoreDaoHolder scoreDaoHolder = (ScoreDaoHolder) this.target;
                app.db.Statement acquire17 = scoreDaoHolder.clearStatement.c();
                z_2 roomDatabase17 = scoreDaoHolder.database;
                roomDatabase17.c();
                try {
                    acquire17.executeUpdateDelete();
                    ((ScoreDaoHolder) this.target).database.p();
                    return unit;
                } finally {
                    roomDatabase17.k();
                    scoreDaoHolder.clearStatement.q(acquire17);
                }
            // This branch reads only the DAO's clearStatement and database fields.
            case 18:
                GameDaoHolder gameDaoHolder = (GameDaoHolder) this.target;
                app.db.Statement acquire18 = gameDaoHolder.clearStatement.c();
                z_2 roomDatabase18 = gameDaoHolder.database;
                roomDatabase18.c();
                try {
                    acquire18.executeUpdateDelete();
                    ((GameDaoHolder) this.target).database.p();
                    return unit;
                } finally {
                    roomDatabase18.k();
                    gameDaoHolder.clearStatement.q(acquire18);
                }
            // Swapping targets between kinds 18 and 19 fails at the cast, not later.
            case 19:
                GameDao2 gameDao2 = (GameDao2) this.target;
                app.db.Statement acquire19 = gameDao2.clearStatement.c();
                z_2 roomDatabase19 = gameDao2.database;
                roomDatabase19.c();
                try {
                    acquire19.executeUpdateDelete();
                    ((GameDao2) this.target).database.p();
                    return unit;
                } finally {
                    roomDatabase19.k();
                    gameDao2.clearStatement.q(acquire19);
                }
            // Kind 20 applies the same transaction shape to this DAO's statement.
            case 20:
                ItemDao itemDao = (ItemDao) this.target;
                app.db.Statement acquire20 = itemDao.clearStatement.c();
                z_2 roomDatabase20 = itemDao.database;
                roomDatabase20.c();
                try {
                    acquire20.executeUpdateDelete();
                    ((ItemDao) this.target).database.p();
                    return unit;
                } finally {
                    roomDatabase20.k();
                    itemDao.clearStatement.q(acquire20);
                }
            // Kind 21 runs its DAO's clear statement with no arguments bound.
            case 21:
                ReminderDao reminderDao = (ReminderDao) this.target;
                app.db.Statement acquire21 = reminderDao.clearStatement.c();
                z_2 roomDatabase21 = reminderDao.database;
                roomDatabase21.c();
                try {
                    acquire21.executeUpdateDelete();
                    ((ReminderDao) this.target).database.p();
                    return unit;
                } finally {
                    roomDatabase21.k();
                    reminderDao.clearStatement.q(acquire21);
                }
            // Kind 22 also returns unit, so callers get no count of cleared rows.
            case 22:
                GameSettingDao gameSettingDao = (GameSettingDao) this.target;
                app.db.Statement acquire22 = gameSettingDao.clearStatement.c();
                z_2 roomDatabase22 = gameSettingDao.database;
                roomDatabase22.c();
                try {
                    acquire22.executeUpdateDelete();
                    ((GameSettingDao) this.target).database.p();
                    return unit;
                } finally {
                    roomDatabase22.k();
                    gameSettingDao.clearStatement.q(acquire22);
                }
            // Kind 23 is the last case that keeps the database in a local variable.
            case 23:
                VelnoVikDao velnoVikDao = (VelnoVikDao) this.target;
                app.db.Statement acquire23 = velnoVikDao.clearStatement.c();
                z_2 roomDatabase23 = velnoVikDao.database;
                roomDatabase23.c();
                try {
                    acquire23.executeUpdateDelete();
                    ((VelnoVikDao) this.target).database.p();
                    return unit;
                } finally {
                    roomDatabase23.k();
                    velnoVikDao.clearStatement.q(acquire23);
                }
            // From here on the database is read from the DAO field each time; target is final, so
            // it is the same object.
            case 24:
                VelnoVikDao2 velnoVikDao2 = (VelnoVikDao2) this.target;
                app.db.Statement acquire24 = velnoVikDao2.clearStatement.c();
                velnoVikDao2.database.c();
                try {
                    acquire24.executeUpdateDelete();
                    ((VelnoVikDao2) this.target).database.p();
                    return unit;
                } finally {
                    velnoVikDao2.database.k();
                    velnoVikDao2.clearStatement.q(acquire24);
                }
            // Kind 25 uses the same field access, so c() and k() reach the DAO's one database.
            case 25:
                PianoHistoryDao pianoHistoryDao = (PianoHistoryDao) this.target;
                app.db.Statement acquire25 = pianoHistoryDao.clearStatement.c();
                pianoHistoryDao.database.c();
                try {
                    acquire25.executeUpdateDelete();
                    ((PianoHistoryDao) this.target).database.p();
                    return unit;
                } finally {
                    pianoHistoryDao.database.k();
                    pianoHistoryDao.clearStatement.q(acquire25);
                }
            // Kind 26: acquire, c(), update, p(), then k() and the release, as before.
            case 26:
                VelnoVikLevelHistoryDao velnoVikLevelHistoryDao = (VelnoVikLevelHistoryDao) this.target;
                app.db.Statement acquire26 = velnoVikLevelHistoryDao.clearStatement.c();
                velnoVikLevelHistoryDao.database.c();
                try {
                    acquire26.executeUpdateDelete();
                    ((VelnoVikLevelHistoryDao) this.target).database.p();
                    return unit;
                } finally {
                    velnoVikLevelHistoryDao.database.k();
                    velnoVikLevelHistoryDao.clearStatement.q(acquire26);
                }
            // Kind 27 follows unchanged; only the cast type differs.
            case 27:
                PianoMusicDao pianoMusicDao = (PianoMusicDao) this.target;
                app.db.Statement acquire27 = pianoMusicDao.clearStatement.c();
                pianoMusicDao.database.c();
                try {
                    acquire27.executeUpdateDelete();
                    ((PianoMusicDao) this.target).database.p();
                    return unit;
                } finally {
                    pianoMusicDao.database.k();
                    pianoMusicDao.clearStatement.q(acquire27);
                }
            // Kind 28 is the highest value with a case of its own.
            case 28:
                StatsDao statsDao = (StatsDao) this.target;
                app.db.Statement acquire28 = statsDao.clearStatement.c();
                statsDao.database.c();
                try {
                    acquire28.executeUpdateDelete();
                    ((StatsDao) this.target).database.p();
                    return unit;
                } finally {
                    statsDao.database.k();
                    statsDao.clearStatement.q(acquire28);
                }
            // Any other kind lands here, e.g. 29 or -1, and also 0 or 1 when runTransaction is
            // called directly, so target must then be a LessonDaoHolder.
            default:
                LessonDaoHolder lessonDaoHolder = (LessonDaoHolder) this.target;
                app.db.Statement acquire = lessonDaoHolder.clearStatement.c();
                lessonDaoHolder.database.c();
                try {
                    acquire.executeUpdateDelete();
                    ((LessonDaoHolder) this.target).database.p();
                    return unit;
                } finally {
                    lessonDaoHolder.database.k();
                    lessonDaoHolder.clearStatement.q(acquire);
                }
        }
    }

    /**
     * Kind 0 returns null, kind 1 returns the connection's h or throws IOException, and other
     * kinds return unit from runTransaction.
     */
    @Override
    public final Object call() throws IOException {
        int i = this.kind;
        if (i == 0) {
            e_2 diskCache = (e_2) this.target;
            // Holding the cache's monitor makes the check, x(), q() and the reset of k one step
            // for other code synchronizing on that cache.
            synchronized (diskCache) {
                // With i null the job does nothing and returns null.
                if (diskCache.i == null) {
                    return null;
                }
                diskCache.x();
                // x() runs on every pass that gets here; v() and k = 0 follow only when q()
                // returns true.
                if (diskCache.q()) {
                    diskCache.v();
                    diskCache.k = 0;
                }
                return null;
            }
        } else if (i != 1) {
            // Reached for every kind except 0 and 1, including kinds without a case.
            return runTransaction();
        } else {
            l7.w_2 taskState = (l7.w_2) this.target;
            taskState.l.c = false;

            n7.b_2 connection = taskState.s;
            // A connection left from an earlier call is disconnected first, so a retry does not
            // leave it open.
            if (connection != null) {
                HttpURLConnection httpURLConnection = connection.i;
                if (httpURLConnection != null) {
                    httpURLConnection.disconnect();
                }
            }
            // The new request is built from k.b(), k.b.a and p, and replaces s before going to l.a
            // with false.
            taskState.s = new n7.a_2(taskState.k.b(), taskState.k.b.a, taskState.p);
            taskState.l.a((n7.a_2) taskState.s, false);
            taskState.n = taskState.s.e;
            // A new exception replaces m; with none, m keeps the one from an earlier attempt,
            // which still blocks success below.
            Exception exc = taskState.s.a;
            if (exc == null) {
                exc = taskState.m;
            }
            taskState.m = exc;
            int responseCode = taskState.n;
            boolean success = true;
            // All three must hold: status 308 or 200-299, no exception in m, and h equal to 4;
            // e.g. 206 with m null and h 4 succeeds, while 200 with h 3 or any 404 fails.
            if (!((responseCode == 308 || (responseCode >= 200 && responseCode < 300)) && taskState.m == null && taskState.h == 4)) {
                success = false;
            }
            if (success) {
                String etag = taskState.s.i("ETag");
                if (!TextUtils.isEmpty(etag)) {
                    String previousEtag = taskState.t;
                    // The first ETag seen (t null) is accepted; a different one later sets n to
                    // 409 before throwing, so readers of n see 409 instead of the server's status.
                    if (!(previousEtag == null || previousEtag.equals(etag))) {
                        taskState.n = 409;
                        throw new IOException("The ETag on the server changed.");
                    }
                }
                // t is updated on each success, so the next call compares against this response's
                // ETag.
                taskState.t = etag;
                n7.b_2 connection2 = taskState.s;
                int ignored = connection2.g;
                return connection2.h;
            }
            // Any failed check ends here, with n still holding the status from this attempt.
            throw new IOException("Could not open resulting stream.");
        }
    }
}
