/*
 * Implements the Room database: each DAO accessor builds its implementation on its first call and
 * caches it in a volatile field. It checks the field both outside and inside a lock on this
 * object, so concurrent first calls store a single instance. createOpenHelper passes the schema
 * hashes and OpenHelperDelegate to a RoomOpenHelper and has the configured factory build the
 * SQLite helper. createInvalidationTracker names the tables whose changes observers can follow.
 * clearAllTables deletes every row through that same helper, and the remaining overrides report
 * that no auto-migrations, migration specs or type converters are needed.
 */
package info.velreto.braintraining.data.localstorage;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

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
import app.velnovik.dao.ObviViaHistoryDao;
import app.velnovik.dao.VelnoVikDao2;
import app.velnovik.dao.VelnoVikHistoryDao;
import dao.DailyGamesLevelHistoryDao;
import dao.DailyGamesRewardedAdHistoryDao;
import dao.DebugCountCubeDao;
import dao.DragNumberHistoryDao;
import dao.DualTaskHistoryDao;
import app.velnovik.dao.GameDao;
import dao.GameHistoryDao;
import app.velnovik.dao.GameHistoryDao2;
import app.velnovik.dao.ClearDaoHolder;
import app.velnovik.dao.GameDao2;
import app.velnovik.dao.GameDao3;
import app.velnovik.dao.GameDaoHolder;
import app.velnovik.dao.GameNoteDao;
import app.velnovik.dao.GameRecordDao;
import app.velnovik.dao.GameSession;
import app.velnovik.dao.GameSettingDao;
import app.velnovik.dao.GameStatusDao;
import app.velnovik.dao.HiraganaDaoHolder;
import app.velnovik.dao.HistoryDao;
import app.velnovik.dao.ItemDao;
import app.velnovik.dao.LessonDaoHolder;
import app.velnovik.dao.ProgressDaoHolder;
import app.velnovik.dao.RecordDao;
import app.velnovik.dao.RecordDaoHolder;
import app.velnovik.dao.ReminderDao;
import app.velnovik.dao.ReviewDaoHolder;
import app.velnovik.dao.ScoreDaoHolder;
import app.velnovik.dao.StatsDaoHolder;
import app.velnovik.dao.TrainingDao;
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

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import shared.OpenHelperDelegate;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

/**
 * Overrides every one of AppDatabase's 32 accessors, each with its own cache field. Each DAO is
 * constructed with this database as its only argument.
 */
public final class AppDatabase_Impl extends AppDatabase {
    /**
     * Each of the 32 volatile fields starts null and is filled once by its matching accessor while
     * holding this object's lock. volatile lets the unlocked fast-path read see a fully
     * constructed DAO published by another thread. Fields ending in Cache and fields ending in
     * Instance behave alike.
     */
    public volatile JankenHistoryDao garnoraHistoryDaoCache;
    public volatile AchievementDao achievementDaoInstance;
    public volatile MirrorHistoryDao mirrorHistoryDaoCache;
    public volatile BlockFitHistoryDao renleVikHistoryDaoInstance;
    /**
     * Typed as the generated VelnoVikDao2 rather than the declared
     * VelnoVikHistoryDao. The accessor still hands it out through the declared type.
     */
    public volatile VelnoVikDao2 obviViaHistoryDaoInstance;
    public volatile GameDao gameDaoCache;
    public volatile VelnoVikDao velnoVikDaoInstance;
    /**
     * Because this field is typed as the concrete GameHistoryDao2, only that class can be stored
     * here; gameHistoryDao widens it to GameHistoryDao when it returns.
     */
    public volatile GameHistoryDao2 gameHistoryDaoInstance;
    public volatile PianoMusicDao pianoMusicDaoInstance;
    public volatile GardaTecHistoryDao gardaTecHistoryDaoCache;
    public volatile CalculationHistoryDao calculationHistoryDaoCache;
    public volatile JukugoHistoryDao lanrovexHistoryDaoCache;
    public volatile AnagramHistoryDao anagramHistoryDaoCache;
    public volatile DragNumberHistoryDao raldaVikHistoryDaoInstance;
    public volatile StatsDao statsDaoCache;
    public volatile CountCubeHistoryDao zaldeLorHistoryDaoCache;
    public volatile ConcentrationHistoryDao concentrationHistoryDaoCache;
    public volatile WelraVioHistoryDao welraVioHistoryDaoCache;
    public volatile PianoHistoryDao pianoHistoryDaoInstance;
    public volatile ZalroLorHistoryDao zalroLorHistoryDaoInstance;
    public volatile MoneyHistoryDao moneyHistoryDaoCache;
    public volatile SortHistoryDao sortHistoryDaoCache;
    public volatile CrossingHistoryDao crossingHistoryDaoCache;
    public volatile SeekWordsHistoryDao welreBexHistoryDaoInstance;
    public volatile SeekWordsCreatedWordDao welreBexCreatedWordDaoCache;
    public volatile DailyAssistantMessageDao dailyAssistantMessageDaoCache;
    public volatile DailyGamesRewardedAdHistoryDao obviViaRewardedAdHistoryDaoInstance;
    public volatile DebugCountCubeDao debugZaldeLorDaoCache;
    public volatile AvoidanceHistoryDao avoidanceHistoryDaoCache;
    public volatile RouteHistoryDao routeHistoryDaoCache;
    public volatile DualTaskHistoryDao pellaZoHistoryDaoInstance;
    public volatile DailyGamesLevelHistoryDao obviViaLevelHistoryDaoInstance;

