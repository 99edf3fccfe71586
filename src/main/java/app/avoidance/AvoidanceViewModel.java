/*
 * Keeps the state of an avoidance game inside a ViewModel and publishes it to observers through
 * LiveData fields, most of them one-shot EventLiveData signals carrying Unit. The plain fields
 * hold the numbers behind the result: elapsedTime is the score, difficulty is the step, heartCount
 * and tickCount count hearts, and frameCount counts calls to advanceTick. advanceTick cuts the
 * score by a share that depends on its size, lowers the step, and then calls emitStep, which sends
 * a new (speed, time) pair on steps. startLoop launches SpeedUpdateLoop at most once; onDestroy
 * and CleanupContinuation cancel that job and clear loopJob. Most lifecycle callbacks are handed
 * to GameScreens.
 */
package app.avoidance;

import app.achievements.AnalyticsTracker;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.util.ViewUtils;


import app.livedata.EventLiveData;

import app.flows.StatePair;

import kotlin.Pair;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.model2.GameArguments;

import app.result.AvoidanceResult;
import app.result.GameResult;

import app.startup.FullGameScreen;
import app.startup.GameScreenBase;
import androidx.lifecycle.ViewModelKt;
import uikit.GameScreens;

public final class AvoidanceViewModel extends ViewModel implements FullGameScreen, GameScreenBase {

	public final GameArguments config;
	public final AnalyticsTracker prefs;
	public final StatePair storage;

	/**
	 * This is the viewModelScope, so its coroutines are cancelled when the ViewModel is cleared.
	 * getDispatcher hands the same scope to callers.
	 */
	public final CoroutineScope scope = ViewModelKt.getViewModelScope(this);

	public final MutableLiveData running = new MutableLiveData(Boolean.FALSE);
	public final EventLiveData timer = new EventLiveData();
	public final EventLiveData timerB = new EventLiveData();
	public final EventLiveData timerStatus = new EventLiveData();
	public final EventLiveData timerView = new EventLiveData();
	public final EventLiveData timerState = new EventLiveData();
	public final MutableLiveData scoreState = new MutableLiveData(0L);
	public final EventLiveData steps = new EventLiveData();
	public final EventLiveData hitEvents = new EventLiveData();
	public final EventLiveData timeoutEvents = new EventLiveData();
	public final EventLiveData stopEvents = new EventLiveData();
	public final EventLiveData destroyEvents = new EventLiveData();
	public final EventLiveData resultEvents = new EventLiveData();
	public final MutableLiveData gameEnded = new MutableLiveData();
	public final EventLiveData startEvents = new EventLiveData();
	public final EventLiveData cleanupEvents = new EventLiveData();
	public final EventLiveData levelUpEvents = new EventLiveData();
	public final EventLiveData nextRoundEvents = new EventLiveData();
	public final EventLiveData updateEvents = new EventLiveData();

	// 游戏数值。
	public int difficulty;
	/**
	 * maxSpeedValue starts at 50, which is the speed emitStep computes at step 0, so the maximum
	 * in the result is never below 50.
	 */
	public int speed = 1, maxSpeedValue = 50;
	public int tickCount;
	public long elapsedTime;
	public int heartCount;
	public int frameCount;
	public long distance;

	// 独立循环 Job
	public Job loopJob;


