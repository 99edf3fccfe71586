/*
 * Builds a single Function1 class whose int selector, fixed at construction, decides which of
 * about thirty small behaviours invoke runs. Two selectors fill a Module with definitions.
 * Selector 11 declares the storage singletons: a JSON instance, preference stores, a network
 * client, the database, its DAOs and the repositories. Selector 13 declares the feature
 * singletons, a few plain factories and two chained runs of view model factories. Other selectors
 * null-check and adjust Intents, wrap regex group text in HTML tags, read fields off records,
 * build export lines and obstacle keys, and map tile types and grid cells. The static fields are
 * shared instances whose only state is the selector, so a result depends on the selector and the
 * argument alone.
 */
package androidx.lifecycle;

import ad.LayoutMath;

import android.content.Intent;

import dao.AvoidanceDao;
import dao.RoundsDao;
import dao.SettingsDao;
import app.velnovik.dao.TrainingDao;

import app.di.CoreDefinitions;
import app.di.DatabaseDefinitions;
import di.FactoryDefinitions;
import di.RepositoryDefinitions;
import app.di.ViewModelDefinition;

import info.velreto.braintraining.data.localstorage.AppDatabase;

import koindefinition.BeanDefinition;
import koindefinition.KoinDefinition;
import koininstance.FactoryInstanceFactory;
import koininstance.SingleInstanceFactory;
import koinmodule.Module;
import koinqualifier.StringQualifier;
import koinregistry.ScopeRegistry;

import kotlinchecks.Intrinsics;
import kotlinfunctions.Function1;
import kotlinjvm.ClassReference;
import kotlinjvm.LambdaBase;
import kotlinjvm.Reflection;
import app.util.Unit;

import repository.ResultRepository;
import repository.ReviewRepository;
import repository.ReminderRepository;
import repository.SettingsRepository;
import repository.StreakRepository;
import repository.TrainingRepository;

import java.util.Collection;
import java.util.HashSet;

/**
 * The class is its own dispatch table. invoke switches on a, and the helpers b, c and d switch on
 * a again, so a helper's case labels must agree with the selectors invoke sends to it. For
 * example, invoke sends 17 and 18 to b, and b gives 17 its own branch while 18 falls to default.
 * In the same way invoke sends 11 and 13 to d, and d handles 11 and lets 13 reach f. Renumbering a
 * case in one switch without the other would silently swap behaviours.
 */
public final class r0_2 extends LambdaBase implements Function1 {
    /**
     * Each static field is a prebuilt instance for one selector. b is 0, and c through y cover 7
     * through 29 in order, so g is 11 (storage module), h is 12 (SolverRegistry binding) and i is
     * 13 (feature module). Selectors 1 to 6 have no field and need new r0_2(n). The field named b
     * and the method named b are separate members that share a name, as are the field f and the
     * method f.
     */
    public static final r0_2 b = new r0_2(0);
    public static final r0_2 c = new r0_2(7);
    public static final r0_2 d = new r0_2(8);
    public static final r0_2 e = new r0_2(9);
    public static final r0_2 f = new r0_2(10);
    /**
     * Selector 11: invoke hands the Module to d, whose case 11 declares the storage definitions
     * and returns without touching f.
     */
    public static final r0_2 g = new r0_2(11);
    /**
     * Selector 12 is used inside f as the extra step for the SolverRegistry factory. Its invoke
     * case appends SolverRegistry to a BeanDefinition's secondaryTypes.
     */
    public static final r0_2 h = new r0_2(12);
    /**
     * Selector 13 also goes through d. Because d has no case 13, control reaches its default
     * branch and runs f.
     */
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
     * The selector read by invoke, b, c and d. It is final and set only in the constructor, so an
     * instance never changes behaviour. Any value that no case lists falls to a switch's default
     * branch. For example, new r0_2(100) acts like 29 in invoke and returns a cell symbol.
     */
    public final int a;

    /**
     * No range check is made here, so any int is accepted. A value above 28 or below 0 runs
     * invoke's default branch, which casts its argument to levels.Cell and throws
     * ClassCastException for any other non-null type.
     */
    public r0_2(int selector) {
        // Passes 1 to the base class, matching the one argument that Function1.invoke takes.
        super(1);
        a = selector;
    }

