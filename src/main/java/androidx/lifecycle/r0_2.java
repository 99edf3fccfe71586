package androidx.lifecycle;

import ad.LayoutMath;

import android.content.Intent;

import org.koin.core.definition.BeanDefinition;
import kotlin.reflect.KClass;
import app.velnovik.dao.TrainingDao;

import app.di.CoreDefinitions;
import app.di.DatabaseDefinitions;
import app.di.ViewModelDefinitions;
import app.di.ServiceDefinitions;
import app.di.ViewModelDefinition;

import info.velreto.braintraining.data.localstorage.AppDatabase;

import kotlin.collections.CollectionsKt;
import org.koin.core.definition.Kind;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;


import java.util.Collection;
import java.util.HashSet;
import kotlin.NoWhenBranchMatchedException;
import org.koin.core.module.dsl.OptionDSLKt;

/**
 * A single Function1 whose behaviour is chosen by a, fixed at construction. The static fields
 * cover selectors 0 and 7 to 29. Selectors 1 to 6 have no shared instance and must be constructed.
 * A selector missing from a switch lands in that switch's default.
 */
public final class r0_2 extends Lambda implements Function1 {
    public static final r0_2 b = new r0_2(0);
    public static final r0_2 c = new r0_2(7);
    public static final r0_2 d = new r0_2(8);
    public static final r0_2 e = new r0_2(9);
    public static final r0_2 f = new r0_2(10);
    public static final r0_2 g = new r0_2(11);
    public static final r0_2 h = new r0_2(12);
    public static final r0_2 i = new r0_2(13);
    public static final r0_2 j = new r0_2(14);
    public static final r0_2 k = new r0_2(15);
    public static final r0_2 l = new r0_2(16);
    public static final r0_2 m = new r0_2(17);
    public static final r0_2 n = new r0_2(18);
    public static final r0_2 o = new r0_2(19);
    public static final r0_2 p = new r0_2(20);
    public static final r0_2 q = new r0_2(21);
    public static final r0_2 r = new r0_2(22);
    public static final r0_2 s = new r0_2(23);
    public static final r0_2 t = new r0_2(24);
    public static final r0_2 u = new r0_2(25);
    public static final r0_2 v = new r0_2(26);
    public static final r0_2 w = new r0_2(27);
    public static final r0_2 x = new r0_2(28);
    public static final r0_2 y = new r0_2(29);
    /**
     * Every switch in this class reads this value. It is final, so one instance always behaves the
     * same way.
     */
    public final int a;

    public r0_2(int selector) {
        // Arity 1, matching Function1.
        super(1);
        a = selector;
    }

