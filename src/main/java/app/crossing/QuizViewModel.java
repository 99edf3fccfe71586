/*
 * Drives one crossing-puzzle round as an Android ViewModel. onTimeout builds a CrossingQuestion
 * from a cached road map and fills the items queue with its animals. Timer coroutines then call
 * applyLayout, which hands the next queued animal to the view through answerLive and retunes
 * level, scale and duration. onRestart relaunches the tick loop for the stored question and keeps
 * its handle in job, and onDestroy cancels it. Most lifecycle and interface callbacks delegate to
 * GameScreens.
 */
package app.crossing;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import app.achievements.AnalyticsTracker;
import kotlinx.coroutines.Job;
import app.flows.StatePair;
import app.geometry.Direction;
import app.geometry.MatrixPoint;
import app.levels.TilePredicate;
import app.matrix.MutableGrid2D;
import app.matrix.Grid2D;
import app.model2.GameArguments;
import app.result.Crossing;
import app.result.GameResult;
import app.startup.FullGameScreen;
import app.startup.GameScreenBase;
import kotlin.Pair;

import kotlin.collections.CollectionsKt;

import crossing.AnimalType;
import crossing.CrossingAnimal;
import crossing.CrossingQuestion;

import app.livedata.EventLiveData;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import kotlin.random.Random;

import logging.DebugLog;

import timber.log.Timber;

import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import uikit.GameScreens;

public final class QuizViewModel extends ViewModel implements FullGameScreen, GameScreenBase {

    public final GameArguments config;
    public final AnalyticsTracker context;
    public final StatePair repository;
    public final CoroutineScope scope;
    public final MutableLiveData timeLive;
    public final MutableLiveData pageCount;
    public final MutableLiveData selected;
    public final MutableLiveData loading;
    public final EventLiveData resultLive;
    public final EventLiveData pendingLive;
    public final EventLiveData errorLive;
    public final EventLiveData loadingLive;
    public final EventLiveData progressLive;
    public final MutableLiveData scale;
    public final EventLiveData dialogLive;
    public final EventLiveData hintLive;
    public final EventLiveData answerLive;
    public final EventLiveData doneLive;
    public final EventLiveData navLive;
    public final EventLiveData retryLive;
    public final EventLiveData cancelLive;
    public final EventLiveData clickLive;
    public final EventLiveData shareLive;
    public final EventLiveData toastLive;
    public final EventLiveData alertLive;
    public final EventLiveData finishLive;
    public final RoadMapParser dataSource;
    /**
     * Handle of the tick loop launched by onRestart; onDestroy cancels it and clears it.
     */
    public Job job;
    /**
     * Question built by the latest onTimeout; onRestart needs it non-null before it can relaunch
     * the tick loop.
     */
    public CrossingQuestion state;
    public int cols;
    public int rows;
    /**
     * Difficulty from 1 to 20 as set by applyLayout; it starts at 1 and feeds CrossingLevel for
     * scale, duration and the reported result.
     */
    public int level;
    public int padding;
    public int lastStep;
    public int width;
    public long seed;
    /**
     * Current interval: onTimeout resets it to timeLimit, and applyLayout replaces it with
     * CrossingLevel.interval for the new level.
     */
    public long duration;
    /**
     * Queue of animals still to be sent to the view; onTimeout refills it from the new question
     * and each applyLayout call removes its head.
     */
    public ArrayList items;
    public final long timeLimit = 5055L;