	public AvoidanceViewModel(GameArguments args, AnalyticsTracker prefs, StatePair storage) {
		config = args;
		this.prefs = prefs;
		this.storage = storage;

		GameScreens.initialize(this);
		GameScreens.initialize(this);

		// Runs DelayedNotifyCoroutine once, when the ViewModel is built, on the ViewModel's own
		// scope.
		BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DelayedNotifyCoroutine(this, null));
	}

	@Override public StatePair getAdManager() { return storage; }


	@Override
	public void onStart() {
		GameScreens.onStart(this);
	}

	@Override
	public void onStop() {
		GameScreens.onStop(this);
	}

	/**
	 * Each branch subtracts prev divided by a divisor, and the divisor shrinks as the score grows.
	 * For example, 250 becomes 250 - 250/60 = 246, and 1150 becomes 1150 - 1150/11 = 1046. Above
	 * 1199 the loss is capped at 134, so 1500 becomes 1500 - min(134, 150) = 1366. A negative
	 * score falls into the last branch and is clamped to 0.
	 */
	public void advanceTick() {
		long prev = elapsedTime;
		if (0 <= prev && prev < 300) {
			elapsedTime = Math.max(0, prev - prev / 60);
		} else if (0 <= prev && prev < 400) {
			elapsedTime = prev - prev / 50;
		} else if (0 <= prev && prev < 500) {
			elapsedTime = prev - prev / 40;
		} else if (0 <= prev && prev < 600) {
			elapsedTime = prev - prev / 30;
		} else if (0 <= prev && prev < 700) {
			elapsedTime = prev - prev / 25;
		} else if (0 <= prev && prev < 800) {
			elapsedTime = prev - prev / 20;
		} else if (0 <= prev && prev < 900) {
			elapsedTime = prev - prev / 17;
		} else if (0 <= prev && prev < 1000) {
			elapsedTime = prev - prev / 15;
		} else if (0 <= prev && prev < 1100) {
			elapsedTime = prev - prev / 13;
		} else if (0 <= prev && prev < 1200) {
			elapsedTime = prev - prev / 11;
		} else {
			elapsedTime = Math.max(0, prev - Math.min(134, prev / 10));
		}
		// The new score is pushed only after elapsedTime has been updated, so observers read the
		// reduced value.
		scoreState.setValue(elapsedTime);
		frameCount++;

		levelUpEvents.setValue(Unit.INSTANCE);
		nextRoundEvents.setValue(Unit.INSTANCE);

		// The step never drops below 0. emitStep then uses the lowered step to compute the new
		// speed.
		difficulty = Math.max(0, difficulty - 1);
		emitStep(30L);
	}

	/**
	 * The local speed shadows the field and is 50 + 3 per step, so a step of 20 gives 110.
	 * maxSpeedValue keeps the highest speed ever sent, and that value goes into getResultData.
	 */
	public void emitStep(long time) {
		int speed = difficulty * 3 + 50;
		maxSpeedValue = Math.max(speed, maxSpeedValue);
		Pair option = new Pair(speed, time);
		steps.setValue(option);
	}

	public void startLoop() {
		// The null check keeps more than one loop from running at a time. onDestroy and
		// CleanupContinuation reset loopJob to null, which lets a later call launch a new loop.
		if (loopJob != null) return;
		Job job = BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getMain(), CoroutineStart.DEFAULT, new SpeedUpdateLoop(this, null));
		job.start();
		loopJob = job;
	}

	@Override public CoroutineScope getDispatcher() { return scope; }
	@Override public MutableLiveData getViewModel() { return running; }
	@Override public EventLiveData getTimer() { return timer; }
	@Override public EventLiveData getSecondTimer() { return timerB; }
	@Override public EventLiveData getTimerStatus() { return timerStatus; }
	@Override public EventLiveData getTimerView() { return timerView; }
	@Override public EventLiveData getTimerState() { return timerState; }
	@Override public GameArguments getGameState() { return config; }
	@Override public AnalyticsTracker getSettings() { return prefs; }

	@Override
	public void onResume() {
		GameScreens.onResume(this);
	}

	@Override public void onGameStart() {}
	@Override public String getTitle() { return GameScreens.getTitle(this); }
	/**
	 * A timeout and a restart both fire timeoutEvents and then start the loop, and startLoop's
	 * guard ignores the call if a loop is already running. A restart also fires resultEvents
	 * first.
	 */
	@Override public void onTimeout() {
		timeoutEvents.setValue(Unit.INSTANCE);
		startLoop();
	}

	@Override
	public void onRestart() {
		timeoutEvents.setValue(Unit.INSTANCE);
		resultEvents.setValue(Unit.INSTANCE);
		startLoop();
	}

	@Override
	public void onPause() {
		GameScreens.onPause(this);
	}

	@Override
	public void onExit() {
		GameScreens.onExit(this);
	}

	/**
	 * The stop and destroy events are fired before the loop is cancelled, so observers hear about
	 * the stop while the loop job still exists.
	 */
	@Override
	public void onDestroy() {
		stopEvents.setValue(Unit.INSTANCE);
		destroyEvents.setValue(Unit.INSTANCE);
		Job job = loopJob;
		if (job != null) job.cancel(null);
		loopJob = null;
	}

	@Override
	public void onGameResult(GameResult result) {
		GameScreens.onGameResult(this, result);
	}

	@Override
	public GameResult getResultData() {
		// The third value is the fixed 20. The other values are whatever the fields hold when this
		// is called.
		return new AvoidanceResult(
				elapsedTime, heartCount, 20, maxSpeedValue, frameCount, distance);
	}



	// The names the game loop (AvoidanceLoop) and AvoidanceStart give the values and events above.

	/** The speed step: a heart raises it (up to 20), a collision lowers it. */
	public int getStep() { return difficulty; }
	public void setStep(int value) { difficulty = value; }

	/** The score. */
	public long getTotalScore() { return elapsedTime; }
	public void setTotalScore(long value) { elapsedTime = value; }
	public MutableLiveData getScore() { return scoreState; }

	public int getHeartsCollected() { return heartCount; }
	public void setHeartsCollected(int value) { heartCount = value; }

	/** The collisions, which the level (speed) counts the hearts from. */
	public int getComboBaseline() { return frameCount; }

	/** The hearts sent down the road; the 20th brings the goal. */
	public int getHeartsSpawned() { return tickCount; }
	public void setHeartsSpawned(int value) { tickCount = value; }

	/** A heart was collected (its sound). */
	public EventLiveData getTickSignal() { return hitEvents; }

	/** The car has left the screen past the goal: the game-end animation, then the result. */
	public EventLiveData getFinishEvent() { return timerStatus; }

	/** The car has left the screen past the goal: the idling sound stops. */
	public EventLiveData getRestartEvent() { return resultEvents; }

	/** No more object sets; the goal line comes down the road. */
	public void moveToCompletion() {
		// gameEnded is set to FALSE before updateEvents fires, so an observer reacting to the
		// update already sees the new flag.
		gameEnded.setValue(Boolean.FALSE);
		updateEvents.setValue(Unit.INSTANCE);
	}

}