    /**
     * Builds the AchievementDao lazily and caches it. Suppose two threads make the first call at
     * once: both see null at the fast-path check, and one enters the lock and constructs the DAO.
     * The other then finds the field set at the recheck and returns the same object. Later calls
     * return from the fast path without locking. Every other accessor below follows this pattern
     * and differs only in its field and in the class it constructs.
     */
    @Override
    public final AchievementDao achievementDao() {
        AchievementDao ret;
        // Fast path: a single volatile read and no lock, once the DAO exists.
        if (this.achievementDaoInstance != null) {
            return this.achievementDaoInstance;
        }
        // All accessors lock the same object, so while one thread builds a DAO, first-time
        // creation in every other accessor waits; fast-path reads do not.
        synchronized (this) {
            // This recheck is needed because a thread that waited at synchronized would otherwise
            // build a second DAO and overwrite the first.
            if (this.achievementDaoInstance == null) {
                this.achievementDaoInstance = new AchievementDao(this);
            }
            // The value is read into a local while the lock is still held, so the method returns
            // exactly the object this block saw or stored.
            ret = this.achievementDaoInstance;
        }
        return ret;
    }

    /**
     * Same lazy pattern; the DAO class constructed is the same VelnoVikDao type that the accessor
     * returns.
     */
    @Override
    public final VelnoVikDao velnoVikDao() {
        VelnoVikDao ret;
        if (this.velnoVikDaoInstance != null) {
            return this.velnoVikDaoInstance;
        }
        synchronized (this) {
            if (this.velnoVikDaoInstance == null) {
                this.velnoVikDaoInstance = new VelnoVikDao(this);
            }
            ret = this.velnoVikDaoInstance;
        }
        return ret;
    }

    @Override
    public final VelnoVikHistoryDao obviViaHistoryDao() {
        VelnoVikHistoryDao ret;
        if (this.obviViaHistoryDaoInstance != null) {
            return this.obviViaHistoryDaoInstance;
        }
        synchronized (this) {
            if (this.obviViaHistoryDaoInstance == null) {
                // This accessor constructs the generated VelnoVikDao2 rather than the
                // declared type.
                this.obviViaHistoryDaoInstance = new VelnoVikDao2(this);
            }
            ret = this.obviViaHistoryDaoInstance;
        }
        return ret;
    }

