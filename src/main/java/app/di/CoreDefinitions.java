/*
 * Builds the objects behind many Koin bean definitions from one Function2 class: the integer
 * passed to the constructor picks which object create() returns. Koin calls invoke with the
 * requesting Scope and the ParametersHolder; invoke casts both and hands them to create, which
 * gathers the constructor arguments and returns a new instance. CoreModule and FeatureModule pair
 * each index with the KClass it is registered under, so an index and that class must stay in step.
 * Dependencies are resolved inside create when Koin asks for an instance, not when the modules are
 * declared.
 */
package app.di;

import android.content.Context;

import app.crossing.RoadMapParser;
import app.velnovik.dao.AnagramQuestionLoader;
import app.velnovik.dao.VelnoVikDao;
import app.velnovik.dao.VelnoVikDao2;
import app.velnovik.dao.ObviViaHistoryDao;
import app.velnovik.dao.GameHistoryDao2;
import app.velnovik.dao.KanaDictionary;
import app.velnovik.dao.LazyRegistry;
import app.sybefen.ObviViaAssistant;
import app.achievements.AssistantRepository;
import app.prefs.AssistantMessagePrefs;
import app.prefs.MirrorPrefs;
import app.prefs.SettingsPrefs;
import app.prefs.SystemPrefs;
import app.result.AssistantMessages;
import app.timer.TopMessageGenerator;
import app.game2.LanrovexRepository;
import app.ads.AdManager;
import app.anagram.CardStateHolder;
import app.pellazo.AnswerHistory;
import app.finddiff.IconResourceNames;
import app.flows.StatePair;
import app.levels.LevelGenerator;
import app.memory.CardResources;
import app.mirror.MirrorLogger;
import app.money.PuzzleFactory;
import app.navigation.PuzzleGenerator;
import app.rules.MoveValidator;
import app.rules.SyncRepository;
import app.welrebex.CrosswordBuilder;
import app.gardatec.GardaTecTables;
import app.quiz2.QuestionFactory;
import garnora.ui.RoundHolder;
import notifications.LocalNotificationScheduler;
import music.CollisionEvent;
import music.ScoreLoader;
import solver.SolverRegistry;
import solver.SolverRegistryImpl;
import sound.SoundPlayer;

import org.koin.core.parameter.ParametersHolder;

import org.koin.core.scope.Scope;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.Intrinsics;
import app.tracking.EventTracker;

/**
 * Koin definition lambdas; {@link #definitionIndex} selects which instance is created.
 */
public final class CoreDefinitions extends Lambda implements Function2 {

    /**
     * Fixed at construction and read on every call. Values 0 through 28 have their own case in
     * create; every other value, including the 29 that FeatureModule passes, falls to the default
     * branch and builds app.quiz.QuestionFactory.
     */
    public final int definitionIndex;

    /**
     * super(2) gives Kotlin's Lambda an arity of two, matching the scope and parameters that
     * Function2.invoke receives.
     */
    public CoreDefinitions(int definitionIndex) {
        super(2);
        this.definitionIndex = definitionIndex;
    }

