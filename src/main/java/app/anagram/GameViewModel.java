/*
 * Runs an anagram round: it keeps a list of answer slots holding placed cards, counters for turns,
 * matches, score and bonus, and LiveData and one-shot event channels that the screen observes.
 * startGame launches AnagramRoundCoroutine on the view model scope. placeCard starts
 * AnagramSaveCoroutine each time the slots end up full. An ElapsedTimer on the same scope feeds
 * showElapsedTime, which rewrites the time label. Lifecycle calls such as restartGame, finishGame
 * and showMenu go to GameScreens, and createResult packs the counters into an AnagramResult.
 */
package app.anagram;

import app.layout.GameTimerControls;

import app.util.DateUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;


import app.achievements.AnalyticsTracker;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.livedata.EventLiveData;

import app.flows.StatePair;

import app.matrix.ElapsedTimer;
import app.matrix.Player;
import app.matrix.Stopwatch;

import app.model2.GameArguments;

import app.result.AnagramResult;
import app.result.GameResult;

import app.startup.FullGameScreen;
import app.startup.HeaderController;
import app.startup.TimerPair;

import app.util.ViewUtils;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import games.anagram.model.AnagramCard;
import games.anagram.model.AnagramQuestion;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import androidx.lifecycle.ViewModelKt;
import uikit.GameScreens;

public final class GameViewModel extends ViewModel implements AnagramGameScreen {
    public final GameArguments config;
    public final AnalyticsTracker repository;
    public final StatePair tracker;
    public final CardStateHolder cardHolder;
    public final CoroutineScope scope;
    /**
     * Elapsed time as a Long, starting at 0; createResult reads it.
     */
    public final MutableLiveData elapsedTime;
    /**
     * Time label text, rewritten by showElapsedTime on every timer tick; starts at "00:00".
     */
    public final MutableLiveData elapsedText;
    public final MutableLiveData pairLimit;
    public final MutableLiveData emptyState;
    public final MutableLiveData loading;
    public final EventLiveData flipEvent;
    public final EventLiveData matchEvent;
    public final EventLiveData resetEvent;
    public final EventLiveData scoreEvent;
    public final EventLiveData timeEvent;
    public final EventLiveData hintEvent;
    public final EventLiveData cardEvent;
    /**
     * Ticks on the view model scope and calls showElapsedTime; getResultRepository and timer()
     * both return it.
     */
    public final ElapsedTimer timer;
    public final MutableLiveData cardsState;
    public final MutableLiveData cardsState2;
    public final MutableLiveData cardsState3;
    public final EventLiveData rowEvent;
    public final EventLiveData swapEvent;
    public final EventLiveData finishEvent;
    public final EventLiveData listEvent;
    public final EventLiveData saveEvent;
    public final EventLiveData errorEvent;
    public final EventLiveData moveEvent;
    public final EventLiveData doneEvent;
    public List itemList;
    /**
     * One entry per answer slot, with null marking an empty slot. selectCard and placeCard only
     * overwrite existing positions and never add or remove entries, so the list keeps whatever
     * size it was filled with.
     */
    public List cards;
    /**
     * Started by resumeGame and paused by pauseGame, together with the timers.
     */
    public final Stopwatch helper;
    public AnagramQuestion state;
    /**
     * Reduced to an average by createResult.
     */
    public final ArrayList history;
    public final ArrayList words;
    /**
     * Incremented by TimerTickContinuation, which also increments matchCount on the same tick.
     */
    public int turns;
    public int pauseCount;
    public int resumeCount;
    public int matchCount;
    public int score;
    public int bonus;