    // Registers the feature module: singletons, factories and the view model definitions.
    private static void f(Module $this$module) {
        // A null module is rejected before any bean is registered.
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // CoreDefinitions selectors 0 to 29 are each used once: 2 to 29 in this method, and 0 and
        // 1 in the storage module in d.
        CoreDefinitions adManagerDefinition = new CoreDefinitions(17);
        KClass adManagerClass = Reflection.getOrCreateKotlinClass(app.ads.AdManager.class);
        StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        // Kind 1 paired with LayoutMath.declare yields a SingleInstanceFactory, which is one
        // shared instance in the root scope. Only these singletons are ever candidates for
        // eagerInstances.
        SingleInstanceFactory adManagerFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, adManagerClass, null, adManagerDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        // The set is read once, and each singleton below is added to it only when the flag is set.
        // Because it is a HashSet, adding records membership but no order, and adding the same
        // factory twice has no effect.
        HashSet eagerInstances = $this$module.getEagerInstances();
        // The flag is captured before any registration, so all singletons in this method follow
        // one value even if the module field changes meanwhile.
        boolean createdAtStart = $this$module.get_createdAtStart();
        if (createdAtStart) {
            eagerInstances.add(adManagerFactory);
        }
        CoreDefinitions notificationSchedulerDefinition = new CoreDefinitions(23);
        KClass notificationSchedulerClass = Reflection.getOrCreateKotlinClass(notifications.LocalNotificationScheduler.class);
        SingleInstanceFactory notificationSchedulerFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, notificationSchedulerClass, null, notificationSchedulerDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(notificationSchedulerFactory);
        }
        CoreDefinitions soundPlayerDefinition = new CoreDefinitions(24);
        KClass soundPlayerClass = Reflection.getOrCreateKotlinClass(app.avoidance.SoundPlayer.class);
        SingleInstanceFactory soundPlayerFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, soundPlayerClass, null, soundPlayerDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(soundPlayerFactory);
        }
        CoreDefinitions avoidanceSoundPlayerDefinition = new CoreDefinitions(25);
        KClass avoidanceSoundPlayerClass = Reflection.getOrCreateKotlinClass(sound.SoundPlayer.class);
        SingleInstanceFactory avoidanceSoundPlayerFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, avoidanceSoundPlayerClass, null, avoidanceSoundPlayerDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(avoidanceSoundPlayerFactory);
        }
        CoreDefinitions statePairDefinition = new CoreDefinitions(26);
        KClass statePairClass = Reflection.getOrCreateKotlinClass(app.flows.StatePair.class);
        SingleInstanceFactory statePairFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, statePairClass, null, statePairDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(statePairFactory);
        }
        CoreDefinitions cardStateHolderDefinition = new CoreDefinitions(27);
        KClass cardStateHolderClass = Reflection.getOrCreateKotlinClass(app.anagram.CardStateHolder.class);
        SingleInstanceFactory cardStateHolderFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, cardStateHolderClass, null, cardStateHolderDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(cardStateHolderFactory);
        }
        CoreDefinitions levelGeneratorDefinition = new CoreDefinitions(28);
        KClass levelGeneratorClass = Reflection.getOrCreateKotlinClass(app.levels.LevelGenerator.class);
        SingleInstanceFactory levelGeneratorFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, levelGeneratorClass, null, levelGeneratorDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(levelGeneratorFactory);
        }
        CoreDefinitions quizQuestionFactoryDefinition = new CoreDefinitions(29);
        KClass quizQuestionFactoryClass = Reflection.getOrCreateKotlinClass(app.quiz.QuestionFactory.class);
        SingleInstanceFactory quizQuestionFactoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, quizQuestionFactoryClass, null, quizQuestionFactoryDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(quizQuestionFactoryFactory);
        }
        // ZaldeLorRepository is declared as a singleton like its neighbours. Only its definition
        // comes from ViewModelDefinition, with selector 0, instead of CoreDefinitions.
        ViewModelDefinition zaldeLorRepositoryDefinition = new ViewModelDefinition(0);
        KClass zaldeLorRepositoryClass = Reflection.getOrCreateKotlinClass(app.zaldelor.ZaldeLorRepository.class);
        SingleInstanceFactory zaldeLorRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, zaldeLorRepositoryClass, null, zaldeLorRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(zaldeLorRepositoryFactory);
        }
        CoreDefinitions cardResourcesDefinition = new CoreDefinitions(7);
        KClass cardResourcesClass = Reflection.getOrCreateKotlinClass(app.memory.CardResources.class);
        SingleInstanceFactory cardResourcesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, cardResourcesClass, null, cardResourcesDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(cardResourcesFactory);
        }
        CoreDefinitions roadMapParserDefinition = new CoreDefinitions(8);
        KClass roadMapParserClass = Reflection.getOrCreateKotlinClass(app.crossing.RoadMapParser.class);
        SingleInstanceFactory roadMapParserFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, roadMapParserClass, null, roadMapParserDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(roadMapParserFactory);
        }
        CoreDefinitions answerHistoryDefinition = new CoreDefinitions(3);
        KClass answerHistoryClass = Reflection.getOrCreateKotlinClass(app.pellazo.AnswerHistory.class);
        // AnswerHistory is the first factory among the singletons. It has kind 2, is wrapped in
        // FactoryInstanceFactory and is indexed directly, so every lookup creates a new instance.
        // It is never added to eagerInstances, whatever the flag says.
        BeanDefinition answerHistoryBean = new BeanDefinition(rootQualifier, answerHistoryClass, null, answerHistoryDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(answerHistoryBean));
        CoreDefinitions iconResourceNamesDefinition = new CoreDefinitions(9);
        KClass iconResourceNamesClass = Reflection.getOrCreateKotlinClass(app.finddiff.IconResourceNames.class);
        SingleInstanceFactory iconResourceNamesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, iconResourceNamesClass, null, iconResourceNamesDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(iconResourceNamesFactory);
        }
        CoreDefinitions roundHolderDefinition = new CoreDefinitions(10);
        KClass roundHolderClass = Reflection.getOrCreateKotlinClass(garnora.ui.RoundHolder.class);
        SingleInstanceFactory roundHolderFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, roundHolderClass, null, roundHolderDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(roundHolderFactory);
        }
        CoreDefinitions lanrovexRepositoryDefinition = new CoreDefinitions(11);
        KClass lanrovexRepositoryClass = Reflection.getOrCreateKotlinClass(app.game2.LanrovexRepository.class);
        SingleInstanceFactory lanrovexRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, lanrovexRepositoryClass, null, lanrovexRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(lanrovexRepositoryFactory);
        }
        CoreDefinitions mirrorLoggerDefinition = new CoreDefinitions(12);
        KClass mirrorLoggerClass = Reflection.getOrCreateKotlinClass(app.mirror.MirrorLogger.class);
        SingleInstanceFactory mirrorLoggerFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, mirrorLoggerClass, null, mirrorLoggerDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(mirrorLoggerFactory);
        }
        CoreDefinitions puzzleFactoryDefinition = new CoreDefinitions(13);
        KClass puzzleFactoryClass = Reflection.getOrCreateKotlinClass(app.money.PuzzleFactory.class);
        SingleInstanceFactory puzzleFactoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, puzzleFactoryClass, null, puzzleFactoryDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(puzzleFactoryFactory);
        }
        CoreDefinitions garnoraRoundHolderDefinition = new CoreDefinitions(14);
        KClass garnoraRoundHolderClass = Reflection.getOrCreateKotlinClass(music.ScoreLoader.class);
        SingleInstanceFactory garnoraRoundHolderFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, garnoraRoundHolderClass, null, garnoraRoundHolderDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(garnoraRoundHolderFactory);
        }
        CoreDefinitions garnoraRepositoryDefinition = new CoreDefinitions(15);
        KClass garnoraRepositoryClass = Reflection.getOrCreateKotlinClass(music.CollisionEvent.class);
        SingleInstanceFactory garnoraRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, garnoraRepositoryClass, null, garnoraRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(garnoraRepositoryFactory);
        }
        // h is the selector-12 instance. Its invoke (case 12) appends SolverRegistry to a
        // BeanDefinition's secondary types.
        r0_2 bindSolverRegistry = r0_2.h;
        CoreDefinitions solverRegistryDefinition = new CoreDefinitions(2);
        KClass solverRegistryClass = Reflection.getOrCreateKotlinClass(solver.SolverRegistryImpl.class);
        BeanDefinition solverRegistryBean = new BeanDefinition(rootQualifier, solverRegistryClass, null, solverRegistryDefinition, Kind.Factory, CollectionsKt.emptyList());
        // Unlike the other factories, this one is kept in a variable because the same object goes
        // both to indexPrimaryType and into the KoinDefinition on the next line.
        FactoryInstanceFactory solverRegistryFactory = new FactoryInstanceFactory(solverRegistryBean);
        $this$module.indexPrimaryType(solverRegistryFactory);
        // The module and factory pair is handed to c_2.B together with h. This is the only entry
        // in this method that gets a secondary type.
        OptionDSLKt.onOptions(new KoinDefinition($this$module, solverRegistryFactory), bindSolverRegistry);
        // PuzzleGenerator, MoveValidator and SyncRepository are factories like AnswerHistory. A
        // new instance is built on every lookup and none of them is eager.
        CoreDefinitions puzzleGeneratorDefinition = new CoreDefinitions(4);
        KClass puzzleGeneratorClass = Reflection.getOrCreateKotlinClass(app.navigation.PuzzleGenerator.class);
        BeanDefinition puzzleGeneratorBean = new BeanDefinition(rootQualifier, puzzleGeneratorClass, null, puzzleGeneratorDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(puzzleGeneratorBean));
        CoreDefinitions moveValidatorDefinition = new CoreDefinitions(5);
        KClass moveValidatorClass = Reflection.getOrCreateKotlinClass(app.rules.MoveValidator.class);
        BeanDefinition moveValidatorBean = new BeanDefinition(rootQualifier, moveValidatorClass, null, moveValidatorDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(moveValidatorBean));
        CoreDefinitions syncRepositoryDefinition = new CoreDefinitions(6);
        KClass syncRepositoryClass = Reflection.getOrCreateKotlinClass(app.rules.SyncRepository.class);
        BeanDefinition syncRepositoryBean = new BeanDefinition(rootQualifier, syncRepositoryClass, null, syncRepositoryDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(syncRepositoryBean));
        CoreDefinitions crosswordBuilderDefinition = new CoreDefinitions(16);
        KClass crosswordBuilderClass = Reflection.getOrCreateKotlinClass(app.welrebex.CrosswordBuilder.class);
        SingleInstanceFactory crosswordBuilderFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, crosswordBuilderClass, null, crosswordBuilderDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(crosswordBuilderFactory);
        }
        CoreDefinitions questionFactoryDefinition = new CoreDefinitions(18);
        KClass questionFactoryClass = Reflection.getOrCreateKotlinClass(app.quiz2.QuestionFactory.class);
        SingleInstanceFactory questionFactoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, questionFactoryClass, null, questionFactoryDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(questionFactoryFactory);
        }
        CoreDefinitions gardaTecTablesDefinition = new CoreDefinitions(19);
        KClass gardaTecTablesClass = Reflection.getOrCreateKotlinClass(app.gardatec.GardaTecTables.class);
        SingleInstanceFactory gardaTecTablesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, gardaTecTablesClass, null, gardaTecTablesDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(gardaTecTablesFactory);
        }
        CoreDefinitions topMessageGeneratorDefinition = new CoreDefinitions(20);
        KClass topMessageGeneratorClass = Reflection.getOrCreateKotlinClass(app.timer.TopMessageGenerator.class);
        SingleInstanceFactory topMessageGeneratorFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, topMessageGeneratorClass, null, topMessageGeneratorDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(topMessageGeneratorFactory);
        }
        CoreDefinitions assistantMessagesDefinition = new CoreDefinitions(21);
        KClass assistantMessagesClass = Reflection.getOrCreateKotlinClass(app.result.AssistantMessages.class);
        SingleInstanceFactory assistantMessagesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, assistantMessagesClass, null, assistantMessagesDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(assistantMessagesFactory);
        }
        CoreDefinitions obviViaAssistantDefinition = new CoreDefinitions(22);
        KClass obviViaAssistantClass = Reflection.getOrCreateKotlinClass(app.sybefen.ObviViaAssistant.class);
        SingleInstanceFactory obviViaAssistantFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, obviViaAssistantClass, null, obviViaAssistantDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(obviViaAssistantFactory);
        }
        // ViewModelDefinition selectors 0 to 29 each appear exactly once in this method. 0 and 11
        // are constructed directly, and 22 and all the others are the int argument of a
        // declareFactory call.
        ViewModelDefinition timerViewModelDefinition = new ViewModelDefinition(11);
        KClass timerViewModelClass = Reflection.getOrCreateKotlinClass(app.timer.HistoryViewModel.class);
        // This bean is passed only to declareFactory and is not indexed anywhere else, so that
        // call must register it. The ViewModelDefinition it returns is the one used for the next
        // class, HomeViewModel. Every declareFactory line below works the same way: each returned
        // variable is named for the class it is used on, not for the bean it came from. Moving or
        // deleting one line shifts which definition every later class receives.
        ViewModelDefinition homeViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, timerViewModelClass, null, timerViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 22);
        KClass homeViewModelClass = Reflection.getOrCreateKotlinClass(app.update.AppUpdateViewModel.class);
        BeanDefinition homeViewModelBean = new BeanDefinition(rootQualifier, homeViewModelClass, null, homeViewModelDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(homeViewModelBean));
        // FactoryDefinitions selectors 0 to 12 are each used once in this method. 3 and 7 to 12
        // are used here, and 0 to 2 and 4 to 6 near the end.
        ViewModelDefinitions splashViewModelDefinition = new ViewModelDefinitions(3);
        KClass splashViewModelClass = Reflection.getOrCreateKotlinClass(app.valvotro.ObviViaViewModel.class);
        BeanDefinition splashViewModelBean = new BeanDefinition(rootQualifier, splashViewModelClass, null, splashViewModelDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(splashViewModelBean));
        ViewModelDefinitions calendarViewModelDefinition = new ViewModelDefinitions(7);
        KClass calendarViewModelClass = Reflection.getOrCreateKotlinClass(app.gamelist.GameListViewModel.class);
        BeanDefinition calendarViewModelBean = new BeanDefinition(rootQualifier, calendarViewModelClass, null, calendarViewModelDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(calendarViewModelBean));
        ViewModelDefinitions mainViewModelDefinition = new ViewModelDefinitions(8);
        KClass mainViewModelClass = Reflection.getOrCreateKotlinClass(app.achievement.AchievementViewModel.class);
        BeanDefinition mainViewModelBean = new BeanDefinition(rootQualifier, mainViewModelClass, null, mainViewModelDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(mainViewModelBean));
        ViewModelDefinitions settingsViewModelDefinition = new ViewModelDefinitions(9);
        KClass settingsViewModelClass = Reflection.getOrCreateKotlinClass(app.achievements2.AchievementDetailViewModel.class);
        BeanDefinition settingsViewModelBean = new BeanDefinition(rootQualifier, settingsViewModelClass, null, settingsViewModelDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(settingsViewModelBean));
        ViewModelDefinitions rankingViewModelDefinition = new ViewModelDefinitions(10);
        KClass rankingViewModelClass = Reflection.getOrCreateKotlinClass(app.report3.CalendarViewModel.class);
        BeanDefinition rankingViewModelBean = new BeanDefinition(rootQualifier, rankingViewModelClass, null, rankingViewModelDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(rankingViewModelBean));
        ViewModelDefinitions scoresViewModelDefinition = new ViewModelDefinitions(11);
        KClass scoresViewModelClass = Reflection.getOrCreateKotlinClass(app.report.ItemViewModel.class);
        BeanDefinition scoresViewModelBean = new BeanDefinition(rootQualifier, scoresViewModelClass, null, scoresViewModelDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(scoresViewModelBean));
        ViewModelDefinitions tutorialViewModelDefinition = new ViewModelDefinitions(12);
        KClass tutorialViewModelClass = Reflection.getOrCreateKotlinClass(app.gamedetail.viewmodel.GameDetailViewModel.class);
        // The TutorialViewModel bean goes through declareFactory, and the result is the definition
        // for TrainingViewModel. This restarts the chain whose int arguments run 1 to 10, 12 to 21
        // and 23 to 29, skipping 11 and 22, which are used above.
        ViewModelDefinition trainingViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, tutorialViewModelClass, null, tutorialViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 1);
        KClass trainingViewModelClass = Reflection.getOrCreateKotlinClass(app.tutorial5.TutorialViewModel.class);
        ViewModelDefinition avoidanceViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, trainingViewModelClass, null, trainingViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 2);
        KClass avoidanceViewModelClass = Reflection.getOrCreateKotlinClass(app.history.enums.OrderViewModel.class);
        ViewModelDefinition anagramViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, avoidanceViewModelClass, null, avoidanceViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 3);
        KClass anagramViewModelClass = Reflection.getOrCreateKotlinClass(app.anagram.GameViewModel.class);
        ViewModelDefinition levelsViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, anagramViewModelClass, null, anagramViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 4);
        KClass levelsViewModelClass = Reflection.getOrCreateKotlinClass(app.click.ClickHandler.class);
        ViewModelDefinition quizViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, levelsViewModelClass, null, levelsViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 5);
        KClass quizViewModelClass = Reflection.getOrCreateKotlinClass(app.quiz.GarnoraGameViewModel.class);
        ViewModelDefinition zaldeLorViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, quizViewModelClass, null, quizViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 6);
        KClass zaldeLorViewModelClass = Reflection.getOrCreateKotlinClass(app.zaldelor.ZaldeLorViewModel.class);
        ViewModelDefinition memoryViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, zaldeLorViewModelClass, null, zaldeLorViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 7);
        KClass memoryViewModelClass = Reflection.getOrCreateKotlinClass(app.memory.MemoryGameViewModel.class);
        ViewModelDefinition crossingViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, memoryViewModelClass, null, memoryViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 8);
        KClass crossingViewModelClass = Reflection.getOrCreateKotlinClass(app.crossing.QuizViewModel.class);
        ViewModelDefinition flashViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, crossingViewModelClass, null, crossingViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 9);
        KClass flashViewModelClass = Reflection.getOrCreateKotlinClass(app.avoidance.AvoidanceViewModel.class);
        ViewModelDefinition pellaZoViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, flashViewModelClass, null, flashViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 10);
        KClass pellaZoViewModelClass = Reflection.getOrCreateKotlinClass(app.pellazo.PellaZoViewModel.class);
        ViewModelDefinition findDiffViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, pellaZoViewModelClass, null, pellaZoViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 12);
        KClass findDiffViewModelClass = Reflection.getOrCreateKotlinClass(app.finddiff.FindDiffViewModel.class);
        ViewModelDefinition roundsViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, findDiffViewModelClass, null, findDiffViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 13);
        KClass roundsViewModelClass = Reflection.getOrCreateKotlinClass(garnora.ui.GarnoraViewModel.class);
        ViewModelDefinition lanrovexViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, roundsViewModelClass, null, roundsViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 14);
        KClass lanrovexViewModelClass = Reflection.getOrCreateKotlinClass(app.game2.GameViewModel.class);
        ViewModelDefinition mirrorViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, lanrovexViewModelClass, null, lanrovexViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 15);
        KClass mirrorViewModelClass = Reflection.getOrCreateKotlinClass(app.mirror.PlaybackViewModel.class);
        ViewModelDefinition moneyViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, mirrorViewModelClass, null, mirrorViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 16);
        KClass moneyViewModelClass = Reflection.getOrCreateKotlinClass(app.money.BillingViewModel.class);
        ViewModelDefinition sequenceViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, moneyViewModelClass, null, moneyViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 17);
        KClass sequenceViewModelClass = Reflection.getOrCreateKotlinClass(app.reaction.ReactionViewModel.class);
        ViewModelDefinition colorsViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, sequenceViewModelClass, null, sequenceViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 18);
        KClass colorsViewModelClass = Reflection.getOrCreateKotlinClass(app.piano2.PianoGameViewModel.class);
        ViewModelDefinition shapesViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, colorsViewModelClass, null, colorsViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 19);
        KClass shapesViewModelClass = Reflection.getOrCreateKotlinClass(app.music.MusicViewModel.class);
        ViewModelDefinition achievementListViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, shapesViewModelClass, null, shapesViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 20);
        KClass achievementListViewModelClass = Reflection.getOrCreateKotlinClass(app.piano.SyncViewModel.class);
        ViewModelDefinition navigationViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, achievementListViewModelClass, null, achievementListViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 21);
        KClass navigationViewModelClass = Reflection.getOrCreateKotlinClass(app.navigation.RoutePlanner.class);
        ViewModelDefinition welreBexViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, navigationViewModelClass, null, navigationViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 23);
        KClass welreBexViewModelClass = Reflection.getOrCreateKotlinClass(app.welrebex.WordGameViewModel.class);
        ViewModelDefinition questionsViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, welreBexViewModelClass, null, welreBexViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 24);
        KClass questionsViewModelClass = Reflection.getOrCreateKotlinClass(app.quiz2.WorkoutViewModel.class);
        ViewModelDefinition gardaTecViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, questionsViewModelClass, null, questionsViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 25);
        KClass gardaTecViewModelClass = Reflection.getOrCreateKotlinClass(app.gardatec.GardaTecViewModel.class);
        ViewModelDefinition reviewViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, gardaTecViewModelClass, null, gardaTecViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 26);
        KClass reviewViewModelClass = Reflection.getOrCreateKotlinClass(app.welravio.WelraVioViewModel.class);
        ViewModelDefinition resultViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, reviewViewModelClass, null, reviewViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 27);
        KClass resultViewModelClass = Reflection.getOrCreateKotlinClass(app.result.GameViewModel.class);
        ViewModelDefinition streakViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, resultViewModelClass, null, resultViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 28);
        KClass streakViewModelClass = Reflection.getOrCreateKotlinClass(app.resultgraph.ResultGraphViewModel.class);
        ViewModelDefinition obviViaViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, streakViewModelClass, null, streakViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 29);
        KClass obviViaViewModelClass = Reflection.getOrCreateKotlinClass(app.sybefen.ObviViaResultViewModel.class);
        // The final declareFactory result is used here. ObviViaViewModel is indexed directly,
        // which ends the chain.
        BeanDefinition obviViaViewModelBean = new BeanDefinition(rootQualifier, obviViaViewModelClass, null, obviViaViewModelDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(obviViaViewModelBean));
        // These view models take the FactoryDefinitions selectors not used above, namely 0 to 2
        // and 4 to 6.
        ViewModelDefinitions onboardingViewModelDefinition = new ViewModelDefinitions(0);
        KClass onboardingViewModelClass = Reflection.getOrCreateKotlinClass(app.obvivia.ObviViaDetailViewModel.class);
        BeanDefinition onboardingViewModelBean = new BeanDefinition(rootQualifier, onboardingViewModelClass, null, onboardingViewModelDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(onboardingViewModelBean));
        ViewModelDefinitions statsViewModelDefinition = new ViewModelDefinitions(1);
        KClass statsViewModelClass = Reflection.getOrCreateKotlinClass(app.settings.SettingViewModel.class);
        BeanDefinition statsViewModelBean = new BeanDefinition(rootQualifier, statsViewModelClass, null, statsViewModelDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(statsViewModelBean));
        ViewModelDefinitions reminderViewModelDefinition = new ViewModelDefinitions(2);
        KClass reminderViewModelClass = Reflection.getOrCreateKotlinClass(app.route.viewmodel.RouteViewModel.class);
        BeanDefinition reminderViewModelBean = new BeanDefinition(rootQualifier, reminderViewModelClass, null, reminderViewModelDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(reminderViewModelBean));
        ViewModelDefinitions historyViewModelDefinition = new ViewModelDefinitions(4);
        KClass historyViewModelClass = Reflection.getOrCreateKotlinClass(app.auth.DataExportViewModel.class);
        BeanDefinition historyViewModelBean = new BeanDefinition(rootQualifier, historyViewModelClass, null, historyViewModelDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(historyViewModelBean));
        ViewModelDefinitions profileViewModelDefinition = new ViewModelDefinitions(5);
        KClass profileViewModelClass = Reflection.getOrCreateKotlinClass(app.dataimport.DataImportViewModel.class);
        BeanDefinition profileViewModelBean = new BeanDefinition(rootQualifier, profileViewModelClass, null, profileViewModelDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(profileViewModelBean));
        ViewModelDefinitions exportViewModelDefinition = new ViewModelDefinitions(6);
        KClass exportViewModelClass = Reflection.getOrCreateKotlinClass(license.LicenseViewModel.class);
        BeanDefinition exportViewModelBean = new BeanDefinition(rootQualifier, exportViewModelClass, null, exportViewModelDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(exportViewModelBean));
    }

    /**
     * Only invoke cases 17 and 18 call this, and 18 lands in default. groupValues_ is built lazily
     * on the result and reused by later calls on the same result.
     */
    public final String b(kotlinregex.MatcherMatchResult result) {
        switch (a) {
            case 17:
                {
                    Intrinsics.checkNotNullParameter(result, "it");
                    if (result.groupValues_ == null) {
                        result.groupValues_ = new kotlinregex.GroupValuesList(result);
                    }
                    kotlinregex.GroupValuesList groupValues = result.groupValues_;
                    Intrinsics.checkNotNull(groupValues);
                    // Index 1 is the first capturing group, because index 0 is the whole match.
                    // The pattern used with this lambda therefore needs at least one group. For a
                    // group value of "Level 3" this returns the text wrapped in an orange font
                    // tag.
                    return "<font color=\"#ff9800\">" + groupValues.get(1) + "</font>";
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(result, "it");
                    if (result.groupValues_ == null) {
                        result.groupValues_ = new kotlinregex.GroupValuesList(result);
                    }
                    kotlinregex.GroupValuesList groupValues = result.groupValues_;
                    Intrinsics.checkNotNull(groupValues);
                    // This is the same group-1 extraction as case 17, but wrapped in strong
                    // instead of a coloured font.
                    return "<strong>" + groupValues.get(1) + "</strong>";
                }
        }
    }

    /**
     * Only invoke cases 14 to 16 and 19 to 21 call this. Selectors 14 and 15 only null-check and
     * leave the intent untouched. 16, 19, 20 and the default, which is 21 in practice, overwrite
     * its flags.
     */
    public final void c(Intent intent) {
        switch (a) {
            case 14:
                Intrinsics.checkNotNullParameter(intent, "it");
                // Every case returns. Removing a return lets control fall into the next case,
                // which for 15 would start setting flags.
                return;
            case 15:
                Intrinsics.checkNotNullParameter(intent, "it");
                return;
            case 16:
                {
                    Intrinsics.checkNotNullParameter(intent, "it");
                    // 268468224 is 0x10008000, which is FLAG_ACTIVITY_NEW_TASK (0x10000000)
                    // combined with FLAG_ACTIVITY_CLEAR_TASK (0x00008000). setFlags replaces every
                    // flag already on the intent rather than adding to them.
                    intent.setFlags(268468224);
                    return;
                }
            case 19:
                {
                    Intrinsics.checkNotNullParameter(intent, "it");
                    intent.setFlags(268468224);
                    return;
                }
            case 20:
                {
                    Intrinsics.checkNotNullParameter(intent, "it");
                    intent.setFlags(268468224);
                    return;
                }
            default:
                {
                    Intrinsics.checkNotNullParameter(intent, "it");
                    intent.setFlags(268468224);
                    return;
                }
        }
    }

    /**
     * Only invoke cases 11 and 13 reach here. 11 builds the storage module, and every other
     * selector, which in practice means 13, registers the feature module through f.
     */
    public final void d(Module module) {
        switch (a) {
            case 11:
                {
                    // Storage module: JSON, preferences, the database, its DAOs and the repositories.
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    DatabaseDefinitions jsonDefinition = DatabaseDefinitions.databaseAccessor8;
                    KClass jsonClass = Reflection.getOrCreateKotlinClass(kotlinx.serialization.json.Json.class);
                    StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
                    SingleInstanceFactory jsonFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, jsonClass, null, jsonDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    // As in f, the eager flag is read once, and only singletons are ever added,
                    // with no ordering implied by the HashSet.
                    HashSet eagerInstances = module.getEagerInstances();
                    boolean createdAtStart = module.get_createdAtStart();
                    if (createdAtStart) {
                        eagerInstances.add(jsonFactory);
                    }
                    // Numeric RepositoryDefinitions selectors 7 to 29 are each used once in this
                    // block. The remaining definitions come from named constants.
                    ServiceDefinitions analyticsLoggerDefinition = new ServiceDefinitions(17);
                    KClass analyticsLoggerClass = Reflection.getOrCreateKotlinClass(app.device.DeviceEnvironment.class);
                    SingleInstanceFactory analyticsLoggerFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, analyticsLoggerClass, null, analyticsLoggerDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(analyticsLoggerFactory);
                    }
                    ServiceDefinitions userPreferencesDefinition = new ServiceDefinitions(24);
                    KClass userPreferencesClass = Reflection.getOrCreateKotlinClass(app.prefs.AppConfigPrefs.class);
                    SingleInstanceFactory userPreferencesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, userPreferencesClass, null, userPreferencesDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(userPreferencesFactory);
                    }
                    ServiceDefinitions soundPreferencesDefinition = new ServiceDefinitions(25);
                    KClass soundPreferencesClass = Reflection.getOrCreateKotlinClass(app.prefs.AssistantMessagePrefs.class);
                    SingleInstanceFactory soundPreferencesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, soundPreferencesClass, null, soundPreferencesDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(soundPreferencesFactory);
                    }
                    ServiceDefinitions displayPreferencesDefinition = new ServiceDefinitions(26);
                    KClass displayPreferencesClass = Reflection.getOrCreateKotlinClass(app.prefs.ObviViaPrefs.class);
                    SingleInstanceFactory displayPreferencesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, displayPreferencesClass, null, displayPreferencesDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(displayPreferencesFactory);
                    }
                    ServiceDefinitions reminderPreferencesDefinition = new ServiceDefinitions(27);
                    KClass reminderPreferencesClass = Reflection.getOrCreateKotlinClass(app.prefs.MirrorPrefs.class);
                    SingleInstanceFactory reminderPreferencesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, reminderPreferencesClass, null, reminderPreferencesDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(reminderPreferencesFactory);
                    }
                    ServiceDefinitions purchasePreferencesDefinition = new ServiceDefinitions(28);
                    KClass purchasePreferencesClass = Reflection.getOrCreateKotlinClass(app.prefs.ReportPrefs.class);
                    SingleInstanceFactory purchasePreferencesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, purchasePreferencesClass, null, purchasePreferencesDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(purchasePreferencesFactory);
                    }
                    ServiceDefinitions reviewPreferencesDefinition = new ServiceDefinitions(29);
                    KClass reviewPreferencesClass = Reflection.getOrCreateKotlinClass(app.prefs.ReviewPrefs.class);
                    SingleInstanceFactory reviewPreferencesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, reviewPreferencesClass, null, reviewPreferencesDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(reviewPreferencesFactory);
                    }
                    CoreDefinitions tutorialPreferencesDefinition = new CoreDefinitions(0);
                    KClass tutorialPreferencesClass = Reflection.getOrCreateKotlinClass(app.prefs.SettingsPrefs.class);
                    SingleInstanceFactory tutorialPreferencesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, tutorialPreferencesClass, null, tutorialPreferencesDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(tutorialPreferencesFactory);
                    }
                    CoreDefinitions adPreferencesDefinition = new CoreDefinitions(1);
                    KClass adPreferencesClass = Reflection.getOrCreateKotlinClass(app.prefs.SystemPrefs.class);
                    SingleInstanceFactory adPreferencesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, adPreferencesClass, null, adPreferencesDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(adPreferencesFactory);
                    }
                    ServiceDefinitions consentPreferencesDefinition = new ServiceDefinitions(7);
                    KClass consentPreferencesClass = Reflection.getOrCreateKotlinClass(app.prefs.UserBehaviourPrefs.class);
                    SingleInstanceFactory consentPreferencesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, consentPreferencesClass, null, consentPreferencesDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(consentPreferencesFactory);
                    }
                    DatabaseDefinitions networkClientDefinition = DatabaseDefinitions.fallbackRepository;
                    KClass networkClientClass = Reflection.getOrCreateKotlinClass(okhttp3.OkHttpClient.class);
                    SingleInstanceFactory networkClientFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, networkClientClass, null, networkClientDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(networkClientFactory);
                    }
                    // Each DAO below is registered as its own singleton next to the AppDatabase
                    // singleton, rather than being created on every lookup.
                    DatabaseDefinitions appDatabaseDefinition = DatabaseDefinitions.appDatabase;
                    KClass appDatabaseClass = Reflection.getOrCreateKotlinClass(AppDatabase.class);
                    SingleInstanceFactory appDatabaseFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, appDatabaseClass, null, appDatabaseDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(appDatabaseFactory);
                    }
                    DatabaseDefinitions calculationDaoDefinition = DatabaseDefinitions.databaseAccessor28;
                    KClass calculationDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.GameStatusDao.class);
                    SingleInstanceFactory calculationDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, calculationDaoClass, null, calculationDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(calculationDaoFactory);
                    }
                    DatabaseDefinitions memoryDaoDefinition = DatabaseDefinitions.databaseAccessor3;
                    KClass memoryDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.AchievementDao.class);
                    SingleInstanceFactory memoryDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, memoryDaoClass, null, memoryDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(memoryDaoFactory);
                    }
                    DatabaseDefinitions mirrorDaoDefinition = DatabaseDefinitions.databaseAccessor23;
                    KClass mirrorDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.GameSettingDao.class);
                    SingleInstanceFactory mirrorDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, mirrorDaoClass, null, mirrorDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(mirrorDaoFactory);
                    }
                    DatabaseDefinitions moneyDaoDefinition = DatabaseDefinitions.databaseAccessor25;
                    KClass moneyDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.GameNoteDao.class);
                    SingleInstanceFactory moneyDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, moneyDaoClass, null, moneyDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(moneyDaoFactory);
                    }
                    DatabaseDefinitions quizDaoDefinition = DatabaseDefinitions.databaseAccessor4;
                    KClass quizDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.VelnoVikDao.class);
                    SingleInstanceFactory quizDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, quizDaoClass, null, quizDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(quizDaoFactory);
                    }
                    DatabaseDefinitions lanrovexDaoDefinition = DatabaseDefinitions.databaseAccessor29;
                    KClass lanrovexDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.GameRecordDao.class);
                    SingleInstanceFactory lanrovexDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, lanrovexDaoClass, null, lanrovexDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(lanrovexDaoFactory);
                    }
                    DatabaseDefinitions roadCrossingDaoDefinition = DatabaseDefinitions.databaseAccessor2;
                    KClass roadCrossingDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.ItemDao.class);
                    SingleInstanceFactory roadCrossingDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, roadCrossingDaoClass, null, roadCrossingDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(roadCrossingDaoFactory);
                    }
                    DatabaseDefinitions welreBexDaoDefinition = DatabaseDefinitions.databaseAccessor16;
                    KClass welreBexDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.LessonDaoHolder.class);
                    SingleInstanceFactory welreBexDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, welreBexDaoClass, null, welreBexDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(welreBexDaoFactory);
                    }
                    DatabaseDefinitions timerDaoDefinition = DatabaseDefinitions.databaseAccessor5;
                    KClass timerDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.VelnoVikDao2.class);
                    SingleInstanceFactory timerDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, timerDaoClass, null, timerDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(timerDaoFactory);
                    }
                    DatabaseDefinitions gardaTecDaoDefinition = DatabaseDefinitions.databaseAccessor24;
                    KClass gardaTecDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.ReviewDaoHolder.class);
                    SingleInstanceFactory gardaTecDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, gardaTecDaoClass, null, gardaTecDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(gardaTecDaoFactory);
                    }
                    DatabaseDefinitions findDiffDaoDefinition = DatabaseDefinitions.databaseAccessor6;
                    KClass findDiffDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.ObviViaHistoryDao.class);
                    SingleInstanceFactory findDiffDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, findDiffDaoClass, null, findDiffDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(findDiffDaoFactory);
                    }
                    DatabaseDefinitions pellaZoDaoDefinition = DatabaseDefinitions.databaseAccessor7;
                    KClass pellaZoDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.ScoreDaoHolder.class);
                    SingleInstanceFactory pellaZoDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, pellaZoDaoClass, null, pellaZoDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(pellaZoDaoFactory);
                    }
                    DatabaseDefinitions avoidanceDaoDefinition = DatabaseDefinitions.databaseAccessor21;
                    KClass avoidanceDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.HistoryDao.class);
                    SingleInstanceFactory avoidanceDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, avoidanceDaoClass, null, avoidanceDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(avoidanceDaoFactory);
                    }
                    DatabaseDefinitions garnoraDaoDefinition = DatabaseDefinitions.databaseAccessor9;
                    KClass garnoraDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.GameDao3.class);
                    SingleInstanceFactory garnoraDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, garnoraDaoClass, null, garnoraDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(garnoraDaoFactory);
                    }
                    DatabaseDefinitions zaldeLorDaoDefinition = DatabaseDefinitions.databaseAccessor10;
                    KClass zaldeLorDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.GameHistoryDao2.class);
                    SingleInstanceFactory zaldeLorDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, zaldeLorDaoClass, null, zaldeLorDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(zaldeLorDaoFactory);
                    }
                    DatabaseDefinitions anagramDaoDefinition = DatabaseDefinitions.databaseAccessor11;
                    KClass anagramDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.PianoMusicDao.class);
                    SingleInstanceFactory anagramDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, anagramDaoClass, null, anagramDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(anagramDaoFactory);
                    }
                    DatabaseDefinitions sequenceDaoDefinition = DatabaseDefinitions.databaseAccessor12;
                    KClass sequenceDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.ProgressDaoHolder.class);
                    SingleInstanceFactory sequenceDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, sequenceDaoClass, null, sequenceDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(sequenceDaoFactory);
                    }
                    DatabaseDefinitions shapesDaoDefinition = DatabaseDefinitions.databaseAccessor13;
                    KClass shapesDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.ZalroLorHistoryDao.class);
                    SingleInstanceFactory shapesDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, shapesDaoClass, null, shapesDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(shapesDaoFactory);
                    }
                    DatabaseDefinitions colorsDaoDefinition = DatabaseDefinitions.databaseAccessor14;
                    KClass colorsDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.GardaTecHistoryDao.class);
                    SingleInstanceFactory colorsDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, colorsDaoClass, null, colorsDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(colorsDaoFactory);
                    }
                    DatabaseDefinitions flashDaoDefinition = DatabaseDefinitions.databaseAccessor15;
                    KClass flashDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.PianoHistoryDao.class);
                    SingleInstanceFactory flashDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, flashDaoClass, null, flashDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(flashDaoFactory);
                    }
                    DatabaseDefinitions roundsDaoDefinition = DatabaseDefinitions.databaseAccessor18;
                    KClass roundsDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.ClearDaoHolder.class);
                    SingleInstanceFactory roundsDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, roundsDaoClass, null, roundsDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(roundsDaoFactory);
                    }
                    DatabaseDefinitions levelsDaoDefinition = DatabaseDefinitions.databaseAccessor19;
                    KClass levelsDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.ReminderDao.class);
                    SingleInstanceFactory levelsDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, levelsDaoClass, null, levelsDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(levelsDaoFactory);
                    }
                    DatabaseDefinitions numberPlaceDaoDefinition = DatabaseDefinitions.databaseAccessor20;
                    KClass numberPlaceDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.GameDao.class);
                    SingleInstanceFactory numberPlaceDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, numberPlaceDaoClass, null, numberPlaceDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(numberPlaceDaoFactory);
                    }
                    DatabaseDefinitions navigationDaoDefinition = DatabaseDefinitions.databaseAccessor22;
                    KClass navigationDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.HiraganaDaoHolder.class);
                    SingleInstanceFactory navigationDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, navigationDaoClass, null, navigationDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(navigationDaoFactory);
                    }
                    DatabaseDefinitions trainingDaoDefinition = DatabaseDefinitions.databaseAccessor17;
                    KClass trainingDaoClass = Reflection.getOrCreateKotlinClass(TrainingDao.class);
                    SingleInstanceFactory trainingDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, trainingDaoClass, null, trainingDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(trainingDaoFactory);
                    }
                    DatabaseDefinitions resultDaoDefinition = DatabaseDefinitions.databaseAccessor26;
                    KClass resultDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.StatsDao.class);
                    SingleInstanceFactory resultDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, resultDaoClass, null, resultDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(resultDaoFactory);
                    }
                    DatabaseDefinitions tileDaoDefinition = DatabaseDefinitions.databaseAccessor27;
                    KClass tileDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.WelraVioHistoryDao.class);
                    SingleInstanceFactory tileDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, tileDaoClass, null, tileDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(tileDaoFactory);
                    }
                    ServiceDefinitions velnoVikDaoDefinition = ServiceDefinitions.daoDefinition;
                    KClass velnoVikDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.GameHistoryDao.class);
                    SingleInstanceFactory velnoVikDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, velnoVikDaoClass, null, velnoVikDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(velnoVikDaoFactory);
                    }
                    ServiceDefinitions achievementDaoDefinition = ServiceDefinitions.cacheDefinition;
                    KClass achievementDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.GameDaoHolder.class);
                    SingleInstanceFactory achievementDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, achievementDaoClass, null, achievementDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(achievementDaoFactory);
                    }
                    ServiceDefinitions reviewDaoDefinition = ServiceDefinitions.repositoryDefinition;
                    KClass reviewDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.RecordDaoHolder.class);
                    SingleInstanceFactory reviewDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, reviewDaoClass, null, reviewDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(reviewDaoFactory);
                    }
                    ServiceDefinitions streakDaoDefinition = ServiceDefinitions.preferencesDefinition;
                    KClass streakDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.StatsDaoHolder.class);
                    SingleInstanceFactory streakDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, streakDaoClass, null, streakDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(streakDaoFactory);
                    }
                    ServiceDefinitions playHistoryDaoDefinition = ServiceDefinitions.statisticsDefinition;
                    KClass playHistoryDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.RecordDao.class);
                    SingleInstanceFactory playHistoryDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, playHistoryDaoClass, null, playHistoryDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(playHistoryDaoFactory);
                    }
                    ServiceDefinitions bestScoreDaoDefinition = new ServiceDefinitions(8);
                    KClass bestScoreDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.DatabaseProvider.class);
                    SingleInstanceFactory bestScoreDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, bestScoreDaoClass, null, bestScoreDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(bestScoreDaoFactory);
                    }
                    ServiceDefinitions rankingDaoDefinition = new ServiceDefinitions(9);
                    KClass rankingDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.AnagramQuestionLoader.class);
                    SingleInstanceFactory rankingDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, rankingDaoClass, null, rankingDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(rankingDaoFactory);
                    }
                    ServiceDefinitions reminderDaoDefinition = new ServiceDefinitions(10);
                    KClass reminderDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.LazyRegistry.class);
                    SingleInstanceFactory reminderDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, reminderDaoClass, null, reminderDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(reminderDaoFactory);
                    }
                    ServiceDefinitions settingsDaoDefinition = new ServiceDefinitions(11);
                    KClass settingsDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.KanaDictionary.class);
                    SingleInstanceFactory settingsDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, settingsDaoClass, null, settingsDaoDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(settingsDaoFactory);
                    }
                    ServiceDefinitions scoreRepositoryDefinition = new ServiceDefinitions(12);
                    KClass scoreRepositoryClass = Reflection.getOrCreateKotlinClass(app.achievements.AchievementRepository.class);
                    SingleInstanceFactory scoreRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, scoreRepositoryClass, null, scoreRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(scoreRepositoryFactory);
                    }
                    ServiceDefinitions historyRepositoryDefinition = new ServiceDefinitions(13);
                    KClass historyRepositoryClass = Reflection.getOrCreateKotlinClass(app.achievements.AnalyticsTracker.class);
                    SingleInstanceFactory historyRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, historyRepositoryClass, null, historyRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(historyRepositoryFactory);
                    }
                    ServiceDefinitions velnoVikRepositoryDefinition = new ServiceDefinitions(14);
                    KClass velnoVikRepositoryClass = Reflection.getOrCreateKotlinClass(app.achievements.AppConfigRepository.class);
                    SingleInstanceFactory velnoVikRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, velnoVikRepositoryClass, null, velnoVikRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(velnoVikRepositoryFactory);
                    }
                    ServiceDefinitions achievementRepositoryDefinition = new ServiceDefinitions(15);
                    KClass achievementRepositoryClass = Reflection.getOrCreateKotlinClass(app.achievements.VelnoVikRepository.class);
                    SingleInstanceFactory achievementRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, achievementRepositoryClass, null, achievementRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(achievementRepositoryFactory);
                    }
                    ServiceDefinitions streakRepositoryDefinition = ServiceDefinitions.sessionDefinition;
                    KClass streakRepositoryClass = Reflection.getOrCreateKotlinClass(app.achievements.GameHistoryRepository.class);
                    SingleInstanceFactory streakRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, streakRepositoryClass, null, streakRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(streakRepositoryFactory);
                    }
                    ServiceDefinitions rankingRepositoryDefinition = new ServiceDefinitions(16);
                    KClass rankingRepositoryClass = Reflection.getOrCreateKotlinClass(app.achievements.AssistantRepository.class);
                    SingleInstanceFactory rankingRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, rankingRepositoryClass, null, rankingRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(rankingRepositoryFactory);
                    }
                    ServiceDefinitions reminderRepositoryDefinition = new ServiceDefinitions(18);
                    KClass reminderRepositoryClass = Reflection.getOrCreateKotlinClass(app.achievements.GameQueryDao.class);
                    SingleInstanceFactory reminderRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, reminderRepositoryClass, null, reminderRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(reminderRepositoryFactory);
                    }
                    ServiceDefinitions backupManagerDefinition = new ServiceDefinitions(19);
                    KClass backupManagerClass = Reflection.getOrCreateKotlinClass(app.migration.DataMigrator.class);
                    SingleInstanceFactory backupManagerFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, backupManagerClass, null, backupManagerDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(backupManagerFactory);
                    }
                    ServiceDefinitions reviewRepositoryDefinition = ServiceDefinitions.syncDefinition;
                    KClass reviewRepositoryClass = Reflection.getOrCreateKotlinClass(app.achievements.FileStorage.class);
                    SingleInstanceFactory reviewRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, reviewRepositoryClass, null, reviewRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(reviewRepositoryFactory);
                    }
                    ServiceDefinitions settingsRepositoryDefinition = new ServiceDefinitions(20);
                    KClass settingsRepositoryClass = Reflection.getOrCreateKotlinClass(app.achievements.AchievementStats.class);
                    SingleInstanceFactory settingsRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, settingsRepositoryClass, null, settingsRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(settingsRepositoryFactory);
                    }
                    ServiceDefinitions trainingRepositoryDefinition = new ServiceDefinitions(21);
                    KClass trainingRepositoryClass = Reflection.getOrCreateKotlinClass(app.achievements.MonthRangeResolver.class);
                    SingleInstanceFactory trainingRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, trainingRepositoryClass, null, trainingRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(trainingRepositoryFactory);
                    }
                    ServiceDefinitions migrationPreferencesDefinition = new ServiceDefinitions(22);
                    KClass migrationPreferencesClass = Reflection.getOrCreateKotlinClass(app.prefs.PreferencesHolder.class);
                    SingleInstanceFactory migrationPreferencesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, migrationPreferencesClass, null, migrationPreferencesDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(migrationPreferencesFactory);
                    }
                    ServiceDefinitions resultRepositoryDefinition = new ServiceDefinitions(23);
                    KClass resultRepositoryClass = Reflection.getOrCreateKotlinClass(app.achievements.SongGenerator.class);
                    SingleInstanceFactory resultRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, resultRepositoryClass, null, resultRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList()), module);
                    if (createdAtStart) {
                        eagerInstances.add(resultRepositoryFactory);
                    }
                    // Without this return the switch would fall through into default, and f would
                    // also register its beans into the storage module.
                    return;
                }
            // Any selector other than 11 registers the feature module instead.
            default:
                f(module);
                return;
        }
    }

    /**
     * Dispatches on a. o is cast to the type the chosen case expects, so a wrong type throws
     * ClassCastException. Every case rejects null through checkNotNullParameter, directly or
     * inside b, c or d. A selector above 29 or below 0 reaches default and is treated as a
     * levels.Cell.
     */
    @Override
    public final Object invoke(Object o) {
        // These locals are prepared once for the few cases that read them. blank and marked are
        // used by 26, 28 and default, symbol by default, matched by 26, and noNumber by 27.
        levels.SimpleCell blank = levels.SimpleCell.BLANK;
        levels.SimpleCell marked = levels.SimpleCell.MARKED;
        Unit unit = Unit.INSTANCE;
        int selector = a;
        String symbol = "o";
        boolean matched = true;
        Integer noNumber = null;
        switch (selector) {
            case 0:
                Intrinsics.checkNotNullParameter((viewmodelextras.CreationExtras) o, "$this$initializer");
                // Each call returns a new u0_2. The extras are only null-checked and are not read
                // otherwise.
                return new u0_2();
            case 1:
                {
                    sqlite.SupportSQLiteDatabase database = (sqlite.SupportSQLiteDatabase) o;
                    Intrinsics.checkNotNullParameter(database, "obj");
                    // Cases 1 to 3, 5 and 6 only forward to one method on the database or
                    // statement and return its result unchanged.
                    return database.A();
                }
            case 2:
                {
                    sqlite.SupportSQLiteDatabase database = (sqlite.SupportSQLiteDatabase) o;
                    Intrinsics.checkNotNullParameter(database, "db");
                    return database.j0();
                }
            case 3:
                {
                    sqlite.SupportSQLiteDatabase database = (sqlite.SupportSQLiteDatabase) o;
                    Intrinsics.checkNotNullParameter(database, "obj");
                    return database.g0();
                }
            case 4:
                Intrinsics.checkNotNullParameter((sqlite.SupportSQLiteDatabase) o, "it");
                // This returns null rather than Unit after the check.
                return null;
            case 5:
                {
                    sqlite.SupportSQLiteStatement statement = (sqlite.SupportSQLiteStatement) o;
                    Intrinsics.checkNotNullParameter(statement, "obj");
                    return statement.p0();
                }
            case 6:
                {
                    sqlite.SupportSQLiteStatement statement = (sqlite.SupportSQLiteStatement) o;
                    Intrinsics.checkNotNullParameter(statement, "obj");
                    return statement.D();
                }
            case 7:
                {
                    // One tab-separated line per record.
                    records.PlayRecord record = (records.PlayRecord) o;
                    Intrinsics.checkNotNullParameter(record, "it");
                    int gameNumber = record.game.number;
                    String startedAt = com.bumptech.glide.d_2.w(record.startedAt);
                    String finishedAt = com.bumptech.glide.d_2.w(record.finishedAt);
                    // Fields appear in the order id, game number, score, start, finish, with a tab
                    // between each. For id 5, game 3 and score 120 the line starts with 5, 3 and
                    // 120 separated by tabs, followed by the two formatted times.
                    return app.layout.LayoutMath.appendAndBuild(new StringBuilder().append(record.id).append("\t").append(gameNumber).append("\t").append(record.score)
                            .append("\t").append(startedAt), "\t", finishedAt);
                }
            case 8:
                {
                    records.NamedRecord entry = (records.NamedRecord) o;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    return entry.name;
                }
            case 9:
                {
                    // Cases 9 and 10 configure the builder in place and return Unit, because a
                    // Function1 must still return a value.
                    remoteconfig.RemoteConfigSettingsBuilder builder = (remoteconfig.RemoteConfigSettingsBuilder) o;
                    Intrinsics.checkNotNullParameter(builder, "$this$remoteConfigSettings");
                    builder.a = 43200L;
                    return unit;
                }
            case 10:
                {
                    jsonformat.JsonBuilder jsonBuilder = (jsonformat.JsonBuilder) o;
                    Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
                    jsonBuilder.c = true;
                    return unit;
                }
            case 11:
                // Cases 11 and 13 both go through d, which picks the storage or feature module by
                // a.
                d((Module) o);
                return unit;
            case 12:
                {
                    // Also binds the factory to SolverRegistry.
                    BeanDefinition definition = (BeanDefinition) o;
                    Intrinsics.checkNotNullParameter(definition, "$this$factoryOf");
                    // plus builds a new list with SolverRegistry appended and assigns it back.
                    // Existing secondary types are kept, and running this twice on the same
                    // definition would list SolverRegistry twice.
                    definition.secondaryTypes = kotlincollections.CollectionsKt.plus((Collection) definition.secondaryTypes, Reflection.getOrCreateKotlinClass(solver.SolverRegistry.class));
                    return unit;
                }
            case 13:
                d((Module) o);
                return unit;
            // Cases 14 to 16 and 19 to 21 all route to c, which chooses per selector whether flags
            // are touched.
            case 14:
                c((Intent) o);
                return unit;
            case 15:
                c((Intent) o);
                return unit;
            case 16:
                c((Intent) o);
                return unit;
            case 17:
                // Cases 17 and 18 share b, which formats by a: orange font for 17, strong for 18.
                return b((kotlinregex.MatcherMatchResult) o);
            case 18:
                return b((kotlinregex.MatcherMatchResult) o);
            case 19:
                c((Intent) o);
                return unit;
            case 20:
                c((Intent) o);
                return unit;
            case 21:
                c((Intent) o);
                return unit;
            case 22:
                {
                    tracks.TrackItem item = (tracks.TrackItem) o;
                    Intrinsics.checkNotNullParameter(item, "it");
                    return item.label;
                }
            // Start and finish events are accepted and ignored once they pass the null check.
            case 23:
                Intrinsics.checkNotNullParameter((events.StartEvent) o, "it");
                return unit;
            case 24:
                Intrinsics.checkNotNullParameter((events.FinishEvent) o, "it");
                return unit;
            case 25:
                {
                    obstacles.Obstacle obstacle = (obstacles.Obstacle) o;
                    Intrinsics.checkNotNullParameter(obstacle, "o");
                    // Builds a key from a per-kind prefix plus the obstacle id. For example, a
                    // Rock with id 7 gives "rock:7". The prefix keeps obstacles of different kinds
                    // apart even when their ids match. Kinds are tested in this order, and
                    // anything outside these seven throws androidx.fragment.app.z_2.
                    obstacles.ObstacleKind kind = obstacle.kind;
                    boolean isHeart = kind instanceof obstacles.Heart;
                    long id = obstacle.id;
                    String key;
                    if (isHeart) {
                        key = app.layout.LayoutMath.concat("heart:", id);
                    } else if (kind instanceof obstacles.Rock) {
                        key = app.layout.LayoutMath.concat("rock:", id);
                    } else if (kind instanceof obstacles.H1Vehicle) {
                        key = app.layout.LayoutMath.concat("h1Vehicle:", id);
                    } else if (kind instanceof obstacles.H2Vehicle) {
                        key = app.layout.LayoutMath.concat("h2Vehicle:", id);
                    } else if (kind instanceof obstacles.VVehicle) {
                        key = app.layout.LayoutMath.concat("vVehicle:", id);
                    } else if (kind instanceof obstacles.DVehicle) {
                        key = app.layout.LayoutMath.concat("dVehicle:", id);
                    } else {
                        if (!(kind instanceof obstacles.PVehicle)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        key = app.layout.LayoutMath.concat("pVehicle:", id);
                    }
                    return key;
                }
            case 26:
                {
                    markers.TileType type = (markers.TileType) o;
                    Intrinsics.checkNotNullParameter(type, "type");
                    // EMPTY maps to BLANK. SOLID and any ColoredTileType map to MARKED. Any other
                    // tile type throws. matched is always true, so for SOLID the throw condition
                    // reduces to false.
                    if (!Intrinsics.areEqual(type, markers.BasicTileType.EMPTY)) {
                        if (!Intrinsics.areEqual(type, markers.BasicTileType.SOLID) ? !(type instanceof markers.ColoredTileType) : !matched) {
                            throw new NoWhenBranchMatchedException();
                        }
                        // This reassigns a local, so the change affects only this call and never
                        // the shared enum values.
                        blank = marked;
                    }
                    return blank;
                }
            case 27:
                {
                    levels.Cell cell = (levels.Cell) o;
                    Intrinsics.checkNotNullParameter(cell, "type");
                    // Only a NumberCell yields a value. Every other cell, including BLANK and
                    // MARKED, gives null.
                    return cell instanceof levels.NumberCell ? Integer.valueOf(((levels.NumberCell) cell).number) : noNumber;
                }
            case 28:
                {
                    levels.Cell cell = (levels.Cell) o;
                    Intrinsics.checkNotNullParameter(cell, "it");
                    // True for every cell except MARKED, so blank and numbered cells both pass.
                    // The boolean is boxed on return.
                    return !Intrinsics.areEqual(cell, marked);
                }
            default:
                {
                    // Text shown for a cell: a space when blank, "o" when marked, otherwise its number.
                    levels.Cell cell = (levels.Cell) o;
                    Intrinsics.checkNotNullParameter(cell, "type");
                    // A cell that is none of BLANK, MARKED or NumberCell throws. Numbers go
                    // through String.valueOf, so 12 becomes the two-character "12", while the
                    // other symbols are one character.
                    if (Intrinsics.areEqual(cell, blank)) {
                        symbol = " ";
                    } else if (!Intrinsics.areEqual(cell, marked)) {
                        if (!(cell instanceof levels.NumberCell)) {
                            throw new NoWhenBranchMatchedException();
                        }
                        symbol = String.valueOf(((levels.NumberCell) cell).number);
                    }
                    return symbol;
                }
        }
    }
}