    /**
     * Returns a new object for the selected index. One-dependency cases get that argument from
     * EventTracker.resolveParameter, called with the scope, the parameters, the receiver and
     * parameter labels and the wanted class, and cast the result. Cases with several arguments use
     * it for the first one and Scope.get by class for the rest. Cases with no dependency still run
     * Intrinsics.checkNotNullParameter on both arguments, so a null scope or params throws
     * NullPointerException before anything is built.
     */
    public final Object create(Scope scope, ParametersHolder params) {
        switch (this.definitionIndex) {
            // ObviViaAssistant needs two CoreModule singletons: ObviViaHistoryDao
            // (DatabaseDefinitions.databaseAccessor6) and SettingsPrefs (index 0 of this class).
            // The switch matches by value, so listing case 22 first has no effect on which branch
            // runs.
            case 22: {
                Object context = EventTracker.resolveParameter(scope, "$this$single", params, "it", Context.class, null, null);
                Object historyDao = scope.get(Reflection.getOrCreateKotlinClass(ObviViaHistoryDao.class), null, null);
                // Arguments must follow ObviViaAssistant's constructor order. A registration of
                // a different type makes the cast throw ClassCastException.
                return new ObviViaAssistant((Context) context, (ObviViaHistoryDao) historyDao, (SettingsPrefs) scope.get(Reflection.getOrCreateKotlinClass(SettingsPrefs.class), null, null));
            }
            // SettingsPrefs from a Context. CoreModule registers this index as a singleton, so
            // cases 20 to 25 here and SettingViewModel all receive that same instance.
            case 0:
                return new SettingsPrefs((Context) EventTracker.resolveParameter(scope, "$this$single", params, "it", Context.class, null, null));
            // SystemPrefs from a Context, registered in CoreModule; GameDetailViewModel fetches it
            // as its last constructor argument.
            case 1:
                return new SystemPrefs((Context) EventTracker.resolveParameter(scope, "$this$single", params, "it", Context.class, null, null));
            // SolverRegistryImpl wraps a MoveValidator, the factory at index 5. FeatureModule
            // registers this index as a factory and binds SolverRegistry onto it as a secondary
            // type, which is how index 4's SolverRegistry argument can be answered.
            case 2:
                return new SolverRegistryImpl((MoveValidator) EventTracker.resolveParameter(scope, "$this$factory", params, "it", MoveValidator.class, null, null));
            // AnswerHistory has no dependencies. It is registered as a factory, so each request
            // runs this branch again and gets a new object.
            case 3:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new AnswerHistory();
            // PuzzleGenerator, also a factory, takes a SolverRegistry; the only registration of
            // that type in these modules is the secondary type bound onto index 2.
            case 4:
                return new PuzzleGenerator((SolverRegistry) EventTracker.resolveParameter(scope, "$this$factory", params, "it", SolverRegistry.class, null, null));
            // MoveValidator, a dependency-free factory; index 2 takes it as its constructor
            // argument.
            case 5:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new MoveValidator();
            // SyncRepository, a dependency-free factory registered in FeatureModule.
            case 6:
                Intrinsics.checkNotNullParameter(scope, "$this$factory");
                Intrinsics.checkNotNullParameter(params, "it");
                return new SyncRepository();
            // CardResources and, below, RoadMapParser take only a Context. Both are FeatureModule
            // singletons, so each branch runs once per Koin container.
            case 7:
                return new CardResources((Context) EventTracker.resolveParameter(scope, "$this$single", params, "it", Context.class, null, null));
            case 8:
                return new RoadMapParser((Context) EventTracker.resolveParameter(scope, "$this$single", params, "it", Context.class, null, null));
            // IconResourceNames and, below, RoundHolder need nothing beyond the non-null checks;
            // as singletons they are built once and then shared.
            case 9:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new IconResourceNames();
            case 10:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new RoundHolder();
            // LazyRegistry is the CoreModule singleton built by ServiceDefinitions(10); if
            // CoreModule is not loaded, this lookup fails when LanrovexRepository is first
            // requested.
            case 11: {
                Object context = EventTracker.resolveParameter(scope, "$this$single", params, "it", Context.class, null, null);
                // LanrovexRepository gets the Context plus a LazyRegistry looked up by class, in
                // that order.
                return new LanrovexRepository((Context) context, (LazyRegistry) scope.get(Reflection.getOrCreateKotlinClass(LazyRegistry.class), null, null));
            }
            // MirrorLogger takes MirrorPrefs rather than a Context; CoreModule registers
            // MirrorPrefs through ServiceDefinitions(27).
            case 12:
                return new MirrorLogger((MirrorPrefs) EventTracker.resolveParameter(scope, "$this$single", params, "it", MirrorPrefs.class, null, null));
            // PuzzleFactory, a dependency-free singleton.
            case 13:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new PuzzleFactory();
            // ScoreLoader takes a Context and the CollisionEvent singleton that case 15 of this
            // class builds, so FeatureModule must keep both registered.
            case 14: {
                Object context = EventTracker.resolveParameter(scope, "$this$single", params, "it", Context.class, null, null);
                return new ScoreLoader((Context) context, (CollisionEvent) scope.get(Reflection.getOrCreateKotlinClass(CollisionEvent.class), null, null));
            }
            case 15:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new CollisionEvent();
            // CrosswordBuilder takes KanaDictionary, the CoreModule singleton from
            // ServiceDefinitions(11).
            case 16:
                return new CrosswordBuilder((KanaDictionary) EventTracker.resolveParameter(scope, "$this$single", params, "it", KanaDictionary.class, null, null));
            // AdManager from a Context; GameListViewModel also receives this singleton.
            case 17:
                return new AdManager((Context) EventTracker.resolveParameter(scope, "$this$single", params, "it", Context.class, null, null));
            // app.quiz2.QuestionFactory, a different class from the app.quiz.QuestionFactory that
            // the default branch builds; the import binds the simple name to this one.
            case 18:
                return new QuestionFactory((Context) EventTracker.resolveParameter(scope, "$this$single", params, "it", Context.class, null, null));
            // GardaTecTables from a Context alone.
            case 19:
                return new GardaTecTables((Context) EventTracker.resolveParameter(scope, "$this$single", params, "it", Context.class, null, null));
            // Besides the Context, every argument is a CoreModule singleton: VelnoVikDao2 from
            // databaseAccessor5, AssistantRepository from ServiceDefinitions(16),
            // AssistantMessagePrefs from ServiceDefinitions(25) and SettingsPrefs from index 0.
            // Each Scope.get fails if its class has no registration.
            case 20: {
                Object context = EventTracker.resolveParameter(scope, "$this$single", params, "it", Context.class, null, null);
                Object velnoVikDao = scope.get(Reflection.getOrCreateKotlinClass(VelnoVikDao2.class), null, null);
                Object assistantRepository = scope.get(Reflection.getOrCreateKotlinClass(AssistantRepository.class), null, null);
                Object assistantMessagePrefs = scope.get(Reflection.getOrCreateKotlinClass(AssistantMessagePrefs.class), null, null);
                // Five arguments in constructor order: Context, VelnoVikDao2,
                // AssistantRepository, AssistantMessagePrefs, SettingsPrefs. Unlike case 21, this
                // case takes VelnoVikDao2, not VelnoVikDao.
                return new TopMessageGenerator((Context) context, (VelnoVikDao2) velnoVikDao, (AssistantRepository) assistantRepository, (AssistantMessagePrefs) assistantMessagePrefs, (SettingsPrefs) scope.get(Reflection.getOrCreateKotlinClass(SettingsPrefs.class), null, null));
            }
            // GameHistoryDao2 comes from DatabaseDefinitions.databaseAccessor10 and VelnoVikDao
            // from databaseAccessor4, both in CoreModule, alongside the shared SettingsPrefs.
            case 21: {
                Object context = EventTracker.resolveParameter(scope, "$this$single", params, "it", Context.class, null, null);
                Object gameHistoryDao = scope.get(Reflection.getOrCreateKotlinClass(GameHistoryDao2.class), null, null);
                Object velnoVikDao = scope.get(Reflection.getOrCreateKotlinClass(VelnoVikDao.class), null, null);
                // Takes GameHistoryDao2 and VelnoVikDao. Swapping either for the similarly named
                // type used in other cases fails the cast.
                return new AssistantMessages((Context) context, (GameHistoryDao2) gameHistoryDao, (VelnoVikDao) velnoVikDao, (SettingsPrefs) scope.get(Reflection.getOrCreateKotlinClass(SettingsPrefs.class), null, null));
            }
            // app.avoidance.SoundPlayer is written out in full because the imported simple name
            // SoundPlayer means sound.SoundPlayer, which case 25 builds. Both take a Context and
            // SettingsPrefs, so swapping indices 24 and 25 in FeatureModule would register each
            // instance under the other's class.
            case 24: {
                Object context = EventTracker.resolveParameter(scope, "$this$single", params, "it", Context.class, null, null);
                return new app.avoidance.SoundPlayer((Context) context, (SettingsPrefs) scope.get(Reflection.getOrCreateKotlinClass(SettingsPrefs.class), null, null));
            }
            // LocalNotificationScheduler from a Context and SettingsPrefs; SettingViewModel also
            // takes this singleton.
            case 23: {
                Object context = EventTracker.resolveParameter(scope, "$this$single", params, "it", Context.class, null, null);
                return new LocalNotificationScheduler((Context) context, (SettingsPrefs) scope.get(Reflection.getOrCreateKotlinClass(SettingsPrefs.class), null, null));
            }
            case 25: {
                Object context = EventTracker.resolveParameter(scope, "$this$single", params, "it", Context.class, null, null);
                return new SoundPlayer((Context) context, (SettingsPrefs) scope.get(Reflection.getOrCreateKotlinClass(SettingsPrefs.class), null, null));
            }
            // StatePair, a dependency-free singleton.
            case 26:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new StatePair();
            // CardStateHolder takes AnagramQuestionLoader, registered in CoreModule through
            // ServiceDefinitions(9).
            case 27:
                return new CardStateHolder((AnagramQuestionLoader) EventTracker.resolveParameter(scope, "$this$single", params, "it", AnagramQuestionLoader.class, null, null));
            // LevelGenerator from a Context; the highest numbered case.
            case 28:
                return new LevelGenerator((Context) EventTracker.resolveParameter(scope, "$this$single", params, "it", Context.class, null, null));
            // Catch-all for any index without a case. FeatureModule reaches it with 29; a mistyped
            // index would also land here and quietly build app.quiz.QuestionFactory.
            default:
                Intrinsics.checkNotNullParameter(scope, "$this$single");
                Intrinsics.checkNotNullParameter(params, "it");
                return new app.quiz.QuestionFactory();
        }
    }

