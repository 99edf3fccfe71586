/*
 * Turns one integer index into one dependency-injection definition, shaped as a Koin two-argument
 * function of a Scope and a ParametersHolder. invoke is the entry point: index 0 reads a Context
 * from the parameters and builds a ZaldeLorRepository, and any other index goes to
 * createViewModel. createViewModel switches on the same index. Each case pulls one argument object
 * out of the ParametersHolder through EventTracker.resolveParameter, fetches the other constructor
 * inputs from the scope by class, and calls one view model constructor. The index is fixed when
 * the object is created and is the only state, so each instance always produces the same kind of
 * object.
 */
package app.di;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.achievements.AchievementRepository;
import app.achievements.AnalyticsTracker;
import app.achievements.AppConfigRepository;
import app.achievements.AssistantRepository;
import app.achievements.VelnoVikRepository;
import app.achievements.GameHistoryRepository;
import app.achievements.GameQueryDao;
import app.achievements.MonthRangeResolver;
import app.ads.AdManager;
import app.anagram.CardStateHolder;
import app.avoidance.AvoidanceViewModel;
import app.levels.LevelViewModel;
import app.levels.LevelGenerator;
import app.zaldelor.ZaldeLorRepository;
import app.zaldelor.ZaldeLorViewModel;
import app.crossing.QuizViewModel;
import app.crossing.RoadMapParser;
import app.velnovik.dao.VelnoVikDao2;
import app.velnovik.dao.GameHistoryDao2;
import app.velnovik.dao.KanaDictionary;
import app.velnovik.dao.LazyRegistry;
import app.velnovik.dao.PianoMusicDao;
import app.sybefen.ObviViaAssistant;
import app.sybefen.ObviViaResultArguments;
import app.sybefen.ObviViaResultViewModel;
import app.device.DeviceEnvironment;
import app.pellazo.AnswerHistory;
import app.pellazo.PellaZoViewModel;
import app.finddiff.FindDiffViewModel;
import app.finddiff.IconResourceNames;
import app.flows.StatePair;
import app.game2.LanrovexRepository;
import garnora.ui.GarnoraViewModel;
import garnora.ui.RoundHolder;
import app.memory.CardResources;
import app.memory.MemoryGameViewModel;
import app.mirror.MirrorLogger;
import app.mirror.PlaybackViewModel;
import app.model2.GameArguments;
import app.money.BillingViewModel;
import app.money.PuzzleFactory;
import app.music.MusicViewModel;
import app.music.PianoMusicsArguments;
import app.navigation.PuzzleGenerator;
import app.navigation.RoutePlanner;
import app.history.enums.OrderViewModel;
import app.piano.PianoDetailArguments;
import app.piano.SyncViewModel;
import app.piano2.PianoGameViewModel;
import app.prefs.ObviViaPrefs;
import app.prefs.ReviewPrefs;
import app.prefs.UserBehaviourPrefs;
import app.quiz.GarnoraGameViewModel;
import app.quiz.QuestionFactory;
import app.quiz2.WorkoutViewModel;
import app.result.AssistantMessages;
import app.result.ResultArguments;
import app.resultgraph.ResultGraphArguments;
import app.resultgraph.ResultGraphViewModel;
import app.rules.MoveValidator;
import app.rules.SyncRepository;
import app.welrebex.CrosswordBuilder;
import app.welrebex.WordGameViewModel;
import app.timer.HistoryViewModel;
import app.timer.TopMessageGenerator;
import app.gardatec.GardaTecTables;
import app.gardatec.GardaTecViewModel;
import app.tutorial5.TutorialArguments;
import app.tutorial5.TutorialViewModel;
import app.update.AppUpdateArguments;
import app.update.AppUpdateViewModel;
import app.welravio.WelraVioViewModel;

import org.koin.core.scope.Scope;

import org.koin.core.parameter.ParametersHolder;