    public GameViewModel(GameArguments args, AnalyticsTracker repository, StatePair tracker, CardStateHolder cardHolder) {
        this.config = args;
        this.repository = repository;
        this.tracker = tracker;
        this.cardHolder = cardHolder;
        // The timer and every coroutine launched here use this scope, so they are cancelled when
        // the view model is cleared.
        this.scope = ViewModelKt.getViewModelScope(this);
        this.elapsedTime = new MutableLiveData(0L);
        this.elapsedText = new MutableLiveData("00:00");
        this.pairLimit = new MutableLiveData(10);
        this.emptyState = new MutableLiveData();
        this.loading = new MutableLiveData(Boolean.FALSE);
        this.flipEvent = new EventLiveData();
        this.matchEvent = new EventLiveData();
        this.resetEvent = new EventLiveData();
        this.scoreEvent = new EventLiveData();
        this.timeEvent = new EventLiveData();
        this.hintEvent = new EventLiveData();
        this.cardEvent = new EventLiveData();
        // The timer calls showElapsedTime with each tick's value.
        this.timer = new ElapsedTimer(this.scope, (Function1) this::showElapsedTime);
        this.cardsState = new MutableLiveData();
        this.cardsState2 = new MutableLiveData();
        this.cardsState3 = new MutableLiveData();
        this.rowEvent = new EventLiveData();
        this.swapEvent = new EventLiveData();
        this.finishEvent = new EventLiveData();
        this.listEvent = new EventLiveData();
        this.saveEvent = new EventLiveData();
        this.errorEvent = new EventLiveData();
        this.moveEvent = new EventLiveData();
        this.doneEvent = new EventLiveData();
        this.itemList = EmptyList.INSTANCE;
        this.cards = new ArrayList();
        this.helper = new Stopwatch();
        this.history = new ArrayList();
        this.words = new ArrayList();
        GameScreens.initialize(this);
        GameScreens.initialize(this);
    }

    @Override
    public final GameArguments getConfig() {
        return this.config;
    }

    @Override
    public final MutableLiveData getElapsedTime() {
        return this.elapsedTime;
    }

    @Override
    public final MutableLiveData getEmptyState() {
        return this.emptyState;
    }

    @Override
    public final CoroutineScope getScope() {
        return this.scope;
    }

    @Override
    public final MutableLiveData getPairLimit() {
        return this.pairLimit;
    }

    @Override
    public final EventLiveData getTimeEvent() {
        return this.timeEvent;
    }

    @Override
    public final EventLiveData getMatchEvent() {
        return this.matchEvent;
    }

    @Override
    public final GameResult createResult() {
        // score, turns and bonus are passed as ints, so later changes to the counters don't reach
        // a result that has already been built.
        return new AnagramResult(ViewUtils.longValue(this.elapsedTime), this.score, this.turns, this.bonus, ViewUtils.average(this.history), this.words);
    }

    @Override
    public final EventLiveData getFlipEvent() {
        return this.flipEvent;
    }

    @Override
    public final EventLiveData getScoreEvent() {
        return this.scoreEvent;
    }

    @Override
    public final EventLiveData getHintEvent() {
        return this.hintEvent;
    }

    @Override
    public final MutableLiveData getLoading() {
        return this.loading;
    }

    @Override
    public final MutableLiveData getElapsedText() {
        return this.elapsedText;
    }

    @Override
    public final void startGame() {
        // With the default start mode the round coroutine is scheduled at once, and it is
        // cancelled together with the view model scope.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AnagramRoundCoroutineKt.AnagramRoundCoroutine(this, continuation));
    }

    @Override
    public final void resumeGame() {
        // Timers resume before the stopwatch starts; pauseGame pauses in the same order.
        resumeTimers();
        this.helper.start();
    }

    @Override
    public final String getScreenName() {
        return GameScreens.getTitle(this);
    }

    @Override
    public final void submitResult(GameResult result) {
        GameScreens.onGameResult(this, result);
    }

    @Override
    public final void restartGame() {
        GameScreens.onStart(this);
    }

    @Override
    public final StatePair getTracker() {
        return this.tracker;
    }

    @Override
    public final void finishGame() {
        GameScreens.finishGame(this);
    }

    @Override
    public final void pauseGame() {
        pauseTimers();
        this.helper.pause();
    }

    @Override
    public final AnalyticsTracker getRepository() {
        return this.repository;
    }

    @Override
    public final EventLiveData getResetEvent() {
        return this.resetEvent;
    }

    @Override
    public final void retryGame() {
        GameScreens.onStart(this);
    }

    @Override
    public final Player getResultRepository() {
        return this.timer;
    }

    @Override
    public final void quitGame() {
        // quitGame goes through GameScreens.onResume, while restartGame and retryGame both call
        // GameScreens.onStart.
        GameScreens.onResume(this);
    }

    @Override
    public final EventLiveData getCardEvent() {
        return this.cardEvent;
    }

    @Override
    public final void onReady() {
    }

    @Override
    public final void showMenu() {
        GameScreens.onExit(this);
    }

