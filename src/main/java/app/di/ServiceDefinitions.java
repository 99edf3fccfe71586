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
import app.velnovik.dao.AssistantDao;
import app.velnovik.dao.ClearDaoHolder;
import app.velnovik.dao.VelnoVikDao;
import app.velnovik.dao.VelnoVikDao2;
import app.velnovik.dao.ObviViaHistoryDao;
import app.velnovik.dao.DatabaseProvider;
import app.velnovik.dao.GameDao;
import app.velnovik.dao.GameDaoHolder;
import app.velnovik.dao.GameHistoryDao;
import app.velnovik.dao.GameHistoryDao2;
import app.velnovik.dao.GameNoteDao;
import app.velnovik.dao.GameRecordDao;
import app.velnovik.dao.GameSettingDao;
import app.velnovik.dao.GameStatusDao;
import app.velnovik.dao.HistoryDao;
import app.velnovik.dao.ItemDao;
import app.velnovik.dao.KanaDaoHolder;
import app.velnovik.dao.KanaDictionary;
import app.velnovik.dao.LessonDaoHolder;
import app.velnovik.dao.ZalroLorHistoryDao;
import app.velnovik.dao.PianoHistoryDao;
import app.velnovik.dao.PianoMusicDao;
import app.velnovik.dao.ProgressDaoHolder;
import app.velnovik.dao.PuzzleQuestionLoader;
import app.velnovik.dao.RecordDao;
import app.velnovik.dao.RecordDaoHolder;
import app.velnovik.dao.ReviewDaoHolder;
import app.velnovik.dao.ScoreDaoHolder;
import app.velnovik.dao.StatsDao;
import app.velnovik.dao.GardaTecHistoryDao;
import app.velnovik.dao.TrainingDao;
import app.velnovik.dao.WelraVioHistoryDao;
import app.velnovik.dao.WordQuestionLoader;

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

import gf.GameSession;

import gg.ParametersHolder;

import info.velreto.braintraining.data.localstorage.AppDatabase;

import jg.Scope;

import ne.JsonParser;

import ud.Function2;

import vd.Lambda;
import vd.Reflection;

import cd.Intrinsics;

// Bodies of the Koin single definitions; id selects which instance is built.
public final class ServiceDefinitions extends Lambda implements Function2 {
    /**
     * Choose a field by its id, not its name. In invoke, 0 to 4 return DAOs taken from AppDatabase
     * (concentration, money, record, debug count-cube and count-cube history), 5 builds a
     * GameHistoryRepository and 6 builds a FileStorage.
     */
    public static final ServiceDefinitions daoDefinition = new ServiceDefinitions(0);
    public static final ServiceDefinitions cacheDefinition = new ServiceDefinitions(1);
    public static final ServiceDefinitions repositoryDefinition = new ServiceDefinitions(2);
    public static final ServiceDefinitions preferencesDefinition = new ServiceDefinitions(3);
    public static final ServiceDefinitions statisticsDefinition = new ServiceDefinitions(4);
    public static final ServiceDefinitions sessionDefinition = new ServiceDefinitions(5);
    public static final ServiceDefinitions syncDefinition = new ServiceDefinitions(6);
    /**
     * Set once in the constructor and never reassigned, so each instance always builds the same
     * type. Only ids 0 to 6 have static fields here. Instances for ids 7 and up come only from the
     * public constructor.
     */
    public final int id;

    /**
     * 2 matches the two arguments invoke receives: the scope and the parameters holder.
     */
    public ServiceDefinitions(int i) {
        super(2);
        this.id = i;
    }