import app.tracking.EventTracker;

import music.ScoreLoader;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

// Definition lambdas chosen by index: 0 builds a single instance, every other index a view model.
public final class ViewModelDefinition extends Lambda implements Function2 {
    /**
     * Selects the branch in both invoke and createViewModel. Values 1 through 28 each have a
     * dedicated view model case, and 0 is intercepted by invoke. Any other value, negative or
     * above 28, reaches the default branch. Because the field is final, changing which object an
     * instance builds means creating a new instance.
     */
    public final int definitionIndex;

    /**
     * Stores the branch selector and does nothing else. No range check is made here, so an
     * out-of-range index is only noticed in the sense that it builds the default view model.
     */
    public ViewModelDefinition(int definitionIndex) {
        // Kotlin's Lambda records the arity passed here. The value 2 matches the two parameters of
        // Function2.invoke, the scope and the parameters holder.
        super(2);
        this.definitionIndex = definitionIndex;
    }

    /**
     * Builds the view model for the current index. Every case has the same shape: resolve the
     * argument from params, resolve each dependency with scope.get(KClass, null, null), then pass
     * them positionally to the constructor. The params holder supplies only that first argument.
     * The trailing nulls mean each scope lookup uses no qualifier and forwards no parameters, so
     * the caller's parameters never reach the dependencies. Koin throws when no definition matches
     * a requested class.
     */
    public final ViewModel createViewModel(Scope scope, ParametersHolder params) {
        // Any index without its own case, including 0 if this method is called directly, falls
        // through to the default branch and builds an ObviViaResultViewModel.
        switch (definitionIndex) {
            // Worked example: with definitionIndex 5, the GameArguments in params plus the scope's
            // AnalyticsTracker, StatePair and QuestionFactory produce a GarnoraGameViewModel.
            // QuestionFactory here is the imported app.quiz type, not the app.quiz2 one used by
            // case 24.
            case 5: {
                // The result is typed Object and cast only inside the constructor call below. So
                // all scope lookups in this case run before a wrong argument type shows up as a
                // ClassCastException.
                Object arg = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", GameArguments.class, null, null);
                // Reflection.getOrCreateKotlinClass turns the Java class into the KClass key that
                // scope.get takes. The returned Object is then cast back to that same type.
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                // StatePair is requested with the same key in most cases here. Whether the cases
                // share one instance depends on how StatePair is declared in the module, not on
                // this code.
                StatePair statePair = (StatePair) scope.get(Reflection.getOrCreateKotlinClass(StatePair.class), null, null);
                QuestionFactory questionFactory = (QuestionFactory) scope.get(Reflection.getOrCreateKotlinClass(QuestionFactory.class), null, null);
                return new GarnoraGameViewModel((GameArguments) arg, analyticsTracker, statePair, questionFactory);
            }
            // app.game2.GameViewModel is written by its full name because three other cases build
            // classes with the same simple name: app.result in case 27, app.anagram in case 3, and
            // game in case 17. No GameViewModel is imported.
            case 14: {
                Object arg = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", GameArguments.class, null, null);
                AnalyticsTracker tracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                StatePair state = (StatePair) scope.get(Reflection.getOrCreateKotlinClass(StatePair.class), null, null);
                // LazyRegistry and LanrovexRepository are requested only by this case.
                // GameHistoryDao2 is also requested by cases 23, 24, 1 and 28.
                LazyRegistry registry = (LazyRegistry) scope.get(Reflection.getOrCreateKotlinClass(LazyRegistry.class), null, null);
                GameHistoryDao2 dao = (GameHistoryDao2) scope.get(Reflection.getOrCreateKotlinClass(GameHistoryDao2.class), null, null);
                LanrovexRepository repo = (LanrovexRepository) scope.get(Reflection.getOrCreateKotlinClass(LanrovexRepository.class), null, null);
                return new app.game2.GameViewModel((GameArguments) arg, tracker, state, registry, dao, repo);
            }
            // Builds the garnora.ui GarnoraViewModel, a different class from the app.quiz
            // GarnoraGameViewModel of case 5. Both take GameArguments, but this one needs a
            // RoundHolder instead of a QuestionFactory.
            case 13: {
                Object arg = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", GameArguments.class, null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                StatePair statePair = (StatePair) scope.get(Reflection.getOrCreateKotlinClass(StatePair.class), null, null);
                RoundHolder roundHolder = (RoundHolder) scope.get(Reflection.getOrCreateKotlinClass(RoundHolder.class), null, null);
                return new GarnoraViewModel((GameArguments) arg, analyticsTracker, statePair, roundHolder);
            }
            // The factory type is written as app.quiz2.QuestionFactory because the simple name
            // QuestionFactory is bound to the app.quiz import used in case 5.
            case 24: {
                Object arg = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", GameArguments.class, null, null);
                AnalyticsTracker tracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                StatePair statePair = (StatePair) scope.get(Reflection.getOrCreateKotlinClass(StatePair.class), null, null);
                GameHistoryDao2 dao = (GameHistoryDao2) scope.get(Reflection.getOrCreateKotlinClass(GameHistoryDao2.class), null, null);
                app.quiz2.QuestionFactory factory = (app.quiz2.QuestionFactory) scope.get(Reflection.getOrCreateKotlinClass(app.quiz2.QuestionFactory.class), null, null);
                return new WorkoutViewModel((GameArguments) arg, tracker, statePair, dao, factory);
            }
            // Same three common inputs as the other game cases, plus IconResourceNames, which no
            // other case requests.
            case 12: {
                Object arg = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", GameArguments.class, null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                StatePair statePair = (StatePair) scope.get(Reflection.getOrCreateKotlinClass(StatePair.class), null, null);
                IconResourceNames iconResourceNames = (IconResourceNames) scope.get(Reflection.getOrCreateKotlinClass(IconResourceNames.class), null, null);
                return new FindDiffViewModel((GameArguments) arg, analyticsTracker, statePair, iconResourceNames);
            }
            // Needs a ZaldeLorRepository definition reachable from this scope. If none is
            // registered, the lookup below throws before ZaldeLorViewModel is built.
            case 6: {
                Object arg = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", GameArguments.class, null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                StatePair statePair = (StatePair) scope.get(Reflection.getOrCreateKotlinClass(StatePair.class), null, null);
                ZaldeLorRepository repo = (ZaldeLorRepository) scope.get(Reflection.getOrCreateKotlinClass(ZaldeLorRepository.class), null, null);
                return new ZaldeLorViewModel((GameArguments) arg, analyticsTracker, statePair, repo);
            }
            // Unlike the game cases, this one reads ResultArguments and needs no StatePair. The
            // constructor receives seven values, and their order must follow
            // app.result.GameViewModel's parameter list: messages first, then achievementRepo,
            // then analyticsTracker.
            case 27: {
                Object arg = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", ResultArguments.class, null, null);
                AssistantMessages messages = (AssistantMessages) scope.get(Reflection.getOrCreateKotlinClass(AssistantMessages.class), null, null);
                AchievementRepository achievementRepo = (AchievementRepository) scope.get(Reflection.getOrCreateKotlinClass(AchievementRepository.class), null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                VelnoVikRepository repo = (VelnoVikRepository) scope.get(Reflection.getOrCreateKotlinClass(VelnoVikRepository.class), null, null);
                GameHistoryRepository historyRepo = (GameHistoryRepository) scope.get(Reflection.getOrCreateKotlinClass(GameHistoryRepository.class), null, null);
                // PianoMusicDao is also requested by cases 18, 19 and 20, so those view models
                // receive whatever instance that definition yields.
                PianoMusicDao musicDao = (PianoMusicDao) scope.get(Reflection.getOrCreateKotlinClass(PianoMusicDao.class), null, null);
                return new app.result.GameViewModel((ResultArguments) arg, messages, achievementRepo, analyticsTracker, repo, historyRepo, musicDao);
            }
            // The smallest game case: only GameArguments, AnalyticsTracker and StatePair, with no
            // extra helper. Cases 17, 26 and 9 have the same shape.
            case 2: {
                Object arg = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", GameArguments.class, null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                StatePair statePair = (StatePair) scope.get(Reflection.getOrCreateKotlinClass(StatePair.class), null, null);
                return new OrderViewModel((GameArguments) arg, analyticsTracker, statePair);
            }
            // app.anagram.GameViewModel is qualified for the same name clash as case 14.
            // CardStateHolder is its only extra input.
            case 3: {
                Object arg = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", GameArguments.class, null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                StatePair statePair = (StatePair) scope.get(Reflection.getOrCreateKotlinClass(StatePair.class), null, null);
                CardStateHolder holder = (CardStateHolder) scope.get(Reflection.getOrCreateKotlinClass(CardStateHolder.class), null, null);
                return new app.anagram.GameViewModel((GameArguments) arg, analyticsTracker, statePair, holder);
            }
            // CardResources is the one dependency beyond the shared three, and no other case
            // requests it.
            case 7: {
                Object arg = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", GameArguments.class, null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                StatePair statePair = (StatePair) scope.get(Reflection.getOrCreateKotlinClass(StatePair.class), null, null);
                CardResources cardResources = (CardResources) scope.get(Reflection.getOrCreateKotlinClass(CardResources.class), null, null);
                return new MemoryGameViewModel((GameArguments) arg, analyticsTracker, statePair, cardResources);
            }
            // LevelGenerator is requested only here. The cast of arg to GameArguments happens
            // after the generator lookup.
            case 4: {
                Object arg = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", GameArguments.class, null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                StatePair statePair = (StatePair) scope.get(Reflection.getOrCreateKotlinClass(StatePair.class), null, null);
                LevelGenerator generator = (LevelGenerator) scope.get(Reflection.getOrCreateKotlinClass(LevelGenerator.class), null, null);
                // The return type is ViewModel, so LevelViewModel must be a ViewModel subclass for
                // this line to compile.
                return new LevelViewModel((GameArguments) arg, analyticsTracker, statePair, generator);
            }
            // AnswerHistory is the extra input here. Like the other game cases, StatePair directly
            // follows AnalyticsTracker in the constructor call.
            case 10: {
                Object arg = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", GameArguments.class, null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                StatePair statePair = (StatePair) scope.get(Reflection.getOrCreateKotlinClass(StatePair.class), null, null);
                AnswerHistory answerHistory = (AnswerHistory) scope.get(Reflection.getOrCreateKotlinClass(AnswerHistory.class), null, null);
                return new PellaZoViewModel((GameArguments) arg, analyticsTracker, statePair, answerHistory);
            }
            // Returns RoutePlanner, so that class has to extend ViewModel for the return to
            // compile. The order differs from most game cases: GameHistoryRepository sits between
            // AnalyticsTracker and the StatePair, and the StatePair is stored in a local named
            // gridState.
            case 21: {
                Object arg = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", GameArguments.class, null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                GameHistoryRepository repo = (GameHistoryRepository) scope.get(Reflection.getOrCreateKotlinClass(GameHistoryRepository.class), null, null);
                StatePair gridState = (StatePair) scope.get(Reflection.getOrCreateKotlinClass(StatePair.class), null, null);
                PuzzleGenerator generator = (PuzzleGenerator) scope.get(Reflection.getOrCreateKotlinClass(PuzzleGenerator.class), null, null);
                // SyncRepository and MoveValidator both come from the app.rules package and are
                // requested only by this case.
                SyncRepository stateRepo = (SyncRepository) scope.get(Reflection.getOrCreateKotlinClass(SyncRepository.class), null, null);
                MoveValidator validator = (MoveValidator) scope.get(Reflection.getOrCreateKotlinClass(MoveValidator.class), null, null);
                // Seven positional arguments. A reorder that swaps two distinct types would be
                // rejected at compile time only if the constructor parameter types also differ.
                return new RoutePlanner((GameArguments) arg, analyticsTracker, repo, gridState, generator, stateRepo, validator);
            }
            // RoadMapParser is the extra input for QuizViewModel, which is imported from
            // app.crossing, not from the quiz packages.
            case 8: {
                Object arg = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", GameArguments.class, null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                StatePair statePair = (StatePair) scope.get(Reflection.getOrCreateKotlinClass(StatePair.class), null, null);
                RoadMapParser roadMapParser = (RoadMapParser) scope.get(Reflection.getOrCreateKotlinClass(RoadMapParser.class), null, null);
                return new QuizViewModel((GameArguments) arg, analyticsTracker, statePair, roadMapParser);
            }
            // PianoMusicDao and ScoreLoader are also requested by case 20. Both cases rely on the
            // same scope definitions for those types.
            case 18: {
                Object arg = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", GameArguments.class, null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                StatePair statePair = (StatePair) scope.get(Reflection.getOrCreateKotlinClass(StatePair.class), null, null);
                PianoMusicDao musicDao = (PianoMusicDao) scope.get(Reflection.getOrCreateKotlinClass(PianoMusicDao.class), null, null);
                ScoreLoader scoreLoader = (ScoreLoader) scope.get(Reflection.getOrCreateKotlinClass(ScoreLoader.class), null, null);
                return new PianoGameViewModel((GameArguments) arg, analyticsTracker, statePair, musicDao, scoreLoader);
            }
            // Reads AppUpdateArguments from params. Its only other dependency besides the tracker
            // is AppConfigRepository, which case 11 also requests.
            case 22: {
                Object arg = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", AppUpdateArguments.class, null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                AppConfigRepository configRepo = (AppConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(AppConfigRepository.class), null, null);
                return new AppUpdateViewModel((AppUpdateArguments) arg, analyticsTracker, configRepo);
            }
            // Reads PianoMusicsArguments. AdManager is requested only by this case, and no
            // StatePair is fetched.
            case 19: {
                Object arg = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", PianoMusicsArguments.class, null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                GameQueryDao gameQueryDao = (GameQueryDao) scope.get(Reflection.getOrCreateKotlinClass(GameQueryDao.class), null, null);
                PianoMusicDao pianoMusicDao = (PianoMusicDao) scope.get(Reflection.getOrCreateKotlinClass(PianoMusicDao.class), null, null);
                AdManager adManager = (AdManager) scope.get(Reflection.getOrCreateKotlinClass(AdManager.class), null, null);
                return new MusicViewModel((PianoMusicsArguments) arg, analyticsTracker, gameQueryDao, pianoMusicDao, adManager);
            }
            // MirrorLogger is the extra input for PlaybackViewModel. The StatePair and tracker
            // come first, in the common order.
            case 15: {
                Object arg = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", GameArguments.class, null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                StatePair statePair = (StatePair) scope.get(Reflection.getOrCreateKotlinClass(StatePair.class), null, null);
                MirrorLogger mirrorLogger = (MirrorLogger) scope.get(Reflection.getOrCreateKotlinClass(MirrorLogger.class), null, null);
                return new PlaybackViewModel((GameArguments) arg, analyticsTracker, statePair, mirrorLogger);
            }
            // Here params must hold a TopMessageGenerator rather than an Arguments class.
            // HistoryViewModel takes nine constructor inputs, the most of any numbered case. Eight
            // of them come from the scope, including both VelnoVikRepository and VelnoVikDao2.
            case 11: {
                Object arg = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", TopMessageGenerator.class, null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                AppConfigRepository configRepo = (AppConfigRepository) scope.get(Reflection.getOrCreateKotlinClass(AppConfigRepository.class), null, null);
                AssistantRepository assistantRepo = (AssistantRepository) scope.get(Reflection.getOrCreateKotlinClass(AssistantRepository.class), null, null);
                VelnoVikRepository repo = (VelnoVikRepository) scope.get(Reflection.getOrCreateKotlinClass(VelnoVikRepository.class), null, null);
                VelnoVikDao2 dao = (VelnoVikDao2) scope.get(Reflection.getOrCreateKotlinClass(VelnoVikDao2.class), null, null);
                GameHistoryRepository historyRepo = (GameHistoryRepository) scope.get(Reflection.getOrCreateKotlinClass(GameHistoryRepository.class), null, null);
                MonthRangeResolver resolver = (MonthRangeResolver) scope.get(Reflection.getOrCreateKotlinClass(MonthRangeResolver.class), null, null);
                // DeviceEnvironment is also requested by case 16, where the local is named
                // deviceInteraction. Both lookups use the same class key.
                DeviceEnvironment environment = (DeviceEnvironment) scope.get(Reflection.getOrCreateKotlinClass(DeviceEnvironment.class), null, null);
                return new HistoryViewModel((TopMessageGenerator) arg, analyticsTracker, configRepo, assistantRepo, repo, dao, historyRepo, resolver, environment);
            }
            // KanaDictionary is held in a local named suggestionEngine. Only its class matters for
            // the lookup, and it is passed last to WordGameViewModel.
            case 23: {
                Object arg = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", GameArguments.class, null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                StatePair statePair = (StatePair) scope.get(Reflection.getOrCreateKotlinClass(StatePair.class), null, null);
                GameHistoryDao2 dao = (GameHistoryDao2) scope.get(Reflection.getOrCreateKotlinClass(GameHistoryDao2.class), null, null);
                CrosswordBuilder crosswordBuilder = (CrosswordBuilder) scope.get(Reflection.getOrCreateKotlinClass(CrosswordBuilder.class), null, null);
                KanaDictionary suggestionEngine = (KanaDictionary) scope.get(Reflection.getOrCreateKotlinClass(KanaDictionary.class), null, null);
                return new WordGameViewModel((GameArguments) arg, analyticsTracker, statePair, dao, crosswordBuilder, suggestionEngine);
            }
            // game.GameViewModel belongs to a top-level package named game, and its full name
            // keeps it apart from the three app GameViewModel classes in this switch.
            case 17: {
                Object arg = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", GameArguments.class, null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                StatePair statePair = (StatePair) scope.get(Reflection.getOrCreateKotlinClass(StatePair.class), null, null);
                return new game.GameViewModel((GameArguments) arg, analyticsTracker, statePair);
            }
            // WelraVioViewModel needs only the three common inputs, the same shape as cases 2, 17
            // and 9.
            case 26: {
                Object arg = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", GameArguments.class, null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                StatePair statePair = (StatePair) scope.get(Reflection.getOrCreateKotlinClass(StatePair.class), null, null);
                return new WelraVioViewModel((GameArguments) arg, analyticsTracker, statePair);
            }
            // Reads PianoDetailArguments. StatePair comes last in this constructor call, after
            // ScoreLoader, instead of directly after AnalyticsTracker as in most cases.
            case 20: {
                Object arg = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", PianoDetailArguments.class, null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                GameQueryDao gameQueryDao = (GameQueryDao) scope.get(Reflection.getOrCreateKotlinClass(GameQueryDao.class), null, null);
                PianoMusicDao pianoMusicDao = (PianoMusicDao) scope.get(Reflection.getOrCreateKotlinClass(PianoMusicDao.class), null, null);
                ScoreLoader scoreLoader = (ScoreLoader) scope.get(Reflection.getOrCreateKotlinClass(ScoreLoader.class), null, null);
                StatePair state = (StatePair) scope.get(Reflection.getOrCreateKotlinClass(StatePair.class), null, null);
                return new SyncViewModel((PianoDetailArguments) arg, analyticsTracker, gameQueryDao, pianoMusicDao, scoreLoader, state);
            }
            // BillingViewModel takes GameArguments like the game cases, plus DeviceEnvironment and
            // PuzzleFactory. PuzzleFactory is imported from app.money, while PuzzleGenerator in
            // case 21 comes from app.navigation.
            case 16: {
                Object arg = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", GameArguments.class, null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                StatePair statePair = (StatePair) scope.get(Reflection.getOrCreateKotlinClass(StatePair.class), null, null);
                DeviceEnvironment deviceInteraction = (DeviceEnvironment) scope.get(Reflection.getOrCreateKotlinClass(DeviceEnvironment.class), null, null);
                PuzzleFactory puzzleFactory = (PuzzleFactory) scope.get(Reflection.getOrCreateKotlinClass(PuzzleFactory.class), null, null);
                return new BillingViewModel((GameArguments) arg, analyticsTracker, statePair, deviceInteraction, puzzleFactory);
            }
            // GardaTecTables, held in a local named tableCreator, is the one extra input for
            // GardaTecViewModel.
            case 25: {
                Object arg = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", GameArguments.class, null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                StatePair statePair = (StatePair) scope.get(Reflection.getOrCreateKotlinClass(StatePair.class), null, null);
                GardaTecTables tableCreator = (GardaTecTables) scope.get(Reflection.getOrCreateKotlinClass(GardaTecTables.class), null, null);
                return new GardaTecViewModel((GameArguments) arg, analyticsTracker, statePair, tableCreator);
            }
            // Reads TutorialArguments. No StatePair is fetched, and the two data sources are
            // GameQueryDao and GameHistoryDao2, in that constructor order.
            case 1: {
                Object arg = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", TutorialArguments.class, null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                GameQueryDao gameQueryDao = (GameQueryDao) scope.get(Reflection.getOrCreateKotlinClass(GameQueryDao.class), null, null);
                GameHistoryDao2 gameHistoryDao = (GameHistoryDao2) scope.get(Reflection.getOrCreateKotlinClass(GameHistoryDao2.class), null, null);
                return new TutorialViewModel((TutorialArguments) arg, analyticsTracker, gameQueryDao, gameHistoryDao);
            }
            // AvoidanceViewModel takes only the three common inputs.
            case 9: {
                Object arg = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", GameArguments.class, null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                StatePair statePair = (StatePair) scope.get(Reflection.getOrCreateKotlinClass(StatePair.class), null, null);
                return new AvoidanceViewModel((GameArguments) arg, analyticsTracker, statePair);
            }
            case 28: {
                // The argument type is ResultGraphArguments. ObviViaPrefs is also resolved by
                // the default branch.
                Object arg = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", ResultGraphArguments.class, null, null);
                // Besides the tracker, three scope values are fetched: VelnoVikRepository,
                // GameHistoryDao2 and ObviViaPrefs. No StatePair is fetched for this view model.
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                VelnoVikRepository velnoVikRepository = (VelnoVikRepository) scope.get(Reflection.getOrCreateKotlinClass(VelnoVikRepository.class), null, null);
                GameHistoryDao2 gameHistoryDao = (GameHistoryDao2) scope.get(Reflection.getOrCreateKotlinClass(GameHistoryDao2.class), null, null);
                ObviViaPrefs prefs = (ObviViaPrefs) scope.get(Reflection.getOrCreateKotlinClass(ObviViaPrefs.class), null, null);
                // The five positional arguments follow the order of the lookups above, with the
                // cast argument first.
                return new ResultGraphViewModel((ResultGraphArguments) arg, analyticsTracker, velnoVikRepository, gameHistoryDao, prefs);
            }
            // This branch catches every index not listed above, so a new view model index has to
            // get its own case. Without one, it silently builds an ObviViaResultViewModel.
            default: {
                // The argument type is ObviViaResultArguments. If the caller supplies another
                // type, the cast below throws.
                Object arg = EventTracker.resolveParameter(scope, "$this$viewModel", params, "it", ObviViaResultArguments.class, null, null);
                // Ten dependencies are fetched here before the cast in the constructor call. So a
                // missing definition throws from scope.get before a wrong argument type is
                // noticed.
                AchievementRepository achievementRepo = (AchievementRepository) scope.get(Reflection.getOrCreateKotlinClass(AchievementRepository.class), null, null);
                AnalyticsTracker analyticsTracker = (AnalyticsTracker) scope.get(Reflection.getOrCreateKotlinClass(AnalyticsTracker.class), null, null);
                VelnoVikRepository velnoVikRepository = (VelnoVikRepository) scope.get(Reflection.getOrCreateKotlinClass(VelnoVikRepository.class), null, null);
                GameQueryDao gameQueryDao = (GameQueryDao) scope.get(Reflection.getOrCreateKotlinClass(GameQueryDao.class), null, null);
                VelnoVikDao2 velnoVikDao = (VelnoVikDao2) scope.get(Reflection.getOrCreateKotlinClass(VelnoVikDao2.class), null, null);
                ReviewPrefs reviewPrefs = (ReviewPrefs) scope.get(Reflection.getOrCreateKotlinClass(ReviewPrefs.class), null, null);
                // The same ObviViaPrefs class that case 28 stores as prefs is held here as
                // gamesPrefs. ReviewPrefs is fetched just before it and passed just before it.
                ObviViaPrefs gamesPrefs = (ObviViaPrefs) scope.get(Reflection.getOrCreateKotlinClass(ObviViaPrefs.class), null, null);
                ObviViaAssistant obviViaAssistant = (ObviViaAssistant) scope.get(Reflection.getOrCreateKotlinClass(ObviViaAssistant.class), null, null);
                UserBehaviourPrefs userBehaviourPrefs = (UserBehaviourPrefs) scope.get(Reflection.getOrCreateKotlinClass(UserBehaviourPrefs.class), null, null);
                StatePair statePair = (StatePair) scope.get(Reflection.getOrCreateKotlinClass(StatePair.class), null, null);
                // Eleven arguments in total: the cast argument first, then the ten scope values in
                // the exact order they were fetched.
                return new ObviViaResultViewModel((ObviViaResultArguments) arg, achievementRepo, analyticsTracker, velnoVikRepository, gameQueryDao, velnoVikDao, reviewPrefs, gamesPrefs, obviViaAssistant, userBehaviourPrefs, statePair);
            }
        }
    }

    /**
     * Makes this object callable as a Function2. Both parameters arrive as Object and are cast to
     * Scope and ParametersHolder, so passing other types throws ClassCastException.
     */
    @Override
    public final Object invoke(Object scope, Object params) {
        // Index 0 is caught here before delegation. Through this path, createViewModel's default
        // branch only receives values outside 0 to 28.
        switch (definitionIndex) {
            case 0: {
                // Uses the label "$this$single" instead of "$this$viewModel", and asks params for
                // a Context rather than an Arguments object.
                Context context = (Context) EventTracker.resolveParameter((Scope) scope, "$this$single", (ParametersHolder) params, "it", Context.class, null, null);
                // The type built here is the same type that case 6 resolves from the scope for
                // ZaldeLorViewModel.
                return new ZaldeLorRepository(context);
            }
            default:
                // createViewModel is declared to return ViewModel, so every non-zero index yields
                // a ViewModel. Only index 0 returns a non-ViewModel object.
                return createViewModel((Scope) scope, (ParametersHolder) params);
        }
    }
}