    // Registers the feature module: singletons, factories and the view model definitions.
    private static void f(Module $this$module) {
        // Throws at once on a null module, naming "$this$module" in the error, before any class
        // reference is resolved or any definition is built.
        Intrinsics.checkNotNullParameter($this$module, "$this$module");
        // Each singleton block follows the same four steps. It builds a definition object with a
        // selector and resolves the class reference. It wraps both in a BeanDefinition of kind 1
        // under the root qualifier. It then passes that bean and the module to LayoutMath.declare
        // and keeps the SingleInstanceFactory it returns. Across this method CoreDefinitions uses
        // selectors 2 to 29 once each, and d's storage case uses 0 and 1, so no CoreDefinitions
        // selector is shared between two beans.
        CoreDefinitions adManagerDefinition = new CoreDefinitions(17);
        ClassReference adManagerClass = Reflection.getOrCreateKotlinClass(app.ads.AdManager.class);
        // The root qualifier is read once into a local and reused for every BeanDefinition in the
        // method, so none of these beans is declared under a named qualifier.
        StringQualifier rootQualifier = ScopeRegistry.rootScopeQualifier;
        SingleInstanceFactory adManagerFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, adManagerClass, adManagerDefinition, 1), $this$module);
        // eagerInstances is the module's own HashSet, so each add below changes the module
        // directly. Because it is a set, adding the same factory twice leaves one entry. The
        // createdAtStart flag is copied into a local once, so all blocks in this call see the same
        // value.
        HashSet eagerInstances = $this$module.eagerInstances;
        boolean createdAtStart = $this$module._createdAtStart;
        // A factory joins the eager set only when the flag is true. When it is false, the set is
        // left exactly as it was, and this holds for every singleton block that follows.
        if (createdAtStart) {
            eagerInstances.add(adManagerFactory);
        }
        // The order of the selectors does not follow the order of the blocks: AdManager took 17,
        // and this run continues with 23 to 29 before later blocks drop back to 7.
        CoreDefinitions notificationSchedulerDefinition = new CoreDefinitions(23);
        ClassReference notificationSchedulerClass = Reflection.getOrCreateKotlinClass(notifications.LocalNotificationScheduler.class);
        SingleInstanceFactory notificationSchedulerFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, notificationSchedulerClass, notificationSchedulerDefinition, 1), $this$module);
        if (createdAtStart) {
            eagerInstances.add(notificationSchedulerFactory);
        }
        // SoundPlayer and AvoidanceSoundPlayer are separate beans with their own definitions, 24
        // and 25, each with its own class reference and its own factory.
        CoreDefinitions soundPlayerDefinition = new CoreDefinitions(24);
        ClassReference soundPlayerClass = Reflection.getOrCreateKotlinClass(sound.SoundPlayer.class);
        SingleInstanceFactory soundPlayerFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, soundPlayerClass, soundPlayerDefinition, 1), $this$module);
        if (createdAtStart) {
            eagerInstances.add(soundPlayerFactory);
        }
        CoreDefinitions avoidanceSoundPlayerDefinition = new CoreDefinitions(25);
        ClassReference avoidanceSoundPlayerClass = Reflection.getOrCreateKotlinClass(avoidance.AvoidanceSoundPlayer.class);
        SingleInstanceFactory avoidanceSoundPlayerFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, avoidanceSoundPlayerClass, avoidanceSoundPlayerDefinition, 1), $this$module);
        if (createdAtStart) {
            eagerInstances.add(avoidanceSoundPlayerFactory);
        }
        CoreDefinitions statePairDefinition = new CoreDefinitions(26);
        ClassReference statePairClass = Reflection.getOrCreateKotlinClass(app.flows.StatePair.class);
        SingleInstanceFactory statePairFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, statePairClass, statePairDefinition, 1), $this$module);
        if (createdAtStart) {
            eagerInstances.add(statePairFactory);
        }
        CoreDefinitions cardStateHolderDefinition = new CoreDefinitions(27);
        ClassReference cardStateHolderClass = Reflection.getOrCreateKotlinClass(app.anagram.CardStateHolder.class);
        SingleInstanceFactory cardStateHolderFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, cardStateHolderClass, cardStateHolderDefinition, 1), $this$module);
        if (createdAtStart) {
            eagerInstances.add(cardStateHolderFactory);
        }
        CoreDefinitions levelGeneratorDefinition = new CoreDefinitions(28);
        ClassReference levelGeneratorClass = Reflection.getOrCreateKotlinClass(app.levels.LevelGenerator.class);
        SingleInstanceFactory levelGeneratorFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, levelGeneratorClass, levelGeneratorDefinition, 1), $this$module);
        if (createdAtStart) {
            eagerInstances.add(levelGeneratorFactory);
        }
        CoreDefinitions quizQuestionFactoryDefinition = new CoreDefinitions(29);
        ClassReference quizQuestionFactoryClass = Reflection.getOrCreateKotlinClass(quiz.QuizQuestionFactory.class);
        SingleInstanceFactory quizQuestionFactoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, quizQuestionFactoryClass, quizQuestionFactoryDefinition, 1), $this$module);
        if (createdAtStart) {
            eagerInstances.add(quizQuestionFactoryFactory);
        }
        // ZaldeLorRepository is declared as a singleton like its neighbours. Only its definition
        // comes from ViewModelDefinition, with selector 0, instead of CoreDefinitions.
        ViewModelDefinition zaldeLorRepositoryDefinition = new ViewModelDefinition(0);
        ClassReference zaldeLorRepositoryClass = Reflection.getOrCreateKotlinClass(app.zaldelor.ZaldeLorRepository.class);
        SingleInstanceFactory zaldeLorRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, zaldeLorRepositoryClass, zaldeLorRepositoryDefinition, 1), $this$module);
        if (createdAtStart) {
            eagerInstances.add(zaldeLorRepositoryFactory);
        }
        // The selectors restart at 7 here after 29. They rise to 15 over the next blocks, with 3
        // at AnswerHistory and 2, 4, 5 and 6 at the factories further down.
        CoreDefinitions cardResourcesDefinition = new CoreDefinitions(7);
        ClassReference cardResourcesClass = Reflection.getOrCreateKotlinClass(app.memory.CardResources.class);
        SingleInstanceFactory cardResourcesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, cardResourcesClass, cardResourcesDefinition, 1), $this$module);
        if (createdAtStart) {
            eagerInstances.add(cardResourcesFactory);
        }
        CoreDefinitions roadMapParserDefinition = new CoreDefinitions(8);
        ClassReference roadMapParserClass = Reflection.getOrCreateKotlinClass(app.crossing.RoadMapParser.class);
        SingleInstanceFactory roadMapParserFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, roadMapParserClass, roadMapParserDefinition, 1), $this$module);
        if (createdAtStart) {
            eagerInstances.add(roadMapParserFactory);
        }
        // AnswerHistory is built as a kind-2 bean inside a FactoryInstanceFactory that goes
        // straight to indexPrimaryType. It never passes through LayoutMath.declare and is never
        // added to the eager set, whatever createdAtStart says.
        CoreDefinitions answerHistoryDefinition = new CoreDefinitions(3);
        ClassReference answerHistoryClass = Reflection.getOrCreateKotlinClass(app.pellazo.AnswerHistory.class);
        BeanDefinition answerHistoryBean = new BeanDefinition(rootQualifier, answerHistoryClass, answerHistoryDefinition, 2);
        $this$module.indexPrimaryType(new FactoryInstanceFactory(answerHistoryBean));
        CoreDefinitions iconResourceNamesDefinition = new CoreDefinitions(9);
        ClassReference iconResourceNamesClass = Reflection.getOrCreateKotlinClass(app.finddiff.IconResourceNames.class);
        SingleInstanceFactory iconResourceNamesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, iconResourceNamesClass, iconResourceNamesDefinition, 1), $this$module);
        if (createdAtStart) {
            eagerInstances.add(iconResourceNamesFactory);
        }
        // RoundHolder here and GarnoraRoundHolder below are different classes from different
        // packages, each with its own definition (10 and 14), so each is declared as a separate
        // bean.
        CoreDefinitions roundHolderDefinition = new CoreDefinitions(10);
        ClassReference roundHolderClass = Reflection.getOrCreateKotlinClass(garnora.ui.RoundHolder.class);
        SingleInstanceFactory roundHolderFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, roundHolderClass, roundHolderDefinition, 1), $this$module);
        if (createdAtStart) {
            eagerInstances.add(roundHolderFactory);
        }
        CoreDefinitions lanrovexRepositoryDefinition = new CoreDefinitions(11);
        ClassReference lanrovexRepositoryClass = Reflection.getOrCreateKotlinClass(app.game2.LanrovexRepository.class);
        SingleInstanceFactory lanrovexRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, lanrovexRepositoryClass, lanrovexRepositoryDefinition, 1), $this$module);
        if (createdAtStart) {
            eagerInstances.add(lanrovexRepositoryFactory);
        }
        CoreDefinitions mirrorLoggerDefinition = new CoreDefinitions(12);
        ClassReference mirrorLoggerClass = Reflection.getOrCreateKotlinClass(app.mirror.MirrorLogger.class);
        SingleInstanceFactory mirrorLoggerFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, mirrorLoggerClass, mirrorLoggerDefinition, 1), $this$module);
        if (createdAtStart) {
            eagerInstances.add(mirrorLoggerFactory);
        }
        CoreDefinitions puzzleFactoryDefinition = new CoreDefinitions(13);
        ClassReference puzzleFactoryClass = Reflection.getOrCreateKotlinClass(app.money.PuzzleFactory.class);
        SingleInstanceFactory puzzleFactoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, puzzleFactoryClass, puzzleFactoryDefinition, 1), $this$module);
        if (createdAtStart) {
            eagerInstances.add(puzzleFactoryFactory);
        }
        CoreDefinitions garnoraRoundHolderDefinition = new CoreDefinitions(14);
        ClassReference garnoraRoundHolderClass = Reflection.getOrCreateKotlinClass(garnora.GarnoraRoundHolder.class);
        SingleInstanceFactory garnoraRoundHolderFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, garnoraRoundHolderClass, garnoraRoundHolderDefinition, 1), $this$module);
        if (createdAtStart) {
            eagerInstances.add(garnoraRoundHolderFactory);
        }
        CoreDefinitions garnoraRepositoryDefinition = new CoreDefinitions(15);
        ClassReference garnoraRepositoryClass = Reflection.getOrCreateKotlinClass(garnora.GarnoraRepository.class);
        SingleInstanceFactory garnoraRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, garnoraRepositoryClass, garnoraRepositoryDefinition, 1), $this$module);
        if (createdAtStart) {
            eagerInstances.add(garnoraRepositoryFactory);
        }
        // h is the shared instance with selector 12. It is the extra argument given to c_2.B
        // together with the SolverRegistry factory below, and its invoke case adds SolverRegistry
        // to a bean's secondaryTypes.
        r0_2 bindSolverRegistry = r0_2.h;
        CoreDefinitions solverRegistryDefinition = new CoreDefinitions(2);
        ClassReference solverRegistryClass = Reflection.getOrCreateKotlinClass(solver.DefaultSolverRegistry.class);
        BeanDefinition solverRegistryBean = new BeanDefinition(rootQualifier, solverRegistryClass, solverRegistryDefinition, 2);
        // The factory is kept in a local because two calls use it: the module indexes it, and then
        // it is wrapped with the module in a KoinDefinition.
        FactoryInstanceFactory solverRegistryFactory = new FactoryInstanceFactory(solverRegistryBean);
        $this$module.indexPrimaryType(solverRegistryFactory);
        // This is the only factory in the method that gets a step after indexing: the
        // KoinDefinition of module and factory is passed to c_2.B along with h.
        com.bumptech.glide.c_2.B(new KoinDefinition($this$module, solverRegistryFactory), bindSolverRegistry);
        // PuzzleGenerator, MoveValidator and SyncRepository are plain factories built from
        // CoreDefinitions 4, 5 and 6. Like AnswerHistory, they are indexed directly, with no eager
        // handling.
        CoreDefinitions puzzleGeneratorDefinition = new CoreDefinitions(4);
        ClassReference puzzleGeneratorClass = Reflection.getOrCreateKotlinClass(app.navigation.PuzzleGenerator.class);
        BeanDefinition puzzleGeneratorBean = new BeanDefinition(rootQualifier, puzzleGeneratorClass, puzzleGeneratorDefinition, 2);
        $this$module.indexPrimaryType(new FactoryInstanceFactory(puzzleGeneratorBean));
        CoreDefinitions moveValidatorDefinition = new CoreDefinitions(5);
        ClassReference moveValidatorClass = Reflection.getOrCreateKotlinClass(app.rules.MoveValidator.class);
        BeanDefinition moveValidatorBean = new BeanDefinition(rootQualifier, moveValidatorClass, moveValidatorDefinition, 2);
        $this$module.indexPrimaryType(new FactoryInstanceFactory(moveValidatorBean));
        CoreDefinitions syncRepositoryDefinition = new CoreDefinitions(6);
        ClassReference syncRepositoryClass = Reflection.getOrCreateKotlinClass(app.rules.SyncRepository.class);
        BeanDefinition syncRepositoryBean = new BeanDefinition(rootQualifier, syncRepositoryClass, syncRepositoryDefinition, 2);
        $this$module.indexPrimaryType(new FactoryInstanceFactory(syncRepositoryBean));
        // Singleton declarations resume after the run of factories. Their selectors continue at 16
        // and go on from 18 to 22, skipping 17, which AdManager took at the top.
        CoreDefinitions crosswordBuilderDefinition = new CoreDefinitions(16);
        ClassReference crosswordBuilderClass = Reflection.getOrCreateKotlinClass(app.welrebex.CrosswordBuilder.class);
        SingleInstanceFactory crosswordBuilderFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, crosswordBuilderClass, crosswordBuilderDefinition, 1), $this$module);
        if (createdAtStart) {
            eagerInstances.add(crosswordBuilderFactory);
        }
        CoreDefinitions questionFactoryDefinition = new CoreDefinitions(18);
        ClassReference questionFactoryClass = Reflection.getOrCreateKotlinClass(questions.QuestionFactory.class);
        SingleInstanceFactory questionFactoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, questionFactoryClass, questionFactoryDefinition, 1), $this$module);
        if (createdAtStart) {
            eagerInstances.add(questionFactoryFactory);
        }
        CoreDefinitions gardaTecTablesDefinition = new CoreDefinitions(19);
        ClassReference gardaTecTablesClass = Reflection.getOrCreateKotlinClass(app.gardatec.GardaTecTables.class);
        SingleInstanceFactory gardaTecTablesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, gardaTecTablesClass, gardaTecTablesDefinition, 1), $this$module);
        if (createdAtStart) {
            eagerInstances.add(gardaTecTablesFactory);
        }
        CoreDefinitions topMessageGeneratorDefinition = new CoreDefinitions(20);
        ClassReference topMessageGeneratorClass = Reflection.getOrCreateKotlinClass(app.timer.TopMessageGenerator.class);
        SingleInstanceFactory topMessageGeneratorFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, topMessageGeneratorClass, topMessageGeneratorDefinition, 1), $this$module);
        if (createdAtStart) {
            eagerInstances.add(topMessageGeneratorFactory);
        }
        CoreDefinitions assistantMessagesDefinition = new CoreDefinitions(21);
        ClassReference assistantMessagesClass = Reflection.getOrCreateKotlinClass(app.result.AssistantMessages.class);
        SingleInstanceFactory assistantMessagesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, assistantMessagesClass, assistantMessagesDefinition, 1), $this$module);
        if (createdAtStart) {
            eagerInstances.add(assistantMessagesFactory);
        }
        CoreDefinitions obviViaAssistantDefinition = new CoreDefinitions(22);
        ClassReference obviViaAssistantClass = Reflection.getOrCreateKotlinClass(app.sybefen.ObviViaAssistant.class);
        SingleInstanceFactory obviViaAssistantFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, obviViaAssistantClass, obviViaAssistantDefinition, 1), $this$module);
        if (createdAtStart) {
            eagerInstances.add(obviViaAssistantFactory);
        }
        // The view model declarations start a chain. LayoutMath.declareFactory takes a kind-2
        // bean, the module and an int, and returns a ViewModelDefinition, which the next class
        // uses as its definition. So TimerViewModel uses ViewModelDefinition 11, and HomeViewModel
        // gets the definition returned by the call given 22. Moving or removing one link changes
        // which definition every later class in that chain receives.
        ViewModelDefinition timerViewModelDefinition = new ViewModelDefinition(11);
        ClassReference timerViewModelClass = Reflection.getOrCreateKotlinClass(timer.TimerViewModel.class);
        // The result is named for HomeViewModel because the next line uses it as HomeViewModel's
        // definition. TimerViewModel's own definition is the one built with 11 just above.
        ViewModelDefinition homeViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, timerViewModelClass, timerViewModelDefinition, 2), $this$module, 22);
        ClassReference homeViewModelClass = Reflection.getOrCreateKotlinClass(home.HomeViewModel.class);
        BeanDefinition homeViewModelBean = new BeanDefinition(rootQualifier, homeViewModelClass, homeViewModelDefinition, 2);
        // HomeViewModel ends this first chain by being indexed directly, so the following view
        // models start from fresh FactoryDefinitions objects.
        $this$module.indexPrimaryType(new FactoryInstanceFactory(homeViewModelBean));
        // FactoryDefinitions selectors 0 to 12 each appear once in this method. This run uses 3
        // and 7 to 12, and the closing run after ObviViaViewModel uses 0 to 2 and 4 to 6.
        FactoryDefinitions splashViewModelDefinition = new FactoryDefinitions(3);
        ClassReference splashViewModelClass = Reflection.getOrCreateKotlinClass(splash.SplashViewModel.class);
        BeanDefinition splashViewModelBean = new BeanDefinition(rootQualifier, splashViewModelClass, splashViewModelDefinition, 2);
        $this$module.indexPrimaryType(new FactoryInstanceFactory(splashViewModelBean));
        FactoryDefinitions calendarViewModelDefinition = new FactoryDefinitions(7);
        ClassReference calendarViewModelClass = Reflection.getOrCreateKotlinClass(app.report3.CalendarViewModel.class);
        BeanDefinition calendarViewModelBean = new BeanDefinition(rootQualifier, calendarViewModelClass, calendarViewModelDefinition, 2);
        $this$module.indexPrimaryType(new FactoryInstanceFactory(calendarViewModelBean));
        FactoryDefinitions mainViewModelDefinition = new FactoryDefinitions(8);
        ClassReference mainViewModelClass = Reflection.getOrCreateKotlinClass(main.MainViewModel.class);
        BeanDefinition mainViewModelBean = new BeanDefinition(rootQualifier, mainViewModelClass, mainViewModelDefinition, 2);
        $this$module.indexPrimaryType(new FactoryInstanceFactory(mainViewModelBean));
        FactoryDefinitions settingsViewModelDefinition = new FactoryDefinitions(9);
        ClassReference settingsViewModelClass = Reflection.getOrCreateKotlinClass(settings.SettingsViewModel.class);
        BeanDefinition settingsViewModelBean = new BeanDefinition(rootQualifier, settingsViewModelClass, settingsViewModelDefinition, 2);
        $this$module.indexPrimaryType(new FactoryInstanceFactory(settingsViewModelBean));
        FactoryDefinitions rankingViewModelDefinition = new FactoryDefinitions(10);
        ClassReference rankingViewModelClass = Reflection.getOrCreateKotlinClass(ranking.RankingViewModel.class);
        BeanDefinition rankingViewModelBean = new BeanDefinition(rootQualifier, rankingViewModelClass, rankingViewModelDefinition, 2);
        $this$module.indexPrimaryType(new FactoryInstanceFactory(rankingViewModelBean));
        FactoryDefinitions scoresViewModelDefinition = new FactoryDefinitions(11);
        ClassReference scoresViewModelClass = Reflection.getOrCreateKotlinClass(scores.ScoresViewModel.class);
        BeanDefinition scoresViewModelBean = new BeanDefinition(rootQualifier, scoresViewModelClass, scoresViewModelDefinition, 2);
        $this$module.indexPrimaryType(new FactoryInstanceFactory(scoresViewModelBean));
        FactoryDefinitions tutorialViewModelDefinition = new FactoryDefinitions(12);
        ClassReference tutorialViewModelClass = Reflection.getOrCreateKotlinClass(app.tutorial5.TutorialViewModel.class);
        // A second chain starts here from FactoryDefinitions 12 and runs through ObviViaViewModel.
        // Each declareFactory call is given the bean for the class resolved on the line above and
        // returns the definition used on the next line. Tracing it: TutorialViewModel's bean goes
        // into the call given 1, whose result becomes TrainingViewModel's definition. That bean
        // goes into the call given 2, whose result becomes AvoidanceViewModel's definition, and so
        // on.
        ViewModelDefinition trainingViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, tutorialViewModelClass, tutorialViewModelDefinition, 2), $this$module, 1);
        ClassReference trainingViewModelClass = Reflection.getOrCreateKotlinClass(training.TrainingViewModel.class);
        ViewModelDefinition avoidanceViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, trainingViewModelClass, trainingViewModelDefinition, 2), $this$module, 2);
        ClassReference avoidanceViewModelClass = Reflection.getOrCreateKotlinClass(avoidance.AvoidanceViewModel.class);
        ViewModelDefinition anagramViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, avoidanceViewModelClass, avoidanceViewModelDefinition, 2), $this$module, 3);
        ClassReference anagramViewModelClass = Reflection.getOrCreateKotlinClass(anagram.AnagramViewModel.class);
        ViewModelDefinition levelsViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, anagramViewModelClass, anagramViewModelDefinition, 2), $this$module, 4);
        ClassReference levelsViewModelClass = Reflection.getOrCreateKotlinClass(levels.LevelsViewModel.class);
        ViewModelDefinition quizViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, levelsViewModelClass, levelsViewModelDefinition, 2), $this$module, 5);
        ClassReference quizViewModelClass = Reflection.getOrCreateKotlinClass(app.crossing.QuizViewModel.class);
        ViewModelDefinition zaldeLorViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, quizViewModelClass, quizViewModelDefinition, 2), $this$module, 6);
        ClassReference zaldeLorViewModelClass = Reflection.getOrCreateKotlinClass(app.zaldelor.ZaldeLorViewModel.class);
        ViewModelDefinition memoryViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, zaldeLorViewModelClass, zaldeLorViewModelDefinition, 2), $this$module, 7);
        ClassReference memoryViewModelClass = Reflection.getOrCreateKotlinClass(memory.MemoryViewModel.class);
        ViewModelDefinition crossingViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, memoryViewModelClass, memoryViewModelDefinition, 2), $this$module, 8);
        ClassReference crossingViewModelClass = Reflection.getOrCreateKotlinClass(crossing.CrossingViewModel.class);
        ViewModelDefinition flashViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, crossingViewModelClass, crossingViewModelDefinition, 2), $this$module, 9);
        ClassReference flashViewModelClass = Reflection.getOrCreateKotlinClass(flash.FlashViewModel.class);
        ViewModelDefinition pellaZoViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, flashViewModelClass, flashViewModelDefinition, 2), $this$module, 10);
        ClassReference pellaZoViewModelClass = Reflection.getOrCreateKotlinClass(app.pellazo.PellaZoViewModel.class);
        // The int skips 11 here and skips 22 at the NavigationViewModel link. 11 was used for
        // TimerViewModel's ViewModelDefinition, 22 in the Timer call and 0 for ZaldeLorRepository,
        // so across the method the ViewModelDefinition ints 0 to 29 each appear once.
        ViewModelDefinition findDiffViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, pellaZoViewModelClass, pellaZoViewModelDefinition, 2), $this$module, 12);
        ClassReference findDiffViewModelClass = Reflection.getOrCreateKotlinClass(app.finddiff.FindDiffViewModel.class);
        ViewModelDefinition roundsViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, findDiffViewModelClass, findDiffViewModelDefinition, 2), $this$module, 13);
        ClassReference roundsViewModelClass = Reflection.getOrCreateKotlinClass(rounds.RoundsViewModel.class);
        ViewModelDefinition lanrovexViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, roundsViewModelClass, roundsViewModelDefinition, 2), $this$module, 14);
        ClassReference lanrovexViewModelClass = Reflection.getOrCreateKotlinClass(lanrovex.LanrovexViewModel.class);
        ViewModelDefinition mirrorViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, lanrovexViewModelClass, lanrovexViewModelDefinition, 2), $this$module, 15);
        ClassReference mirrorViewModelClass = Reflection.getOrCreateKotlinClass(mirror.MirrorViewModel.class);
        ViewModelDefinition moneyViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, mirrorViewModelClass, mirrorViewModelDefinition, 2), $this$module, 16);
        ClassReference moneyViewModelClass = Reflection.getOrCreateKotlinClass(money.MoneyViewModel.class);
        ViewModelDefinition sequenceViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, moneyViewModelClass, moneyViewModelDefinition, 2), $this$module, 17);
        ClassReference sequenceViewModelClass = Reflection.getOrCreateKotlinClass(sequence.SequenceViewModel.class);
        ViewModelDefinition colorsViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, sequenceViewModelClass, sequenceViewModelDefinition, 2), $this$module, 18);
        ClassReference colorsViewModelClass = Reflection.getOrCreateKotlinClass(colors.ColorsViewModel.class);
        ViewModelDefinition shapesViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, colorsViewModelClass, colorsViewModelDefinition, 2), $this$module, 19);
        ClassReference shapesViewModelClass = Reflection.getOrCreateKotlinClass(shapes.ShapesViewModel.class);
        ViewModelDefinition achievementListViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, shapesViewModelClass, shapesViewModelDefinition, 2), $this$module, 20);
        ClassReference achievementListViewModelClass = Reflection.getOrCreateKotlinClass(achievements.AchievementListViewModel.class);
        ViewModelDefinition navigationViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, achievementListViewModelClass, achievementListViewModelDefinition, 2), $this$module, 21);
        ClassReference navigationViewModelClass = Reflection.getOrCreateKotlinClass(navigation.NavigationViewModel.class);
        // The int jumps from 21 to 23 at this link; 22 was given to the first declareFactory call,
        // the one for TimerViewModel.
        ViewModelDefinition welreBexViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, navigationViewModelClass, navigationViewModelDefinition, 2), $this$module, 23);
        ClassReference welreBexViewModelClass = Reflection.getOrCreateKotlinClass(welrebex.WelreBexViewModel.class);
        ViewModelDefinition questionsViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, welreBexViewModelClass, welreBexViewModelDefinition, 2), $this$module, 24);
        ClassReference questionsViewModelClass = Reflection.getOrCreateKotlinClass(questions.QuestionsViewModel.class);
        ViewModelDefinition gardaTecViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, questionsViewModelClass, questionsViewModelDefinition, 2), $this$module, 25);
        ClassReference gardaTecViewModelClass = Reflection.getOrCreateKotlinClass(app.gardatec.GardaTecViewModel.class);
        ViewModelDefinition reviewViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, gardaTecViewModelClass, gardaTecViewModelDefinition, 2), $this$module, 26);
        ClassReference reviewViewModelClass = Reflection.getOrCreateKotlinClass(review.ReviewViewModel.class);
        ViewModelDefinition resultViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, reviewViewModelClass, reviewViewModelDefinition, 2), $this$module, 27);
        ClassReference resultViewModelClass = Reflection.getOrCreateKotlinClass(result.ResultViewModel.class);
        ViewModelDefinition streakViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, resultViewModelClass, resultViewModelDefinition, 2), $this$module, 28);
        ClassReference streakViewModelClass = Reflection.getOrCreateKotlinClass(streak.StreakViewModel.class);
        ViewModelDefinition obviViaViewModelDefinition = LayoutMath.declareFactory(new BeanDefinition(rootQualifier, streakViewModelClass, streakViewModelDefinition, 2), $this$module, 29);
        ClassReference obviViaViewModelClass = Reflection.getOrCreateKotlinClass(obvivia.ObviViaViewModel.class);
        // The final declareFactory result is used here. ObviViaViewModel is indexed directly,
        // which ends the chain.
        BeanDefinition obviViaViewModelBean = new BeanDefinition(rootQualifier, obviViaViewModelClass, obviViaViewModelDefinition, 2);
        $this$module.indexPrimaryType(new FactoryInstanceFactory(obviViaViewModelBean));
        // The closing run indexes six more view models, each with its own FactoryDefinitions bean
        // and no chaining, so each one can be reordered or removed without affecting the others.
        FactoryDefinitions onboardingViewModelDefinition = new FactoryDefinitions(0);
        ClassReference onboardingViewModelClass = Reflection.getOrCreateKotlinClass(onboarding.OnboardingViewModel.class);
        BeanDefinition onboardingViewModelBean = new BeanDefinition(rootQualifier, onboardingViewModelClass, onboardingViewModelDefinition, 2);
        $this$module.indexPrimaryType(new FactoryInstanceFactory(onboardingViewModelBean));
        FactoryDefinitions statsViewModelDefinition = new FactoryDefinitions(1);
        ClassReference statsViewModelClass = Reflection.getOrCreateKotlinClass(stats.StatsViewModel.class);
        BeanDefinition statsViewModelBean = new BeanDefinition(rootQualifier, statsViewModelClass, statsViewModelDefinition, 2);
        $this$module.indexPrimaryType(new FactoryInstanceFactory(statsViewModelBean));
        FactoryDefinitions reminderViewModelDefinition = new FactoryDefinitions(2);
        ClassReference reminderViewModelClass = Reflection.getOrCreateKotlinClass(reminder.ReminderViewModel.class);
        BeanDefinition reminderViewModelBean = new BeanDefinition(rootQualifier, reminderViewModelClass, reminderViewModelDefinition, 2);
        $this$module.indexPrimaryType(new FactoryInstanceFactory(reminderViewModelBean));
        FactoryDefinitions historyViewModelDefinition = new FactoryDefinitions(4);
        ClassReference historyViewModelClass = Reflection.getOrCreateKotlinClass(app.timer.HistoryViewModel.class);
        BeanDefinition historyViewModelBean = new BeanDefinition(rootQualifier, historyViewModelClass, historyViewModelDefinition, 2);
        $this$module.indexPrimaryType(new FactoryInstanceFactory(historyViewModelBean));
        FactoryDefinitions profileViewModelDefinition = new FactoryDefinitions(5);
        ClassReference profileViewModelClass = Reflection.getOrCreateKotlinClass(profile.ProfileViewModel.class);
        BeanDefinition profileViewModelBean = new BeanDefinition(rootQualifier, profileViewModelClass, profileViewModelDefinition, 2);
        $this$module.indexPrimaryType(new FactoryInstanceFactory(profileViewModelBean));
        FactoryDefinitions exportViewModelDefinition = new FactoryDefinitions(6);
        ClassReference exportViewModelClass = Reflection.getOrCreateKotlinClass(export.ExportViewModel.class);
        BeanDefinition exportViewModelBean = new BeanDefinition(rootQualifier, exportViewModelClass, exportViewModelDefinition, 2);
        $this$module.indexPrimaryType(new FactoryInstanceFactory(exportViewModelBean));
    }

    /**
     * Turns one regex match into HTML by wrapping capture group 1 in a tag. Selector 17 uses a
     * font tag with a fixed colour attribute, and every other selector uses a strong tag. invoke
     * sends only 17 and 18 here, so 18 is the strong case. For a match whose group 1 is "42",
     * selector 18 returns <strong>42</strong>, and 17 returns the same text inside the font tag.
     */
    public final String b(kotlinregex.MatcherMatchResult result) {
        switch (a) {
            case 17:
                {
                    Intrinsics.checkNotNullParameter(result, "it");
                    // groupValues_ is a cache held on the match. The first call builds the list
                    // and later calls reuse it, so calling this more than once on one match builds
                    // only one list.
                    if (result.groupValues_ == null) {
                        result.groupValues_ = new kotlinregex.GroupValuesList(result);
                    }
                    kotlinregex.GroupValuesList groupValues = result.groupValues_;
                    Intrinsics.checkNotNull(groupValues);
                    // Index 1 is the first capture group; index 0 would be the whole match, tag
                    // markers and all.
                    return "<font color=\"#ff9800\">" + groupValues.get(1) + "</font>";
                }
            // Reached by 18 from invoke and by any selector other than 17 when b is called
            // directly; the cache fill matches the branch above.
            default:
                {
                    Intrinsics.checkNotNullParameter(result, "it");
                    if (result.groupValues_ == null) {
                        result.groupValues_ = new kotlinregex.GroupValuesList(result);
                    }
                    kotlinregex.GroupValuesList groupValues = result.groupValues_;
                    Intrinsics.checkNotNull(groupValues);
                    return "<strong>" + groupValues.get(1) + "</strong>";
                }
        }
    }

    /**
     * Applies a per-selector change to an Intent in place and returns nothing. Selectors 14 and 15
     * only check that the intent is non-null. Selectors 16, 19, 20 and the default, which from
     * invoke means 21, all call setFlags with the same constant. setFlags replaces the intent's
     * whole flag set rather than adding to it, so any flags set earlier on the intent are lost.
     */
    public final void c(Intent intent) {
        switch (a) {
            // 14 and 15 leave the intent untouched; a null intent is the only way these two cases
            // can throw.
            case 14:
                Intrinsics.checkNotNullParameter(intent, "it");
                return;
            case 15:
                Intrinsics.checkNotNullParameter(intent, "it");
                return;
            case 16:
                {
                    Intrinsics.checkNotNullParameter(intent, "it");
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
            // The default covers 21 from invoke and any selector that no case lists when c is
            // called directly.
            default:
                {
                    Intrinsics.checkNotNullParameter(intent, "it");
                    intent.setFlags(268468224);
                    return;
                }
        }
    }

    /**
     * Declares definitions on the given module and returns nothing. Selector 11 declares the
     * storage beans in place, and any other selector falls through to f. invoke calls this with 11
     * and 13, so 13 gets the feature module. Unlike f, case 11 declares only kind-1 beans through
     * LayoutMath.declare; there are no directly indexed factories and no view model chain.
     */
    public final void d(Module module) {
        switch (a) {
            case 11:
                {
                    // Storage module: JSON, preferences, the database, its DAOs and the repositories.
                    Intrinsics.checkNotNullParameter(module, "$this$module");
                    // Storage definitions come from three sources: DatabaseDefinitions constants,
                    // RepositoryDefinitions given either as numbers or as named constants, and
                    // CoreDefinitions 0 and 1. The numbered RepositoryDefinitions in this case
                    // cover 7 to 29 once each.
                    DatabaseDefinitions jsonDefinition = DatabaseDefinitions.JSON;
                    ClassReference jsonClass = Reflection.getOrCreateKotlinClass(jsonformat.Json.class);
                    StringQualifier rootQualifier = ScopeRegistry.rootScopeQualifier;
                    SingleInstanceFactory jsonFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, jsonClass, jsonDefinition, 1), module);
                    // The same eager rule as in f applies. The flag is copied once into a local,
                    // and each factory is added to the module's HashSet only when the flag is
                    // true.
                    HashSet eagerInstances = module.eagerInstances;
                    boolean createdAtStart = module._createdAtStart;
                    if (createdAtStart) {
                        eagerInstances.add(jsonFactory);
                    }
                    RepositoryDefinitions analyticsLoggerDefinition = new RepositoryDefinitions(17);
                    ClassReference analyticsLoggerClass = Reflection.getOrCreateKotlinClass(analytics.AnalyticsLogger.class);
                    SingleInstanceFactory analyticsLoggerFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, analyticsLoggerClass, analyticsLoggerDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(analyticsLoggerFactory);
                    }
                    RepositoryDefinitions userPreferencesDefinition = new RepositoryDefinitions(24);
                    ClassReference userPreferencesClass = Reflection.getOrCreateKotlinClass(datastore.UserPreferences.class);
                    SingleInstanceFactory userPreferencesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, userPreferencesClass, userPreferencesDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(userPreferencesFactory);
                    }
                    RepositoryDefinitions soundPreferencesDefinition = new RepositoryDefinitions(25);
                    ClassReference soundPreferencesClass = Reflection.getOrCreateKotlinClass(datastore.SoundPreferences.class);
                    SingleInstanceFactory soundPreferencesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, soundPreferencesClass, soundPreferencesDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(soundPreferencesFactory);
                    }
                    RepositoryDefinitions displayPreferencesDefinition = new RepositoryDefinitions(26);
                    ClassReference displayPreferencesClass = Reflection.getOrCreateKotlinClass(datastore.DisplayPreferences.class);
                    SingleInstanceFactory displayPreferencesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, displayPreferencesClass, displayPreferencesDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(displayPreferencesFactory);
                    }
                    RepositoryDefinitions reminderPreferencesDefinition = new RepositoryDefinitions(27);
                    ClassReference reminderPreferencesClass = Reflection.getOrCreateKotlinClass(datastore.ReminderPreferences.class);
                    SingleInstanceFactory reminderPreferencesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, reminderPreferencesClass, reminderPreferencesDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(reminderPreferencesFactory);
                    }
                    RepositoryDefinitions purchasePreferencesDefinition = new RepositoryDefinitions(28);
                    ClassReference purchasePreferencesClass = Reflection.getOrCreateKotlinClass(datastore.PurchasePreferences.class);
                    SingleInstanceFactory purchasePreferencesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, purchasePreferencesClass, purchasePreferencesDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(purchasePreferencesFactory);
                    }
                    RepositoryDefinitions reviewPreferencesDefinition = new RepositoryDefinitions(29);
                    ClassReference reviewPreferencesClass = Reflection.getOrCreateKotlinClass(datastore.ReviewPreferences.class);
                    SingleInstanceFactory reviewPreferencesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, reviewPreferencesClass, reviewPreferencesDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(reviewPreferencesFactory);
                    }
                    // These two preference stores use CoreDefinitions 0 and 1, the only
                    // CoreDefinitions selectors that f does not use.
                    CoreDefinitions tutorialPreferencesDefinition = new CoreDefinitions(0);
                    ClassReference tutorialPreferencesClass = Reflection.getOrCreateKotlinClass(datastore.TutorialPreferences.class);
                    SingleInstanceFactory tutorialPreferencesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, tutorialPreferencesClass, tutorialPreferencesDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(tutorialPreferencesFactory);
                    }
                    CoreDefinitions adPreferencesDefinition = new CoreDefinitions(1);
                    ClassReference adPreferencesClass = Reflection.getOrCreateKotlinClass(datastore.AdPreferences.class);
                    SingleInstanceFactory adPreferencesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, adPreferencesClass, adPreferencesDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(adPreferencesFactory);
                    }
                    RepositoryDefinitions consentPreferencesDefinition = new RepositoryDefinitions(7);
                    ClassReference consentPreferencesClass = Reflection.getOrCreateKotlinClass(datastore.ConsentPreferences.class);
                    SingleInstanceFactory consentPreferencesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, consentPreferencesClass, consentPreferencesDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(consentPreferencesFactory);
                    }
                    // The network client and the database use named DatabaseDefinitions constants
                    // rather than numbered definitions.
                    DatabaseDefinitions networkClientDefinition = DatabaseDefinitions.NETWORK_CLIENT;
                    ClassReference networkClientClass = Reflection.getOrCreateKotlinClass(network.NetworkClient.class);
                    SingleInstanceFactory networkClientFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, networkClientClass, networkClientDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(networkClientFactory);
                    }
                    // The eager set is a HashSet, so it does not keep the order in which
                    // AppDatabase and the DAOs below are declared.
                    DatabaseDefinitions appDatabaseDefinition = DatabaseDefinitions.APP_DATABASE;
                    ClassReference appDatabaseClass = Reflection.getOrCreateKotlinClass(AppDatabase.class);
                    SingleInstanceFactory appDatabaseFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, appDatabaseClass, appDatabaseDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(appDatabaseFactory);
                    }
                    // One DAO singleton follows per DatabaseDefinitions constant. Each
                    // BeanDefinition pairs a constant with the DAO class reference it is declared
                    // under, and that class reference, not the constant's name, is the declared
                    // type.
                    DatabaseDefinitions calculationDaoDefinition = DatabaseDefinitions.CALCULATION_DAO;
                    ClassReference calculationDaoClass = Reflection.getOrCreateKotlinClass(dao.CalculationDao.class);
                    SingleInstanceFactory calculationDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, calculationDaoClass, calculationDaoDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(calculationDaoFactory);
                    }
                    DatabaseDefinitions memoryDaoDefinition = DatabaseDefinitions.MEMORY_DAO;
                    ClassReference memoryDaoClass = Reflection.getOrCreateKotlinClass(dao.MemoryDao.class);
                    SingleInstanceFactory memoryDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, memoryDaoClass, memoryDaoDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(memoryDaoFactory);
                    }
                    DatabaseDefinitions mirrorDaoDefinition = DatabaseDefinitions.MIRROR_DAO;
                    ClassReference mirrorDaoClass = Reflection.getOrCreateKotlinClass(dao.MirrorDao.class);
                    SingleInstanceFactory mirrorDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, mirrorDaoClass, mirrorDaoDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(mirrorDaoFactory);
                    }
                    DatabaseDefinitions moneyDaoDefinition = DatabaseDefinitions.MONEY_DAO;
                    ClassReference moneyDaoClass = Reflection.getOrCreateKotlinClass(dao.MoneyDao.class);
                    SingleInstanceFactory moneyDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, moneyDaoClass, moneyDaoDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(moneyDaoFactory);
                    }
                    DatabaseDefinitions quizDaoDefinition = DatabaseDefinitions.QUIZ_DAO;
                    ClassReference quizDaoClass = Reflection.getOrCreateKotlinClass(dao.QuizDao.class);
                    SingleInstanceFactory quizDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, quizDaoClass, quizDaoDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(quizDaoFactory);
                    }
                    DatabaseDefinitions lanrovexDaoDefinition = DatabaseDefinitions.LANROVEX_DAO;
                    ClassReference lanrovexDaoClass = Reflection.getOrCreateKotlinClass(dao.LanrovexDao.class);
                    SingleInstanceFactory lanrovexDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, lanrovexDaoClass, lanrovexDaoDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(lanrovexDaoFactory);
                    }
                    DatabaseDefinitions roadCrossingDaoDefinition = DatabaseDefinitions.ROAD_CROSSING_DAO;
                    ClassReference roadCrossingDaoClass = Reflection.getOrCreateKotlinClass(dao.RoadCrossingDao.class);
                    SingleInstanceFactory roadCrossingDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, roadCrossingDaoClass, roadCrossingDaoDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(roadCrossingDaoFactory);
                    }
                    DatabaseDefinitions welreBexDaoDefinition = DatabaseDefinitions.SEEK_WORDS_DAO;
                    ClassReference welreBexDaoClass = Reflection.getOrCreateKotlinClass(dao.WelreBexDao.class);
                    SingleInstanceFactory welreBexDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, welreBexDaoClass, welreBexDaoDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(welreBexDaoFactory);
                    }
                    DatabaseDefinitions timerDaoDefinition = DatabaseDefinitions.TIMER_DAO;
                    ClassReference timerDaoClass = Reflection.getOrCreateKotlinClass(dao.TimerDao.class);
                    SingleInstanceFactory timerDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, timerDaoClass, timerDaoDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(timerDaoFactory);
                    }
                    DatabaseDefinitions gardaTecDaoDefinition = DatabaseDefinitions.TOUCH_BLOCK_DAO;
                    ClassReference gardaTecDaoClass = Reflection.getOrCreateKotlinClass(dao.GardaTecDao.class);
                    SingleInstanceFactory gardaTecDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, gardaTecDaoClass, gardaTecDaoDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(gardaTecDaoFactory);
                    }
                    DatabaseDefinitions findDiffDaoDefinition = DatabaseDefinitions.FIND_DIFF_DAO;
                    ClassReference findDiffDaoClass = Reflection.getOrCreateKotlinClass(dao.FindDiffDao.class);
                    SingleInstanceFactory findDiffDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, findDiffDaoClass, findDiffDaoDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(findDiffDaoFactory);
                    }
                    DatabaseDefinitions pellaZoDaoDefinition = DatabaseDefinitions.DUAL_TASK_DAO;
                    ClassReference pellaZoDaoClass = Reflection.getOrCreateKotlinClass(dao.PellaZoDao.class);
                    SingleInstanceFactory pellaZoDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, pellaZoDaoClass, pellaZoDaoDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(pellaZoDaoFactory);
                    }
                    DatabaseDefinitions avoidanceDaoDefinition = DatabaseDefinitions.AVOIDANCE_DAO;
                    ClassReference avoidanceDaoClass = Reflection.getOrCreateKotlinClass(AvoidanceDao.class);
                    SingleInstanceFactory avoidanceDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, avoidanceDaoClass, avoidanceDaoDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(avoidanceDaoFactory);
                    }
                    DatabaseDefinitions garnoraDaoDefinition = DatabaseDefinitions.GARNORA_DAO;
                    ClassReference garnoraDaoClass = Reflection.getOrCreateKotlinClass(dao.GarnoraDao.class);
                    SingleInstanceFactory garnoraDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, garnoraDaoClass, garnoraDaoDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(garnoraDaoFactory);
                    }
                    DatabaseDefinitions zaldeLorDaoDefinition = DatabaseDefinitions.COUNT_CUBE_DAO;
                    ClassReference zaldeLorDaoClass = Reflection.getOrCreateKotlinClass(dao.ZaldeLorDao.class);
                    SingleInstanceFactory zaldeLorDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, zaldeLorDaoClass, zaldeLorDaoDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(zaldeLorDaoFactory);
                    }
                    DatabaseDefinitions anagramDaoDefinition = DatabaseDefinitions.ANAGRAM_DAO;
                    ClassReference anagramDaoClass = Reflection.getOrCreateKotlinClass(dao.AnagramDao.class);
                    SingleInstanceFactory anagramDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, anagramDaoClass, anagramDaoDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(anagramDaoFactory);
                    }
                    DatabaseDefinitions sequenceDaoDefinition = DatabaseDefinitions.SEQUENCE_DAO;
                    ClassReference sequenceDaoClass = Reflection.getOrCreateKotlinClass(dao.SequenceDao.class);
                    SingleInstanceFactory sequenceDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, sequenceDaoClass, sequenceDaoDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(sequenceDaoFactory);
                    }
                    DatabaseDefinitions shapesDaoDefinition = DatabaseDefinitions.SHAPES_DAO;
                    ClassReference shapesDaoClass = Reflection.getOrCreateKotlinClass(dao.ShapesDao.class);
                    SingleInstanceFactory shapesDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, shapesDaoClass, shapesDaoDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(shapesDaoFactory);
                    }
                    DatabaseDefinitions colorsDaoDefinition = DatabaseDefinitions.COLORS_DAO;
                    ClassReference colorsDaoClass = Reflection.getOrCreateKotlinClass(dao.ColorsDao.class);
                    SingleInstanceFactory colorsDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, colorsDaoClass, colorsDaoDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(colorsDaoFactory);
                    }
                    DatabaseDefinitions flashDaoDefinition = DatabaseDefinitions.FLASH_DAO;
                    ClassReference flashDaoClass = Reflection.getOrCreateKotlinClass(dao.FlashDao.class);
                    SingleInstanceFactory flashDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, flashDaoClass, flashDaoDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(flashDaoFactory);
                    }
                    DatabaseDefinitions roundsDaoDefinition = DatabaseDefinitions.ROUNDS_DAO;
                    ClassReference roundsDaoClass = Reflection.getOrCreateKotlinClass(RoundsDao.class);
                    SingleInstanceFactory roundsDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, roundsDaoClass, roundsDaoDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(roundsDaoFactory);
                    }
                    DatabaseDefinitions levelsDaoDefinition = DatabaseDefinitions.LEVELS_DAO;
                    ClassReference levelsDaoClass = Reflection.getOrCreateKotlinClass(dao.LevelsDao.class);
                    SingleInstanceFactory levelsDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, levelsDaoClass, levelsDaoDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(levelsDaoFactory);
                    }
                    DatabaseDefinitions numberPlaceDaoDefinition = DatabaseDefinitions.NUMBER_PLACE_DAO;
                    ClassReference numberPlaceDaoClass = Reflection.getOrCreateKotlinClass(dao.NumberPlaceDao.class);
                    SingleInstanceFactory numberPlaceDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, numberPlaceDaoClass, numberPlaceDaoDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(numberPlaceDaoFactory);
                    }
                    DatabaseDefinitions navigationDaoDefinition = DatabaseDefinitions.NAVIGATION_DAO;
                    ClassReference navigationDaoClass = Reflection.getOrCreateKotlinClass(dao.NavigationDao.class);
                    SingleInstanceFactory navigationDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, navigationDaoClass, navigationDaoDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(navigationDaoFactory);
                    }
                    DatabaseDefinitions trainingDaoDefinition = DatabaseDefinitions.TRAINING_DAO;
                    ClassReference trainingDaoClass = Reflection.getOrCreateKotlinClass(TrainingDao.class);
                    SingleInstanceFactory trainingDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, trainingDaoClass, trainingDaoDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(trainingDaoFactory);
                    }
                    DatabaseDefinitions resultDaoDefinition = DatabaseDefinitions.RESULT_DAO;
                    ClassReference resultDaoClass = Reflection.getOrCreateKotlinClass(dao.ResultDao.class);
                    SingleInstanceFactory resultDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, resultDaoClass, resultDaoDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(resultDaoFactory);
                    }
                    DatabaseDefinitions tileDaoDefinition = DatabaseDefinitions.TILE_DAO;
                    ClassReference tileDaoClass = Reflection.getOrCreateKotlinClass(dao.TileDao.class);
                    SingleInstanceFactory tileDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, tileDaoClass, tileDaoDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(tileDaoFactory);
                    }
                    // The remaining DAOs use four named RepositoryDefinitions constants. After
                    // that come numbered ones, 8 to 11, for the best-score, ranking, reminder and
                    // settings DAOs.
                    RepositoryDefinitions velnoVikDaoDefinition = RepositoryDefinitions.DAILY_GAME_DAO;
                    ClassReference velnoVikDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.VelnoVikDao.class);
                    SingleInstanceFactory velnoVikDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, velnoVikDaoClass, velnoVikDaoDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(velnoVikDaoFactory);
                    }
                    RepositoryDefinitions achievementDaoDefinition = RepositoryDefinitions.ACHIEVEMENT_DAO;
                    ClassReference achievementDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.AchievementDao.class);
                    SingleInstanceFactory achievementDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, achievementDaoClass, achievementDaoDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(achievementDaoFactory);
                    }
                    RepositoryDefinitions reviewDaoDefinition = RepositoryDefinitions.REVIEW_DAO;
                    ClassReference reviewDaoClass = Reflection.getOrCreateKotlinClass(dao.ReviewDao.class);
                    SingleInstanceFactory reviewDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, reviewDaoClass, reviewDaoDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(reviewDaoFactory);
                    }
                    RepositoryDefinitions streakDaoDefinition = RepositoryDefinitions.STREAK_DAO;
                    ClassReference streakDaoClass = Reflection.getOrCreateKotlinClass(dao.StreakDao.class);
                    SingleInstanceFactory streakDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, streakDaoClass, streakDaoDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(streakDaoFactory);
                    }
                    RepositoryDefinitions playHistoryDaoDefinition = RepositoryDefinitions.PLAY_HISTORY_DAO;
                    ClassReference playHistoryDaoClass = Reflection.getOrCreateKotlinClass(dao.PlayHistoryDao.class);
                    SingleInstanceFactory playHistoryDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, playHistoryDaoClass, playHistoryDaoDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(playHistoryDaoFactory);
                    }
                    RepositoryDefinitions bestScoreDaoDefinition = new RepositoryDefinitions(8);
                    ClassReference bestScoreDaoClass = Reflection.getOrCreateKotlinClass(dao.BestScoreDao.class);
                    SingleInstanceFactory bestScoreDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, bestScoreDaoClass, bestScoreDaoDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(bestScoreDaoFactory);
                    }
                    RepositoryDefinitions rankingDaoDefinition = new RepositoryDefinitions(9);
                    ClassReference rankingDaoClass = Reflection.getOrCreateKotlinClass(dao.RankingDao.class);
                    SingleInstanceFactory rankingDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, rankingDaoClass, rankingDaoDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(rankingDaoFactory);
                    }
                    RepositoryDefinitions reminderDaoDefinition = new RepositoryDefinitions(10);
                    ClassReference reminderDaoClass = Reflection.getOrCreateKotlinClass(app.velnovik.dao.ReminderDao.class);
                    SingleInstanceFactory reminderDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, reminderDaoClass, reminderDaoDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(reminderDaoFactory);
                    }
                    RepositoryDefinitions settingsDaoDefinition = new RepositoryDefinitions(11);
                    ClassReference settingsDaoClass = Reflection.getOrCreateKotlinClass(SettingsDao.class);
                    SingleInstanceFactory settingsDaoFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, settingsDaoClass, settingsDaoDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(settingsDaoFactory);
                    }
                    // Repositories and managers come next. Numbered selectors 12 to 23 are mixed
                    // with the STREAK_REPOSITORY and REVIEW_REPOSITORY constants; 17 is skipped in
                    // the numbering because AnalyticsLogger took it near the top.
                    RepositoryDefinitions scoreRepositoryDefinition = new RepositoryDefinitions(12);
                    ClassReference scoreRepositoryClass = Reflection.getOrCreateKotlinClass(repository.ScoreRepository.class);
                    SingleInstanceFactory scoreRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, scoreRepositoryClass, scoreRepositoryDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(scoreRepositoryFactory);
                    }
                    RepositoryDefinitions historyRepositoryDefinition = new RepositoryDefinitions(13);
                    ClassReference historyRepositoryClass = Reflection.getOrCreateKotlinClass(repository.HistoryRepository.class);
                    SingleInstanceFactory historyRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, historyRepositoryClass, historyRepositoryDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(historyRepositoryFactory);
                    }
                    RepositoryDefinitions velnoVikRepositoryDefinition = new RepositoryDefinitions(14);
                    ClassReference velnoVikRepositoryClass = Reflection.getOrCreateKotlinClass(app.achievements.VelnoVikRepository.class);
                    SingleInstanceFactory velnoVikRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, velnoVikRepositoryClass, velnoVikRepositoryDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(velnoVikRepositoryFactory);
                    }
                    RepositoryDefinitions achievementRepositoryDefinition = new RepositoryDefinitions(15);
                    ClassReference achievementRepositoryClass = Reflection.getOrCreateKotlinClass(app.achievements.AchievementRepository.class);
                    SingleInstanceFactory achievementRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, achievementRepositoryClass, achievementRepositoryDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(achievementRepositoryFactory);
                    }
                    RepositoryDefinitions streakRepositoryDefinition = RepositoryDefinitions.STREAK_REPOSITORY;
                    ClassReference streakRepositoryClass = Reflection.getOrCreateKotlinClass(StreakRepository.class);
                    SingleInstanceFactory streakRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, streakRepositoryClass, streakRepositoryDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(streakRepositoryFactory);
                    }
                    RepositoryDefinitions rankingRepositoryDefinition = new RepositoryDefinitions(16);
                    ClassReference rankingRepositoryClass = Reflection.getOrCreateKotlinClass(repository.RankingRepository.class);
                    SingleInstanceFactory rankingRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, rankingRepositoryClass, rankingRepositoryDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(rankingRepositoryFactory);
                    }
                    RepositoryDefinitions reminderRepositoryDefinition = new RepositoryDefinitions(18);
                    ClassReference reminderRepositoryClass = Reflection.getOrCreateKotlinClass(ReminderRepository.class);
                    SingleInstanceFactory reminderRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, reminderRepositoryClass, reminderRepositoryDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(reminderRepositoryFactory);
                    }
                    RepositoryDefinitions backupManagerDefinition = new RepositoryDefinitions(19);
                    ClassReference backupManagerClass = Reflection.getOrCreateKotlinClass(backup.BackupManager.class);
                    SingleInstanceFactory backupManagerFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, backupManagerClass, backupManagerDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(backupManagerFactory);
                    }
                    RepositoryDefinitions reviewRepositoryDefinition = RepositoryDefinitions.REVIEW_REPOSITORY;
                    ClassReference reviewRepositoryClass = Reflection.getOrCreateKotlinClass(ReviewRepository.class);
                    SingleInstanceFactory reviewRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, reviewRepositoryClass, reviewRepositoryDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(reviewRepositoryFactory);
                    }
                    RepositoryDefinitions settingsRepositoryDefinition = new RepositoryDefinitions(20);
                    ClassReference settingsRepositoryClass = Reflection.getOrCreateKotlinClass(SettingsRepository.class);
                    SingleInstanceFactory settingsRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, settingsRepositoryClass, settingsRepositoryDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(settingsRepositoryFactory);
                    }
                    RepositoryDefinitions trainingRepositoryDefinition = new RepositoryDefinitions(21);
                    ClassReference trainingRepositoryClass = Reflection.getOrCreateKotlinClass(TrainingRepository.class);
                    SingleInstanceFactory trainingRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, trainingRepositoryClass, trainingRepositoryDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(trainingRepositoryFactory);
                    }
                    // MigrationPreferences sits among the repositories but is declared like every
                    // other entry: a kind-1 singleton, added to the eager set only when the flag
                    // is set.
                    RepositoryDefinitions migrationPreferencesDefinition = new RepositoryDefinitions(22);
                    ClassReference migrationPreferencesClass = Reflection.getOrCreateKotlinClass(datastore.MigrationPreferences.class);
                    SingleInstanceFactory migrationPreferencesFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, migrationPreferencesClass, migrationPreferencesDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(migrationPreferencesFactory);
                    }
                    RepositoryDefinitions resultRepositoryDefinition = new RepositoryDefinitions(23);
                    ClassReference resultRepositoryClass = Reflection.getOrCreateKotlinClass(ResultRepository.class);
                    SingleInstanceFactory resultRepositoryFactory = LayoutMath.declare(new BeanDefinition(rootQualifier, resultRepositoryClass, resultRepositoryDefinition, 1), module);
                    if (createdAtStart) {
                        eagerInstances.add(resultRepositoryFactory);
                    }
                    // This return stops case 11 from falling into the default branch. Without it,
                    // every storage call would also run f and declare the feature module.
                    return;
                }
            default:
                // Reached by every selector except 11; from invoke that is 13.
                f(module);
                return;
        }
    }

    /**
     * Dispatches on a. The cast at the top of each case sets what o must be, so a wrong type
     * throws ClassCastException. A null o passes the cast and then fails the null check. Cases run
     * only for their side effect return Unit.INSTANCE. The rest return the value they build or
     * read: a String, Integer, Boolean, SimpleCell, a new object, or whatever the called member
     * yields.
     */
    @Override
    public final Object invoke(Object o) {
        // These locals are set on every call, even though most cases ignore them. Cases 26, 28 and
        // the default use blank and marked. Case 27 returns noNumber for cells without a number,
        // and the default starts from symbol "o".
        levels.SimpleCell blank = levels.SimpleCell.BLANK;
        levels.SimpleCell marked = levels.SimpleCell.MARKED;
        Unit unit = Unit.INSTANCE;
        int selector = a;
        String symbol = "o";
        // matched is always true. In case 26 the SOLID arm of the condition evaluates !matched,
        // which is false, so SOLID never throws.
        boolean matched = true;
        Integer noNumber = null;
        switch (selector) {
            // Returns a new u0_2 on each call; the creation extras are null-checked but not read.
            case 0:
                Intrinsics.checkNotNullParameter((viewmodelextras.CreationExtras) o, "$this$initializer");
                return new u0_2();
            // Cases 1 to 3 null-check a database and return what A, j0 or g0 gives back. Cases 5
            // and 6 do the same with p0 and D on a statement.
            case 1:
                {
                    sqlite.SupportSQLiteDatabase database = (sqlite.SupportSQLiteDatabase) o;
                    Intrinsics.checkNotNullParameter(database, "obj");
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
            // The database is null-checked and then ignored; this case always returns null.
            case 4:
                Intrinsics.checkNotNullParameter((sqlite.SupportSQLiteDatabase) o, "it");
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
                    // The fields are joined in this order: id, game number, score, formatted
                    // start, formatted finish. For id 5, game 3 and score 120, the StringBuilder
                    // holds 5, tab, 3, tab, 120, tab, then the start text, before the finish part
                    // is added.
                    int gameNumber = record.game.number;
                    // Both timestamps go through the same d_2.w call, so the start and finish
                    // columns share one format.
                    String startedAt = com.bumptech.glide.d_2.w(record.startedAt);
                    String finishedAt = com.bumptech.glide.d_2.w(record.finishedAt);
                    return LayoutMath.appendAndBuild(new StringBuilder().append(record.id).append("\t").append(gameNumber).append("\t").append(record.score)
                            .append("\t").append(startedAt), "\t", finishedAt);
                }
            case 8:
                {
                    // Returns the record's name field as it is; only the record itself is
                    // null-checked.
                    records.NamedRecord entry = (records.NamedRecord) o;
                    Intrinsics.checkNotNullParameter(entry, "it");
                    return entry.name;
                }
            case 9:
                {
                    // Configures a remote-config settings builder in place by setting its field a
                    // to 43200, then returns Unit; nothing else on the builder is changed.
                    remoteconfig.RemoteConfigSettingsBuilder builder = (remoteconfig.RemoteConfigSettingsBuilder) o;
                    Intrinsics.checkNotNullParameter(builder, "$this$remoteConfigSettings");
                    builder.a = 43200L;
                    return unit;
                }
            case 10:
                {
                    // A configuration block for the JSON builder: it sets the builder's field c to
                    // true and returns Unit.
                    jsonformat.JsonBuilder jsonBuilder = (jsonformat.JsonBuilder) o;
                    Intrinsics.checkNotNullParameter(jsonBuilder, "$this$Json");
                    jsonBuilder.c = true;
                    return unit;
                }
            // 11 and 13 both pass the module to d, which tells them apart: 11 declares storage,
            // and 13 falls through to f.
            case 11:
                d((Module) o);
                return unit;
            case 12:
                {
                    // Also binds the factory to SolverRegistry.
                    BeanDefinition definition = (BeanDefinition) o;
                    Intrinsics.checkNotNullParameter(definition, "$this$factoryOf");
                    // plus returns a new list with SolverRegistry appended, and that list replaces
                    // secondaryTypes. Running this twice on one bean would list SolverRegistry
                    // twice.
                    definition.secondaryTypes = kotlincollections.CollectionsKt.plus((Collection) definition.secondaryTypes, Reflection.getOrCreateKotlinClass(solver.SolverRegistry.class));
                    return unit;
                }
            case 13:
                d((Module) o);
                return unit;
            // All Intent cases go to c, which switches on a again. 14 and 15 leave the intent as
            // it is; 16, 19, 20 and 21 overwrite its flags.
            case 14:
                c((Intent) o);
                return unit;
            case 15:
                c((Intent) o);
                return unit;
            case 16:
                c((Intent) o);
                return unit;
            // 17 and 18 go to b, which returns the font-tag form for 17 and the strong-tag form
            // for 18.
            case 17:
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
                    // Returns the item's label as it is; only the item is null-checked.
                    tracks.TrackItem item = (tracks.TrackItem) o;
                    Intrinsics.checkNotNullParameter(item, "it");
                    return item.label;
                }
            // Cases 23 and 24 accept a start or finish event, do nothing beyond the null check,
            // and return Unit.
            case 23:
                Intrinsics.checkNotNullParameter((events.StartEvent) o, "it");
                return unit;
            case 24:
                Intrinsics.checkNotNullParameter((events.FinishEvent) o, "it");
                return unit;
            case 25:
                {
                    // Builds a string key from the obstacle's kind and id. For example, a Rock
                    // with id 7 passes "rock:" and 7 to LayoutMath.concat. Kinds are tested in a
                    // fixed order, and the first instanceof match picks the prefix. A kind that is
                    // none of the seven listed throws z_2.
                    obstacles.Obstacle obstacle = (obstacles.Obstacle) o;
                    Intrinsics.checkNotNullParameter(obstacle, "o");
                    obstacles.ObstacleKind kind = obstacle.kind;
                    // The kind and id are read once before the chain, so each branch only chooses
                    // a prefix.
                    boolean isHeart = kind instanceof obstacles.Heart;
                    long id = obstacle.id;
                    String key;
                    if (isHeart) {
                        key = LayoutMath.concat("heart:", id);
                    } else if (kind instanceof obstacles.Rock) {
                        key = LayoutMath.concat("rock:", id);
                    } else if (kind instanceof obstacles.H1Vehicle) {
                        key = LayoutMath.concat("h1Vehicle:", id);
                    } else if (kind instanceof obstacles.H2Vehicle) {
                        key = LayoutMath.concat("h2Vehicle:", id);
                    } else if (kind instanceof obstacles.VVehicle) {
                        key = LayoutMath.concat("vVehicle:", id);
                    } else if (kind instanceof obstacles.DVehicle) {
                        key = LayoutMath.concat("dVehicle:", id);
                    } else {
                        // PVehicle is tested last, so any kind with no branch of its own ends here
                        // with z_2. Adding an obstacle kind means adding a branch above.
                        if (!(kind instanceof obstacles.PVehicle)) {
                            throw new androidx.fragment.app.z_2(0);
                        }
                        key = LayoutMath.concat("pVehicle:", id);
                    }
                    return key;
                }
            case 26:
                {
                    // Maps a tile type to a grid cell. EMPTY gives BLANK. SOLID or any
                    // ColoredTileType gives MARKED. Any other type throws z_2.
                    markers.TileType type = (markers.TileType) o;
                    Intrinsics.checkNotNullParameter(type, "type");
                    if (!Intrinsics.areEqual(type, markers.BasicTileType.EMPTY)) {
                        // With matched fixed at true, SOLID makes this test false and passes. Any
                        // other type throws unless it is a ColoredTileType. So a ColoredTileType
                        // passes and becomes MARKED, while an unknown type throws here.
                        if (!Intrinsics.areEqual(type, markers.BasicTileType.SOLID) ? !(type instanceof markers.ColoredTileType) : !matched) {
                            throw new androidx.fragment.app.z_2(0);
                        }
                        // blank serves as the result slot, so overwriting it with marked here is
                        // what makes the result MARKED.
                        blank = marked;
                    }
                    return blank;
                }
            case 27:
                {
                    levels.Cell cell = (levels.Cell) o;
                    Intrinsics.checkNotNullParameter(cell, "type");
                    // A NumberCell with number 4 gives Integer 4. Any other cell, including blank
                    // and marked, gives null through noNumber.
                    return cell instanceof levels.NumberCell ? Integer.valueOf(((levels.NumberCell) cell).number) : noNumber;
                }
            case 28:
                {
                    levels.Cell cell = (levels.Cell) o;
                    Intrinsics.checkNotNullParameter(cell, "it");
                    // Returns a boxed Boolean that is false only for the MARKED cell and true for
                    // blank, numbered and any other cell.
                    return !Intrinsics.areEqual(cell, marked);
                }
            default:
                {
                    // Text shown for a cell: a space when blank, "o" when marked, otherwise its number.
                    levels.Cell cell = (levels.Cell) o;
                    Intrinsics.checkNotNullParameter(cell, "type");
                    // Blank is tested first and then marked. symbol already holds "o", so a marked
                    // cell needs no assignment. A NumberCell with number 12 gives "12", so the
                    // result can be longer than one character.
                    if (Intrinsics.areEqual(cell, blank)) {
                        symbol = " ";
                    } else if (!Intrinsics.areEqual(cell, marked)) {
                        // A cell that is not blank, not marked and not a NumberCell throws z_2
                        // instead of returning a symbol.
                        if (!(cell instanceof levels.NumberCell)) {
                            throw new androidx.fragment.app.z_2(0);
                        }
                        symbol = String.valueOf(((levels.NumberCell) cell).number);
                    }
                    return symbol;
                }
        }
    }
}