    /**
     * Koin's entry point. Every branch, default included, does the same casts and forwards to
     * create, so the real choice by index happens there; arguments of the wrong types throw
     * ClassCastException at these casts.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.definitionIndex) {
            case 0:
                return create((Scope) p1, (ParametersHolder) p2);
            case 1:
                return create((Scope) p1, (ParametersHolder) p2);
            case 2:
                return create((Scope) p1, (ParametersHolder) p2);
            case 3:
                return create((Scope) p1, (ParametersHolder) p2);
            case 4:
                return create((Scope) p1, (ParametersHolder) p2);
            case 5:
                return create((Scope) p1, (ParametersHolder) p2);
            case 6:
                return create((Scope) p1, (ParametersHolder) p2);
            case 7:
                return create((Scope) p1, (ParametersHolder) p2);
            case 8:
                return create((Scope) p1, (ParametersHolder) p2);
            case 9:
                return create((Scope) p1, (ParametersHolder) p2);
            case 10:
                return create((Scope) p1, (ParametersHolder) p2);
            case 11:
                return create((Scope) p1, (ParametersHolder) p2);
            case 12:
                return create((Scope) p1, (ParametersHolder) p2);
            case 13:
                return create((Scope) p1, (ParametersHolder) p2);
            case 14:
                return create((Scope) p1, (ParametersHolder) p2);
            case 15:
                return create((Scope) p1, (ParametersHolder) p2);
            case 16:
                return create((Scope) p1, (ParametersHolder) p2);
            case 17:
                return create((Scope) p1, (ParametersHolder) p2);
            case 18:
                return create((Scope) p1, (ParametersHolder) p2);
            case 19:
                return create((Scope) p1, (ParametersHolder) p2);
            case 20:
                return create((Scope) p1, (ParametersHolder) p2);
            case 21:
                return create((Scope) p1, (ParametersHolder) p2);
            case 22:
                return create((Scope) p1, (ParametersHolder) p2);
            case 23:
                return create((Scope) p1, (ParametersHolder) p2);
            case 24:
                return create((Scope) p1, (ParametersHolder) p2);
            case 25:
                return create((Scope) p1, (ParametersHolder) p2);
            case 26:
                return create((Scope) p1, (ParametersHolder) p2);
            case 27:
                return create((Scope) p1, (ParametersHolder) p2);
            case 28:
                return create((Scope) p1, (ParametersHolder) p2);
            default:
                return create((Scope) p1, (ParametersHolder) p2);
        }
    }
}
