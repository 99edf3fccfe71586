/*
 * Supplies the construction code behind the app's Koin definitions. Each instance holds an integer
 * id, and invoke, called with a Scope and a ParametersHolder, switches on that id to build and
 * return one object. Ids 0 to 6 are built inline in invoke; every other id is forwarded to create,
 * which builds prefs, loaders, repositories and helpers, and any unmatched id there produces
 * ReviewPrefs. Each branch pulls its constructor arguments from the scope by type with no
 * qualifier, so branches lean on objects other branches build, for example FileStorage on
 * PreferencesHolder, which in turn needs the prefs types. The ParametersHolder is only
 * null-checked and never read, and the class keeps no state beyond its final id.
 */
package app.di;

import android.content.Context;

import app.achievements.AchievementRepository;
import app.achievements.AchievementStats;
import app.achievements.AnalyticsTracker;
import app.achievements.AppConfigRepository;
import app.achievements.AssistantRepository;
import app.achievements.VelnoVikRepository;
import app.achievements.FileStorage;
import app.achievements.GameHistoryRepository;
import app.achievements.GameQueryDao;
import app.achievements.MonthRangeResolver;
import app.achievements.SongGenerator;

import app.velnovik.dao.AchievementDao;
import app.velnovik.dao.AnagramQuestionLoader;
import app.velnovik.dao.ReminderDao;
import app.velnovik.dao.ClearDaoHolder;
import app.velnovik.dao.VelnoVikDao;
import app.velnovik.dao.VelnoVikDao2;
import app.velnovik.dao.ObviViaHistoryDao;
import app.velnovik.dao.DatabaseProvider;
import app.velnovik.dao.GameDao;
import app.velnovik.dao.GameDao3;
import app.velnovik.dao.GameDaoHolder;
import app.velnovik.dao.GameHistoryDao;
import app.velnovik.dao.GameHistoryDao2;
import app.velnovik.dao.GameNoteDao;
import app.velnovik.dao.GameRecordDao;
import app.velnovik.dao.GameSettingDao;
import app.velnovik.dao.GameStatusDao;
import app.velnovik.dao.HistoryDao;
import app.velnovik.dao.ItemDao;
import app.velnovik.dao.HiraganaDaoHolder;
import app.velnovik.dao.KanaDictionary;
import app.velnovik.dao.LessonDaoHolder;
import app.velnovik.dao.ZalroLorHistoryDao;
import app.velnovik.dao.PianoHistoryDao;
import app.velnovik.dao.PianoMusicDao;
import app.velnovik.dao.ProgressDaoHolder;
import app.velnovik.dao.LazyRegistry;
import app.velnovik.dao.RecordDao;
import app.velnovik.dao.RecordDaoHolder;
import app.velnovik.dao.ReviewDaoHolder;
import app.velnovik.dao.ScoreDaoHolder;
import app.velnovik.dao.StatsDao;
import app.velnovik.dao.GardaTecHistoryDao;
import app.velnovik.dao.TrainingDao;
import app.velnovik.dao.WelraVioHistoryDao;
import dao.DailyGamesLevelHistoryDao;

import app.device.DeviceEnvironment;

import app.migration.DataMigrator;

import app.prefs.AppConfigPrefs;
import app.prefs.AssistantMessagePrefs;
import app.prefs.ObviViaPrefs;
import app.prefs.MirrorPrefs;
import app.prefs.PreferencesHolder;
import app.prefs.ReportPrefs;
import app.prefs.ReviewPrefs;
import app.prefs.SettingsPrefs;
import app.prefs.SystemPrefs;
import app.prefs.UserBehaviourPrefs;

import okhttp3.OkHttpClient;

import org.koin.core.parameter.ParametersHolder;

import info.velreto.braintraining.data.localstorage.AppDatabase;

import org.koin.core.scope.Scope;

import kotlinx.serialization.json.Json;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.jvm.internal.Intrinsics;

