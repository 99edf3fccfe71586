package app.gamedetail.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.achievements.AchievementRepository;
import app.achievements.AnalyticsTracker;
import app.achievements.VelnoVikRepository;
import app.achievements.GameQueryDao;
import app.constant.GameInfo;
import app.coroutine.dispatch.AppDispatchers;
import app.velnovik.dao.GameHistoryDao2;
import app.device.DeviceEnvironment;
import app.model2.ZaldeLor;
import app.model2.GameArguments;
import app.model2.Lanrovex;
import app.model2.Money;
import app.model2.NoArgs;
import app.model2.Piano;
import app.prefs.SystemPrefs;
import app.tutorial5.TutorialArguments;

import checks.Intrinsics;

import com.bumptech.glide.ViewModelScope;

import events.EventLiveData;

import helpers.LayoutMath;

import jobs.CoroutineLauncher;

import app.util.Unit;

import java.util.Date;

/**
 * View model for the game detail screen. State goes to the UI through MutableLiveData fields and
 * one-shot actions through EventLiveData. Every field is created in the constructor.
 */
public final class GameDetailViewModel extends ViewModel {
    public final GameDetailArguments arguments;
    public final EventLiveData closeEvent;
    public final EventLiveData completeEvent;
    public final EventLiveData dialogEvent;
    public final AchievementRepository userRepository;
    public final AnalyticsTracker gameActions;
    public final GameQueryDao pianoRepository;
    public final VelnoVikRepository musicRepository;
    public final GameHistoryDao2 feedRepository;
    public final DeviceEnvironment sessionChecker;
    public final SystemPrefs preferences;
    public final MutableLiveData titleState;
    public final MutableLiveData subtitleState;
    public final MutableLiveData themeState;
    public final MutableLiveData progressState;
    public final MutableLiveData scoreState;
    public final MutableLiveData timerState;
    public final MutableLiveData hintState;
    public final MutableLiveData resultState;
    public final EventLiveData startEvent;
    public final EventLiveData restartEvent;
    public final EventLiveData pauseEvent;
    public final EventLiveData warningEvent;
    public final EventLiveData resultEvent;
    public final EventLiveData answerEvent;
    public final EventLiveData openEvent;
    public final EventLiveData shareEvent;
    public final EventLiveData retryEvent;
    public boolean firstLaunch;
    /**
     * These are tap counters for the hidden gestures in GameDetailClickListener. They start at 0
     * and are only incremented there.
     */
    public int moreTapCount;
    public int startTapCount;
    public int pendingAction;

    /**
     * Ordinals 5, 9, 12 and 16 get game-specific extra arguments, and every other game gets
     * NoArgs. Ordinals follow GameInfo declaration order.
     */
    public final GameArguments buildGameState() {
        GameDetailArguments gameDetailArguments = this.arguments;
        GameInfo gameInfo = gameDetailArguments.game;
        switch (gameInfo.ordinal()) {
            case 5:
                return new GameArguments(gameInfo, gameDetailArguments.velnoVikDate, new Lanrovex(null));
            case 9:
                return new GameArguments(gameInfo, gameDetailArguments.velnoVikDate, new ZaldeLor(null));
            case 12:
                return new GameArguments(gameInfo, gameDetailArguments.velnoVikDate, new Piano(0, false));
            case 16:
                return new GameArguments(gameInfo, gameDetailArguments.velnoVikDate, new Money(null));
            default:
                return new GameArguments(gameInfo, gameDetailArguments.velnoVikDate, NoArgs.INSTANCE);
        }
    }

    public final void emitResult() {
        GameArguments gameArguments = buildGameState();
        Date date = this.arguments.velnoVikDate;
        // The date is passed both inside gameArguments and alongside it.
        this.resultEvent.setValue(new TutorialArguments(gameArguments, date));
    }

