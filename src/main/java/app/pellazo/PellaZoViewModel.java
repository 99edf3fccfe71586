/*
 * Holds the state of one session of the memory game: a CountdownTimer created with 42000, a
 * Stopwatch, a running value timeLeftMillis, a level kept between 1 and 20, answer counters and
 * streaks, and many EventLiveData channels that observers watch. The interface getters hand these
 * fields to the shared GameScreens and GameTimerControls helpers, which carry most of the
 * lifecycle handling. onAnswer is the core loop. It scores the answer against currentRound and
 * adjusts the level and timeLeftMillis. It then launches NextRoundCoroutine, which appends the
 * next round to the shared AnswerHistory and replaces currentRound. getResultData turns the
 * counters into the result that refresh posts.
 */
package app.pellazo;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.achievements.AnalyticsTracker;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import app.livedata.EventLiveData;
import app.flows.StatePair;
import app.layout.GameTimerControls;
import app.matrix.CountdownTimer;
import app.matrix.Player;
import app.matrix.Stopwatch;
import app.matrix.TickListener;
import app.model2.GameArguments;
import app.result.PellaZo;
import app.result.GameResult;
import app.result.ResultArguments;
import app.startup.FullGameScreen;
import app.startup.SecondHeaderController;
import app.startup.TimerPair;
import app.tutorial.model.Answer;
import app.tutorial.model.PellaZoMemoryQuestion;
import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Date;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModelKt;
import uikit.GameScreens;

public final class PellaZoViewModel extends ViewModel implements FullGameScreen, SecondHeaderController, TimerPair, TickListener {

   public final StatePair analytics;
   public final CoroutineScope scope;
   public final AnalyticsTracker store;
   public final GameArguments session;
   public final AnswerHistory history;
   public final MutableLiveData runningData;
   public final MutableLiveData elapsedTimeData;
   public final EventLiveData nextRoundEvent;
   public final EventLiveData timeoutEvent;
   public final EventLiveData roundEndEvent;
   public final EventLiveData soundEvent;
   public final EventLiveData resetEvent;
   public final EventLiveData tickEvent;
   public final EventLiveData dismissEvent;
   public final EventLiveData stopEvent;
   public final EventLiveData finishEvent;
   public final EventLiveData startEvent;
   public final EventLiveData pauseEvent;
   public final EventLiveData resumeEvent;
   public final EventLiveData noticeEvent;
   public final EventLiveData timerState;
   public final CountdownTimer timer;
   public final Stopwatch gameTimer;
   public final ArrayList roundList;
   /**
    * Starts at 1, and onAnswer keeps it within 1 to 20.
    */
   public final MutableLiveData levelData;
   public boolean started;
   /**
    * onAnswer raises it on right answers and lowers it on wrong ones, and mirrors every change
    * into elapsedTimeData, which getResultData reads.
    */
   public long timeLeftMillis;
   /**
    * onAnswer ignores answers while this is null; NextRoundCoroutine replaces it with each new
    * round.
    */
   public PellaZoMemoryQuestion currentRound;
   public final MutableLiveData totalTimeData;
   public int correctCount;
   public int wrongCount;
   /**
    * Reset to zero by a wrong answer; bestStreak keeps the highest value it has reached.
    */
   public int streak;
   public int bestStreak;
   public int mistakes;


   public PellaZoViewModel(GameArguments session, AnalyticsTracker store, StatePair analytics, AnswerHistory history) {
      this.session = session;
      this.store = store;
      this.analytics = analytics;
      this.history = history;
      this.scope = ViewModelKt.getViewModelScope(this);
      this.elapsedTimeData = new MutableLiveData(Long.valueOf(0L));
      this.totalTimeData = new MutableLiveData(com.bumptech.glide.d_2.L(42000L, true));
      this.runningData = new MutableLiveData(Boolean.FALSE);
      this.startEvent = new EventLiveData();
      this.nextRoundEvent = new EventLiveData();
      this.roundEndEvent = new EventLiveData();
      this.timeoutEvent = new EventLiveData();
      this.finishEvent = new EventLiveData();
      this.dismissEvent = new EventLiveData();
      this.noticeEvent = new EventLiveData();
      // This view model is passed as the TickListener, so ticks arrive in onTick, which forwards
      // them to GameScreens.
      this.timer = new CountdownTimer(this.scope, 42000L, this);
      this.timerState = new EventLiveData();
      this.pauseEvent = new EventLiveData();
      this.resumeEvent = new EventLiveData();
      this.resetEvent = new EventLiveData();
      this.stopEvent = new EventLiveData();
      this.soundEvent = new EventLiveData();
      this.tickEvent = new EventLiveData();
      this.gameTimer = new Stopwatch();
      this.roundList = new ArrayList();
      this.levelData = new MutableLiveData(Integer.valueOf(1));
      GameScreens.initialize(this);
      GameScreens.initialize(this);
   }

   /**
    * The interface getters map onto fields whose roles differ from the getter names; when changing
    * either side, follow the field that is returned, not the name.
    */
   @Override
   public final MutableLiveData getNavigator() {
      return this.totalTimeData;
   }

   @Override
   public final Player getResultRepository() {
      return this.timer;
   }

   @Override
   public final EventLiveData getTimerView() {
      return this.dismissEvent;
   }

   @Override
   public final EventLiveData getTimerState() {
      return this.startEvent;
   }

   @Override
   public final EventLiveData getTimerStatus() {
      return this.noticeEvent;
   }

   @Override
   public final MutableLiveData getViewModel() {
      return this.runningData;
   }

   @Override
   public final MutableLiveData getTimerLabel() {
      return this.elapsedTimeData;
   }

