/*
 * Fills one Koin Module with the storage-side singletons: the JSON instance, the preference
 * stores, the HTTP client, the database, its DAO types and the repositories that view models ask
 * for. Loading the class runs declare once on moduleOptions. declare registers each type as a
 * Kind.Singleton BeanDefinition on the root scope qualifier, with no name qualifier and no
 * secondary types. Every block follows the same steps: pick a creation lambda from
 * DatabaseDefinitions, ServiceDefinitions or CoreDefinitions, pass the bean and module to
 * LayoutMath.declare, and keep the returned SingleInstanceFactory in the eager set only when the
 * module creates instances at start.
 */
package app.di;

import ad.LayoutMath;

import app.velnovik.dao.TrainingDao;

import info.velreto.braintraining.data.localstorage.AppDatabase;

import java.util.HashSet;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * Has no instance members; the static module and declare are all that is used.
 */
public abstract class CoreModule {

    /**
     * Koin's Module(false) leaves createdAtStart off, so for this module every eager check in
     * declare is false, the eager set stays as it was and each singleton is built on its first
     * request. Any other module handed to declare follows its own flag.
     */
    public static final Module moduleOptions = new Module(false);

    static {
        // Apply the module's declaration block.
        declare(moduleOptions);
    }

    /**
     * The storage module's declaration block (once selector 11 of androidx.lifecycle.r0_2, the
     * merged lambda class, which now hands it here).
     */
    public static void declare(Module module) {
        // Storage module: JSON, preferences, the database, its DAOs and the repositories.
        Intrinsics.checkNotNullParameter(module, "$this$module");
        // Json instance from the shared static DatabaseDefinitions.databaseAccessor8. Among the
        // DatabaseDefinitions lambdas used in this method, databaseAccessor2 through
        // databaseAccessor29 each appear once, alongside fallbackRepository and appDatabase.
        DatabaseDefinitions jsonDefinition = DatabaseDefinitions.databaseAccessor8;
        KClass jsonClass = Reflection.getOrCreateKotlinClass(kotlinx.serialization.json.Json.class);
        // Fetched once and put on every bean below, so all of these singletons belong to Koin's
        // root scope.
        StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // The null third argument means no name qualifier, so the KClass alone identifies each
        // bean, and the empty list means no secondary types. LayoutMath.declare takes the bean and
        // the module and returns the factory that is checked against the eager flag below.
        SingleInstanceFactory jsonFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, jsonClass, null, jsonDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        // The module's eager set and its flag are read once and reused by every block; nothing in
        // declare changes either of them.
        HashSet eagerInstances = module.getEagerInstances();
        boolean createdAtStart = module.get_createdAtStart();
        if (createdAtStart) {
            eagerInstances.add(jsonFactory);
        }
        // DeviceEnvironment from ServiceDefinitions(17), a fresh lambda object; GameListViewModel
        // and GameDetailViewModel take it. The ServiceDefinitions constructor indices used in this
        // method cover 7 through 29 once each.
        ServiceDefinitions analyticsLoggerDefinition = new ServiceDefinitions(17);
        KClass analyticsLoggerClass = Reflection.getOrCreateKotlinClass(app.device.DeviceEnvironment.class);
        SingleInstanceFactory analyticsLoggerFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, analyticsLoggerClass, null, analyticsLoggerDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(analyticsLoggerFactory);
        }
        // AppConfigPrefs from ServiceDefinitions(24).
        ServiceDefinitions userPreferencesDefinition = new ServiceDefinitions(24);
        KClass userPreferencesClass = Reflection.getOrCreateKotlinClass(app.prefs.AppConfigPrefs.class);
        SingleInstanceFactory userPreferencesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, userPreferencesClass, null, userPreferencesDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(userPreferencesFactory);
        }
        // AssistantMessagePrefs from ServiceDefinitions(25); TopMessageGenerator (CoreDefinitions
        // index 20) takes it.
        ServiceDefinitions soundPreferencesDefinition = new ServiceDefinitions(25);
        KClass soundPreferencesClass = Reflection.getOrCreateKotlinClass(app.prefs.AssistantMessagePrefs.class);
        SingleInstanceFactory soundPreferencesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, soundPreferencesClass, null, soundPreferencesDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(soundPreferencesFactory);
        }
        // ObviViaPrefs from ServiceDefinitions(26); ObviViaViewModel takes it as its last
        // argument.
        ServiceDefinitions displayPreferencesDefinition = new ServiceDefinitions(26);
        KClass displayPreferencesClass = Reflection.getOrCreateKotlinClass(app.prefs.ObviViaPrefs.class);
        SingleInstanceFactory displayPreferencesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, displayPreferencesClass, null, displayPreferencesDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(displayPreferencesFactory);
        }
        // MirrorPrefs from ServiceDefinitions(27); MirrorLogger (CoreDefinitions index 12) takes
        // it.
        ServiceDefinitions reminderPreferencesDefinition = new ServiceDefinitions(27);
        KClass reminderPreferencesClass = Reflection.getOrCreateKotlinClass(app.prefs.MirrorPrefs.class);
        SingleInstanceFactory reminderPreferencesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, reminderPreferencesClass, null, reminderPreferencesDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(reminderPreferencesFactory);
        }
        // ReportPrefs from ServiceDefinitions(28).
        ServiceDefinitions purchasePreferencesDefinition = new ServiceDefinitions(28);
        KClass purchasePreferencesClass = Reflection.getOrCreateKotlinClass(app.prefs.ReportPrefs.class);
        SingleInstanceFactory purchasePreferencesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, purchasePreferencesClass, null, purchasePreferencesDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(purchasePreferencesFactory);
        }
        // ReviewPrefs from ServiceDefinitions(29), the highest ServiceDefinitions index used here.
        ServiceDefinitions reviewPreferencesDefinition = new ServiceDefinitions(29);
        KClass reviewPreferencesClass = Reflection.getOrCreateKotlinClass(app.prefs.ReviewPrefs.class);
        SingleInstanceFactory reviewPreferencesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, reviewPreferencesClass, null, reviewPreferencesDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(reviewPreferencesFactory);
        }
        // SettingsPrefs is built by CoreDefinitions index 0 from a Context. As one singleton it is
        // shared by TopMessageGenerator, AssistantMessages, ObviViaAssistant,
        // LocalNotificationScheduler, both SoundPlayer classes and SettingViewModel.
        CoreDefinitions tutorialPreferencesDefinition = new CoreDefinitions(0);
        KClass tutorialPreferencesClass = Reflection.getOrCreateKotlinClass(app.prefs.SettingsPrefs.class);
        SingleInstanceFactory tutorialPreferencesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, tutorialPreferencesClass, null, tutorialPreferencesDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(tutorialPreferencesFactory);
        }
        // SystemPrefs from CoreDefinitions index 1; GameDetailViewModel takes it. These two are
        // the only CoreDefinitions lambdas in this module.
        CoreDefinitions adPreferencesDefinition = new CoreDefinitions(1);
        KClass adPreferencesClass = Reflection.getOrCreateKotlinClass(app.prefs.SystemPrefs.class);
        SingleInstanceFactory adPreferencesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, adPreferencesClass, null, adPreferencesDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(adPreferencesFactory);
        }
        // UserBehaviourPrefs from ServiceDefinitions(7), the lowest ServiceDefinitions index used
        // here.
        ServiceDefinitions consentPreferencesDefinition = new ServiceDefinitions(7);
        KClass consentPreferencesClass = Reflection.getOrCreateKotlinClass(app.prefs.UserBehaviourPrefs.class);
        SingleInstanceFactory consentPreferencesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, consentPreferencesClass, null, consentPreferencesDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(consentPreferencesFactory);
        }
        // OkHttpClient from DatabaseDefinitions.fallbackRepository; as a singleton, one client
        // object serves the whole Koin container.
        DatabaseDefinitions networkClientDefinition = DatabaseDefinitions.fallbackRepository;
        KClass networkClientClass = Reflection.getOrCreateKotlinClass(okhttp3.OkHttpClient.class);
        SingleInstanceFactory networkClientFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, networkClientClass, null, networkClientDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(networkClientFactory);
        }
        // AppDatabase from DatabaseDefinitions.appDatabase; like every bean in this module, one
        // instance per Koin container.
        DatabaseDefinitions appDatabaseDefinition = DatabaseDefinitions.appDatabase;
        KClass appDatabaseClass = Reflection.getOrCreateKotlinClass(AppDatabase.class);
        SingleInstanceFactory appDatabaseFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, appDatabaseClass, null, appDatabaseDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(appDatabaseFactory);
        }
        // Each DAO type from here on gets its own DatabaseDefinitions accessor, and the accessor
        // numbers do not follow the order of the blocks, so check the accessor named in a block
        // before changing it. GameStatusDao uses databaseAccessor28.
        DatabaseDefinitions calculationDaoDefinition = DatabaseDefinitions.databaseAccessor28;
        KClass calculationDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.GameStatusDao.class);
        SingleInstanceFactory calculationDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, calculationDaoClass, null, calculationDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(calculationDaoFactory);
        }
        // AchievementDao from databaseAccessor3.
        DatabaseDefinitions memoryDaoDefinition = DatabaseDefinitions.databaseAccessor3;
        KClass memoryDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.AchievementDao.class);
        SingleInstanceFactory memoryDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, memoryDaoClass, null, memoryDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(memoryDaoFactory);
        }
        // GameSettingDao from databaseAccessor23.
        DatabaseDefinitions mirrorDaoDefinition = DatabaseDefinitions.databaseAccessor23;
        KClass mirrorDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.GameSettingDao.class);
        SingleInstanceFactory mirrorDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, mirrorDaoClass, null, mirrorDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(mirrorDaoFactory);
        }
        // GameNoteDao from databaseAccessor25.
        DatabaseDefinitions moneyDaoDefinition = DatabaseDefinitions.databaseAccessor25;
        KClass moneyDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.GameNoteDao.class);
        SingleInstanceFactory moneyDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, moneyDaoClass, null, moneyDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(moneyDaoFactory);
        }
        // VelnoVikDao from databaseAccessor4; AssistantMessages (CoreDefinitions index 21) takes
        // it. VelnoVikDao2 below is a separate class with its own accessor.
        DatabaseDefinitions quizDaoDefinition = DatabaseDefinitions.databaseAccessor4;
        KClass quizDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.VelnoVikDao.class);
        SingleInstanceFactory quizDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, quizDaoClass, null, quizDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(quizDaoFactory);
        }
        // GameRecordDao from databaseAccessor29.
        DatabaseDefinitions lanrovexDaoDefinition = DatabaseDefinitions.databaseAccessor29;
        KClass lanrovexDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.GameRecordDao.class);
        SingleInstanceFactory lanrovexDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, lanrovexDaoClass, null, lanrovexDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(lanrovexDaoFactory);
        }
        // ItemDao from databaseAccessor2, the lowest accessor number used.
        DatabaseDefinitions roadCrossingDaoDefinition = DatabaseDefinitions.databaseAccessor2;
        KClass roadCrossingDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.ItemDao.class);
        SingleInstanceFactory roadCrossingDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, roadCrossingDaoClass, null, roadCrossingDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(roadCrossingDaoFactory);
        }
        // LessonDaoHolder from databaseAccessor16.
        DatabaseDefinitions welreBexDaoDefinition = DatabaseDefinitions.databaseAccessor16;
        KClass welreBexDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.LessonDaoHolder.class);
        SingleInstanceFactory welreBexDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, welreBexDaoClass, null, welreBexDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(welreBexDaoFactory);
        }
        // VelnoVikDao2 from databaseAccessor5; TopMessageGenerator (CoreDefinitions index 20)
        // takes this one, not VelnoVikDao.
        DatabaseDefinitions timerDaoDefinition = DatabaseDefinitions.databaseAccessor5;
        KClass timerDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.VelnoVikDao2.class);
        SingleInstanceFactory timerDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, timerDaoClass, null, timerDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(timerDaoFactory);
        }
        // ReviewDaoHolder from databaseAccessor24.
        DatabaseDefinitions gardaTecDaoDefinition = DatabaseDefinitions.databaseAccessor24;
        KClass gardaTecDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.ReviewDaoHolder.class);
        SingleInstanceFactory gardaTecDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, gardaTecDaoClass, null, gardaTecDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(gardaTecDaoFactory);
        }
        // ObviViaHistoryDao from databaseAccessor6; ObviViaAssistant (CoreDefinitions index 22)
        // takes it.
        DatabaseDefinitions findDiffDaoDefinition = DatabaseDefinitions.databaseAccessor6;
        KClass findDiffDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.ObviViaHistoryDao.class);
        SingleInstanceFactory findDiffDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, findDiffDaoClass, null, findDiffDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(findDiffDaoFactory);
        }
        // ScoreDaoHolder from databaseAccessor7.
        DatabaseDefinitions pellaZoDaoDefinition = DatabaseDefinitions.databaseAccessor7;
        KClass pellaZoDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.ScoreDaoHolder.class);
        SingleInstanceFactory pellaZoDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, pellaZoDaoClass, null, pellaZoDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(pellaZoDaoFactory);
        }
        // HistoryDao from databaseAccessor21.
        DatabaseDefinitions avoidanceDaoDefinition = DatabaseDefinitions.databaseAccessor21;
        KClass avoidanceDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.HistoryDao.class);
        SingleInstanceFactory avoidanceDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, avoidanceDaoClass, null, avoidanceDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(avoidanceDaoFactory);
        }
        // GameDao3 from databaseAccessor9.
        DatabaseDefinitions garnoraDaoDefinition = DatabaseDefinitions.databaseAccessor9;
        KClass garnoraDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.GameDao3.class);
        SingleInstanceFactory garnoraDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, garnoraDaoClass, null, garnoraDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(garnoraDaoFactory);
        }
        // GameHistoryDao2 from databaseAccessor10; AssistantMessages, GameListViewModel and
        // GameDetailViewModel take it.
        DatabaseDefinitions zaldeLorDaoDefinition = DatabaseDefinitions.databaseAccessor10;
        KClass zaldeLorDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.GameHistoryDao2.class);
        SingleInstanceFactory zaldeLorDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, zaldeLorDaoClass, null, zaldeLorDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(zaldeLorDaoFactory);
        }
        // PianoMusicDao from databaseAccessor11; SettingViewModel takes it.
        DatabaseDefinitions anagramDaoDefinition = DatabaseDefinitions.databaseAccessor11;
        KClass anagramDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.PianoMusicDao.class);
        SingleInstanceFactory anagramDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, anagramDaoClass, null, anagramDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(anagramDaoFactory);
        }
        // ProgressDaoHolder from databaseAccessor12.
        DatabaseDefinitions sequenceDaoDefinition = DatabaseDefinitions.databaseAccessor12;
        KClass sequenceDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.ProgressDaoHolder.class);
        SingleInstanceFactory sequenceDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, sequenceDaoClass, null, sequenceDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(sequenceDaoFactory);
        }
        // ZalroLorHistoryDao from databaseAccessor13.
        DatabaseDefinitions shapesDaoDefinition = DatabaseDefinitions.databaseAccessor13;
        KClass shapesDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.ZalroLorHistoryDao.class);
        SingleInstanceFactory shapesDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, shapesDaoClass, null, shapesDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(shapesDaoFactory);
        }
        // GardaTecHistoryDao from databaseAccessor14.
        DatabaseDefinitions colorsDaoDefinition = DatabaseDefinitions.databaseAccessor14;
        KClass colorsDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.GardaTecHistoryDao.class);
        SingleInstanceFactory colorsDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, colorsDaoClass, null, colorsDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(colorsDaoFactory);
        }
        // PianoHistoryDao from databaseAccessor15.
        DatabaseDefinitions flashDaoDefinition = DatabaseDefinitions.databaseAccessor15;
        KClass flashDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.PianoHistoryDao.class);
        SingleInstanceFactory flashDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, flashDaoClass, null, flashDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(flashDaoFactory);
        }
        // ClearDaoHolder from databaseAccessor18.
        DatabaseDefinitions roundsDaoDefinition = DatabaseDefinitions.databaseAccessor18;
        KClass roundsDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.ClearDaoHolder.class);
        SingleInstanceFactory roundsDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, roundsDaoClass, null, roundsDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(roundsDaoFactory);
        }
        // ReminderDao from databaseAccessor19.
        DatabaseDefinitions levelsDaoDefinition = DatabaseDefinitions.databaseAccessor19;
        KClass levelsDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.ReminderDao.class);
        SingleInstanceFactory levelsDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, levelsDaoClass, null, levelsDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(levelsDaoFactory);
        }
        // GameDao from databaseAccessor20, a different class from GameDao3 above.
        DatabaseDefinitions numberPlaceDaoDefinition = DatabaseDefinitions.databaseAccessor20;
        KClass numberPlaceDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.GameDao.class);
        SingleInstanceFactory numberPlaceDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, numberPlaceDaoClass, null, numberPlaceDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(numberPlaceDaoFactory);
        }
        // HiraganaDaoHolder from databaseAccessor22.
        DatabaseDefinitions navigationDaoDefinition = DatabaseDefinitions.databaseAccessor22;
        KClass navigationDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.HiraganaDaoHolder.class);
        SingleInstanceFactory navigationDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, navigationDaoClass, null, navigationDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(navigationDaoFactory);
        }
        // TrainingDao from databaseAccessor17.
        DatabaseDefinitions trainingDaoDefinition = DatabaseDefinitions.databaseAccessor17;
        KClass trainingDaoClass = Reflection.getOrCreateKotlinClass(TrainingDao.class);
        SingleInstanceFactory trainingDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, trainingDaoClass, null, trainingDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(trainingDaoFactory);
        }
        // StatsDao from databaseAccessor26; StatsDaoHolder further down is a separate class.
        DatabaseDefinitions resultDaoDefinition = DatabaseDefinitions.databaseAccessor26;
        KClass resultDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.StatsDao.class);
        SingleInstanceFactory resultDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, resultDaoClass, null, resultDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(resultDaoFactory);
        }
        // WelraVioHistoryDao from databaseAccessor27, the last DatabaseDefinitions lambda in this
        // method.
        DatabaseDefinitions tileDaoDefinition = DatabaseDefinitions.databaseAccessor27;
        KClass tileDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.WelraVioHistoryDao.class);
        SingleInstanceFactory tileDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, tileDaoClass, null, tileDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(tileDaoFactory);
        }
        // From here on the lambdas come from ServiceDefinitions, some as shared static fields and
        // some as new instances. GameHistoryDao uses the static daoDefinition and is a separate
        // class from GameHistoryDao2 above.
        ServiceDefinitions velnoVikDaoDefinition = ServiceDefinitions.daoDefinition;
        KClass velnoVikDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.GameHistoryDao.class);
        SingleInstanceFactory velnoVikDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, velnoVikDaoClass, null, velnoVikDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(velnoVikDaoFactory);
        }
        // GameDaoHolder from the static ServiceDefinitions.cacheDefinition.
        ServiceDefinitions achievementDaoDefinition = ServiceDefinitions.cacheDefinition;
        KClass achievementDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.GameDaoHolder.class);
        SingleInstanceFactory achievementDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, achievementDaoClass, null, achievementDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(achievementDaoFactory);
        }
        // RecordDaoHolder from the static ServiceDefinitions.repositoryDefinition.
        ServiceDefinitions reviewDaoDefinition = ServiceDefinitions.repositoryDefinition;
        KClass reviewDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.RecordDaoHolder.class);
        SingleInstanceFactory reviewDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, reviewDaoClass, null, reviewDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(reviewDaoFactory);
        }
        // StatsDaoHolder from the static ServiceDefinitions.preferencesDefinition;
        // SettingViewModel takes it.
        ServiceDefinitions streakDaoDefinition = ServiceDefinitions.preferencesDefinition;
        KClass streakDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.StatsDaoHolder.class);
        SingleInstanceFactory streakDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, streakDaoClass, null, streakDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(streakDaoFactory);
        }
        // RecordDao from the static ServiceDefinitions.statisticsDefinition.
        ServiceDefinitions playHistoryDaoDefinition = ServiceDefinitions.statisticsDefinition;
        KClass playHistoryDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.RecordDao.class);
        SingleInstanceFactory playHistoryDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, playHistoryDaoClass, null, playHistoryDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(playHistoryDaoFactory);
        }
        // DatabaseProvider from ServiceDefinitions(8).
        ServiceDefinitions bestScoreDaoDefinition = new ServiceDefinitions(8);
        KClass bestScoreDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.DatabaseProvider.class);
        SingleInstanceFactory bestScoreDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, bestScoreDaoClass, null, bestScoreDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(bestScoreDaoFactory);
        }
        // AnagramQuestionLoader from ServiceDefinitions(9); CardStateHolder (CoreDefinitions index
        // 27) takes it.
        ServiceDefinitions rankingDaoDefinition = new ServiceDefinitions(9);
        KClass rankingDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.AnagramQuestionLoader.class);
        SingleInstanceFactory rankingDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, rankingDaoClass, null, rankingDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(rankingDaoFactory);
        }
        // LazyRegistry from ServiceDefinitions(10); LanrovexRepository (CoreDefinitions index 11)
        // takes it.
        ServiceDefinitions reminderDaoDefinition = new ServiceDefinitions(10);
        KClass reminderDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.LazyRegistry.class);
        SingleInstanceFactory reminderDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, reminderDaoClass, null, reminderDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(reminderDaoFactory);
        }
        // KanaDictionary from ServiceDefinitions(11); CrosswordBuilder (CoreDefinitions index 16)
        // takes it.
        ServiceDefinitions settingsDaoDefinition = new ServiceDefinitions(11);
        KClass settingsDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.KanaDictionary.class);
        SingleInstanceFactory settingsDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, settingsDaoClass, null, settingsDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(settingsDaoFactory);
        }
        // AchievementRepository from ServiceDefinitions(12); AchievementViewModel,
        // AchievementDetailViewModel, ItemViewModel and GameDetailViewModel take it.
        ServiceDefinitions scoreRepositoryDefinition = new ServiceDefinitions(12);
        KClass scoreRepositoryClass = Reflection.getOrCreateKotlinClass(app.achievements.AchievementRepository.class);
        SingleInstanceFactory scoreRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, scoreRepositoryClass, null, scoreRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(scoreRepositoryFactory);
        }
        // AnalyticsTracker from ServiceDefinitions(13); ObviViaViewModel, AchievementViewModel and
        // GameDetailViewModel fetch this singleton with Scope.get.
        ServiceDefinitions historyRepositoryDefinition = new ServiceDefinitions(13);
        KClass historyRepositoryClass = Reflection.getOrCreateKotlinClass(app.achievements.AnalyticsTracker.class);
        SingleInstanceFactory historyRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, historyRepositoryClass, null, historyRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(historyRepositoryFactory);
        }
        // AppConfigRepository from ServiceDefinitions(14).
        ServiceDefinitions velnoVikRepositoryDefinition = new ServiceDefinitions(14);
        KClass velnoVikRepositoryClass = Reflection.getOrCreateKotlinClass(app.achievements.AppConfigRepository.class);
        SingleInstanceFactory velnoVikRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, velnoVikRepositoryClass, null, velnoVikRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(velnoVikRepositoryFactory);
        }
        // VelnoVikRepository from ServiceDefinitions(15); seven view model cases in
        // ViewModelDefinitions (0, 1, 2, 3, 8, 11 and 12) take it.
        ServiceDefinitions achievementRepositoryDefinition = new ServiceDefinitions(15);
        KClass achievementRepositoryClass = Reflection.getOrCreateKotlinClass(app.achievements.VelnoVikRepository.class);
        SingleInstanceFactory achievementRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, achievementRepositoryClass, null, achievementRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(achievementRepositoryFactory);
        }
        // GameHistoryRepository from the static ServiceDefinitions.sessionDefinition;
        // SettingViewModel, CalendarViewModel and ItemViewModel take it.
        ServiceDefinitions streakRepositoryDefinition = ServiceDefinitions.sessionDefinition;
        KClass streakRepositoryClass = Reflection.getOrCreateKotlinClass(app.achievements.GameHistoryRepository.class);
        SingleInstanceFactory streakRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, streakRepositoryClass, null, streakRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(streakRepositoryFactory);
        }
        // AssistantRepository from ServiceDefinitions(16); TopMessageGenerator takes it.
        ServiceDefinitions rankingRepositoryDefinition = new ServiceDefinitions(16);
        KClass rankingRepositoryClass = Reflection.getOrCreateKotlinClass(app.achievements.AssistantRepository.class);
        SingleInstanceFactory rankingRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, rankingRepositoryClass, null, rankingRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(rankingRepositoryFactory);
        }
        // GameQueryDao from ServiceDefinitions(18), since 17 went to DeviceEnvironment at the top;
        // RouteViewModel, GameListViewModel, AchievementViewModel and GameDetailViewModel take it.
        ServiceDefinitions reminderRepositoryDefinition = new ServiceDefinitions(18);
        KClass reminderRepositoryClass = Reflection.getOrCreateKotlinClass(app.achievements.GameQueryDao.class);
        SingleInstanceFactory reminderRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, reminderRepositoryClass, null, reminderRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(reminderRepositoryFactory);
        }
        // DataMigrator from ServiceDefinitions(19).
        ServiceDefinitions backupManagerDefinition = new ServiceDefinitions(19);
        KClass backupManagerClass = Reflection.getOrCreateKotlinClass(app.migration.DataMigrator.class);
        SingleInstanceFactory backupManagerFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, backupManagerClass, null, backupManagerDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(backupManagerFactory);
        }
        // FileStorage from the static ServiceDefinitions.syncDefinition; DataExportViewModel and
        // DataImportViewModel take it.
        ServiceDefinitions reviewRepositoryDefinition = ServiceDefinitions.syncDefinition;
        KClass reviewRepositoryClass = Reflection.getOrCreateKotlinClass(app.achievements.FileStorage.class);
        SingleInstanceFactory reviewRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, reviewRepositoryClass, null, reviewRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(reviewRepositoryFactory);
        }
        // AchievementStats from ServiceDefinitions(20).
        ServiceDefinitions settingsRepositoryDefinition = new ServiceDefinitions(20);
        KClass settingsRepositoryClass = Reflection.getOrCreateKotlinClass(app.achievements.AchievementStats.class);
        SingleInstanceFactory settingsRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, settingsRepositoryClass, null, settingsRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(settingsRepositoryFactory);
        }
        // MonthRangeResolver from ServiceDefinitions(21).
        ServiceDefinitions trainingRepositoryDefinition = new ServiceDefinitions(21);
        KClass trainingRepositoryClass = Reflection.getOrCreateKotlinClass(app.achievements.MonthRangeResolver.class);
        SingleInstanceFactory trainingRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, trainingRepositoryClass, null, trainingRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(trainingRepositoryFactory);
        }
        // PreferencesHolder from ServiceDefinitions(22).
        ServiceDefinitions migrationPreferencesDefinition = new ServiceDefinitions(22);
        KClass migrationPreferencesClass = Reflection.getOrCreateKotlinClass(app.prefs.PreferencesHolder.class);
        SingleInstanceFactory migrationPreferencesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, migrationPreferencesClass, null, migrationPreferencesDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(migrationPreferencesFactory);
        }
        // SongGenerator from ServiceDefinitions(23), the last bean in this module;
        // SettingViewModel takes it as its final argument.
        ServiceDefinitions resultRepositoryDefinition = new ServiceDefinitions(23);
        KClass resultRepositoryClass = Reflection.getOrCreateKotlinClass(app.achievements.SongGenerator.class);
        SingleInstanceFactory resultRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, resultRepositoryClass, null, resultRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
        if (createdAtStart) {
            eagerInstances.add(resultRepositoryFactory);
        }
    }
}
