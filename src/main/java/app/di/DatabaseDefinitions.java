/*
 * Thirty shared instances of one two-argument Kotlin function each build a single object from a
 * Koin Scope and ParametersHolder, and the final index field picks which one. Index 1 builds the
 * Room AppDatabase from a Context got through EventTracker.resolveParameter. Most other indexes
 * get an AppDatabase the same way and return one of its DAOs. Index 8 returns a Json configured to
 * ignore unknown keys, and index 0 returns an OkHttpClient. The DAO branches ask the scope for an
 * AppDatabase on every call, so something that supplies AppDatabase, such as the index 1 factory,
 * must be reachable from that scope first.
 */
package app.di;

import android.content.Context;


import androidx.room.Room;

import kotlin.jvm.internal.Intrinsics;

import e2.Migration;

import okhttp3.OkHttpClient;

import org.koin.core.parameter.ParametersHolder;

import info.velreto.braintraining.data.localstorage.AppDatabase;

import org.koin.core.scope.Scope;

import app.tracking.EventTracker;

import kotlin.Unit;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

import androidx.room.RoomDatabase;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

/**
 * Extending Lambda with arity 2 and implementing Function2 lets each instance be passed wherever a
 * Kotlin two-argument function is expected. The thirty branches of invoke stand in for thirty
 * separate lambda classes.
 */
public final class DatabaseDefinitions extends Lambda implements Function2 {
    /**
     * Index 0 builds an OkHttpClient, not a database object; see the code after the switch in
     * invoke.
     */
    public static final DatabaseDefinitions fallbackRepository = new DatabaseDefinitions(0);
    /**
     * Index 1 is the only branch that builds the AppDatabase itself. Every DAO branch depends on
     * an AppDatabase coming back from EventTracker.resolveParameter.
     */
    public static final DatabaseDefinitions appDatabase = new DatabaseDefinitions(1);
    /**
     * Each field's numeric suffix equals its index, but the DAO returned comes from the switch in
     * invoke, not from the name. For example, index 2 yields crossingHistoryDao and index 3 yields
     * achievementDao.
     */
    public static final DatabaseDefinitions databaseAccessor2 = new DatabaseDefinitions(2);
    public static final DatabaseDefinitions databaseAccessor3 = new DatabaseDefinitions(3);
    public static final DatabaseDefinitions databaseAccessor4 = new DatabaseDefinitions(4);
    public static final DatabaseDefinitions databaseAccessor5 = new DatabaseDefinitions(5);
    public static final DatabaseDefinitions databaseAccessor6 = new DatabaseDefinitions(6);
    public static final DatabaseDefinitions databaseAccessor7 = new DatabaseDefinitions(7);
    /**
     * Despite its name, index 8 returns a Json instance rather than a DAO, and it never touches
     * the database.
     */
    public static final DatabaseDefinitions databaseAccessor8 = new DatabaseDefinitions(8);
    public static final DatabaseDefinitions databaseAccessor9 = new DatabaseDefinitions(9);
    public static final DatabaseDefinitions databaseAccessor10 = new DatabaseDefinitions(10);
    public static final DatabaseDefinitions databaseAccessor11 = new DatabaseDefinitions(11);
    public static final DatabaseDefinitions databaseAccessor12 = new DatabaseDefinitions(12);
    public static final DatabaseDefinitions databaseAccessor13 = new DatabaseDefinitions(13);
    public static final DatabaseDefinitions databaseAccessor14 = new DatabaseDefinitions(14);
    public static final DatabaseDefinitions databaseAccessor15 = new DatabaseDefinitions(15);
    public static final DatabaseDefinitions databaseAccessor16 = new DatabaseDefinitions(16);
    public static final DatabaseDefinitions databaseAccessor17 = new DatabaseDefinitions(17);
    public static final DatabaseDefinitions databaseAccessor18 = new DatabaseDefinitions(18);
    public static final DatabaseDefinitions databaseAccessor19 = new DatabaseDefinitions(19);
    public static final DatabaseDefinitions databaseAccessor20 = new DatabaseDefinitions(20);
    public static final DatabaseDefinitions databaseAccessor21 = new DatabaseDefinitions(21);
    public static final DatabaseDefinitions databaseAccessor22 = new DatabaseDefinitions(22);
    public static final DatabaseDefinitions databaseAccessor23 = new DatabaseDefinitions(23);
    public static final DatabaseDefinitions databaseAccessor24 = new DatabaseDefinitions(24);
    public static final DatabaseDefinitions databaseAccessor25 = new DatabaseDefinitions(25);
    public static final DatabaseDefinitions databaseAccessor26 = new DatabaseDefinitions(26);
    public static final DatabaseDefinitions databaseAccessor27 = new DatabaseDefinitions(27);
    public static final DatabaseDefinitions databaseAccessor28 = new DatabaseDefinitions(28);
    /**
     * Index 29 has no case label of its own, so it is served by the default branch, which returns
     * lanrovexHistoryDao.
     */
    public static final DatabaseDefinitions databaseAccessor29 = new DatabaseDefinitions(29);
    /**
     * Fixed at construction, this selects the branch of invoke on every call. It is the only
     * per-instance state and it never changes, so any one instance always builds the same kind of
     * object.
     */
    public final int index;