    /**
     * Handles a tap on a card. If the card already sits in a slot, doneEvent fires and listEvent
     * gets that card. Otherwise the card fills the first null slot and swapEvent reports the move.
     * When no slot is free, the tap is ignored.
     */
    public final void selectCard(AnagramCard card) {
        Intrinsics.checkNotNullParameter(card, "card");
        // A linear search by equals; found ends as null when no slot holds the card.
        Iterator iterator = ((Iterable) this.cards).iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Intrinsics.areEqual((AnagramCard) found, card));
        AnagramCard placed = (AnagramCard) found;
        // A placed card is sent through listEvent as a one-element list, and cards itself is left
        // unchanged here.
        if (placed != null) {
            this.doneEvent.setValue(Unit.INSTANCE);
            this.listEvent.setValue(CollectionsKt.listOf(placed));
            return;
        }
        // Put the card into the first empty slot
        Iterator slots = this.cards.iterator();
        // Counts slots up to the first null; e.g. [A, null, B] gives 1, and a list with no null
        // gives -1.
        int emptyIndex = 0;
        while (true) {
            if (slots.hasNext()) {
                if (slots.next() == null) {
                    break;
                }
                emptyIndex++;
            } else {
                emptyIndex = -1;
                break;
            }
        }
        // With no free slot the card is dropped and no event fires.
        if (emptyIndex < 0) {
            return;
        }
        this.cards.set(emptyIndex, card);
        // A pair of the card and the slot index it went into.
        this.swapEvent.setValue(new Pair(card, emptyIndex));
    }

    /**
     * Drops card onto slot position, with three cases that depend on what the slot holds and
     * whether the card already sits in another slot. position must be a valid index of cards, or
     * get throws.
     */
    public final void placeCard(int position, AnagramCard card) {
        Intrinsics.checkNotNullParameter(card, "card");
        // moveEvent fires on every call, before any slot changes.
        this.moveEvent.setValue(Unit.INSTANCE);
        // -1 when the card is in no slot.
        int indexOf = this.cards.indexOf(card);
        Object obj = this.cards.get(position);
        // Empty target: the card moves in and its old slot, if any, becomes null; e.g. [A, null]
        // with A dropped on slot 1 gives [null, A]. The two indexes can't match here, because the
        // target slot holds null.
        if (obj == null) {
            this.cards.set(position, card);
            if (indexOf >= 0) {
                this.cards.set(indexOf, null);
            }
        } else if (indexOf >= 0) {
            // Occupied target and a placed card: the two cards swap, and finishEvent reports the
            // displaced card with its new slot; e.g. [A, B] with B dropped on 0 gives [B, A] and
            // (A, 1). Dropping a card on its own slot also lands here, leaves the list as it was
            // and still fires finishEvent.
            this.cards.set(position, card);
            this.cards.set(indexOf, (AnagramCard) obj);
            this.finishEvent.setValue(new Pair(obj, indexOf));
        } else {
            // Occupied target and an unplaced card: the previous occupant goes out through
            // listEvent before the new card takes the slot.
            this.listEvent.setValue(CollectionsKt.listOf((AnagramCard) obj));
            this.cards.set(position, card);
        }
        // Save once every slot holds a card
        boolean allFilled = true;
        if (!((Collection) this.cards).isEmpty()) {
            Iterator it = ((Iterable) this.cards).iterator();
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                // The first null stops the scan, so the save launches only when no slot is empty.
                if (((AnagramCard) it.next()) == null) {
                    allFilled = false;
                    break;
                }
            }
        }
        if (allFilled) {
            // Every placement that leaves the slots full launches a save, so a swap inside a full
            // list saves again.
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AnagramSaveCoroutineKt.AnagramSaveCoroutine(this, continuation));
        }
    }

    public final void pauseTimers() {
        GameTimerControls.pause(this);
    }

    public final void resumeTimers() {
        GameTimerControls.resume(this);
    }

    /** The game's timer (the ElapsedTimer of getResultRepository), as the round coroutines read it. */
    public final Player timer() {
        return this.timer;
    }

    /** The elapsed timer's tick: the time label shows the elapsed time as minutes and seconds. */
    private Unit showElapsedTime(Object millis) {
        // Integer division drops partial seconds; e.g. 125900 ms gives 125 s, shown as "02:05".
        long seconds = ((Long) millis).longValue() / 1000L;
        // Minutes are not capped, so 3600 s shows "60:00"; Locale.ROOT keeps ASCII digits whatever
        // the device locale.
        this.elapsedText.setValue(String.format(java.util.Locale.ROOT, "%02d:%02d", seconds / 60L, seconds % 60L));
        return Unit.INSTANCE;
    }
}
