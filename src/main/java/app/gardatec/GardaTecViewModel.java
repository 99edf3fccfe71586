/*
 * ViewModel for the GardaTec block game. It keeps the game's counters and selections, exposes
 * labels as MutableLiveData, and exposes one-shot EventLiveData streams for the activity to
 * observe. Lifecycle callbacks delegate to GameScreens, except the timer pause and start.
 * launchGame starts GameLoopTask in the viewModel scope, and onTimeout calls it. A new game starts
 * at level 1 with 8 blocks and the MEMORY order.
 */
package app.gardatec;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import parcel.ParcelFactory;

import app.achievements.AnalyticsTracker;
import kotlinx.coroutines.CoroutineScope;
import app.flows.StatePair;
import app.matrix.Grid2DSource;
import app.matrix.Stopwatch;
import app.model2.GameArguments;
import app.result.GameResult;
import app.result.GardaTecResult;
import app.startup.FullGameScreen;
import app.startup.TimerHeaderHost;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import uikit.GameScreens;
import androidx.lifecycle.ViewModelKt;

import app.util.ViewUtils;

import app.livedata.EventLiveData;

import java.util.ArrayList;
import java.util.List;

public final class GardaTecViewModel extends ViewModel implements FullGameScreen, TimerHeaderHost {
  public boolean hasStarted;

  /**
   * The correct, wrong and skip counts feed getResultData together with the elapsed time.
   */
  public int correctCount;

  public int wrongCount;

  public int skipCount;

  public final GameArguments gameArguments;

  public final AnalyticsTracker settings;

  public final StatePair adManager;

  public final GardaTecTables tableData;

  public final CoroutineScope scope;

  /**
   * Starts at 8 and is what getScoreLabel returns.
   */
  public final MutableLiveData blockCount;

  /**
   * Returned by getCountLabel.
   */
  public final MutableLiveData messages;

  /**
   * Returned by getTimerLabel and read as a long for the result.
   */
  public final MutableLiveData elapsedTime;

  /**
   * Returned by getViewModel.
   */
  public final MutableLiveData loading;

  /**
   * Getter names differ from field names: getSecondTimer returns timerEvents, getTimer returns
   * timerPauses, getTimerStatus returns timerStatus, and getTimerView returns timerView.
   */
  public final EventLiveData timerEvents;

  public final EventLiveData timerPauses;

  public final EventLiveData timerStatus;

  public final EventLiveData timerView;

  public final EventLiveData timerState;

  /**
   * Holds the current GardaTecOrder, which selects the instruction message shown to the player.
   */
  public final MutableLiveData status;

  public final EventLiveData correctSoundEvent;

  public final EventLiveData wrongSoundEvent;

  public final EventLiveData hideBlocksEvent;

  public final EventLiveData correctMarkEvent;

  public final EventLiveData showTableEvent;

  public final EventLiveData fadeInEvent;

  public final EventLiveData fadeOutEvent;

  public final EventLiveData selectPointEvent;

  public final EventLiveData correctPointEvent;

  public final EventLiveData wrongPointEvent;

  public final EventLiveData tapSoundEvent;

  public final EventLiveData finishEvent;

  public Grid2DSource grid;

  /**
   * computeScore reads the sizes of selected and discovered.
   */
  public List selected;

  public List discovered;

  public int level;

  /**
   * Paused in onDestroy and started again in onRestart.
   */
  public final Stopwatch timer;

  public GardaTecViewModel(GameArguments gameArguments, AnalyticsTracker settings, StatePair adManager, GardaTecTables tableData) {
    this.gameArguments = gameArguments;
    this.settings = settings;
    this.adManager = adManager;
    this.tableData = tableData;
    // The same scope that launchGame uses, so the game loop is cancelled with the ViewModel.
    this.scope = ViewModelKt.getViewModelScope(this);
    this.blockCount = new MutableLiveData(8);
    this.messages = new MutableLiveData();
    this.elapsedTime = new MutableLiveData(0L);
    this.loading = new MutableLiveData(Boolean.FALSE);
    this.timerEvents = new EventLiveData();
    this.timerPauses = new EventLiveData();
    this.timerStatus = new EventLiveData();
    this.timerView = new EventLiveData();
    this.timerState = new EventLiveData();
    this.status = new MutableLiveData();
    this.correctSoundEvent = new EventLiveData();
    this.wrongSoundEvent = new EventLiveData();
    this.hideBlocksEvent = new EventLiveData();
    this.correctMarkEvent = new EventLiveData();
    this.showTableEvent = new EventLiveData();
    this.fadeInEvent = new EventLiveData();
    this.fadeOutEvent = new EventLiveData();
    this.selectPointEvent = new EventLiveData();
    this.correctPointEvent = new EventLiveData();
    this.wrongPointEvent = new EventLiveData();
    this.tapSoundEvent = new EventLiveData();
    this.finishEvent = new EventLiveData();
    this.grid = ParcelFactory.newGrid();
    this.selected = new ArrayList<>();
    this.discovered = new ArrayList<>();
    this.level = 1;
    this.timer = new Stopwatch();
    GameScreens.initialize(this);
    GameScreens.initialize(this);
    // Starting in MEMORY shows the memorize message first.
    this.status.setValue(GardaTecOrder.MEMORY);
  }