    /**
     * The constructor is public and accepts any int. Values outside 0 to 29 are not rejected here
     * and reach the default branch when invoke runs.
     */
    public DatabaseDefinitions(int n6) {
        // The argument 2 passed to Lambda is the arity, matching the two parameters of invoke.
        super(2);
        this.index = n6;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        switch (this.index) {
            // Covers index 29 and also any index without its own case, so an unexpected index
            // yields the lanrovex history DAO instead of an error.
            default: {
                Scope scopeContext = (Scope)object;
                ParametersHolder parametersHolder = (ParametersHolder)object2;
                // The pattern in this call repeats in every DAO branch: the scope and holder go in
                // with the labels "$this$single" and "it", along with AppDatabase.class and two
                // nulls. The result is cast to AppDatabase and one DAO accessor is called on it,
                // and nothing is cached in this class between calls.
                return ((AppDatabase)EventTracker.resolveParameter((Scope)scopeContext, (String)"$this$single", (ParametersHolder)parametersHolder, (String)"it", AppDatabase.class, null, null)).lanrovexHistoryDao();
            }
            case 28: {
                Scope scopeContext = (Scope)object;
                ParametersHolder parametersHolder = (ParametersHolder)object2;
                // This differs from the default branch only in the accessor called, here
                // calculationHistoryDao. To add a new DAO, follow the same shape with a new index
                // and a new static field.
                return ((AppDatabase)EventTracker.resolveParameter((Scope)scopeContext, (String)"$this$single", (ParametersHolder)parametersHolder, (String)"it", AppDatabase.class, null, null)).calculationHistoryDao();
            }
            case 27: {
                Scope scopeContext = (Scope)object;
                ParametersHolder parametersHolder = (ParametersHolder)object2;
                return ((AppDatabase)EventTracker.resolveParameter((Scope)scopeContext, (String)"$this$single", (ParametersHolder)parametersHolder, (String)"it", AppDatabase.class, null, null)).welraVioHistoryDao();
            }
            case 26: {
                Scope scopeContext = (Scope)object;
                ParametersHolder parametersHolder = (ParametersHolder)object2;
                return ((AppDatabase)EventTracker.resolveParameter((Scope)scopeContext, (String)"$this$single", (ParametersHolder)parametersHolder, (String)"it", AppDatabase.class, null, null)).routeHistoryDao();
            }
            case 25: {
                Scope scopeContext = (Scope)object;
                ParametersHolder parametersHolder = (ParametersHolder)object2;
                return ((AppDatabase)EventTracker.resolveParameter((Scope)scopeContext, (String)"$this$single", (ParametersHolder)parametersHolder, (String)"it", AppDatabase.class, null, null)).moneyHistoryDao();
            }
            case 24: {
                Scope scopeContext = (Scope)object;
                ParametersHolder parametersHolder = (ParametersHolder)object2;
                return ((AppDatabase)EventTracker.resolveParameter((Scope)scopeContext, (String)"$this$single", (ParametersHolder)parametersHolder, (String)"it", AppDatabase.class, null, null)).gardaTecHistoryDao();
            }
            case 23: {
                Scope scopeContext = (Scope)object;
                ParametersHolder parametersHolder = (ParametersHolder)object2;
                return ((AppDatabase)EventTracker.resolveParameter((Scope)scopeContext, (String)"$this$single", (ParametersHolder)parametersHolder, (String)"it", AppDatabase.class, null, null)).mirrorHistoryDao();
            }
            case 22: {
                Scope scopeContext = (Scope)object;
                ParametersHolder parametersHolder = (ParametersHolder)object2;
                return ((AppDatabase)EventTracker.resolveParameter((Scope)scopeContext, (String)"$this$single", (ParametersHolder)parametersHolder, (String)"it", AppDatabase.class, null, null)).welreBexCreatedWordDao();
            }
            case 21: {
                Scope scopeContext = (Scope)object;
                ParametersHolder parametersHolder = (ParametersHolder)object2;
                return ((AppDatabase)EventTracker.resolveParameter((Scope)scopeContext, (String)"$this$single", (ParametersHolder)parametersHolder, (String)"it", AppDatabase.class, null, null)).avoidanceHistoryDao();
            }
            case 20: {
                Scope scopeContext = (Scope)object;
                ParametersHolder parametersHolder = (ParametersHolder)object2;
                return ((AppDatabase)EventTracker.resolveParameter((Scope)scopeContext, (String)"$this$single", (ParametersHolder)parametersHolder, (String)"it", AppDatabase.class, null, null)).gameDao();
            }
            case 19: {
                Scope scopeContext = (Scope)object;
                ParametersHolder parametersHolder = (ParametersHolder)object2;
                return ((AppDatabase)EventTracker.resolveParameter((Scope)scopeContext, (String)"$this$single", (ParametersHolder)parametersHolder, (String)"it", AppDatabase.class, null, null)).dailyAssistantMessageDao();
            }
            case 18: {
                Scope scopeContext = (Scope)object;
                ParametersHolder parametersHolder = (ParametersHolder)object2;
                return ((AppDatabase)EventTracker.resolveParameter((Scope)scopeContext, (String)"$this$single", (ParametersHolder)parametersHolder, (String)"it", AppDatabase.class, null, null)).sortHistoryDao();
            }
            case 17: {
                Scope scopeContext = (Scope)object;
                ParametersHolder parametersHolder = (ParametersHolder)object2;
                return ((AppDatabase)EventTracker.resolveParameter((Scope)scopeContext, (String)"$this$single", (ParametersHolder)parametersHolder, (String)"it", AppDatabase.class, null, null)).garnoraHistoryDao();
            }
            case 16: {
                Scope scopeContext = (Scope)object;
                ParametersHolder parametersHolder = (ParametersHolder)object2;
                return ((AppDatabase)EventTracker.resolveParameter((Scope)scopeContext, (String)"$this$single", (ParametersHolder)parametersHolder, (String)"it", AppDatabase.class, null, null)).welreBexHistoryDao();
            }
            case 15: {
                Scope scopeContext = (Scope)object;
                ParametersHolder parametersHolder = (ParametersHolder)object2;
                return ((AppDatabase)EventTracker.resolveParameter((Scope)scopeContext, (String)"$this$single", (ParametersHolder)parametersHolder, (String)"it", AppDatabase.class, null, null)).pianoHistoryDao();
            }
            case 14: {
                Scope scopeContext = (Scope)object;
                ParametersHolder parametersHolder = (ParametersHolder)object2;
                return ((AppDatabase)EventTracker.resolveParameter((Scope)scopeContext, (String)"$this$single", (ParametersHolder)parametersHolder, (String)"it", AppDatabase.class, null, null)).renleVikHistoryDao();
            }
            case 13: {
                Scope scopeContext = (Scope)object;
                ParametersHolder parametersHolder = (ParametersHolder)object2;
                return ((AppDatabase)EventTracker.resolveParameter((Scope)scopeContext, (String)"$this$single", (ParametersHolder)parametersHolder, (String)"it", AppDatabase.class, null, null)).zalroLorHistoryDao();
            }
            case 12: {
                Scope scopeContext = (Scope)object;
                ParametersHolder parametersHolder = (ParametersHolder)object2;
                return ((AppDatabase)EventTracker.resolveParameter((Scope)scopeContext, (String)"$this$single", (ParametersHolder)parametersHolder, (String)"it", AppDatabase.class, null, null)).raldaVikHistoryDao();
            }
            case 11: {
                Scope scopeContext = (Scope)object;
                ParametersHolder parametersHolder = (ParametersHolder)object2;
                return ((AppDatabase)EventTracker.resolveParameter((Scope)scopeContext, (String)"$this$single", (ParametersHolder)parametersHolder, (String)"it", AppDatabase.class, null, null)).pianoMusicDao();
            }
            case 10: {
                Scope scopeContext = (Scope)object;
                ParametersHolder parametersHolder = (ParametersHolder)object2;
                return ((AppDatabase)EventTracker.resolveParameter((Scope)scopeContext, (String)"$this$single", (ParametersHolder)parametersHolder, (String)"it", AppDatabase.class, null, null)).gameHistoryDao();
            }
            case 9: {
                Scope scopeContext = (Scope)object;
                ParametersHolder parametersHolder = (ParametersHolder)object2;
                return ((AppDatabase)EventTracker.resolveParameter((Scope)scopeContext, (String)"$this$single", (ParametersHolder)parametersHolder, (String)"it", AppDatabase.class, null, null)).obviViaRewardedAdHistoryDao();
            }
            case 8: {
                Scope scopeContext = (Scope)object;
                ParametersHolder parametersHolder = (ParametersHolder)object2;
                // This branch does not call resolveParameter, so it checks for null itself, using
                // the same two labels the other branches pass along. A null scope or holder throws
                // here before any Json is built.
                Intrinsics.checkNotNullParameter((Object)scopeContext, (String)"$this$single");
                Intrinsics.checkNotNullParameter((Object)parametersHolder, (String)"it");
                // The new Json starts from Json.Default's settings and changes only
                // ignoreUnknownKeys to true. JSON with extra fields then decodes without error
                // while every other default stays the same. The builder lambda returns
                // Unit.INSTANCE because the Kotlin builder function expects a Unit result.
                return JsonKt.Json(Json.Default, builder -> { builder.setIgnoreUnknownKeys(true); return Unit.INSTANCE; });
            }
            case 7: {
                Scope scopeContext = (Scope)object;
                ParametersHolder parametersHolder = (ParametersHolder)object2;
                return ((AppDatabase)EventTracker.resolveParameter((Scope)scopeContext, (String)"$this$single", (ParametersHolder)parametersHolder, (String)"it", AppDatabase.class, null, null)).pellaZoHistoryDao();
            }
            case 6: {
                Scope scopeContext = (Scope)object;
                ParametersHolder parametersHolder = (ParametersHolder)object2;
                return ((AppDatabase)EventTracker.resolveParameter((Scope)scopeContext, (String)"$this$single", (ParametersHolder)parametersHolder, (String)"it", AppDatabase.class, null, null)).obviViaLevelHistoryDao();
            }
            case 5: {
                Scope scopeContext = (Scope)object;
                ParametersHolder parametersHolder = (ParametersHolder)object2;
                return ((AppDatabase)EventTracker.resolveParameter((Scope)scopeContext, (String)"$this$single", (ParametersHolder)parametersHolder, (String)"it", AppDatabase.class, null, null)).obviViaHistoryDao();
            }
            case 4: {
                Scope scopeContext = (Scope)object;
                ParametersHolder parametersHolder = (ParametersHolder)object2;
                return ((AppDatabase)EventTracker.resolveParameter((Scope)scopeContext, (String)"$this$single", (ParametersHolder)parametersHolder, (String)"it", AppDatabase.class, null, null)).velnoVikDao();
            }
            case 3: {
                Scope scopeContext = (Scope)object;
                ParametersHolder parametersHolder = (ParametersHolder)object2;
                return ((AppDatabase)EventTracker.resolveParameter((Scope)scopeContext, (String)"$this$single", (ParametersHolder)parametersHolder, (String)"it", AppDatabase.class, null, null)).achievementDao();
            }
            case 2: {
                Scope scopeContext = (Scope)object;
                ParametersHolder parametersHolder = (ParametersHolder)object2;
                return ((AppDatabase)EventTracker.resolveParameter((Scope)scopeContext, (String)"$this$single", (ParametersHolder)parametersHolder, (String)"it", AppDatabase.class, null, null)).crossingHistoryDao();
            }
            case 1: {
                Scope scopeContext = (Scope)object;
                ParametersHolder parametersHolder = (ParametersHolder)object2;
                // Here the Context, rather than the database, is obtained from the scope. It is
                // the only input the Room builder needs besides the entity class and the file
                // name.
                Context context = (Context)EventTracker.resolveParameter((Scope)scopeContext, (String)"$this$single", (ParametersHolder)parametersHolder, (String)"it", Context.class, null, null);
                // The database is stored under the name "app.db". Changing this name would open a
                // different file, leaving existing data behind in the old one.
                RoomDatabase.Builder roomDatabaseBuilder = Room.databaseBuilder(context, AppDatabase.class, "app.db");
                // Fourteen Migration objects are registered, one addMigrations call each, with
                // their constructor arguments passed as they stand. Room keys migrations by their
                // start and end versions, so the order of these calls is not what sets the upgrade
                // path.
                roomDatabaseBuilder.addMigrations(new Migration(6));
                roomDatabaseBuilder.addMigrations(new Migration(7));
                roomDatabaseBuilder.addMigrations(new Migration(8));
                roomDatabaseBuilder.addMigrations(new Migration(9));
                roomDatabaseBuilder.addMigrations(new Migration(10));
                roomDatabaseBuilder.addMigrations(new Migration(11));
                roomDatabaseBuilder.addMigrations(new Migration(12));
                roomDatabaseBuilder.addMigrations(new Migration(13));
                roomDatabaseBuilder.addMigrations(new Migration(14));
                roomDatabaseBuilder.addMigrations(new Migration(1));
                roomDatabaseBuilder.addMigrations(new Migration(2));
                roomDatabaseBuilder.addMigrations(new Migration(3));
                // Unlike its neighbours, this one uses the two-argument Migration constructor.
                roomDatabaseBuilder.addMigrations(new Migration(4, 0));
                roomDatabaseBuilder.addMigrations(new Migration(5));
                // The builder is a raw type, so its result is cast to AppDatabase. Each call to
                // this branch makes a new AppDatabase, which is why it matters how often the index
                // 1 function is invoked.
                return (AppDatabase)roomDatabaseBuilder.build();
            }
            // Case 0 has no body, so control leaves the switch and runs the code after it. Every
            // other case returns inside the switch, so only index 0 reaches the lines below.
            case 0: 
        }
        Scope scopeContext = (Scope)object;
        ParametersHolder parametersHolder = (ParametersHolder)object2;
        // As in the Json branch, null checks run directly because no resolveParameter call is made
        // here.
        Intrinsics.checkNotNullParameter((Object)scopeContext, (String)"$this$single");
        Intrinsics.checkNotNullParameter((Object)parametersHolder, (String)"it");
        // A new builder is made on every call, so clients returned by separate calls never share
        // one.
        OkHttpClient.Builder moneyBinding = new OkHttpClient.Builder();
        // The client is built from a builder left at its defaults, so no interceptors, timeouts or
        // other settings are changed from the OkHttp defaults.
        return new OkHttpClient(moneyBinding);
    }
}