// Bodies of the Koin single definitions; id selects which instance is built.
public final class ServiceDefinitions extends Lambda implements Function2 {
    /**
     * Choose a field by its id, not its name. In invoke, 0 to 4 return DAOs taken from AppDatabase
     * (concentration, find-diff, anagram, debug count-cube and count-cube history), 5 builds a
     * GameHistoryRepository and 6 builds a FileStorage.
     */
    public static final ServiceDefinitions daoDefinition = new ServiceDefinitions(0);
    /**
     * Each field is an immutable instance whose behaviour depends only on its id, so one field can
     * back a definition without being rebuilt. No static field here carries an id above 6, so ids
     * 7 and up need their own instance built through the public constructor.
     */
    public static final ServiceDefinitions cacheDefinition = new ServiceDefinitions(1);
    public static final ServiceDefinitions repositoryDefinition = new ServiceDefinitions(2);
    public static final ServiceDefinitions preferencesDefinition = new ServiceDefinitions(3);
    public static final ServiceDefinitions statisticsDefinition = new ServiceDefinitions(4);
    public static final ServiceDefinitions sessionDefinition = new ServiceDefinitions(5);
    public static final ServiceDefinitions syncDefinition = new ServiceDefinitions(6);
    /**
     * The only input to both switches. Ids 0 to 6 are handled in invoke itself and ids 7 to 28 in
     * create. Any other value, negative or above 28, falls through to create's default and yields
     * a ReviewPrefs. For example, an instance with id 30 builds ReviewPrefs exactly as the default
     * branch does.
     */
    public final int id;

    /**
     * super(2) sets the Lambda arity to 2, matching the two arguments of Function2: the scope and
     * the parameters. The constructor accepts any int without checking its range, and the result
     * is decided later by the switches.
     */
    public ServiceDefinitions(int i) {
        super(2);
        this.id = i;
    }