  // 25 points per discovered block plus a per-block bonus that shrinks with the number of selections.
  public static final long computeScore(GardaTecViewModel viewModel) {
    long base = viewModel.discovered.size() * 25L;
    int size = viewModel.selected.size();
    long bonus;
    long count;
    long multiplier;
    // Per-block bonus multiplier by selection count: 0 gives 21, 1 gives 7, 2 gives 3, 3 gives 1,
    // and 4 or more gives 0; for example, 4 discovered blocks with 1 selection score 100 + 28 =
    // 128.
    if (size != 0) {
      if (size != 1) {
        if (size != 2) {
          if (size != 3) {
            bonus = 0L;
          } else {
            count = viewModel.discovered.size();
            multiplier = 1L;
            bonus = count * multiplier;
          }
        } else {
          count = viewModel.discovered.size();
          multiplier = 3L;
          bonus = count * multiplier;
        }
      } else {
        count = viewModel.discovered.size();
        multiplier = 7L;
        bonus = count * multiplier;
      }
    } else {
      count = viewModel.discovered.size();
      multiplier = 21L;
      bonus = count * multiplier;
    }
    return base + bonus;
  }

  @Override
  public void onResume() {
    GameScreens.onResume(this);
  }

  @Override
  public EventLiveData getTimerState() {
    return this.timerState;
  }

  @Override
  public void onGameStart() {}

  @Override
  public void onExit() {
    GameScreens.onExit(this);
  }

  public void launchGame() {
    // The launched job is not stored, so each call starts another GameLoopTask.
    BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GameLoopTask(this, null));
  }

  @Override
  public GameArguments getGameState() {
    return this.gameArguments;
  }

  @Override
  public MutableLiveData getTimerLabel() {
    return this.elapsedTime;
  }

  @Override
  public MutableLiveData getCountLabel() {
    return this.messages;
  }

  @Override
  public CoroutineScope getDispatcher() {
    return this.scope;
  }

  @Override
  public MutableLiveData getScoreLabel() {
    return this.blockCount;
  }

  @Override
  public EventLiveData getTimerStatus() {
    return this.timerStatus;
  }

  @Override
  public EventLiveData getTimer() {
    return this.timerPauses;
  }

  @Override
  public GameResult getResultData() {
    // Elapsed time is read from the timer label as a long.
    return new GardaTecResult(ViewUtils.longValue(this.elapsedTime), this.correctCount, this.wrongCount, this.skipCount);
  }

  @Override
  public EventLiveData getSecondTimer() {
    return this.timerEvents;
  }

  @Override
  public EventLiveData getTimerView() {
    return this.timerView;
  }

  @Override
  public MutableLiveData getViewModel() {
    return this.loading;
  }

  @Override
  public void onTimeout() {
    // A timeout starts the game loop through the same path as launchGame.
    launchGame();
  }

  @Override
  public void onDestroy() {
    this.timer.pause();
  }

  @Override
  public String getTitle() {
    return GameScreens.getTitle(this);
  }

  @Override
  public void onGameResult(GameResult paramGameResult) {
    GameScreens.onGameResult(this, paramGameResult);
  }

  @Override
  public void onStop() {
    // onStop and onPause both route to GameScreens.onPause, just as onStart and onResume both
    // route to onResume.
    GameScreens.onPause(this);
  }

  @Override
  public StatePair getAdManager() {
    return this.adManager;
  }

  @Override
  public void onPause() {
    GameScreens.onPause(this);
  }

  @Override
  public void onRestart() {
    this.timer.start();
  }

  @Override
  public AnalyticsTracker getSettings() {
    return this.settings;
  }

  @Override
  public void onStart() {
    GameScreens.onResume(this);
  }
}
