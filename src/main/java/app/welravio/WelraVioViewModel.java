/*
 * Holds the state of a timed mole game: twelve holes kept as MoleCharacter values indexed by id,
 * twelve pairs of per-hole event streams, hit, miss and streak counters, and a 40000 ms countdown
 * that reports ticks back to this class. Lifecycle callbacks mostly delegate to GameScreens and
 * GameTimerControls, and onRestart or onTimeout start the round coroutine, keeping its job in
 * gameJob for reset and onDestroy to cancel. Many interface getters return fields whose names
 * differ from the getter, such as getTimerLabel returning scoreLive, so a field must be traced
 * through its getter. hit scores a tapped character in a coroutine and dismiss resets its hole.
 */
package app.welravio;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.achievements.AnalyticsTracker;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import app.livedata.EventLiveData;
import app.flows.StatePair;
import app.layout.GameTimerControls;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.matrix.CountdownTimer;
import app.matrix.Player;
import app.matrix.TickListener;
import app.model2.GameArguments;
import app.welravio.model.MoleCharacter;
import app.welravio.model.MoleKind;
import app.welravio.model.MoleSpeed;
import kotlin.ranges.IntProgression;
import kotlin.collections.IntIterator;
import app.result.GameResult;
import app.result.WelraVioResult;
import kotlin.jvm.internal.Intrinsics;
import app.startup.FullGameScreen;
import app.startup.SecondHeaderController;
import kotlin.Unit;
import app.util.ViewUtils;
import uikit.GameScreens;

import java.util.ArrayList;
import java.util.List;
import androidx.lifecycle.ViewModelKt;

public final class WelraVioViewModel extends ViewModel implements FullGameScreen, SecondHeaderController, TickListener {
    public final AnalyticsTracker adManager;
    public final GameArguments gameState;
    /**
     * Job of the running round; reset and onDestroy cancel it and set it to null, while onRestart
     * and onTimeout replace it.
     */
    public Job gameJob;
    /**
     * Drives getMoleSpeed and goes into the result built by getResultData.
     */
    public int hitCount;
    public long elapsedMillis;
    public int missCount;
    public int streak;
    public final CoroutineScope scope;
    public final EventLiveData startEvent;
    public final EventLiveData stopEvent;
    public final EventLiveData pauseEvent;
    public final EventLiveData resumeEvent;
    public final EventLiveData hitEvent;
    public final CountdownTimer timer;
    public final EventLiveData moleSpawnEvent;
    public final EventLiveData moleHideEvent;
    public final EventLiveData moleUpEvent;
    /**
     * One event stream per hole, indexed by hole id 0 to 11.
     */
    public final ArrayList<EventLiveData> holeSignals;
    public final ArrayList<EventLiveData> holeVisuals;
    public final EventLiveData tapEvent;
    public final EventLiveData missEvent;
    public final EventLiveData roundEndEvent;
    public final EventLiveData levelUpEvent;
    public final EventLiveData speedChangeEvent;
    public final EventLiveData pauseToggleEvent;
    public final EventLiveData gameOverEvent;
    public final EventLiveData timeoutEvent;
    /** A nuisance character was hit (the screen shakes). */
    public final EventLiveData penaltyEvent = new EventLiveData();
    public final StatePair soundPlayer;
    public final MutableLiveData timeRemaining;
    public final MutableLiveData scoreLive;
    public final MutableLiveData pausedState;
    /**
     * Position in this list equals the character's id, which dismiss relies on when it writes back
     * a copy.
     */
    public final List<MoleCharacter> holes;
    public final String gameName;