    /**
     * Builds the objects for ids 7 to 28 plus the default, each from a fresh constructor call.
     * Whether the same object is reused afterwards is up to how Koin registered the definition,
     * not to this method. invoke sends every id except 0 to 6 here. If create is called directly
     * with an id from 0 to 6, none of its labels match and it returns a ReviewPrefs.
     */
    public final Object create(Scope single, ParametersHolder it) {
        switch (this.id) {
            case 7: {
                // The strings are the Kotlin parameter names reported if either argument is null.
                // Every branch runs these checks before touching the scope, so a null argument
                // fails before any dependency is resolved or created.
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // A null qualifier and null parameters ask Koin for the unqualified definition of
                // Context. Koin throws if the scope has none, so every Context-based branch in
                // this class depends on a Context being registered.
                Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new UserBehaviourPrefs(context);
            }
            case 8: {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // The DatabaseProvider built here is the one that case 12 fetches and passes into
                // AchievementRepository.
                return new DatabaseProvider(context);
            }
            case 9: {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // Only case 23 reads this loader from the scope; it passes it to SongGenerator.
                return new AnagramQuestionLoader(context);
            }
            case 10: {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // Case 23 fetches this LazyRegistry into its local puzzleQuestionLoader.
                return new LazyRegistry(context);
            }
            case 11: {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // Case 23 fetches this KanaDictionary into its local wordQuestionLoader.
                return new KanaDictionary(context);
            }
            case 12: {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Apart from DatabaseProvider from case 8, none of the types fetched in this
                // branch is built by a case in this class. Each must be registered elsewhere in
                // the scope or the get call throws.
                AchievementDao achievementDao = (AchievementDao) single.get(Reflection.getOrCreateKotlinClass(AchievementDao.class), null, null);
                // DatabaseProvider is the type built by case 8 from a Context.
                DatabaseProvider kanaDictionary = (DatabaseProvider) single.get(Reflection.getOrCreateKotlinClass(DatabaseProvider.class), null, null);
                HistoryDao historyDao = (HistoryDao) single.get(Reflection.getOrCreateKotlinClass(HistoryDao.class), null, null);
                VelnoVikDao2 velnoVikDao2 = (VelnoVikDao2) single.get(Reflection.getOrCreateKotlinClass(VelnoVikDao2.class), null, null);
                GameDao gameDao = (GameDao) single.get(Reflection.getOrCreateKotlinClass(GameDao.class), null, null);
                HiraganaDaoHolder kanaDaoHolder = (HiraganaDaoHolder) single.get(Reflection.getOrCreateKotlinClass(HiraganaDaoHolder.class), null, null);
                // The six arguments are passed in the same order they were fetched. The fetch
                // order decides which dependency Koin creates first when none exist yet.
                return new AchievementRepository(achievementDao, kanaDictionary, historyDao, velnoVikDao2, gameDao, kanaDaoHolder);
            }
            case 13: {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Context is the only argument here that a case could not supply;
                // ObviViaHistoryDao, GameHistoryDao2 and SettingsPrefs are not built by any case
                // in this class either.
                Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                ObviViaHistoryDao obviViaHistoryDao = (ObviViaHistoryDao) single.get(Reflection.getOrCreateKotlinClass(ObviViaHistoryDao.class), null, null);
                GameHistoryDao2 gameHistoryDao2 = (GameHistoryDao2) single.get(Reflection.getOrCreateKotlinClass(GameHistoryDao2.class), null, null);
                SettingsPrefs settingsPrefs = (SettingsPrefs) single.get(Reflection.getOrCreateKotlinClass(SettingsPrefs.class), null, null);
                return new AnalyticsTracker(context, obviViaHistoryDao, gameHistoryDao2, settingsPrefs);
            }
            case 14: {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // The local gameSession holds the scope's OkHttpClient. Case 16 fetches the same
                // unqualified OkHttpClient and Json types, so both repositories get whatever the
                // scope holds for each, and with single definitions that is the same instance.
                OkHttpClient gameSession = (OkHttpClient) single.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
                Json jsonParser = (Json) single.get(Reflection.getOrCreateKotlinClass(Json.class), null, null);
                AppConfigPrefs appConfigPrefs = (AppConfigPrefs) single.get(Reflection.getOrCreateKotlinClass(AppConfigPrefs.class), null, null);
                DeviceEnvironment deviceEnvironment = (DeviceEnvironment) single.get(Reflection.getOrCreateKotlinClass(DeviceEnvironment.class), null, null);
                // AppConfigRepository depends on two objects built in this class, AppConfigPrefs
                // from case 24 and DeviceEnvironment from case 17. Resolving it can therefore
                // trigger construction of both.
                return new AppConfigRepository(context, gameSession, jsonParser, appConfigPrefs, deviceEnvironment);
            }
            case 15: {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // VelnoVikRepository receives the AppDatabase itself in addition to its DAOs.
                AppDatabase database = (AppDatabase) single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null);
                GameDao gameDao = (GameDao) single.get(Reflection.getOrCreateKotlinClass(GameDao.class), null, null);
                GameHistoryDao gameHistoryDao = (GameHistoryDao) single.get(Reflection.getOrCreateKotlinClass(GameHistoryDao.class), null, null);
                VelnoVikDao velnoVikDao = (VelnoVikDao) single.get(Reflection.getOrCreateKotlinClass(VelnoVikDao.class), null, null);
                VelnoVikDao2 velnoVikDao2 = (VelnoVikDao2) single.get(Reflection.getOrCreateKotlinClass(VelnoVikDao2.class), null, null);
                ObviViaHistoryDao obviViaHistoryDao = (ObviViaHistoryDao) single.get(Reflection.getOrCreateKotlinClass(ObviViaHistoryDao.class), null, null);
                // The local rewardedAdHistoryDao holds a GameDao3; case 6 fetches the same type
                // under the same local name.
                GameDao3 rewardedAdHistoryDao = (GameDao3) single.get(Reflection.getOrCreateKotlinClass(GameDao3.class), null, null);
                ObviViaPrefs obviViaPrefs = (ObviViaPrefs) single.get(Reflection.getOrCreateKotlinClass(ObviViaPrefs.class), null, null);
                // This VelnoVikRepository is the one case 23 fetches for SongGenerator.
                return new VelnoVikRepository(database, gameDao, gameHistoryDao, velnoVikDao, velnoVikDao2, obviViaHistoryDao, rewardedAdHistoryDao, obviViaPrefs);
            }
            case 16: {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                OkHttpClient gameSession = (OkHttpClient) single.get(Reflection.getOrCreateKotlinClass(OkHttpClient.class), null, null);
                Json jsonParser = (Json) single.get(Reflection.getOrCreateKotlinClass(Json.class), null, null);
                // The local assistantDao holds the scope's ReminderDao.
                ReminderDao assistantDao = (ReminderDao) single.get(Reflection.getOrCreateKotlinClass(ReminderDao.class), null, null);
                return new AssistantRepository(context, gameSession, jsonParser, assistantDao);
            }
            case 17: {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // Cases 14 and 6 fetch this DeviceEnvironment.
                return new DeviceEnvironment(context);
            }
            case 18: {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                GameDao gameDao = (GameDao) single.get(Reflection.getOrCreateKotlinClass(GameDao.class), null, null);
                // GameQueryDao is built around the single GameDao from the scope and nothing else.
                return new GameQueryDao(gameDao);
            }
            case 19: {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                GameDao gameDao = (GameDao) single.get(Reflection.getOrCreateKotlinClass(GameDao.class), null, null);
                GameHistoryDao2 gameHistoryDao2 = (GameHistoryDao2) single.get(Reflection.getOrCreateKotlinClass(GameHistoryDao2.class), null, null);
                PianoMusicDao pianoMusicDao = (PianoMusicDao) single.get(Reflection.getOrCreateKotlinClass(PianoMusicDao.class), null, null);
                SystemPrefs systemPrefs = (SystemPrefs) single.get(Reflection.getOrCreateKotlinClass(SystemPrefs.class), null, null);
                // SystemPrefs is not among the prefs types built in this class, so it must be
                // registered elsewhere in the scope.
                return new DataMigrator(gameDao, gameHistoryDao2, pianoMusicDao, systemPrefs);
            }
            case 20:
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // AchievementStats takes no constructor arguments and reads nothing from the
                // scope.
                return new AchievementStats();
            case 21: {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                DailyGamesLevelHistoryDao levelHistoryDao = (DailyGamesLevelHistoryDao) single.get(Reflection.getOrCreateKotlinClass(ObviViaHistoryDao.class), null, null);
                // ReportPrefs is the type built from a Context in case 28.
                ReportPrefs reportPrefs = (ReportPrefs) single.get(Reflection.getOrCreateKotlinClass(ReportPrefs.class), null, null);
                return new MonthRangeResolver(levelHistoryDao, reportPrefs);
            }
            case 22: {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Five of these six types are built in this class: AssistantMessagePrefs (25),
                // MirrorPrefs (27), ReviewPrefs (default), ObviViaPrefs (26) and UserBehaviourPrefs
                // (7).
                AssistantMessagePrefs assistantMessagePrefs = (AssistantMessagePrefs) single.get(Reflection.getOrCreateKotlinClass(AssistantMessagePrefs.class), null, null);
                MirrorPrefs mirrorPrefs = (MirrorPrefs) single.get(Reflection.getOrCreateKotlinClass(MirrorPrefs.class), null, null);
                ReviewPrefs reviewPrefs = (ReviewPrefs) single.get(Reflection.getOrCreateKotlinClass(ReviewPrefs.class), null, null);
                SettingsPrefs settingsPrefs = (SettingsPrefs) single.get(Reflection.getOrCreateKotlinClass(SettingsPrefs.class), null, null);
                ObviViaPrefs obviViaPrefs = (ObviViaPrefs) single.get(Reflection.getOrCreateKotlinClass(ObviViaPrefs.class), null, null);
                UserBehaviourPrefs userBehaviourPrefs = (UserBehaviourPrefs) single.get(Reflection.getOrCreateKotlinClass(UserBehaviourPrefs.class), null, null);
                // The constructor order differs from the fetch order above. The six prefs are
                // fetched as AssistantMessage, Mirror, Review, Settings, ObviVia and
                // UserBehaviour, but passed as Review, ObviVia, Mirror, Settings, AssistantMessage
                // and UserBehaviour. Only the argument list has to match PreferencesHolder's
                // signature; the fetch order only sets which prefs Koin creates first.
                return new PreferencesHolder(reviewPrefs, obviViaPrefs, mirrorPrefs, settingsPrefs, assistantMessagePrefs, userBehaviourPrefs);
            }
            case 23: {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // SongGenerator sits on top of three other definitions in this class:
                // AchievementRepository (12), VelnoVikRepository (15) and GameHistoryRepository
                // (5). It also sits on the question loaders of cases 9, 10 and 11. None of these
                // takes a SongGenerator, and making one of them depend on it would form a
                // cycle.
                AchievementRepository achievementRepository = (AchievementRepository) single.get(Reflection.getOrCreateKotlinClass(AchievementRepository.class), null, null);
                VelnoVikRepository velnoVikRepository = (VelnoVikRepository) single.get(Reflection.getOrCreateKotlinClass(VelnoVikRepository.class), null, null);
                GameHistoryRepository gameHistoryRepository = (GameHistoryRepository) single.get(Reflection.getOrCreateKotlinClass(GameHistoryRepository.class), null, null);
                // GameDao and PianoMusicDao are fetched straight from the scope and are not built
                // by any case here.
                GameDao gameDao = (GameDao) single.get(Reflection.getOrCreateKotlinClass(GameDao.class), null, null);
                AnagramQuestionLoader anagramQuestionLoader = (AnagramQuestionLoader) single.get(Reflection.getOrCreateKotlinClass(AnagramQuestionLoader.class), null, null);
                LazyRegistry puzzleQuestionLoader = (LazyRegistry) single.get(Reflection.getOrCreateKotlinClass(LazyRegistry.class), null, null);
                PianoMusicDao pianoMusicDao = (PianoMusicDao) single.get(Reflection.getOrCreateKotlinClass(PianoMusicDao.class), null, null);
                KanaDictionary wordQuestionLoader = (KanaDictionary) single.get(Reflection.getOrCreateKotlinClass(KanaDictionary.class), null, null);
                // The eight arguments follow the fetch order. Resolving SongGenerator the first
                // time can create the three repositories and the three question loaders, together
                // with their own dependencies.
                return new SongGenerator(achievementRepository, velnoVikRepository, gameHistoryRepository, gameDao, anagramQuestionLoader, puzzleQuestionLoader, pianoMusicDao, wordQuestionLoader);
            }
            case 24: {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // Case 14 fetches this AppConfigPrefs for AppConfigRepository.
                return new AppConfigPrefs(context);
            }
            case 25: {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // Case 22 fetches this AssistantMessagePrefs for PreferencesHolder.
                return new AssistantMessagePrefs(context);
            }
            case 26: {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // Cases 15 and 22 both fetch this ObviViaPrefs type.
                return new ObviViaPrefs(context);
            }
            case 27: {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // Case 22 fetches this MirrorPrefs for PreferencesHolder.
                return new MirrorPrefs(context);
            }
            case 28: {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                // Case 21 fetches this ReportPrefs for MonthRangeResolver.
                return new ReportPrefs(context);
            }
            // Covers every id without a label of its own: ids below 7 if create is called
            // directly, and any id above 28. The ReviewPrefs built here is the one case 22
            // fetches.
            default: {
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                return new ReviewPrefs(context);
            }
        }
    }

    /**
     * Koin calls this with the scope first and the parameters second. The casts inside each arm
     * throw ClassCastException if other types arrive. Ids 0 to 6 are built inline; every other id
     * is handed to create with the same two arguments cast.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0: {
                // The casts and null checks repeat in each of cases 0 to 6 because each arm is
                // self-contained.
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Cases 0 to 4 each fetch the scope's AppDatabase and return one of its DAO
                // accessors. The definition's type is therefore whatever that accessor returns.
                // For example, daoDefinition (id 0) returns concentrationHistoryDao().
                return ((AppDatabase) single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).concentrationHistoryDao();
            }
            case 1: {
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Same pattern as case 0, returning statsDao() from the AppDatabase.
                return ((AppDatabase) single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).statsDao();
            }
            case 2: {
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Same pattern, returning anagramHistoryDao() from the AppDatabase.
                return ((AppDatabase) single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).anagramHistoryDao();
            }
            case 3: {
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Same pattern, returning debugZaldeLorDao() from the AppDatabase; nothing in this
                // branch gates it.
                return ((AppDatabase) single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).debugZaldeLorDao();
            }
            case 4: {
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // Same pattern, returning zaldeLorHistoryDao() from the AppDatabase.
                return ((AppDatabase) single.get(Reflection.getOrCreateKotlinClass(AppDatabase.class), null, null)).zaldeLorHistoryDao();
            }
            case 5: {
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // GameHistoryRepository takes 23 dependencies: 21 fetched into locals here, then
                // StatsDao and ScoreDaoHolder fetched inline in the constructor call. None of them
                // is built by a case in this class, so each must be registered in the scope.
                GameDao gameDao = (GameDao) single.get(Reflection.getOrCreateKotlinClass(GameDao.class), null, null);
                GameHistoryDao2 gameHistoryDao2 = (GameHistoryDao2) single.get(Reflection.getOrCreateKotlinClass(GameHistoryDao2.class), null, null);
                GardaTecHistoryDao gardaTecHistoryDao = (GardaTecHistoryDao) single.get(Reflection.getOrCreateKotlinClass(GardaTecHistoryDao.class), null, null);
                TrainingDao trainingDao = (TrainingDao) single.get(Reflection.getOrCreateKotlinClass(TrainingDao.class), null, null);
                ReviewDaoHolder reviewDaoHolder = (ReviewDaoHolder) single.get(Reflection.getOrCreateKotlinClass(ReviewDaoHolder.class), null, null);
                GameStatusDao gameStatusDao = (GameStatusDao) single.get(Reflection.getOrCreateKotlinClass(GameStatusDao.class), null, null);
                GameRecordDao gameRecordDao = (GameRecordDao) single.get(Reflection.getOrCreateKotlinClass(GameRecordDao.class), null, null);
                RecordDaoHolder recordDaoHolder = (RecordDaoHolder) single.get(Reflection.getOrCreateKotlinClass(RecordDaoHolder.class), null, null);
                ProgressDaoHolder progressDaoHolder = (ProgressDaoHolder) single.get(Reflection.getOrCreateKotlinClass(ProgressDaoHolder.class), null, null);
                GameDaoHolder gameDaoHolder = (GameDaoHolder) single.get(Reflection.getOrCreateKotlinClass(GameDaoHolder.class), null, null);
                RecordDao recordDao = (RecordDao) single.get(Reflection.getOrCreateKotlinClass(RecordDao.class), null, null);
                GameHistoryDao gameHistoryDao = (GameHistoryDao) single.get(Reflection.getOrCreateKotlinClass(GameHistoryDao.class), null, null);
                WelraVioHistoryDao welraVioHistoryDao = (WelraVioHistoryDao) single.get(Reflection.getOrCreateKotlinClass(WelraVioHistoryDao.class), null, null);
                PianoHistoryDao pianoHistoryDao = (PianoHistoryDao) single.get(Reflection.getOrCreateKotlinClass(PianoHistoryDao.class), null, null);
                GameSettingDao gameSettingDao = (GameSettingDao) single.get(Reflection.getOrCreateKotlinClass(GameSettingDao.class), null, null);
                ItemDao itemDao = (ItemDao) single.get(Reflection.getOrCreateKotlinClass(ItemDao.class), null, null);
                ClearDaoHolder clearDaoHolder = (ClearDaoHolder) single.get(Reflection.getOrCreateKotlinClass(ClearDaoHolder.class), null, null);
                GameNoteDao gameNoteDao = (GameNoteDao) single.get(Reflection.getOrCreateKotlinClass(GameNoteDao.class), null, null);
                ZalroLorHistoryDao zalroLorHistoryDao = (ZalroLorHistoryDao) single.get(Reflection.getOrCreateKotlinClass(ZalroLorHistoryDao.class), null, null);
                LessonDaoHolder lessonDaoHolder = (LessonDaoHolder) single.get(Reflection.getOrCreateKotlinClass(LessonDaoHolder.class), null, null);
                HistoryDao historyDao = (HistoryDao) single.get(Reflection.getOrCreateKotlinClass(HistoryDao.class), null, null);
                // Java evaluates arguments left to right, so StatsDao and then ScoreDaoHolder are
                // resolved after every local above and before the constructor runs. Case 23
                // fetches the resulting repository for SongGenerator.
                return new GameHistoryRepository(gameDao, gameHistoryDao2, gardaTecHistoryDao, trainingDao, reviewDaoHolder, gameStatusDao, gameRecordDao, recordDaoHolder, progressDaoHolder, gameDaoHolder, recordDao, gameHistoryDao, welraVioHistoryDao, pianoHistoryDao, gameSettingDao, itemDao, clearDaoHolder, gameNoteDao, zalroLorHistoryDao, lessonDaoHolder, historyDao, (StatsDao) single.get(Reflection.getOrCreateKotlinClass(StatsDao.class), null, null), (ScoreDaoHolder) single.get(Reflection.getOrCreateKotlinClass(ScoreDaoHolder.class), null, null));
            }
            case 6: {
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.checkNotNullParameter(single, "$this$single");
                Intrinsics.checkNotNullParameter(it, "it");
                // FileStorage takes 34 arguments. The first nine are Context, Json,
                // DeviceEnvironment, PreferencesHolder, AchievementDao, VelnoVikDao, VelnoVikDao2,
                // ObviViaHistoryDao and GameDao3. Next come the same 23 types as case 5, in the
                // same order, and last PianoMusicDao and HiraganaDaoHolder.
                Context context = (Context) single.get(Reflection.getOrCreateKotlinClass(Context.class), null, null);
                Json jsonParser = (Json) single.get(Reflection.getOrCreateKotlinClass(Json.class), null, null);
                // DeviceEnvironment comes from case 17, the same type AppConfigRepository uses in
                // case 14.
                DeviceEnvironment deviceEnvironment = (DeviceEnvironment) single.get(Reflection.getOrCreateKotlinClass(DeviceEnvironment.class), null, null);
                // PreferencesHolder comes from case 22. Resolving it the first time can create the
                // six prefs objects that case fetches, five of which are built in this class.
                PreferencesHolder preferencesHolder = (PreferencesHolder) single.get(Reflection.getOrCreateKotlinClass(PreferencesHolder.class), null, null);
                AchievementDao achievementDao = (AchievementDao) single.get(Reflection.getOrCreateKotlinClass(AchievementDao.class), null, null);
                VelnoVikDao velnoVikDao = (VelnoVikDao) single.get(Reflection.getOrCreateKotlinClass(VelnoVikDao.class), null, null);
                VelnoVikDao2 velnoVikDao2 = (VelnoVikDao2) single.get(Reflection.getOrCreateKotlinClass(VelnoVikDao2.class), null, null);
                ObviViaHistoryDao obviViaHistoryDao = (ObviViaHistoryDao) single.get(Reflection.getOrCreateKotlinClass(ObviViaHistoryDao.class), null, null);
                GameDao3 rewardedAdHistoryDao = (GameDao3) single.get(Reflection.getOrCreateKotlinClass(GameDao3.class), null, null);
                GameDao gameDao = (GameDao) single.get(Reflection.getOrCreateKotlinClass(GameDao.class), null, null);
                // From here through HistoryDao the fetches repeat those of case 5 type for type
                // and in the same order.
                GameHistoryDao2 gameHistoryDao2 = (GameHistoryDao2) single.get(Reflection.getOrCreateKotlinClass(GameHistoryDao2.class), null, null);
                GardaTecHistoryDao gardaTecHistoryDao = (GardaTecHistoryDao) single.get(Reflection.getOrCreateKotlinClass(GardaTecHistoryDao.class), null, null);
                TrainingDao trainingDao = (TrainingDao) single.get(Reflection.getOrCreateKotlinClass(TrainingDao.class), null, null);
                ReviewDaoHolder reviewDaoHolder = (ReviewDaoHolder) single.get(Reflection.getOrCreateKotlinClass(ReviewDaoHolder.class), null, null);
                GameStatusDao gameStatusDao = (GameStatusDao) single.get(Reflection.getOrCreateKotlinClass(GameStatusDao.class), null, null);
                GameRecordDao gameRecordDao = (GameRecordDao) single.get(Reflection.getOrCreateKotlinClass(GameRecordDao.class), null, null);
                RecordDaoHolder recordDaoHolder = (RecordDaoHolder) single.get(Reflection.getOrCreateKotlinClass(RecordDaoHolder.class), null, null);
                ProgressDaoHolder progressDaoHolder = (ProgressDaoHolder) single.get(Reflection.getOrCreateKotlinClass(ProgressDaoHolder.class), null, null);
                GameDaoHolder gameDaoHolder = (GameDaoHolder) single.get(Reflection.getOrCreateKotlinClass(GameDaoHolder.class), null, null);
                RecordDao recordDao = (RecordDao) single.get(Reflection.getOrCreateKotlinClass(RecordDao.class), null, null);
                GameHistoryDao gameHistoryDao = (GameHistoryDao) single.get(Reflection.getOrCreateKotlinClass(GameHistoryDao.class), null, null);
                WelraVioHistoryDao welraVioHistoryDao = (WelraVioHistoryDao) single.get(Reflection.getOrCreateKotlinClass(WelraVioHistoryDao.class), null, null);
                PianoHistoryDao pianoHistoryDao = (PianoHistoryDao) single.get(Reflection.getOrCreateKotlinClass(PianoHistoryDao.class), null, null);
                GameSettingDao gameSettingDao = (GameSettingDao) single.get(Reflection.getOrCreateKotlinClass(GameSettingDao.class), null, null);
                ItemDao itemDao = (ItemDao) single.get(Reflection.getOrCreateKotlinClass(ItemDao.class), null, null);
                ClearDaoHolder clearDaoHolder = (ClearDaoHolder) single.get(Reflection.getOrCreateKotlinClass(ClearDaoHolder.class), null, null);
                GameNoteDao gameNoteDao = (GameNoteDao) single.get(Reflection.getOrCreateKotlinClass(GameNoteDao.class), null, null);
                ZalroLorHistoryDao zalroLorHistoryDao = (ZalroLorHistoryDao) single.get(Reflection.getOrCreateKotlinClass(ZalroLorHistoryDao.class), null, null);
                LessonDaoHolder lessonDaoHolder = (LessonDaoHolder) single.get(Reflection.getOrCreateKotlinClass(LessonDaoHolder.class), null, null);
                HistoryDao historyDao = (HistoryDao) single.get(Reflection.getOrCreateKotlinClass(HistoryDao.class), null, null);
                // Four arguments are resolved inline, left to right: StatsDao, ScoreDaoHolder,
                // PianoMusicDao and then HiraganaDaoHolder. All of them are fetched after every
                // local above.
                return new FileStorage(context, jsonParser, deviceEnvironment, preferencesHolder, achievementDao, velnoVikDao, velnoVikDao2, obviViaHistoryDao, rewardedAdHistoryDao, gameDao, gameHistoryDao2, gardaTecHistoryDao, trainingDao, reviewDaoHolder, gameStatusDao, gameRecordDao, recordDaoHolder, progressDaoHolder, gameDaoHolder, recordDao, gameHistoryDao, welraVioHistoryDao, pianoHistoryDao, gameSettingDao, itemDao, clearDaoHolder, gameNoteDao, zalroLorHistoryDao, lessonDaoHolder, historyDao, (StatsDao) single.get(Reflection.getOrCreateKotlinClass(StatsDao.class), null, null), (ScoreDaoHolder) single.get(Reflection.getOrCreateKotlinClass(ScoreDaoHolder.class), null, null), (PianoMusicDao) single.get(Reflection.getOrCreateKotlinClass(PianoMusicDao.class), null, null), (HiraganaDaoHolder) single.get(Reflection.getOrCreateKotlinClass(HiraganaDaoHolder.class), null, null));
            }
            // Cases 7 to 28 all make the same call. create then switches on id a second time to
            // pick what it builds, so these arms differ only in their label.
            case 7:
                return create((Scope) obj, (ParametersHolder) obj2);
            case 8:
                return create((Scope) obj, (ParametersHolder) obj2);
            case 9:
                return create((Scope) obj, (ParametersHolder) obj2);
            case 10:
                return create((Scope) obj, (ParametersHolder) obj2);
            case 11:
                return create((Scope) obj, (ParametersHolder) obj2);
            case 12:
                return create((Scope) obj, (ParametersHolder) obj2);
            case 13:
                return create((Scope) obj, (ParametersHolder) obj2);
            case 14:
                return create((Scope) obj, (ParametersHolder) obj2);
            case 15:
                return create((Scope) obj, (ParametersHolder) obj2);
            case 16:
                return create((Scope) obj, (ParametersHolder) obj2);
            case 17:
                return create((Scope) obj, (ParametersHolder) obj2);
            case 18:
                return create((Scope) obj, (ParametersHolder) obj2);
            case 19:
                return create((Scope) obj, (ParametersHolder) obj2);
            case 20:
                return create((Scope) obj, (ParametersHolder) obj2);
            case 21:
                return create((Scope) obj, (ParametersHolder) obj2);
            case 22:
                return create((Scope) obj, (ParametersHolder) obj2);
            case 23:
                return create((Scope) obj, (ParametersHolder) obj2);
            case 24:
                return create((Scope) obj, (ParametersHolder) obj2);
            case 25:
                return create((Scope) obj, (ParametersHolder) obj2);
            case 26:
                return create((Scope) obj, (ParametersHolder) obj2);
            case 27:
                return create((Scope) obj, (ParametersHolder) obj2);
            case 28:
                return create((Scope) obj, (ParametersHolder) obj2);
            // Ids outside 0 to 28 come here and, through create's default, produce a ReviewPrefs.
            default:
                return create((Scope) obj, (ParametersHolder) obj2);
        }
    }
}
