/*
 * Declares the feature-level Koin definitions in one module: app singletons and factories built by
 * CoreDefinitions, one singleton from ViewModelDefinition, and view models built by
 * ViewModelDefinitions and ViewModelDefinition. Loading the class runs declare once on
 * moduleOptions. Singletons go through LayoutMath.declare plus the same eager-set check as
 * CoreModule; factory beans are wrapped in FactoryInstanceFactory and indexed by their primary
 * type, so Koin builds a new object on each request. Many view model beans are not indexed by this
 * method directly; they are passed along a chain of LayoutMath.declareFactory calls, whose return
 * value supplies the definition of the next bean.
 */
package app.di;

import ad.LayoutMath;

import java.util.Collection;
import java.util.HashSet;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

import org.koin.core.definition.BeanDefinition;
import org.koin.core.definition.KoinDefinition;
import org.koin.core.definition.Kind;
import org.koin.core.instance.FactoryInstanceFactory;
import org.koin.core.instance.SingleInstanceFactory;
import org.koin.core.module.Module;
import org.koin.core.module.dsl.OptionDSLKt;
import org.koin.core.qualifier.StringQualifier;
import org.koin.core.registry.ScopeRegistry;

/**
 * No instance members; only the static module and declare are used.
 */
public abstract class FeatureModule {

    /**
     * Module(false) turns createdAtStart off, so for this module the eager checks in declare add
     * nothing and each singleton is built on its first request.
     */
    public static final Module moduleOptions = new Module(false);

    static {
        // Apply the module's declaration block.
        declare(moduleOptions);
    }