    /**
     * Caches a GameSession and returns it as the DailyGamesLevelHistoryDao that this accessor
     * declares.
     */
    @Override
    public final DailyGamesLevelHistoryDao obviViaLevelHistoryDao() {
        DailyGamesLevelHistoryDao ret;
        if (this.obviViaLevelHistoryDaoInstance != null) {
            return this.obviViaLevelHistoryDaoInstance;
        }
        synchronized (this) {
            if (this.obviViaLevelHistoryDaoInstance == null) {
                this.obviViaLevelHistoryDaoInstance = new GameSession(this);
            }
            ret = this.obviViaLevelHistoryDaoInstance;
        }
        return ret;
    }

    /**
     * Caches a GameDao3, returned as DailyGamesRewardedAdHistoryDao.
     */
    @Override
    public final DailyGamesRewardedAdHistoryDao obviViaRewardedAdHistoryDao() {
        DailyGamesRewardedAdHistoryDao ret;
        if (this.obviViaRewardedAdHistoryDaoInstance != null) {
            return this.obviViaRewardedAdHistoryDaoInstance;
        }
        synchronized (this) {
            if (this.obviViaRewardedAdHistoryDaoInstance == null) {
                this.obviViaRewardedAdHistoryDaoInstance = new GameDao3(this);
            }
            ret = this.obviViaRewardedAdHistoryDaoInstance;
        }
        return ret;
    }

    /**
     * Caches a ReminderDao, returned as DailyAssistantMessageDao.
     */
    @Override
    public final DailyAssistantMessageDao dailyAssistantMessageDao() {
        DailyAssistantMessageDao ret;
        if (this.dailyAssistantMessageDaoCache != null) {
            return this.dailyAssistantMessageDaoCache;
        }
        synchronized (this) {
            if (this.dailyAssistantMessageDaoCache == null) {
                this.dailyAssistantMessageDaoCache = new ReminderDao(this);
            }
            ret = this.dailyAssistantMessageDaoCache;
        }
        return ret;
    }

    /**
     * Caches a StatsDaoHolder, returned as DebugCountCubeDao.
     */
    @Override
    public final DebugCountCubeDao debugZaldeLorDao() {
        DebugCountCubeDao ret;
        if (this.debugZaldeLorDaoCache != null) {
            return this.debugZaldeLorDaoCache;
        }
        synchronized (this) {
            if (this.debugZaldeLorDaoCache == null) {
                this.debugZaldeLorDaoCache = new StatsDaoHolder(this);
            }
            ret = this.debugZaldeLorDaoCache;
        }
        return ret;
    }

    /**
     * Caches a GameDao2, handed out as GameDao.
     */
    @Override
    public final GameDao gameDao() {
        GameDao ret;
        if (this.gameDaoCache != null) {
            return this.gameDaoCache;
        }
        synchronized (this) {
            if (this.gameDaoCache == null) {
                this.gameDaoCache = new GameDao2(this);
            }
            ret = this.gameDaoCache;
        }
        return ret;
    }

    @Override
    public final GameHistoryDao gameHistoryDao() {
        GameHistoryDao ret;
        if (this.gameHistoryDaoInstance != null) {
            return this.gameHistoryDaoInstance;
        }
        synchronized (this) {
            if (this.gameHistoryDaoInstance == null) {
                // Constructs the generated GameHistoryDao2. Callers only see it as
                // GameHistoryDao.
                this.gameHistoryDaoInstance = new GameHistoryDao2(this);
            }
            ret = this.gameHistoryDaoInstance;
        }
        return ret;
    }

    /**
     * Same lazy pattern; PianoMusicDao is both the declared and the constructed type.
     */
    @Override
    public final PianoMusicDao pianoMusicDao() {
        PianoMusicDao ret;
        if (this.pianoMusicDaoInstance != null) {
            return this.pianoMusicDaoInstance;
        }
        synchronized (this) {
            if (this.pianoMusicDaoInstance == null) {
                this.pianoMusicDaoInstance = new PianoMusicDao(this);
            }
            ret = this.pianoMusicDaoInstance;
        }
        return ret;
    }

