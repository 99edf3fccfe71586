/*
 * Declares the Room database as a set of abstract DAO accessors, one per DAO object, and a hook
 * for the open-helper delegate. AppDatabase_Impl supplies each accessor's body, and callers reach
 * all persistence through these methods. onDatabaseOpened hands over the live SQLite handle so
 * that later queries and change tracking run against the file that was just opened.
 */
package info.velreto.braintraining.data.localstorage;

import app.velnovik.dao.AchievementDao;
import dao.AnagramHistoryDao;
import dao.AvoidanceHistoryDao;
import dao.BlockFitHistoryDao;
import dao.CalculationHistoryDao;
import dao.ConcentrationHistoryDao;
import dao.CountCubeHistoryDao;
import dao.CrossingHistoryDao;
import dao.DailyAssistantMessageDao;
import app.velnovik.dao.VelnoVikDao;
import app.velnovik.dao.VelnoVikHistoryDao;
import dao.DailyGamesLevelHistoryDao;
import dao.DailyGamesRewardedAdHistoryDao;
import dao.DebugCountCubeDao;
import dao.DragNumberHistoryDao;
import dao.DualTaskHistoryDao;
import app.velnovik.dao.GameDao;
import dao.GameHistoryDao;
import dao.JankenHistoryDao;
import dao.JukugoHistoryDao;
import dao.MirrorHistoryDao;
import dao.MoneyHistoryDao;
import app.velnovik.dao.ZalroLorHistoryDao;
import app.velnovik.dao.PianoHistoryDao;
import app.velnovik.dao.PianoMusicDao;
import dao.RouteHistoryDao;
import dao.SeekWordsCreatedWordDao;
import dao.SeekWordsHistoryDao;
import dao.SortHistoryDao;
import dao.StatsDao;
import dao.GardaTecHistoryDao;
import app.velnovik.dao.WelraVioHistoryDao;

import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;

/**
 * Declares 32 abstract accessors, each overridden in AppDatabase_Impl with a lazily built, cached
 * DAO. Several accessor names differ from their return types; for example, garnoraHistoryDao
 * returns JankenHistoryDao. Callers must therefore pick the method by what it returns, not by the
 * DAO class name.
 */
public abstract class AppDatabase extends RoomDatabase {
    public abstract AchievementDao achievementDao();

    public abstract VelnoVikDao velnoVikDao();

    public abstract VelnoVikHistoryDao obviViaHistoryDao();

    public abstract DailyGamesLevelHistoryDao obviViaLevelHistoryDao();

    public abstract DailyGamesRewardedAdHistoryDao obviViaRewardedAdHistoryDao();

    public abstract GameDao gameDao();

    public abstract GameHistoryDao gameHistoryDao();

    public abstract PianoMusicDao pianoMusicDao();

    public abstract BlockFitHistoryDao renleVikHistoryDao();

    public abstract JankenHistoryDao garnoraHistoryDao();

    public abstract GardaTecHistoryDao gardaTecHistoryDao();

    public abstract CalculationHistoryDao calculationHistoryDao();

    public abstract JukugoHistoryDao lanrovexHistoryDao();

    public abstract AnagramHistoryDao anagramHistoryDao();

    public abstract DragNumberHistoryDao raldaVikHistoryDao();

    public abstract StatsDao statsDao();

    public abstract CountCubeHistoryDao zaldeLorHistoryDao();

    public abstract ConcentrationHistoryDao concentrationHistoryDao();

    public abstract WelraVioHistoryDao welraVioHistoryDao();

    public abstract PianoHistoryDao pianoHistoryDao();

    public abstract MirrorHistoryDao mirrorHistoryDao();

    public abstract CrossingHistoryDao crossingHistoryDao();

    public abstract SortHistoryDao sortHistoryDao();

    public abstract MoneyHistoryDao moneyHistoryDao();

    public abstract ZalroLorHistoryDao zalroLorHistoryDao();

    public abstract SeekWordsHistoryDao welreBexHistoryDao();

    public abstract SeekWordsCreatedWordDao welreBexCreatedWordDao();

    public abstract DailyAssistantMessageDao dailyAssistantMessageDao();

    public abstract DebugCountCubeDao debugZaldeLorDao();

    public abstract AvoidanceHistoryDao avoidanceHistoryDao();

    public abstract RouteHistoryDao routeHistoryDao();

    public abstract DualTaskHistoryDao pellaZoHistoryDao();

    /**
     * Called by the open helper's delegate each time the file is opened: keeps the open handle and
     * starts the invalidation tracker on it, as Room's own delegate does.
     */
    public final void onDatabaseOpened(SupportSQLiteDatabase db) {
        // The stored handle is set before the tracker is initialised, so anything run during that
        // call that reads the database field already finds it set.
        mDatabase = db;
        // Without this call, the tracker built by createInvalidationTracker is never attached to
        // the open file, so table observers get no change notifications.
        internalInitInvalidationTracker(db);
    }
}