    /**
     * Builds the instance for ids 7 and up; invoke routes those ids here. The parameters holder is
     * only passed to Intrinsics.D and never reaches a constructor, so every instance built here
     * depends on the scope alone.
     */
    public final Object create(Scope single, ParametersHolder it) {
        switch (this.id) {
            case 7: {
                Intrinsics.D(single, "$this$single");
                Intrinsics.D(it, "it");
                // Cases 7 to 11, 17, 24 to 28 and the default need nothing but a Context.
                Context context = (Context) single.a(null, Reflection.a(Context.class), null);
                return new UserBehaviourPrefs(context);
            }
            case 8: {
                Intrinsics.D(single, "$this$single");
                Intrinsics.D(it, "it");
                Context context = (Context) single.a(null, Reflection.a(Context.class), null);
                return new KanaDictionary(context);
            }
            case 9: {
                Intrinsics.D(single, "$this$single");
                Intrinsics.D(it, "it");
                Context context = (Context) single.a(null, Reflection.a(Context.class), null);
                return new AnagramQuestionLoader(context);
            }
            case 10: {
                Intrinsics.D(single, "$this$single");
                Intrinsics.D(it, "it");
                Context context = (Context) single.a(null, Reflection.a(Context.class), null);
                return new PuzzleQuestionLoader(context);
            }
            case 11: {
                Intrinsics.D(single, "$this$single");
                Intrinsics.D(it, "it");
                Context context = (Context) single.a(null, Reflection.a(Context.class), null);
                return new WordQuestionLoader(context);
            }
            case 12: {
                Intrinsics.D(single, "$this$single");
                Intrinsics.D(it, "it");
                AchievementDao achievementDao = (AchievementDao) single.a(null, Reflection.a(AchievementDao.class), null);
                // KanaDictionary is the type built by case 8 from a Context.
                KanaDictionary kanaDictionary = (KanaDictionary) single.a(null, Reflection.a(KanaDictionary.class), null);
                HistoryDao historyDao = (HistoryDao) single.a(null, Reflection.a(HistoryDao.class), null);
                VelnoVikDao2 velnoVikDao2 = (VelnoVikDao2) single.a(null, Reflection.a(VelnoVikDao2.class), null);
                GameDao gameDao = (GameDao) single.a(null, Reflection.a(GameDao.class), null);
                KanaDaoHolder kanaDaoHolder = (KanaDaoHolder) single.a(null, Reflection.a(KanaDaoHolder.class), null);
                return new AchievementRepository(achievementDao, kanaDictionary, historyDao, velnoVikDao2, gameDao, kanaDaoHolder);
            }
            case 13: {
                Intrinsics.D(single, "$this$single");
                Intrinsics.D(it, "it");
                Context context = (Context) single.a(null, Reflection.a(Context.class), null);
                ObviViaHistoryDao obviViaHistoryDao = (ObviViaHistoryDao) single.a(null, Reflection.a(ObviViaHistoryDao.class), null);
                GameHistoryDao2 gameHistoryDao2 = (GameHistoryDao2) single.a(null, Reflection.a(GameHistoryDao2.class), null);
                SettingsPrefs settingsPrefs = (SettingsPrefs) single.a(null, Reflection.a(SettingsPrefs.class), null);
                return new AnalyticsTracker(context, obviViaHistoryDao, gameHistoryDao2, settingsPrefs);
            }
            case 14: {
                Intrinsics.D(single, "$this$single");
                Intrinsics.D(it, "it");
                Context context = (Context) single.a(null, Reflection.a(Context.class), null);
                // AppConfigRepository and AssistantRepository share the same first three
                // dependencies: Context, GameSession and JsonParser.
                GameSession gameSession = (GameSession) single.a(null, Reflection.a(GameSession.class), null);
                JsonParser jsonParser = (JsonParser) single.a(null, Reflection.a(JsonParser.class), null);
                AppConfigPrefs appConfigPrefs = (AppConfigPrefs) single.a(null, Reflection.a(AppConfigPrefs.class), null);
                // DeviceEnvironment and AppConfigPrefs are the types built by cases 17 and 24.
                DeviceEnvironment deviceEnvironment = (DeviceEnvironment) single.a(null, Reflection.a(DeviceEnvironment.class), null);
                return new AppConfigRepository(context, gameSession, jsonParser, appConfigPrefs, deviceEnvironment);
            }
            case 15: {
                Intrinsics.D(single, "$this$single");
                Intrinsics.D(it, "it");
                // VelnoVikRepository receives the AppDatabase itself in addition to its DAOs and
                // the DatabaseProvider.
                AppDatabase database = (AppDatabase) single.a(null, Reflection.a(AppDatabase.class), null);
                GameDao gameDao = (GameDao) single.a(null, Reflection.a(GameDao.class), null);
                GameHistoryDao2 gameHistoryDao2 = (GameHistoryDao2) single.a(null, Reflection.a(GameHistoryDao2.class), null);
                DatabaseProvider databaseProvider = (DatabaseProvider) single.a(null, Reflection.a(DatabaseProvider.class), null);
                VelnoVikDao2 velnoVikDao2 = (VelnoVikDao2) single.a(null, Reflection.a(VelnoVikDao2.class), null);
                ObviViaHistoryDao obviViaHistoryDao = (ObviViaHistoryDao) single.a(null, Reflection.a(ObviViaHistoryDao.class), null);
                VelnoVikDao velnoVikDao = (VelnoVikDao) single.a(null, Reflection.a(VelnoVikDao.class), null);
                MirrorPrefs mirrorPrefs = (MirrorPrefs) single.a(null, Reflection.a(MirrorPrefs.class), null);
                return new VelnoVikRepository(database, gameDao, gameHistoryDao2, databaseProvider, velnoVikDao2, obviViaHistoryDao, velnoVikDao, mirrorPrefs);
            }
            case 16: {
                Intrinsics.D(single, "$this$single");
                Intrinsics.D(it, "it");
                Context context = (Context) single.a(null, Reflection.a(Context.class), null);
                GameSession gameSession = (GameSession) single.a(null, Reflection.a(GameSession.class), null);
                JsonParser jsonParser = (JsonParser) single.a(null, Reflection.a(JsonParser.class), null);
                AssistantDao assistantDao = (AssistantDao) single.a(null, Reflection.a(AssistantDao.class), null);
                return new AssistantRepository(context, gameSession, jsonParser, assistantDao);
            }
            case 17: {
                Intrinsics.D(single, "$this$single");
                Intrinsics.D(it, "it");
                Context context = (Context) single.a(null, Reflection.a(Context.class), null);
                return new DeviceEnvironment(context);
            }
            case 18: {
                Intrinsics.D(single, "$this$single");
                Intrinsics.D(it, "it");
                GameDao gameDao = (GameDao) single.a(null, Reflection.a(GameDao.class), null);
                return new GameQueryDao(gameDao);
            }
            case 19: {
                Intrinsics.D(single, "$this$single");
                Intrinsics.D(it, "it");
                GameDao gameDao = (GameDao) single.a(null, Reflection.a(GameDao.class), null);
                GameHistoryDao2 gameHistoryDao2 = (GameHistoryDao2) single.a(null, Reflection.a(GameHistoryDao2.class), null);
                PianoMusicDao pianoMusicDao = (PianoMusicDao) single.a(null, Reflection.a(PianoMusicDao.class), null);
                SystemPrefs systemPrefs = (SystemPrefs) single.a(null, Reflection.a(SystemPrefs.class), null);
                return new DataMigrator(gameDao, gameHistoryDao2, pianoMusicDao, systemPrefs);
            }
            case 20:
                Intrinsics.D(single, "$this$single");
                Intrinsics.D(it, "it");
                // MonthRangeResolver takes no constructor arguments and reads nothing from the
                // scope.
                return new MonthRangeResolver();
            case 21: {
                Intrinsics.D(single, "$this$single");
                Intrinsics.D(it, "it");
                ObviViaHistoryDao obviViaHistoryDao = (ObviViaHistoryDao) single.a(null, Reflection.a(ObviViaHistoryDao.class), null);
                // ReviewPrefs is the type the default branch of this switch builds.
                ReviewPrefs reviewPrefs = (ReviewPrefs) single.a(null, Reflection.a(ReviewPrefs.class), null);
                return new SongGenerator(obviViaHistoryDao, reviewPrefs);
            }
            case 22: {
                Intrinsics.D(single, "$this$single");
                Intrinsics.D(it, "it");
                // Five of these six types are built in this class: AssistantMessagePrefs (25),
                // MirrorPrefs (27), ReportPrefs (28), ObviViaPrefs (26) and UserBehaviourPrefs
                // (7).
                AssistantMessagePrefs assistantMessagePrefs = (AssistantMessagePrefs) single.a(null, Reflection.a(AssistantMessagePrefs.class), null);
                MirrorPrefs mirrorPrefs = (MirrorPrefs) single.a(null, Reflection.a(MirrorPrefs.class), null);
                ReportPrefs reportPrefs = (ReportPrefs) single.a(null, Reflection.a(ReportPrefs.class), null);
                SettingsPrefs settingsPrefs = (SettingsPrefs) single.a(null, Reflection.a(SettingsPrefs.class), null);
                ObviViaPrefs obviViaPrefs = (ObviViaPrefs) single.a(null, Reflection.a(ObviViaPrefs.class), null);
                UserBehaviourPrefs userBehaviourPrefs = (UserBehaviourPrefs) single.a(null, Reflection.a(UserBehaviourPrefs.class), null);
                return new PreferencesHolder(assistantMessagePrefs, mirrorPrefs, reportPrefs, settingsPrefs, obviViaPrefs, userBehaviourPrefs);
            }
            case 23: {
                Intrinsics.D(single, "$this$single");
                Intrinsics.D(it, "it");
                // AchievementStats sits on top of three other definitions in this class:
                // AchievementRepository (12), VelnoVikRepository (15) and GameHistoryRepository
                // (5). It also sits on the question loaders of cases 9, 10 and 11. None of these
                // takes an AchievementStats, and making one of them depend on it would form a
                // cycle.
                AchievementRepository achievementRepository = (AchievementRepository) single.a(null, Reflection.a(AchievementRepository.class), null);
                VelnoVikRepository velnoVikRepository = (VelnoVikRepository) single.a(null, Reflection.a(VelnoVikRepository.class), null);
                GameHistoryRepository gameHistoryRepository = (GameHistoryRepository) single.a(null, Reflection.a(GameHistoryRepository.class), null);
                GameDao gameDao = (GameDao) single.a(null, Reflection.a(GameDao.class), null);
                AnagramQuestionLoader anagramQuestionLoader = (AnagramQuestionLoader) single.a(null, Reflection.a(AnagramQuestionLoader.class), null);
                PuzzleQuestionLoader puzzleQuestionLoader = (PuzzleQuestionLoader) single.a(null, Reflection.a(PuzzleQuestionLoader.class), null);
                PianoMusicDao pianoMusicDao = (PianoMusicDao) single.a(null, Reflection.a(PianoMusicDao.class), null);
                WordQuestionLoader wordQuestionLoader = (WordQuestionLoader) single.a(null, Reflection.a(WordQuestionLoader.class), null);
                return new AchievementStats(achievementRepository, velnoVikRepository, gameHistoryRepository, gameDao, anagramQuestionLoader, puzzleQuestionLoader, pianoMusicDao, wordQuestionLoader);
            }
            case 24: {
                Intrinsics.D(single, "$this$single");
                Intrinsics.D(it, "it");
                Context context = (Context) single.a(null, Reflection.a(Context.class), null);
                return new AppConfigPrefs(context);
            }
            case 25: {
                Intrinsics.D(single, "$this$single");
                Intrinsics.D(it, "it");
                Context context = (Context) single.a(null, Reflection.a(Context.class), null);
                return new AssistantMessagePrefs(context);
            }
            case 26: {
                Intrinsics.D(single, "$this$single");
                Intrinsics.D(it, "it");
                Context context = (Context) single.a(null, Reflection.a(Context.class), null);
                return new ObviViaPrefs(context);
            }
            case 27: {
                Intrinsics.D(single, "$this$single");
                Intrinsics.D(it, "it");
                Context context = (Context) single.a(null, Reflection.a(Context.class), null);
                return new MirrorPrefs(context);
            }
            case 28: {
                Intrinsics.D(single, "$this$single");
                Intrinsics.D(it, "it");
                Context context = (Context) single.a(null, Reflection.a(Context.class), null);
                return new ReportPrefs(context);
            }
            // Any id without its own case ends here and builds ReviewPrefs. That covers 29, any
            // negative or larger id, and ids 0 to 6 if create is called directly instead of
            // through invoke. An unknown id never throws; it quietly yields a ReviewPrefs.
            default: {
                Intrinsics.D(single, "$this$single");
                Intrinsics.D(it, "it");
                Context context = (Context) single.a(null, Reflection.a(Context.class), null);
                return new ReviewPrefs(context);
            }
        }
    }