    /**
     * The app.velnovik.dao package is written out because the simple name GardaTecHistoryDao
     * already refers to the imported dao.GardaTecHistoryDao, which gardaTecHistoryDao returns. The
     * object cached here is returned as BlockFitHistoryDao.
     */
    @Override
    public final BlockFitHistoryDao renleVikHistoryDao() {
        BlockFitHistoryDao ret;
        if (this.renleVikHistoryDaoInstance != null) {
            return this.renleVikHistoryDaoInstance;
        }
        synchronized (this) {
            if (this.renleVikHistoryDaoInstance == null) {
                this.renleVikHistoryDaoInstance = new app.velnovik.dao.GardaTecHistoryDao(this);
            }
            ret = this.renleVikHistoryDaoInstance;
        }
        return ret;
    }

    /**
     * Caches a TrainingDao, returned as JankenHistoryDao.
     */
    @Override
    public final JankenHistoryDao garnoraHistoryDao() {
        JankenHistoryDao ret;
        if (this.garnoraHistoryDaoCache != null) {
            return this.garnoraHistoryDaoCache;
        }
        synchronized (this) {
            if (this.garnoraHistoryDaoCache == null) {
                this.garnoraHistoryDaoCache = new TrainingDao(this);
            }
            ret = this.garnoraHistoryDaoCache;
        }
        return ret;
    }

    /**
     * Caches a ReviewDaoHolder, returned as the imported dao.GardaTecHistoryDao.
     */
    @Override
    public final GardaTecHistoryDao gardaTecHistoryDao() {
        GardaTecHistoryDao ret;
        if (this.gardaTecHistoryDaoCache != null) {
            return this.gardaTecHistoryDaoCache;
        }
        synchronized (this) {
            if (this.gardaTecHistoryDaoCache == null) {
                this.gardaTecHistoryDaoCache = new ReviewDaoHolder(this);
            }
            ret = this.gardaTecHistoryDaoCache;
        }
        return ret;
    }

    /**
     * Caches a GameStatusDao, returned as CalculationHistoryDao.
     */
    @Override
    public final CalculationHistoryDao calculationHistoryDao() {
        CalculationHistoryDao ret;
        if (this.calculationHistoryDaoCache != null) {
            return this.calculationHistoryDaoCache;
        }
        synchronized (this) {
            if (this.calculationHistoryDaoCache == null) {
                this.calculationHistoryDaoCache = new GameStatusDao(this);
            }
            ret = this.calculationHistoryDaoCache;
        }
        return ret;
    }

    /**
     * Caches a GameRecordDao, returned as JukugoHistoryDao.
     */
    @Override
    public final JukugoHistoryDao lanrovexHistoryDao() {
        JukugoHistoryDao ret;
        if (this.lanrovexHistoryDaoCache != null) {
            return this.lanrovexHistoryDaoCache;
        }
        synchronized (this) {
            if (this.lanrovexHistoryDaoCache == null) {
                this.lanrovexHistoryDaoCache = new GameRecordDao(this);
            }
            ret = this.lanrovexHistoryDaoCache;
        }
        return ret;
    }

    /**
     * Caches a RecordDaoHolder, returned as AnagramHistoryDao.
     */
    @Override
    public final AnagramHistoryDao anagramHistoryDao() {
        AnagramHistoryDao ret;
        if (this.anagramHistoryDaoCache != null) {
            return this.anagramHistoryDaoCache;
        }
        synchronized (this) {
            if (this.anagramHistoryDaoCache == null) {
                this.anagramHistoryDaoCache = new RecordDaoHolder(this);
            }
            ret = this.anagramHistoryDaoCache;
        }
        return ret;
    }

    /**
     * Caches a ProgressDaoHolder, returned as DragNumberHistoryDao.
     */
    @Override
    public final DragNumberHistoryDao raldaVikHistoryDao() {
        DragNumberHistoryDao ret;
        if (this.raldaVikHistoryDaoInstance != null) {
            return this.raldaVikHistoryDaoInstance;
        }
        synchronized (this) {
            if (this.raldaVikHistoryDaoInstance == null) {
                this.raldaVikHistoryDaoInstance = new ProgressDaoHolder(this);
            }
            ret = this.raldaVikHistoryDaoInstance;
        }
        return ret;
    }