    public QuizViewModel(GameArguments config, AnalyticsTracker context,
                         StatePair repository, RoadMapParser dataSource) {
        super();
        this.config = config;
        this.context = context;
        this.repository = repository;
        this.dataSource = dataSource;
        this.scope = ViewModelKt.getViewModelScope(this);
        this.timeLive = new MutableLiveData(0L);
        this.pageCount = new MutableLiveData();
        this.selected = new MutableLiveData(0);
        this.loading = new MutableLiveData(false);
        this.resultLive = new EventLiveData();
        this.pendingLive = new EventLiveData();
        this.errorLive = new EventLiveData();
        this.loadingLive = new EventLiveData();
        this.progressLive = new EventLiveData();
        this.scale = new MutableLiveData();
        this.dialogLive = new EventLiveData();
        this.hintLive = new EventLiveData();
        this.answerLive = new EventLiveData();
        this.doneLive = new EventLiveData();
        this.navLive = new EventLiveData();
        this.retryLive = new EventLiveData();
        this.cancelLive = new EventLiveData();
        this.clickLive = new EventLiveData();
        this.shareLive = new EventLiveData();
        this.toastLive = new EventLiveData();
        this.alertLive = new EventLiveData();
        this.finishLive = new EventLiveData();
        this.level = 1;
        this.items = new ArrayList();
        // Runs last, after every LiveData field has been created, so the shared screen setup
        // receives a fully built view model.
        GameScreens.initialize(this);
    }

    /**
     * The timer event is served by progressLive; the accessors below likewise return fields whose
     * names differ from their own, so follow the field rather than the method name.
     */
    @Override
    public EventLiveData getTimer() {
        return this.progressLive;
    }

    /**
     * Removes the head of items and, when there is one, posts it paired with the given point to
     * answerLive, then derives level from width minus twice padding. With an empty queue nothing
     * changes, not even the level.
     */
    public static final void applyLayout(QuizViewModel viewModel, MatrixPoint point) {
        CrossingAnimal animal = (CrossingAnimal) CollectionsKt.removeFirstOrNull(viewModel.items);
        if (animal != null) {
            Pair request = new Pair(point, animal);
            viewModel.answerLive.setValue(request);
            // Example: width 20 and padding 3 give span 14, which falls in the 14–16 band and sets
            // level 7; a span of 0 or less gives 1, and anything over 50 gives 20.
            int span = viewModel.width - viewModel.padding * 2;
            // Map the remaining span to a difficulty level
            byte newLevel;
            if (span <= 0) {
                newLevel = 1;
            } else if (span <= 1) {
                newLevel = 2;
            } else if (span <= 4) {
                newLevel = 3;
            } else if (span <= 7) {
                newLevel = 4;
            } else if (span <= 10) {
                newLevel = 5;
            } else if (span <= 13) {
                newLevel = 6;
            } else if (span <= 16) {
                newLevel = 7;
            } else if (span <= 19) {
                newLevel = 8;
            } else if (span <= 22) {
                newLevel = 9;
            } else if (span <= 25) {
                newLevel = 10;
            } else if (span <= 29) {
                newLevel = 11;
            } else if (span <= 32) {
                newLevel = 12;
            } else if (span <= 34) {
                newLevel = 13;
            } else if (span <= 36) {
                newLevel = 14;
            } else if (span <= 38) {
                newLevel = 15;
            } else if (span <= 41) {
                newLevel = 16;
            } else if (span <= 44) {
                newLevel = 17;
            } else if (span <= 47) {
                newLevel = 18;
            } else {
                // Most bands are three wide, but span 1 alone gives 2, 26–29 is four wide and
                // 33–38 steps by two.
                newLevel = span <= 50 ? (byte) 19 : (byte) 20;
            }

            viewModel.level = newLevel;
            Timber.Forest log = Timber.Forest;
            Object[] args = new Object[0];
            CrossingLevel.name(viewModel.level);
            log.getClass();
            DebugLog.log(args);
            // Scale and duration are both recomputed from the level just stored, so both follow
            // the new difficulty together.
            viewModel.scale.setValue(CrossingLevel.speed(viewModel.level));
            viewModel.duration = CrossingLevel.interval(viewModel.level);
        }

    }

    /** applyLayout on this view model (the Kotlin timer loops call it as a member). */
    public final void applyLayout(MatrixPoint point) {
        applyLayout(this, point);
    }

    @Override
    public void onResume() {
        GameScreens.onResume(this);
    }

    @Override
    public void onGameStart() {
    }