    /**
     * Action 1 starts the game, 2 sends completeEvent and then answerEvent, and 3 sends
     * completeEvent and then the result. Any other nonzero value does nothing.
     */
    public final void onAction(int action) {
        LayoutMath.requireAction(action, "action");
        GameDetailArguments gameDetailArguments = this.arguments;
        // For a game with sound while animations are off, the action is held in pendingAction and
        // a warning is shown. This is skipped only if the user ticked "don't show again", which is
        // a separate flag for each game id.
        if (gameDetailArguments.game.hasSound && !this.sessionChecker.areAnimationsEnabled()) {
            SystemPrefs systemPrefs = this.preferences;
            systemPrefs.getClass();
            GameInfo gameInfo = gameDetailArguments.game;
            Intrinsics.checkNotNullParameter(gameInfo, "game");
            if (!systemPrefs.prefs.getBoolean("is_animation_setting_warning_not_again_checked_" + gameInfo.id, false)) {
                this.pendingAction = action;
                this.warningEvent.setValue(Unit.INSTANCE);
                return;
            }
        }
        // 0 is no valid action
        if (action == 0) {
            throw null;
        }
        int i = action - 1;
        if (i == 0) {
            startGame();
            return;
        }
        if (i != 1) {
            if (i != 2) {
                return;
            }
            this.gameActions.getClass();
            // setValue dispatches synchronously, so observers see completion before the result or
            // answer event.
            this.completeEvent.setValue(Unit.INSTANCE);
            emitResult();
            return;
        }
        this.gameActions.getClass();
        this.completeEvent.setValue(Unit.INSTANCE);
        GameArguments gameArguments = buildGameState();
        this.answerEvent.setValue(gameArguments);
    }

    public final void startGame() {
        this.gameActions.getClass();
        Unit unit = Unit.INSTANCE;
        this.completeEvent.setValue(unit);
        // Only the piano, and only while firstLaunch is true, runs PianoFirstLaunchTask instead of
        // emitting the result directly.
        if (this.arguments.game != GameInfo.PIANO) {
            emitResult();
        } else if (!this.firstLaunch) {
            emitResult();
        } else {
            CoroutineLauncher.launch(ViewModelScope.getViewModelScope(this), null, new PianoFirstLaunchTask(this, null), 3);
        }
    }

    public GameDetailViewModel(GameDetailArguments gameDetailArguments, AchievementRepository achievementRepository, AnalyticsTracker analyticsTracker, GameQueryDao gameQueryDao, VelnoVikRepository velnoVikRepository, GameHistoryDao2 gameHistoryDao2, DeviceEnvironment deviceEnvironment, SystemPrefs systemPrefs) {
        this.arguments = gameDetailArguments;
        this.userRepository = achievementRepository;
        this.gameActions = analyticsTracker;
        this.pianoRepository = gameQueryDao;
        this.musicRepository = velnoVikRepository;
        this.feedRepository = gameHistoryDao2;
        this.sessionChecker = deviceEnvironment;
        this.preferences = systemPrefs;
        this.titleState = new MutableLiveData();
        this.subtitleState = new MutableLiveData();
        this.themeState = new MutableLiveData();
        this.progressState = new MutableLiveData();
        this.scoreState = new MutableLiveData();
        this.timerState = new MutableLiveData();
        this.hintState = new MutableLiveData();
        this.resultState = new MutableLiveData();
        this.startEvent = new EventLiveData();
        this.restartEvent = new EventLiveData();
        this.pauseEvent = new EventLiveData();
        this.warningEvent = new EventLiveData();
        this.completeEvent = new EventLiveData();
        this.resultEvent = new EventLiveData();
        this.answerEvent = new EventLiveData();
        this.openEvent = new EventLiveData();
        this.closeEvent = new EventLiveData();
        this.shareEvent = new EventLiveData();
        this.dialogEvent = new EventLiveData();
        this.retryEvent = new EventLiveData();
        // firstLaunch is true for every new view model, so the piano path is taken until something
        // clears the flag.
        this.firstLaunch = true;
        GameInfo gameInfo = gameDetailArguments.game;
        // titleState holds the locked icon resource and subtitleState holds the title string
        // resource. Observers must read them that way.
        this.titleState.setValue(Integer.valueOf(gameInfo.lockedIconRes));
        this.subtitleState.setValue(Integer.valueOf(gameInfo.titleRes));
        this.themeState.setValue(Integer.valueOf(gameInfo.category.colorRes));
        // Three tasks start in the view model's scope and end with it. Only the last one runs on
        // the io dispatcher.
        CoroutineLauncher.launch(ViewModelScope.getViewModelScope(this), null, new GameDetailLoadTask(this, null), 3);
        CoroutineLauncher.launch(ViewModelScope.getViewModelScope(this), null, new GameDetailObserveTask(this, null), 3);
        CoroutineLauncher.launch(ViewModelScope.getViewModelScope(this), AppDispatchers.io, new GameDetailIoTask(this, null), 2);
    }
}