    /**
     * The StatsDao returned here is the imported dao.StatsDao, backed by a GameDaoHolder. It is a
     * different type from the app.velnovik.dao.StatsDao that routeHistoryDao builds.
     */
    @Override
    public final StatsDao statsDao() {
        StatsDao ret;
        if (this.statsDaoCache != null) {
            return this.statsDaoCache;
        }
        synchronized (this) {
            if (this.statsDaoCache == null) {
                this.statsDaoCache = new GameDaoHolder(this);
            }
            ret = this.statsDaoCache;
        }
        return ret;
    }

    /**
     * Caches a RecordDao, returned as CountCubeHistoryDao.
     */
    @Override
    public final CountCubeHistoryDao zaldeLorHistoryDao() {
        CountCubeHistoryDao ret;
        if (this.zaldeLorHistoryDaoCache != null) {
            return this.zaldeLorHistoryDaoCache;
        }
        synchronized (this) {
            if (this.zaldeLorHistoryDaoCache == null) {
                this.zaldeLorHistoryDaoCache = new RecordDao(this);
            }
            ret = this.zaldeLorHistoryDaoCache;
        }
        return ret;
    }

    /**
     * The package is spelled out because the imported simple name GameHistoryDao means
     * dao.GameHistoryDao. Here the object built is app.velnovik.dao.GameHistoryDao, returned as
     * ConcentrationHistoryDao.
     */
    @Override
    public final ConcentrationHistoryDao concentrationHistoryDao() {
        ConcentrationHistoryDao ret;
        if (this.concentrationHistoryDaoCache != null) {
            return this.concentrationHistoryDaoCache;
        }
        synchronized (this) {
            if (this.concentrationHistoryDaoCache == null) {
                this.concentrationHistoryDaoCache = new app.velnovik.dao.GameHistoryDao(this);
            }
            ret = this.concentrationHistoryDaoCache;
        }
        return ret;
    }

    /**
     * Same lazy pattern; WelraVioHistoryDao is both the declared and the constructed type.
     */
    @Override
    public final WelraVioHistoryDao welraVioHistoryDao() {
        WelraVioHistoryDao ret;
        if (this.welraVioHistoryDaoCache != null) {
            return this.welraVioHistoryDaoCache;
        }
        synchronized (this) {
            if (this.welraVioHistoryDaoCache == null) {
                this.welraVioHistoryDaoCache = new WelraVioHistoryDao(this);
            }
            ret = this.welraVioHistoryDaoCache;
        }
        return ret;
    }

    /**
     * Same lazy pattern; PianoHistoryDao is both the declared and the constructed type.
     */
    @Override
    public final PianoHistoryDao pianoHistoryDao() {
        PianoHistoryDao ret;
        if (this.pianoHistoryDaoInstance != null) {
            return this.pianoHistoryDaoInstance;
        }
        synchronized (this) {
            if (this.pianoHistoryDaoInstance == null) {
                this.pianoHistoryDaoInstance = new PianoHistoryDao(this);
            }
            ret = this.pianoHistoryDaoInstance;
        }
        return ret;
    }

    /**
     * Caches a GameSettingDao, returned as MirrorHistoryDao.
     */
    @Override
    public final MirrorHistoryDao mirrorHistoryDao() {
        MirrorHistoryDao ret;
        if (this.mirrorHistoryDaoCache != null) {
            return this.mirrorHistoryDaoCache;
        }
        synchronized (this) {
            if (this.mirrorHistoryDaoCache == null) {
                this.mirrorHistoryDaoCache = new GameSettingDao(this);
            }
            ret = this.mirrorHistoryDaoCache;
        }
        return ret;
    }