    public WelraVioViewModel(GameArguments gameArguments, AnalyticsTracker analyticsTracker, StatePair statePair) {
        this.gameState = gameArguments;
        this.adManager = analyticsTracker;
        this.soundPlayer = statePair;
        // viewModelScope is cancelled when the ViewModel is cleared, ending every coroutine
        // launched in it.
        this.scope = ViewModelKt.getViewModelScope(this);
        this.gameName = "mole";
        // The starting value is derived from the same 40000 ms used as the timer's duration.
        this.timeRemaining = new MutableLiveData(com.bumptech.glide.d_2.L(40000L, true));
        this.scoreLive = new MutableLiveData(0L);
        this.pausedState = new MutableLiveData(Boolean.FALSE);
        this.startEvent = new EventLiveData();
        this.stopEvent = new EventLiveData();
        this.pauseEvent = new EventLiveData();
        this.resumeEvent = new EventLiveData();
        this.hitEvent = new EventLiveData();
        // Passing this as the TickListener routes the timer's ticks into onTick.
        this.timer = new CountdownTimer(this.scope, 40000L, this);
        this.moleSpawnEvent = new EventLiveData();
        this.moleHideEvent = new EventLiveData();
        this.moleUpEvent = new EventLiveData();
        // until(0, 12) yields 0..11, so each list has 12 entries; the capacity hint falls back to
        // 10 because a range is not a Collection, and the list grows past it.
        IntProgression range = RangesKt.until(0, 12);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        IntIterator it = range.iterator();
        while (it.hasNext()) {
            it.nextInt();
            arrayList.add(new EventLiveData());
        }
        this.holeSignals = arrayList;
        IntProgression range2 = RangesKt.until(0, 12);
        ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(range2, 10));
        IntIterator it2 = range2.iterator();
        while (it2.hasNext()) {
            it2.nextInt();
            arrayList2.add(new EventLiveData());
        }
        this.holeVisuals = arrayList2;
        this.tapEvent = new EventLiveData();
        this.missEvent = new EventLiveData();
        this.roundEndEvent = new EventLiveData();
        this.levelUpEvent = new EventLiveData();
        this.speedChangeEvent = new EventLiveData();
        this.pauseToggleEvent = new EventLiveData();
        this.gameOverEvent = new EventLiveData();
        this.timeoutEvent = new EventLiveData();
        IntProgression range3 = RangesKt.until(0, 12);
        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(range3, 10));
        IntIterator it3 = range3.iterator();
        while (it3.hasNext()) {
            // Each hole starts with its own id, kind KIND1 and the flags false, false, true, the
            // same flags dismiss restores.
            arrayList3.add(new MoleCharacter(it3.nextInt(), MoleKind.KIND1, false, false, true));
        }
        // Kept mutable so dismiss can replace entries in place.
        this.holes = CollectionsKt.toMutableList(arrayList3);
        GameScreens.initialize(this);
        GameScreens.initialize(this);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WelraVioViewModel$delayedRefresh$1(this, null));
    }

    @Override
    public final void onResume() {
        GameScreens.onResume(this);
    }

    @Override
    public final EventLiveData getTimerStatus() {
        return this.resumeEvent;
    }

    @Override
    public final void reset() {
        Unit unit = Unit.INSTANCE;
        this.stopEvent.setValue(unit);
        Job activeJob = this.gameJob;
        if (activeJob != null) {
            activeJob.cancel(null);
        }
        this.gameJob = null;
    }

    @Override
    public final void onGameStart() {
    }

    @Override
    public final void onExit() {
        GameScreens.onExit(this);
    }

    // Mole speed grows with the number of hits so far.
    public final MoleSpeed getMoleSpeed() {
        int hits = this.hitCount;
        // Worked ranges: 0 or 1 hits give VERY_SLOW, 2 to 5 SLOW, 6 to 25 NORMAL, 26 to 50 FAST
        // and 51 or more VERY_FAST; for example 26 hits return FAST.
        return hits <= 1 ? MoleSpeed.VERY_SLOW
                : hits <= 5 ? MoleSpeed.SLOW : hits <= 25 ? MoleSpeed.NORMAL : hits <= 50 ? MoleSpeed.FAST : MoleSpeed.VERY_FAST;
    }

    @Override
    public final GameArguments getGameState() {
        return this.gameState;
    }

    @Override
    public final MutableLiveData getTimerLabel() {
        return this.scoreLive;
    }

    @Override
    public final CoroutineScope getDispatcher() {
        return this.scope;
    }

    @Override
    public final EventLiveData getTimerState() {
        return this.pauseEvent;
    }

    @Override
    public final EventLiveData getTimer() {
        return this.stopEvent;
    }

    @Override
    public final GameResult getResultData() {
        // Builds the result from the current counters, so calling it mid-round gives a snapshot.
        return new WelraVioResult(this.elapsedMillis, this.hitCount, this.missCount, this.streak);
    }

    @Override
    public final void onTick(long millis) {
        GameScreens.onTick(this, millis);
    }

    @Override
    public final EventLiveData getSecondTimer() {
        return this.startEvent;
    }

    @Override
    public final EventLiveData getTimerView() {
        return this.hitEvent;
    }

    @Override
    public final MutableLiveData getViewModel() {
        return this.pausedState;
    }

    @Override
    public final MutableLiveData getNavigator() {
        return this.timeRemaining;
    }

    @Override
    public final void onTimeout() {
        // areEqual with FALSE means a null or TRUE paused state skips the restart.
        if (Intrinsics.areEqual(this.pausedState.getValue(), Boolean.FALSE)) {
            GameTimerControls.resume(this);
            // The new job replaces whatever gameJob held; only reset and onDestroy cancel it.
            this.gameJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WelraVioViewModel$onRestart$1(this, null));
        }
    }

    @Override
    public final void onRestart() {
        // Unlike onTimeout, restarts regardless of the paused state.
        GameTimerControls.resume(this);
        this.gameJob = BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WelraVioViewModel$onRestart$1(this, null));
    }

    @Override
    public final String getTitle() {
        return this.gameName;
    }

    @Override
    public final void onGameResult(GameResult gameResult) {
        GameScreens.onGameResult(this, gameResult);
    }

    @Override
    public final void onStart() {
        GameScreens.onStart(this);
    }

    @Override
    public final StatePair getAdManager() {
        return this.soundPlayer;
    }

    @Override
    public final void onPause() {
        GameScreens.onPause(this);
    }

    @Override
    public final void onDestroy() {
        // Pauses the timer before cancelling the round job, then clears the reference so a later
        // reset finds nothing to cancel.
        GameTimerControls.pause(this);
        Job activeJob = this.gameJob;
        if (activeJob != null) {
            activeJob.cancel(null);
        }
        this.gameJob = null;
    }

    @Override
    public final AnalyticsTracker getSettings() {
        return this.adManager;
    }

    @Override
    public final void onStop() {
        GameScreens.onStop(this);
    }

    @Override
    public final Player getResultRepository() {
        // Exposes the countdown timer as the Player the interface asks for.
        return this.timer;
    }

    /** The player tapped a character that is up: score it (spawnMoleContinuation). */
    public final void hit(MoleCharacter character) {
        // The scoring runs in a viewModelScope coroutine, so it ends if the ViewModel is cleared,
        // and its effects may come after this call returns.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WelraVioViewModel$hit$1(this, character, null));
    }

    /** A character went back into its hole: the hole may be chosen again. */
    public final void dismiss(MoleCharacter character) {
        // character.id must be 0 to 11; the slot gets a copy with the same id and kind and the
        // starting flags.
        this.holes.set(character.id, character.copy(character.id, character.kind, false, false, true));
    }
}