    // Registers the feature module: singletons, factories and the view model definitions.
    public static void declare(Module $this$module) {
        // A null module throws NullPointerException here, before any bean is built.
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // AdManager via CoreDefinitions index 17; GameListViewModel also takes this singleton.
        CoreDefinitions adManagerDefinition = new CoreDefinitions(17);
        KClass adManagerClass = Reflection.getOrCreateKotlinClass(app.ads.AdManager.class);
        // Shared by every bean below, which puts all of them in Koin's root scope.
        StringQualifier rootQualifier = ScopeRegistry.Companion.getRootScopeQualifier();
        SingleInstanceFactory adManagerFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, adManagerClass, null, adManagerDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        // Read once and reused by every singleton block; the factory beans further down skip the
        // eager check altogether.
        HashSet eagerInstances = $this$module.getEagerInstances();
        boolean createdAtStart = $this$module.get_createdAtStart();
        if (createdAtStart) {
            eagerInstances.add(adManagerFactory);
        }
        // LocalNotificationScheduler via index 23; SettingViewModel takes it.
        CoreDefinitions notificationSchedulerDefinition = new CoreDefinitions(23);
        KClass notificationSchedulerClass = Reflection.getOrCreateKotlinClass(notifications.LocalNotificationScheduler.class);
        SingleInstanceFactory notificationSchedulerFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, notificationSchedulerClass, null, notificationSchedulerDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(notificationSchedulerFactory);
        }
        // Indices 24 and 25 build two classes with the same simple name, app.avoidance.SoundPlayer
        // and sound.SoundPlayer. Each KClass must match the class its index builds, or the
        // instance registered under one class is of the other type.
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
        // StatePair via index 26, a dependency-free singleton.
        CoreDefinitions statePairDefinition = new CoreDefinitions(26);
        KClass statePairClass = Reflection.getOrCreateKotlinClass(app.flows.StatePair.class);
        SingleInstanceFactory statePairFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, statePairClass, null, statePairDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(statePairFactory);
        }
        // CardStateHolder via index 27; it needs AnagramQuestionLoader from CoreModule.
        CoreDefinitions cardStateHolderDefinition = new CoreDefinitions(27);
        KClass cardStateHolderClass = Reflection.getOrCreateKotlinClass(app.anagram.CardStateHolder.class);
        SingleInstanceFactory cardStateHolderFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, cardStateHolderClass, null, cardStateHolderDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(cardStateHolderFactory);
        }
        // LevelGenerator via index 28, the last numbered case in CoreDefinitions.create.
        CoreDefinitions levelGeneratorDefinition = new CoreDefinitions(28);
        KClass levelGeneratorClass = Reflection.getOrCreateKotlinClass(app.levels.LevelGenerator.class);
        SingleInstanceFactory levelGeneratorFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, levelGeneratorClass, null, levelGeneratorDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(levelGeneratorFactory);
        }
        // Index 29 has no case in CoreDefinitions.create and falls to the default branch, which
        // builds app.quiz.QuestionFactory, the class registered here.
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
        // CardResources via index 7 and, in the next block, RoadMapParser via index 8; both take
        // only a Context.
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
        // AnswerHistory is a Kind.Factory bean: it skips LayoutMath.declare and the eager check,
        // and its FactoryInstanceFactory is indexed under its class, so Koin runs CoreDefinitions
        // index 3 again for every request.
        CoreDefinitions answerHistoryDefinition = new CoreDefinitions(3);
        KClass answerHistoryClass = Reflection.getOrCreateKotlinClass(app.pellazo.AnswerHistory.class);
        BeanDefinition answerHistoryBean = new BeanDefinition(rootQualifier, answerHistoryClass, null, answerHistoryDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(answerHistoryBean));
        // IconResourceNames via index 9.
        CoreDefinitions iconResourceNamesDefinition = new CoreDefinitions(9);
        KClass iconResourceNamesClass = Reflection.getOrCreateKotlinClass(app.finddiff.IconResourceNames.class);
        SingleInstanceFactory iconResourceNamesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, iconResourceNamesClass, null, iconResourceNamesDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(iconResourceNamesFactory);
        }
        // RoundHolder via index 10.
        CoreDefinitions roundHolderDefinition = new CoreDefinitions(10);
        KClass roundHolderClass = Reflection.getOrCreateKotlinClass(garnora.ui.RoundHolder.class);
        SingleInstanceFactory roundHolderFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, roundHolderClass, null, roundHolderDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(roundHolderFactory);
        }
        // LanrovexRepository via index 11; it needs LazyRegistry from CoreModule.
        CoreDefinitions lanrovexRepositoryDefinition = new CoreDefinitions(11);
        KClass lanrovexRepositoryClass = Reflection.getOrCreateKotlinClass(app.game2.LanrovexRepository.class);
        SingleInstanceFactory lanrovexRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, lanrovexRepositoryClass, null, lanrovexRepositoryDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(lanrovexRepositoryFactory);
        }
        // MirrorLogger via index 12; it needs MirrorPrefs from CoreModule.
        CoreDefinitions mirrorLoggerDefinition = new CoreDefinitions(12);
        KClass mirrorLoggerClass = Reflection.getOrCreateKotlinClass(app.mirror.MirrorLogger.class);
        SingleInstanceFactory mirrorLoggerFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, mirrorLoggerClass, null, mirrorLoggerDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(mirrorLoggerFactory);
        }
        // PuzzleFactory via index 13.
        CoreDefinitions puzzleFactoryDefinition = new CoreDefinitions(13);
        KClass puzzleFactoryClass = Reflection.getOrCreateKotlinClass(app.money.PuzzleFactory.class);
        SingleInstanceFactory puzzleFactoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, puzzleFactoryClass, null, puzzleFactoryDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(puzzleFactoryFactory);
        }
        // ScoreLoader via index 14, then CollisionEvent via index 15; ScoreLoader resolves
        // CollisionEvent by class, so the next block must stay registered with it.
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
        // Appends SolverRegistry to the BeanDefinition's secondary types (the body of selector 12
        // of androidx.lifecycle.r0_2, the merged lambda class).
        Function1<BeanDefinition, Unit> bindSolverRegistry = definition -> {
            // CollectionsKt.plus returns a new list, so any secondary types already set are kept
            // and SolverRegistry is appended at the end; the lambda returns Unit as Function1
            // requires.
            definition.setSecondaryTypes(CollectionsKt.plus((Collection) definition.getSecondaryTypes(), Reflection.getOrCreateKotlinClass(solver.SolverRegistry.class)));
            return Unit.INSTANCE;
        };
        // SolverRegistryImpl, a factory via index 2; it takes the MoveValidator factory built by
        // index 5 further down.
        CoreDefinitions solverRegistryDefinition = new CoreDefinitions(2);
        KClass solverRegistryClass = Reflection.getOrCreateKotlinClass(solver.SolverRegistryImpl.class);
        BeanDefinition solverRegistryBean = new BeanDefinition(rootQualifier, solverRegistryClass, null, solverRegistryDefinition, Kind.Factory, CollectionsKt.emptyList());
        FactoryInstanceFactory solverRegistryFactory = new FactoryInstanceFactory(solverRegistryBean);
        // Indexed under SolverRegistryImpl first; onOptions then wraps the module and this factory
        // in a KoinDefinition and runs bindSolverRegistry on its definition, adding SolverRegistry
        // as a secondary type. PuzzleGenerator's SolverRegistry argument relies on that binding.
        $this$module.indexPrimaryType(solverRegistryFactory);
        OptionDSLKt.onOptions(new KoinDefinition($this$module, solverRegistryFactory), bindSolverRegistry);
        // PuzzleGenerator, a factory via index 4; each request builds a new one.
        CoreDefinitions puzzleGeneratorDefinition = new CoreDefinitions(4);
        KClass puzzleGeneratorClass = Reflection.getOrCreateKotlinClass(app.navigation.PuzzleGenerator.class);
        BeanDefinition puzzleGeneratorBean = new BeanDefinition(rootQualifier, puzzleGeneratorClass, null, puzzleGeneratorDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(puzzleGeneratorBean));
        // MoveValidator, a factory via index 5.
        CoreDefinitions moveValidatorDefinition = new CoreDefinitions(5);
        KClass moveValidatorClass = Reflection.getOrCreateKotlinClass(app.rules.MoveValidator.class);
        BeanDefinition moveValidatorBean = new BeanDefinition(rootQualifier, moveValidatorClass, null, moveValidatorDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(moveValidatorBean));
        // SyncRepository, a factory via index 6, the last of the CoreDefinitions factories here.
        CoreDefinitions syncRepositoryDefinition = new CoreDefinitions(6);
        KClass syncRepositoryClass = Reflection.getOrCreateKotlinClass(app.rules.SyncRepository.class);
        BeanDefinition syncRepositoryBean = new BeanDefinition(rootQualifier, syncRepositoryClass, null, syncRepositoryDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(syncRepositoryBean));
        // CrosswordBuilder via index 16; it needs KanaDictionary from CoreModule.
        CoreDefinitions crosswordBuilderDefinition = new CoreDefinitions(16);
        KClass crosswordBuilderClass = Reflection.getOrCreateKotlinClass(app.welrebex.CrosswordBuilder.class);
        SingleInstanceFactory crosswordBuilderFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, crosswordBuilderClass, null, crosswordBuilderDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(crosswordBuilderFactory);
        }
        // app.quiz2.QuestionFactory via index 18, a different class from the
        // app.quiz.QuestionFactory registered with index 29 above.
        CoreDefinitions questionFactoryDefinition = new CoreDefinitions(18);
        KClass questionFactoryClass = Reflection.getOrCreateKotlinClass(app.quiz2.QuestionFactory.class);
        SingleInstanceFactory questionFactoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, questionFactoryClass, null, questionFactoryDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(questionFactoryFactory);
        }
        // GardaTecTables via index 19.
        CoreDefinitions gardaTecTablesDefinition = new CoreDefinitions(19);
        KClass gardaTecTablesClass = Reflection.getOrCreateKotlinClass(app.gardatec.GardaTecTables.class);
        SingleInstanceFactory gardaTecTablesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, gardaTecTablesClass, null, gardaTecTablesDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(gardaTecTablesFactory);
        }
        // TopMessageGenerator via index 20; all four of its looked-up dependencies are CoreModule
        // singletons, so this bean can only be built when CoreModule is loaded as well.
        CoreDefinitions topMessageGeneratorDefinition = new CoreDefinitions(20);
        KClass topMessageGeneratorClass = Reflection.getOrCreateKotlinClass(app.timer.TopMessageGenerator.class);
        SingleInstanceFactory topMessageGeneratorFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, topMessageGeneratorClass, null, topMessageGeneratorDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(topMessageGeneratorFactory);
        }
        // AssistantMessages via index 21; like index 20 it draws on DAOs and SettingsPrefs from
        // CoreModule.
        CoreDefinitions assistantMessagesDefinition = new CoreDefinitions(21);
        KClass assistantMessagesClass = Reflection.getOrCreateKotlinClass(app.result.AssistantMessages.class);
        SingleInstanceFactory assistantMessagesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, assistantMessagesClass, null, assistantMessagesDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(assistantMessagesFactory);
        }
        // ObviViaAssistant via index 22, the last CoreDefinitions singleton in this module.
        CoreDefinitions obviViaAssistantDefinition = new CoreDefinitions(22);
        KClass obviViaAssistantClass = Reflection.getOrCreateKotlinClass(app.sybefen.ObviViaAssistant.class);
        SingleInstanceFactory obviViaAssistantFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, obviViaAssistantClass, null, obviViaAssistantDefinition, Kind.Singleton, CollectionsKt.emptyList()), $this$module);
        if (createdAtStart) {
            eagerInstances.add(obviViaAssistantFactory);
        }
        // First chain: ViewModelDefinition(11) is the definition of the HistoryViewModel bean.
        // That bean, the module and 22 go to LayoutMath.declareFactory, and the
        // ViewModelDefinition it returns becomes the definition of the AppUpdateViewModel bean,
        // which this method indexes itself.
        ViewModelDefinition timerViewModelDefinition = new ViewModelDefinition(11);
        KClass timerViewModelClass = Reflection.getOrCreateKotlinClass(app.timer.HistoryViewModel.class);
        ViewModelDefinition homeViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, timerViewModelClass, null, timerViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 22);
        KClass homeViewModelClass = Reflection.getOrCreateKotlinClass(app.update.AppUpdateViewModel.class);
        BeanDefinition homeViewModelBean = new BeanDefinition(rootQualifier, homeViewModelClass, null, homeViewModelDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(homeViewModelBean));
        // ViewModelDefinitions(3) builds ObviViaViewModel: ObviViaArguments through
        // EventTracker.resolveParameter, then AnalyticsTracker, VelnoVikRepository and
        // ObviViaPrefs by class. Like every view model here it is Kind.Factory, so each request
        // builds a new instance.
        ViewModelDefinitions splashViewModelDefinition = new ViewModelDefinitions(3);
        KClass splashViewModelClass = Reflection.getOrCreateKotlinClass(app.valvotro.ObviViaViewModel.class);
        BeanDefinition splashViewModelBean = new BeanDefinition(rootQualifier, splashViewModelClass, null, splashViewModelDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(splashViewModelBean));
        // ViewModelDefinitions(7) builds GameListViewModel, which also takes AdManager from this
        // module and DeviceEnvironment from CoreModule.
        ViewModelDefinitions calendarViewModelDefinition = new ViewModelDefinitions(7);
        KClass calendarViewModelClass = Reflection.getOrCreateKotlinClass(app.gamelist.GameListViewModel.class);
        BeanDefinition calendarViewModelBean = new BeanDefinition(rootQualifier, calendarViewModelClass, null, calendarViewModelDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(calendarViewModelBean));
        // ViewModelDefinitions(8) builds AchievementViewModel, whose first argument, an
        // AchievementRepository, comes through EventTracker.resolveParameter.
        ViewModelDefinitions mainViewModelDefinition = new ViewModelDefinitions(8);
        KClass mainViewModelClass = Reflection.getOrCreateKotlinClass(app.achievement.AchievementViewModel.class);
        BeanDefinition mainViewModelBean = new BeanDefinition(rootQualifier, mainViewModelClass, null, mainViewModelDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(mainViewModelBean));
        // ViewModelDefinitions(9) builds AchievementDetailViewModel from its arguments object and
        // AchievementRepository.
        ViewModelDefinitions settingsViewModelDefinition = new ViewModelDefinitions(9);
        KClass settingsViewModelClass = Reflection.getOrCreateKotlinClass(app.achievements2.AchievementDetailViewModel.class);
        BeanDefinition settingsViewModelBean = new BeanDefinition(rootQualifier, settingsViewModelClass, null, settingsViewModelDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(settingsViewModelBean));
        // ViewModelDefinitions(10) builds CalendarViewModel; its single argument, a
        // GameHistoryRepository, comes through EventTracker.resolveParameter.
        ViewModelDefinitions rankingViewModelDefinition = new ViewModelDefinitions(10);
        KClass rankingViewModelClass = Reflection.getOrCreateKotlinClass(app.report3.CalendarViewModel.class);
        BeanDefinition rankingViewModelBean = new BeanDefinition(rootQualifier, rankingViewModelClass, null, rankingViewModelDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(rankingViewModelBean));
        // ViewModelDefinitions(11) builds ItemViewModel from ReportArguments and three CoreModule
        // repositories.
        ViewModelDefinitions scoresViewModelDefinition = new ViewModelDefinitions(11);
        KClass scoresViewModelClass = Reflection.getOrCreateKotlinClass(app.report.ItemViewModel.class);
        BeanDefinition scoresViewModelBean = new BeanDefinition(rootQualifier, scoresViewModelClass, null, scoresViewModelDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(scoresViewModelBean));
        // Second chain: each BeanDefinition pairs the KClass fetched on the line before it with
        // the definition returned by the declareFactory call before that. So GameDetailViewModel
        // gets ViewModelDefinitions(12), TutorialViewModel gets the result of the call with 1,
        // OrderViewModel the result of the call with 2, and so on. Adding or removing one line
        // shifts every later pairing.
        ViewModelDefinitions tutorialViewModelDefinition = new ViewModelDefinitions(12);
        KClass tutorialViewModelClass = Reflection.getOrCreateKotlinClass(app.gamedetail.viewmodel.GameDetailViewModel.class);
        ViewModelDefinition trainingViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, tutorialViewModelClass, null, tutorialViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 1);
        KClass trainingViewModelClass = Reflection.getOrCreateKotlinClass(app.tutorial5.TutorialViewModel.class);
        ViewModelDefinition avoidanceViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, trainingViewModelClass, null, trainingViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 2);
        KClass avoidanceViewModelClass = Reflection.getOrCreateKotlinClass(app.history.enums.OrderViewModel.class);
        ViewModelDefinition anagramViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, avoidanceViewModelClass, null, avoidanceViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 3);
        KClass anagramViewModelClass = Reflection.getOrCreateKotlinClass(app.anagram.GameViewModel.class);
        // app.anagram.GameViewModel; app.game2, game and app.result each have a GameViewModel too,
        // which is why every one of them is written fully qualified.
        ViewModelDefinition levelsViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, anagramViewModelClass, null, anagramViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 4);
        KClass levelsViewModelClass = Reflection.getOrCreateKotlinClass(app.levels.LevelViewModel.class);
        ViewModelDefinition quizViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, levelsViewModelClass, null, levelsViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 5);
        KClass quizViewModelClass = Reflection.getOrCreateKotlinClass(app.quiz.GarnoraGameViewModel.class);
        // ZaldeLorViewModel's bean takes the result of the call with 6 as its definition and
        // passes itself on with 7.
        ViewModelDefinition zaldeLorViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, quizViewModelClass, null, quizViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 6);
        KClass zaldeLorViewModelClass = Reflection.getOrCreateKotlinClass(app.zaldelor.ZaldeLorViewModel.class);
        ViewModelDefinition memoryViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, zaldeLorViewModelClass, null, zaldeLorViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 7);
        KClass memoryViewModelClass = Reflection.getOrCreateKotlinClass(app.memory.MemoryGameViewModel.class);
        ViewModelDefinition crossingViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, memoryViewModelClass, null, memoryViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 8);
        KClass crossingViewModelClass = Reflection.getOrCreateKotlinClass(app.crossing.QuizViewModel.class);
        ViewModelDefinition flashViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, crossingViewModelClass, null, crossingViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 9);
        KClass flashViewModelClass = Reflection.getOrCreateKotlinClass(app.avoidance.AvoidanceViewModel.class);
        // The integer jumps from 10 to 12 here; 11 already went to new ViewModelDefinition(11) at
        // the start of the first chain.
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
        KClass sequenceViewModelClass = Reflection.getOrCreateKotlinClass(game.GameViewModel.class);
        ViewModelDefinition colorsViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, sequenceViewModelClass, null, sequenceViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 18);
        KClass colorsViewModelClass = Reflection.getOrCreateKotlinClass(app.piano2.PianoGameViewModel.class);
        ViewModelDefinition shapesViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, colorsViewModelClass, null, colorsViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 19);
        KClass shapesViewModelClass = Reflection.getOrCreateKotlinClass(app.music.MusicViewModel.class);
        ViewModelDefinition achievementListViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, shapesViewModelClass, null, shapesViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 20);
        KClass achievementListViewModelClass = Reflection.getOrCreateKotlinClass(app.piano.SyncViewModel.class);
        ViewModelDefinition navigationViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, achievementListViewModelClass, null, achievementListViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 21);
        KClass navigationViewModelClass = Reflection.getOrCreateKotlinClass(app.navigation.RoutePlanner.class);
        // The integer jumps from 21 to 23; 22 went to the declareFactory call of the first chain.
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
        // 29 is the last integer. With the others in both chains and the 0 and 11 given to the
        // ViewModelDefinition constructor, every value from 0 to 29 appears exactly once.
        ViewModelDefinition obviViaViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, streakViewModelClass, null, streakViewModelDefinition, Kind.Factory, CollectionsKt.emptyList()), $this$module, 29);
        KClass obviViaViewModelClass = Reflection.getOrCreateKotlinClass(app.sybefen.ObviViaResultViewModel.class);
        // The final declareFactory result is used here. ObviViaViewModel is indexed directly,
        // which ends the chain.
        BeanDefinition obviViaViewModelBean = new BeanDefinition(rootQualifier, obviViaViewModelClass, null, obviViaViewModelDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(obviViaViewModelBean));
        // ViewModelDefinitions(0) builds ObviViaDetailViewModel from its arguments and
        // VelnoVikRepository. Indices 0, 1, 2, 4, 5 and 6 close the module with directly indexed
        // factory beans; with 3 and 7 to 11 above and 12 in the chain, each index 0 to 12 is used
        // once.
        ViewModelDefinitions onboardingViewModelDefinition = new ViewModelDefinitions(0);
        KClass onboardingViewModelClass = Reflection.getOrCreateKotlinClass(app.obvivia.ObviViaDetailViewModel.class);
        BeanDefinition onboardingViewModelBean = new BeanDefinition(rootQualifier, onboardingViewModelClass, null, onboardingViewModelDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(onboardingViewModelBean));
        // ViewModelDefinitions(1) builds SettingViewModel from eight dependencies;
        // LocalNotificationScheduler comes from this module and the rest of its lookups from
        // CoreModule.
        ViewModelDefinitions statsViewModelDefinition = new ViewModelDefinitions(1);
        KClass statsViewModelClass = Reflection.getOrCreateKotlinClass(app.settings.SettingViewModel.class);
        BeanDefinition statsViewModelBean = new BeanDefinition(rootQualifier, statsViewModelClass, null, statsViewModelDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(statsViewModelBean));
        // ViewModelDefinitions(2) builds RouteViewModel from AnalyticsTracker, VelnoVikRepository
        // and GameQueryDao.
        ViewModelDefinitions reminderViewModelDefinition = new ViewModelDefinitions(2);
        KClass reminderViewModelClass = Reflection.getOrCreateKotlinClass(app.route.viewmodel.RouteViewModel.class);
        BeanDefinition reminderViewModelBean = new BeanDefinition(rootQualifier, reminderViewModelClass, null, reminderViewModelDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(reminderViewModelBean));
        // ViewModelDefinitions(4) builds DataExportViewModel with FileStorage; index 5 in the next
        // block builds DataImportViewModel from FileStorage alone.
        ViewModelDefinitions historyViewModelDefinition = new ViewModelDefinitions(4);
        KClass historyViewModelClass = Reflection.getOrCreateKotlinClass(app.auth.DataExportViewModel.class);
        BeanDefinition historyViewModelBean = new BeanDefinition(rootQualifier, historyViewModelClass, null, historyViewModelDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(historyViewModelBean));
        ViewModelDefinitions profileViewModelDefinition = new ViewModelDefinitions(5);
        KClass profileViewModelClass = Reflection.getOrCreateKotlinClass(app.dataimport.DataImportViewModel.class);
        BeanDefinition profileViewModelBean = new BeanDefinition(rootQualifier, profileViewModelClass, null, profileViewModelDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(profileViewModelBean));
        // ViewModelDefinitions(6) builds LicenseViewModel, the last bean declared in this module.
        ViewModelDefinitions exportViewModelDefinition = new ViewModelDefinitions(6);
        KClass exportViewModelClass = Reflection.getOrCreateKotlinClass(license.LicenseViewModel.class);
        BeanDefinition exportViewModelBean = new BeanDefinition(rootQualifier, exportViewModelClass, null, exportViewModelDefinition, Kind.Factory, CollectionsKt.emptyList());
        $this$module.indexPrimaryType(new FactoryInstanceFactory(exportViewModelBean));
    }
}