    /**
     * Empties every table in one transaction, then checkpoints and compacts the file.
     */
    @Override
    public final void clearAllTables() {
        // Room's check throws IllegalStateException on the main thread unless the builder allowed
        // main-thread queries. Deleting all rows and running VACUUM can block for a long time.
        super.assertNotMainThread();
        // Getting the writable handle opens the file if it is not yet open. It is taken before the
        // transaction so that the finally block reuses the same handle for the checkpoint and
        // VACUUM.
        SupportSQLiteDatabase db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            for (String table : OpenHelperDelegate.tableNames()) {
                // The table names come from OpenHelperDelegate and are wrapped in backticks so
                // each is quoted as an identifier. If any DELETE throws, setTransactionSuccessful
                // is skipped, so endTransaction rolls back every earlier DELETE and no table is
                // left half cleared.
                db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            // Runs on success and failure alike: it commits when setTransactionSuccessful was
            // reached and rolls back otherwise. The checkpoint and the VACUUM check below run in
            // both cases.
            super.endTransaction();
            // In write-ahead-log mode, deleted rows can still sit in the log file. A FULL
            // checkpoint copies the log into the main file. The returned cursor is closed at once
            // because only the side effect matters.
            db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses VACUUM inside a transaction. It is therefore skipped when an outer
            // transaction on this handle is still open, for example when clearAllTables runs
            // inside another runInTransaction block, because the nested endTransaction does not
            // close that outer one.
            if (!db.inTransaction()) {
                // Rebuilds the file so that the pages freed by the deletes are released and
                // removed data does not linger in unused pages.
                db.execSQL("VACUUM");
            }
        }
    }

    /**
     * Room's tracker takes the database, a shadow-table map, a view map and the table names. Both
     * maps are empty, so no shadow tables or views are registered. Observers can follow only the
     * 32 names listed, and observing a name missing from this list is rejected by the tracker.
     */
    @Override
    public final InvalidationTracker createInvalidationTracker() {
        return new InvalidationTracker(this,
            new HashMap(0),
            new HashMap(0),
            "achievements", "daily_game", "daily_games_histories", "daily_games_level_histories",
                "daily_games_rewarded_ad_histories", "daily_assistant_messages",
                "debug_count_cubes", "games", "game_histories", "piano_musics",
                "block_fit_histories", "garnora_histories", "touch_block_histories",
                "calculation_histories", "lanrovex_histories", "anagram_histories",
                "drag_number_histories", "find_diff_histories", "count_cube_histories",
                "concentration_histories", "whack_a_mole_histories", "piano_histories",
                "mirror_histories", "crossing_histories", "sort_histories", "money_histories",
                "order_memory_histories", "seek_words_histories", "seek_words_created_words",
                "avoidance_histories", "route_histories", "dual_task_histories");
    }