   @Override
   public final GameResult getResultData() {
      // The score comes from elapsedTimeData's current value, and the last argument is the average
      // of roundList.
      return new PellaZo(ViewUtils.longValue(this.elapsedTimeData), this.correctCount, this.wrongCount, this.bestStreak, this.mistakes, ViewUtils.average(this.roundList));
   }

   @Override
   public final EventLiveData getPrimaryTimer() {
      return this.timeoutEvent;
   }

   @Override
   public final CoroutineScope getDispatcher() {
      return this.scope;
   }

   @Override
   public final EventLiveData getSecondTimer() {
      return this.finishEvent;
   }

   @Override
   public final EventLiveData getTimer() {
      return this.nextRoundEvent;
   }

   @Override
   public final EventLiveData getSecondaryTimer() {
      return this.roundEndEvent;
   }

   @Override
   public final GameArguments getGameState() {
      return this.session;
   }

   @Override
   public final StatePair getAdManager() {
      return this.analytics;
   }

   @Override
   public final AnalyticsTracker getSettings() {
      return this.store;
   }

   public final void onAnswer(Answer answer) {
      PellaZoMemoryQuestion question = this.currentRound;
      // With no round yet, the answer is ignored and the timers are left alone.
      if(question == null) {
         return;
      }

      // The stopwatch is paused before scoring, and NextRoundCoroutine starts it again for the
      // next round.
      this.gameTimer.pause();
      Unit unit = Unit.INSTANCE;
      this.resumeEvent.setValue(unit);
      MutableLiveData levelData = this.levelData;
      Integer level = (Integer)levelData.getValue();
      // With no level value, the method returns here after the stopwatch was paused and
      // resumeEvent posted, and no next round is launched.
      if(level == null) {
         return;
      }

      int currentLevel = level.intValue();
      if(answer == question.answer) {
         this.roundEndEvent.setValue(unit);
         // the bonus grows with the level
         this.elapsedTimeData.setValue(this.timeLeftMillis += (long)((int)(Math.min((float)(currentLevel + 10) / 30, 1.0F) * 39.0) + 51));
         this.correctCount++;
         // The streak is incremented before the comparison, so the first right answer in a row
         // makes it 1 and bestStreak at least 1.
         this.bestStreak = Math.max(++this.streak, this.bestStreak);
         // The level rises by one per right answer and stops at 20.
         levelData.setValue(Math.min(currentLevel + 1, 20));
      } else {
         this.timeoutEvent.setValue(unit);
         long score = this.timeLeftMillis;
         // The penalty is a tenth of the score, capped at 178. A score of 1000 loses 100 and 5000
         // loses 178, while a score below 10 loses nothing because of integer division.
         this.elapsedTimeData.setValue(this.timeLeftMillis = score - Math.min(178L, score / 10));
         this.wrongCount++;
         this.streak = 0;
         // The level drops by one per wrong answer but never goes below 1.
         levelData.setValue(Math.max(currentLevel - 1, 1));
      }

      // Both outcomes launch the next round in the view model's scope.
      BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NextRoundCoroutine(this, null));
   }

   @Override
   public final void onExit() {
      GameScreens.onExit(this);
   }

   @Override
   public final void onGameResult(GameResult result) {
      GameScreens.onGameResult(this, result);
   }

   @Override
   public final void onGameStart() {}

   @Override
   public final void refresh() {
      Unit unit = Unit.INSTANCE;
      this.pauseEvent.setValue(unit);
      this.resumeEvent.setValue(unit);
      // The result is built from the counters at the moment of the call, so answers given later
      // are not included.
      GameResult result = this.getResultData();
      GameArguments session = this.session;
      Date date = session.velnoVikDate;
      ResultArguments arguments = new ResultArguments(session, result, date);
      this.finishEvent.setValue(arguments);
   }

   @Override
   public final void onTick(long millis) {
      GameScreens.onTick(this, millis);
   }

   @Override
   public final void onRestart() {
      // The countdown helper runs before the stopwatch restarts; timerState and resetEvent are
      // posted only after both.
      cancelCountdown();
      this.gameTimer.start();
      Unit unit = Unit.INSTANCE;
      this.timerState.setValue(unit);
      this.resetEvent.setValue(unit);
   }

   @Override
   public final void onResume() {
      GameScreens.onResume(this);
   }

   @Override
   public final void onStart() {
      GameScreens.onStart(this);
   }

   @Override
   public final void onTimeout() {
      // Acts only when runningData holds FALSE; a null or TRUE value leaves everything unchanged.
      if(Intrinsics.areEqual(this.runningData.getValue(), Boolean.FALSE)) {
         GameTimerControls.resume(this);
         Unit unit = Unit.INSTANCE;
         this.timerState.setValue(unit);
         this.resetEvent.setValue(unit);
      }
   }

   @Override
   public final void reset() {
      Unit unit = Unit.INSTANCE;
      this.nextRoundEvent.setValue(unit);
      this.started = true;
   }

   @Override
   public final void onDestroy() {
      // The countdown is stopped through GameTimerControls.pause and the stopwatch is paused
      // before the pause and resume events are posted.
      cancelTimer();
      this.gameTimer.pause();
      Unit unit = Unit.INSTANCE;
      this.pauseEvent.setValue(unit);
      this.resumeEvent.setValue(unit);
   }

   @Override
   public final String getTitle() {
      return GameScreens.getTitle(this);
   }

   @Override
   public final void onStop() {
      GameScreens.onStop(this);
   }

   public final void cancelTimer() {
      GameTimerControls.pause(this);
   }

   public final void cancelCountdown() {
      GameTimerControls.resume(this);
   }

   /** Stops the game clock (the frame's pause and the round's end). */
   @Override
   public final void onPause() {
      GameScreens.onPause(this);
   }
}