    /**
     * Builds a fresh question, stores it, refills the queue and resets timing, and starts the
     * delayed timer only while loading is exactly false.
     */
    @Override
    public void onTimeout() {
        RoadMapParser parser = this.dataSource;
        // Intrinsics.checkNotNull throws a NullPointerException when the cache has no list under
        // key 8.
        Object cached = ((Map) parser.cache.getValue()).get(8);
        Intrinsics.checkNotNull(cached);
        List roadMaps = (List) cached;
        // Prefer a road map other than the one used last time
        ArrayList otherMaps = new ArrayList();
        Iterator iterator = roadMaps.iterator();

        while (iterator.hasNext()) {
            Object element = iterator.next();
            RoadMap candidate = (RoadMap) element;
            // parser.count holds the id stored by the previous call, so consecutive rounds differ
            // whenever the list has another id.
            if (candidate.id != parser.count) {
                otherMaps.add(element);
            }
        }

        // If every map shares that id, for example in a list of one, the whole list is used so a
        // map is still picked; an empty list makes random throw.
        RoadMap roadMap = otherMaps.isEmpty() ? (RoadMap) CollectionsKt.random((Collection) roadMaps, Random.Default) : (RoadMap) CollectionsKt.random(otherMaps, Random.Default);
        parser.count = roadMap.id;
        // Half the time the rows are rebuilt through mirrorSegments and wrapped in a new RoadMap
        // with the same id, so parser.count still matches the source map.
        if (!Random.Default.nextBoolean()) {
            Grid2D mirrored = ((Grid2D) roadMap.map).copyRows().map(CrossingMaps.mirrorSegments(roadMap));
            roadMap = new RoadMap(roadMap.id, mirrored);
        }

        // The start is the first cell that passes ROAD_CHECK in pointsWhere's order; a map without
        // such a cell makes first throw.
        MatrixPoint start = (MatrixPoint) CollectionsKt.first(CollectionsKt.toMutableList(((Grid2D) roadMap.map).pointsWhere(TilePredicate.ROAD_CHECK)));
        // Animal types: one random pick from each of the first three pairs, followed by the whole
        // fourth group, in that order.
        Collection firstGroup = (Collection) CollectionsKt.listOf(CollectionsKt.random((Collection) AnimalType.firstPair, Random.Default));
        List secondGroup = CollectionsKt.plus(firstGroup, (Iterable) CollectionsKt.listOf(CollectionsKt.random((Collection) AnimalType.secondPair, Random.Default)));
        List thirdGroup = CollectionsKt.plus((Collection) secondGroup, (Iterable) CollectionsKt.listOf(CollectionsKt.random((Collection) AnimalType.thirdPair, Random.Default)));
        List animalTypes = CollectionsKt.toList(CollectionsKt.plus((Collection) thirdGroup, (Iterable) AnimalType.fourthGroup));
        List typeList = CollectionsKt.toMutableList((Collection) animalTypes);
        // The mutable copy typeList goes to placeGoalAnimals, while animalTypes stays intact for
        // the sequence built below.
        Grid2D grid = ((Grid2D) roadMap.map).map(CrossingMaps.placeGoalAnimals(typeList));
        LinkedHashMap route = new LinkedHashMap();
        // route starts empty and is handed to collectRoute with the start point and DOWN;
        // LinkedHashMap keeps entries in insertion order for assignRouteAnimals.
        RoadMapParser.collectRoute(grid, route, start, Direction.DOWN);
        MutableGrid2D region = grid.map(CrossingMaps.assignRouteAnimals(route)).asRegion();
        Iterable types = (Iterable) animalTypes;
        // The type list is chained four times and cut to 30, then passed twice through
        // groupConsecutive. Example: with 8 types the chain holds 32 and the last two drop; with 5
        // types it holds 20 and nothing is cut.
        List grouped = RoadMapParser.groupConsecutive(RoadMapParser.groupConsecutive(CollectionsKt.toList(CollectionsKt.take(CollectionsKt.plus((Collection) animalTypes, CollectionsKt.plus((Collection) animalTypes, CollectionsKt.plus((Collection) animalTypes, types))), 30))));
        ArrayList animals = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) grouped, 10));
        int index = 0;

        // Each grouped type becomes a CrossingAnimal numbered from 0 in list order; the
        // negative-index check trips only after int overflow.
        for (Object item : grouped) {
            int next = index + 1;
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }

            animals.add(new CrossingAnimal(index, (AnimalType) item));
            index = next;
        }

        CrossingQuestion question = new CrossingQuestion(start, region, animals);
        this.state = question;
        List questionAnimals = question.animals;
        ArrayList copies = new ArrayList(CollectionsKt.collectionSizeOrDefault((Iterable) questionAnimals, 10));
        Iterator animalIterator = questionAnimals.iterator();

        while (animalIterator.hasNext()) {
            CrossingAnimal crossingAnimal = (CrossingAnimal) animalIterator.next();
            copies.add(crossingAnimal);
        }

        // items gets its own mutable list holding the same animal objects, so applyLayout's
        // removals shrink items without touching question.animals.
        this.items = (ArrayList) CollectionsKt.toMutableList((Collection) copies);
        // Each new round restarts at timeLimit and scale 3.0 until applyLayout retunes them; level
        // is left as it was.
        this.duration = this.timeLimit;
        this.scale.setValue(3.0F);
        this.dialogLive.setValue(question);
        this.pageCount.setValue(questionAnimals.size());
        Unit unit = Unit.INSTANCE;
        this.doneLive.setValue(unit);
        // areEqual makes a null loading value count as not false, so the delayed start runs only
        // while loading holds exactly false.
        if (Intrinsics.areEqual(this.loading.getValue(), false)) {
            this.retryLive.setValue(unit);
            // This Job is not stored in job, so onDestroy does not cancel it; it ends when the
            // view-model scope is cancelled.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedTimerStart(this, question, null));
        }

    }

    /**
     * Fires retryLive every time, but a tick loop starts only once onTimeout has stored a
     * question; the new Job overwrites any previous handle in job.
     */
    @Override
    public void onRestart() {
        Unit unit = Unit.INSTANCE;
        this.retryLive.setValue(unit);
        CrossingQuestion question = this.state;
        if (question != null) {
            this.job = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimerTickLoop(this, question, null));
        }

    }

    @Override
    public void onExit() {
        GameScreens.onExit(this);
    }

    @Override
    public GameArguments getGameState() {
        return this.config;
    }

    @Override
    public String getTitle() {
        return GameScreens.getTitle(this);
    }

    @Override
    public CoroutineScope getDispatcher() {
        return this.scope;
    }

    @Override
    public EventLiveData getTimerState() {
        return this.errorLive;
    }

    @Override
    public EventLiveData getTimerStatus() {
        return this.pendingLive;
    }

    /**
     * Reports seed, rows and cols as stored, and the level converted through CrossingLevel.number.
     */
    @Override
    public GameResult getResultData() {
        return new Crossing(this.seed, this.rows, this.cols, CrossingLevel.number(this.level));
    }

    @Override
    public EventLiveData getSecondTimer() {
        return this.resultLive;
    }

    @Override
    public void onGameResult(GameResult result) {
        GameScreens.onGameResult(this, result);
    }

    @Override
    public EventLiveData getTimerView() {
        return this.loadingLive;
    }

    @Override
    public StatePair getAdManager() {
        return this.repository;
    }

    @Override
    public AnalyticsTracker getSettings() {
        return this.context;
    }

    /**
     * Returns the loading flag, the same value onTimeout checks before starting the delayed timer.
     */
    @Override
    public MutableLiveData getViewModel() {
        return this.loading;
    }

    @Override
    public void onStart() {
        GameScreens.onStart(this);
    }

    @Override
    public void onStop() {
        GameScreens.onStop(this);
    }

    @Override
    public void onPause() {
        GameScreens.onPause(this);
    }

    /**
     * Fires cancelLive before cancelling job, then clears the field so a later onRestart starts
     * from an empty handle.
     */
    @Override
    public void onDestroy() {
        this.cancelLive.setValue(Unit.INSTANCE);
        Job currentJob = this.job;
        if (currentJob != null) {
            currentJob.cancel(null);
        }

        this.job = null;
    }
}