    /**
     * Builds the helper that Room opens the file through. RoomOpenHelper wraps OpenHelperDelegate
     * and, on open, compares the hash recorded in the file with identityHash, also accepting
     * legacyHash. A schema that does not match therefore fails when the file is opened rather than
     * at a later query.
     */
    @Override
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        String identityHash = "349e65b9237c546e3a5bd60a5d19ef40";
        String legacyHash = "248a6c14b75ce5a218c56cc5e4e419bd";
        RoomOpenHelper callback = new RoomOpenHelper(config, new OpenHelperDelegate(this, 15, 1),
                identityHash, legacyHash);
        Context context = config.context;
        // Fails before the helper is built when config.context is null, instead of passing null on
        // into Configuration.
        Intrinsics.checkNotNullParameter(context, "context");
        // config.name picks the database file; a null name gives an in-memory database. The two
        // false flags keep the file out of the no-backup directory and leave data-loss recovery
        // off.
        Configuration configuration = new Configuration(context, config.name, callback, false, false);
        // The factory chosen in the Room builder creates the actual SQLite helper; the builder's
        // default is the framework SQLite factory.
        return config.sqliteOpenHelperFactory.create(configuration);
    }

    /**
     * Ignores specsByVersion and returns a fixed-size empty list, so Room runs no auto-migration.
     * Any version upgrade must come from migrations or fallback options given to the builder.
     */
    @Override
    public final List getAutoMigrations(Map specsByVersion) {
        List migrations = Arrays.asList(new Migration[0]);
        return migrations;
    }

    /**
     * Returns a new, empty set on each call, so no auto-migration spec class has to be supplied to
     * the builder.
     */
    @Override
    public final Set getRequiredAutoMigrationSpecs() {
        Set specs = new HashSet();
        return specs;
    }

    /**
     * Maps each DAO class to the converter classes it needs. All 32 lists are empty, so Room
     * requires no type converter to be registered through the builder. A new map is built on every
     * call.
     */
    @Override
    public final Map getRequiredTypeConverters() {
        Map map = new HashMap();
        map.put(CrossingHistoryDao.class, Collections.emptyList());
        map.put(AchievementDao.class, Collections.emptyList());
        map.put(VelnoVikDao.class, Collections.emptyList());
        map.put(ObviViaHistoryDao.class, Collections.emptyList());
        map.put(DailyGamesLevelHistoryDao.class, Collections.emptyList());
        map.put(DualTaskHistoryDao.class, Collections.emptyList());
        map.put(DailyGamesRewardedAdHistoryDao.class, Collections.emptyList());
        map.put(GameHistoryDao.class, Collections.emptyList());
        map.put(PianoMusicDao.class, Collections.emptyList());
        map.put(DragNumberHistoryDao.class, Collections.emptyList());
        map.put(ZalroLorHistoryDao.class, Collections.emptyList());
        map.put(BlockFitHistoryDao.class, Collections.emptyList());
        map.put(PianoHistoryDao.class, Collections.emptyList());
        map.put(SeekWordsHistoryDao.class, Collections.emptyList());
        map.put(JankenHistoryDao.class, Collections.emptyList());
        map.put(SortHistoryDao.class, Collections.emptyList());
        map.put(DailyAssistantMessageDao.class, Collections.emptyList());
        map.put(GameDao.class, Collections.emptyList());
        map.put(AvoidanceHistoryDao.class, Collections.emptyList());
        map.put(SeekWordsCreatedWordDao.class, Collections.emptyList());
        map.put(MirrorHistoryDao.class, Collections.emptyList());
        map.put(AnagramHistoryDao.class, Collections.emptyList());
        map.put(GardaTecHistoryDao.class, Collections.emptyList());
        map.put(RouteHistoryDao.class, Collections.emptyList());
        map.put(WelraVioHistoryDao.class, Collections.emptyList());
        map.put(CalculationHistoryDao.class, Collections.emptyList());
        map.put(JukugoHistoryDao.class, Collections.emptyList());
        map.put(ConcentrationHistoryDao.class, Collections.emptyList());
        map.put(CountCubeHistoryDao.class, Collections.emptyList());
        map.put(MoneyHistoryDao.class, Collections.emptyList());
        map.put(StatsDao.class, Collections.emptyList());
        map.put(DebugCountCubeDao.class, Collections.emptyList());
        return map;
    }

    /**
     * Caches an ItemDao, returned as CrossingHistoryDao.
     */
    @Override
    public final CrossingHistoryDao crossingHistoryDao() {
        CrossingHistoryDao ret;
        if (this.crossingHistoryDaoCache != null) {
            return this.crossingHistoryDaoCache;
        }
        synchronized (this) {
            if (this.crossingHistoryDaoCache == null) {
                this.crossingHistoryDaoCache = new ItemDao(this);
            }
            ret = this.crossingHistoryDaoCache;
        }
        return ret;
    }

    /**
     * Caches a ClearDaoHolder, returned as SortHistoryDao.
     */
    @Override
    public final SortHistoryDao sortHistoryDao() {
        SortHistoryDao ret;
        if (this.sortHistoryDaoCache != null) {
            return this.sortHistoryDaoCache;
        }
        synchronized (this) {
            if (this.sortHistoryDaoCache == null) {
                this.sortHistoryDaoCache = new ClearDaoHolder(this);
            }
            ret = this.sortHistoryDaoCache;
        }
        return ret;
    }

    /**
     * Caches a GameNoteDao, returned as MoneyHistoryDao.
     */
    @Override
    public final MoneyHistoryDao moneyHistoryDao() {
        MoneyHistoryDao ret;
        if (this.moneyHistoryDaoCache != null) {
            return this.moneyHistoryDaoCache;
        }
        synchronized (this) {
            if (this.moneyHistoryDaoCache == null) {
                this.moneyHistoryDaoCache = new GameNoteDao(this);
            }
            ret = this.moneyHistoryDaoCache;
        }
        return ret;
    }

    /**
     * Same lazy pattern; ZalroLorHistoryDao is both the declared and the constructed type.
     */
    @Override
    public final ZalroLorHistoryDao zalroLorHistoryDao() {
        ZalroLorHistoryDao ret;
        if (this.zalroLorHistoryDaoInstance != null) {
            return this.zalroLorHistoryDaoInstance;
        }
        synchronized (this) {
            if (this.zalroLorHistoryDaoInstance == null) {
                this.zalroLorHistoryDaoInstance = new ZalroLorHistoryDao(this);
            }
            ret = this.zalroLorHistoryDaoInstance;
        }
        return ret;
    }

    /**
     * Caches a LessonDaoHolder, returned as SeekWordsHistoryDao.
     */
    @Override
    public final SeekWordsHistoryDao welreBexHistoryDao() {
        SeekWordsHistoryDao ret;
        if (this.welreBexHistoryDaoInstance != null) {
            return this.welreBexHistoryDaoInstance;
        }
        synchronized (this) {
            if (this.welreBexHistoryDaoInstance == null) {
                this.welreBexHistoryDaoInstance = new LessonDaoHolder(this);
            }
            ret = this.welreBexHistoryDaoInstance;
        }
        return ret;
    }

    /**
     * Caches a HiraganaDaoHolder, returned as SeekWordsCreatedWordDao.
     */
    @Override
    public final SeekWordsCreatedWordDao welreBexCreatedWordDao() {
        SeekWordsCreatedWordDao ret;
        if (this.welreBexCreatedWordDaoCache != null) {
            return this.welreBexCreatedWordDaoCache;
        }
        synchronized (this) {
            if (this.welreBexCreatedWordDaoCache == null) {
                this.welreBexCreatedWordDaoCache = new HiraganaDaoHolder(this);
            }
            ret = this.welreBexCreatedWordDaoCache;
        }
        return ret;
    }

    /**
     * Caches a HistoryDao, returned as AvoidanceHistoryDao.
     */
    @Override
    public final AvoidanceHistoryDao avoidanceHistoryDao() {
        AvoidanceHistoryDao ret;
        if (this.avoidanceHistoryDaoCache != null) {
            return this.avoidanceHistoryDaoCache;
        }
        synchronized (this) {
            if (this.avoidanceHistoryDaoCache == null) {
                this.avoidanceHistoryDaoCache = new HistoryDao(this);
            }
            ret = this.avoidanceHistoryDaoCache;
        }
        return ret;
    }

    /**
     * The package is written out because the imported simple name StatsDao means dao.StatsDao, the
     * type statsDao returns. The object built here is app.velnovik.dao.StatsDao, handed out as
     * RouteHistoryDao.
     */
    @Override
    public final RouteHistoryDao routeHistoryDao() {
        RouteHistoryDao ret;
        if (this.routeHistoryDaoCache != null) {
            return this.routeHistoryDaoCache;
        }
        synchronized (this) {
            if (this.routeHistoryDaoCache == null) {
                this.routeHistoryDaoCache = new app.velnovik.dao.StatsDao(this);
            }
            ret = this.routeHistoryDaoCache;
        }
        return ret;
    }

    /**
     * Caches a ScoreDaoHolder, returned as DualTaskHistoryDao; this is the last of the 32
     * accessors, and all follow the same double-checked pattern.
     */
    @Override
    public final DualTaskHistoryDao pellaZoHistoryDao() {
        DualTaskHistoryDao ret;
        if (this.pellaZoHistoryDaoInstance != null) {
            return this.pellaZoHistoryDaoInstance;
        }
        synchronized (this) {
            if (this.pellaZoHistoryDaoInstance == null) {
                this.pellaZoHistoryDaoInstance = new ScoreDaoHolder(this);
            }
            ret = this.pellaZoHistoryDaoInstance;
        }
        return ret;
    }
}