    /**
     * The two arguments are cast to Scope and ParametersHolder, so any other argument types fail
     * with ClassCastException. Ids 0 to 6 are built inline below, and every other id is handed to
     * create. A new definition with an id of 7 or above therefore needs a case only in create.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.id) {
            case 0: {
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.D(single, "$this$single");
                Intrinsics.D(it, "it");
                // Ids 0 to 4 construct nothing of their own; each returns one DAO accessor of the
                // AppDatabase instance.
                return ((AppDatabase) single.a(null, Reflection.a(AppDatabase.class), null)).concentrationHistoryDao();
            }
            case 1: {
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.D(single, "$this$single");
                Intrinsics.D(it, "it");
                return ((AppDatabase) single.a(null, Reflection.a(AppDatabase.class), null)).moneyHistoryDao();
            }
            case 2: {
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.D(single, "$this$single");
                Intrinsics.D(it, "it");
                return ((AppDatabase) single.a(null, Reflection.a(AppDatabase.class), null)).recordHistoryDao();
            }
            case 3: {
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.D(single, "$this$single");
                Intrinsics.D(it, "it");
                return ((AppDatabase) single.a(null, Reflection.a(AppDatabase.class), null)).debugZaldeLorDao();
            }
            case 4: {
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.D(single, "$this$single");
                Intrinsics.D(it, "it");
                return ((AppDatabase) single.a(null, Reflection.a(AppDatabase.class), null)).zaldeLorHistoryDao();
            }
            case 5: {
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.D(single, "$this$single");
                Intrinsics.D(it, "it");
                GameDao gameDao = (GameDao) single.a(null, Reflection.a(GameDao.class), null);
                GameHistoryDao2 gameHistoryDao2 = (GameHistoryDao2) single.a(null, Reflection.a(GameHistoryDao2.class), null);
                GardaTecHistoryDao gardaTecHistoryDao = (GardaTecHistoryDao) single.a(null, Reflection.a(GardaTecHistoryDao.class), null);
                TrainingDao trainingDao = (TrainingDao) single.a(null, Reflection.a(TrainingDao.class), null);
                ReviewDaoHolder reviewDaoHolder = (ReviewDaoHolder) single.a(null, Reflection.a(ReviewDaoHolder.class), null);
                GameStatusDao gameStatusDao = (GameStatusDao) single.a(null, Reflection.a(GameStatusDao.class), null);
                GameRecordDao gameRecordDao = (GameRecordDao) single.a(null, Reflection.a(GameRecordDao.class), null);
                RecordDaoHolder recordDaoHolder = (RecordDaoHolder) single.a(null, Reflection.a(RecordDaoHolder.class), null);
                ProgressDaoHolder progressDaoHolder = (ProgressDaoHolder) single.a(null, Reflection.a(ProgressDaoHolder.class), null);
                GameDaoHolder gameDaoHolder = (GameDaoHolder) single.a(null, Reflection.a(GameDaoHolder.class), null);
                RecordDao recordDao = (RecordDao) single.a(null, Reflection.a(RecordDao.class), null);
                GameHistoryDao gameHistoryDao = (GameHistoryDao) single.a(null, Reflection.a(GameHistoryDao.class), null);
                WelraVioHistoryDao welraVioHistoryDao = (WelraVioHistoryDao) single.a(null, Reflection.a(WelraVioHistoryDao.class), null);
                PianoHistoryDao pianoHistoryDao = (PianoHistoryDao) single.a(null, Reflection.a(PianoHistoryDao.class), null);
                GameSettingDao gameSettingDao = (GameSettingDao) single.a(null, Reflection.a(GameSettingDao.class), null);
                ItemDao itemDao = (ItemDao) single.a(null, Reflection.a(ItemDao.class), null);
                ClearDaoHolder clearDaoHolder = (ClearDaoHolder) single.a(null, Reflection.a(ClearDaoHolder.class), null);
                GameNoteDao gameNoteDao = (GameNoteDao) single.a(null, Reflection.a(GameNoteDao.class), null);
                ZalroLorHistoryDao zalroLorHistoryDao = (ZalroLorHistoryDao) single.a(null, Reflection.a(ZalroLorHistoryDao.class), null);
                LessonDaoHolder lessonDaoHolder = (LessonDaoHolder) single.a(null, Reflection.a(LessonDaoHolder.class), null);
                HistoryDao historyDao = (HistoryDao) single.a(null, Reflection.a(HistoryDao.class), null);
                // StatsDao and ScoreDaoHolder are taken inline as the last two arguments. The 23
                // arguments are positional and must follow the order of the GameHistoryRepository
                // constructor.
                return new GameHistoryRepository(gameDao, gameHistoryDao2, gardaTecHistoryDao, trainingDao, reviewDaoHolder, gameStatusDao, gameRecordDao, recordDaoHolder, progressDaoHolder, gameDaoHolder, recordDao, gameHistoryDao, welraVioHistoryDao, pianoHistoryDao, gameSettingDao, itemDao, clearDaoHolder, gameNoteDao, zalroLorHistoryDao, lessonDaoHolder, historyDao, (StatsDao) single.a(null, Reflection.a(StatsDao.class), null), (ScoreDaoHolder) single.a(null, Reflection.a(ScoreDaoHolder.class), null));
            }
            case 6: {
                Scope single = (Scope) obj;
                ParametersHolder it = (ParametersHolder) obj2;
                Intrinsics.D(single, "$this$single");
                Intrinsics.D(it, "it");
                // FileStorage does not take a GameHistoryRepository. It repeats the 23 DAOs of
                // case 5 in the same order, after the context, parser, environment,
                // PreferencesHolder and daily-game DAOs, and ends with PianoMusicDao and
                // KanaDaoHolder. A DAO added to GameHistoryRepository reaches FileStorage only if
                // it is added to this list as well.
                Context context = (Context) single.a(null, Reflection.a(Context.class), null);
                JsonParser jsonParser = (JsonParser) single.a(null, Reflection.a(JsonParser.class), null);
                DeviceEnvironment deviceEnvironment = (DeviceEnvironment) single.a(null, Reflection.a(DeviceEnvironment.class), null);
                // PreferencesHolder is the type case 22 builds, so FileStorage depends on every
                // prefs object that holder takes.
                PreferencesHolder preferencesHolder = (PreferencesHolder) single.a(null, Reflection.a(PreferencesHolder.class), null);
                AchievementDao achievementDao = (AchievementDao) single.a(null, Reflection.a(AchievementDao.class), null);
                DatabaseProvider databaseProvider = (DatabaseProvider) single.a(null, Reflection.a(DatabaseProvider.class), null);
                VelnoVikDao2 velnoVikDao2 = (VelnoVikDao2) single.a(null, Reflection.a(VelnoVikDao2.class), null);
                ObviViaHistoryDao obviViaHistoryDao = (ObviViaHistoryDao) single.a(null, Reflection.a(ObviViaHistoryDao.class), null);
                VelnoVikDao velnoVikDao = (VelnoVikDao) single.a(null, Reflection.a(VelnoVikDao.class), null);
                GameDao gameDao = (GameDao) single.a(null, Reflection.a(GameDao.class), null);
                GameHistoryDao2 gameHistoryDao2 = (GameHistoryDao2) single.a(null, Reflection.a(GameHistoryDao2.class), null);
                GardaTecHistoryDao gardaTecHistoryDao = (GardaTecHistoryDao) single.a(null, Reflection.a(GardaTecHistoryDao.class), null);
                TrainingDao trainingDao = (TrainingDao) single.a(null, Reflection.a(TrainingDao.class), null);
                ReviewDaoHolder reviewDaoHolder = (ReviewDaoHolder) single.a(null, Reflection.a(ReviewDaoHolder.class), null);
                GameStatusDao gameStatusDao = (GameStatusDao) single.a(null, Reflection.a(GameStatusDao.class), null);
                GameRecordDao gameRecordDao = (GameRecordDao) single.a(null, Reflection.a(GameRecordDao.class), null);
                RecordDaoHolder recordDaoHolder = (RecordDaoHolder) single.a(null, Reflection.a(RecordDaoHolder.class), null);
                ProgressDaoHolder progressDaoHolder = (ProgressDaoHolder) single.a(null, Reflection.a(ProgressDaoHolder.class), null);
                GameDaoHolder gameDaoHolder = (GameDaoHolder) single.a(null, Reflection.a(GameDaoHolder.class), null);
                RecordDao recordDao = (RecordDao) single.a(null, Reflection.a(RecordDao.class), null);
                GameHistoryDao gameHistoryDao = (GameHistoryDao) single.a(null, Reflection.a(GameHistoryDao.class), null);
                WelraVioHistoryDao welraVioHistoryDao = (WelraVioHistoryDao) single.a(null, Reflection.a(WelraVioHistoryDao.class), null);
                PianoHistoryDao pianoHistoryDao = (PianoHistoryDao) single.a(null, Reflection.a(PianoHistoryDao.class), null);
                GameSettingDao gameSettingDao = (GameSettingDao) single.a(null, Reflection.a(GameSettingDao.class), null);
                ItemDao itemDao = (ItemDao) single.a(null, Reflection.a(ItemDao.class), null);
                ClearDaoHolder clearDaoHolder = (ClearDaoHolder) single.a(null, Reflection.a(ClearDaoHolder.class), null);
                GameNoteDao gameNoteDao = (GameNoteDao) single.a(null, Reflection.a(GameNoteDao.class), null);
                ZalroLorHistoryDao zalroLorHistoryDao = (ZalroLorHistoryDao) single.a(null, Reflection.a(ZalroLorHistoryDao.class), null);
                LessonDaoHolder lessonDaoHolder = (LessonDaoHolder) single.a(null, Reflection.a(LessonDaoHolder.class), null);
                HistoryDao historyDao = (HistoryDao) single.a(null, Reflection.a(HistoryDao.class), null);
                return new FileStorage(context, jsonParser, deviceEnvironment, preferencesHolder, achievementDao, databaseProvider, velnoVikDao2, obviViaHistoryDao, velnoVikDao, gameDao, gameHistoryDao2, gardaTecHistoryDao, trainingDao, reviewDaoHolder, gameStatusDao, gameRecordDao, recordDaoHolder, progressDaoHolder, gameDaoHolder, recordDao, gameHistoryDao, welraVioHistoryDao, pianoHistoryDao, gameSettingDao, itemDao, clearDaoHolder, gameNoteDao, zalroLorHistoryDao, lessonDaoHolder, historyDao, (StatsDao) single.a(null, Reflection.a(StatsDao.class), null), (ScoreDaoHolder) single.a(null, Reflection.a(ScoreDaoHolder.class), null), (PianoMusicDao) single.a(null, Reflection.a(PianoMusicDao.class), null), (KanaDaoHolder) single.a(null, Reflection.a(KanaDaoHolder.class), null));
            }
            // Every id from 7 up, and any id not matched above, takes the same call into create.
            // The separate cases do not change the result.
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
            default:
                return create((Scope) obj, (ParametersHolder) obj2);
        }
    }
}
