package uikit;

import android.app.Activity;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.model2.GameArguments;
import app.result.GameResult;
import app.result.ResultArguments;
import app.startup.GameController;
import app.startup.GameScreen;
import app.startup.GameScreenBase;
import app.startup.GameStateHost;
import app.startup.PauseClickHandler;
import app.startup.PauseDialogAction;
import app.startup.PauseDialogHost;
import app.startup.ResultAction;
import app.startup.ResultController;
import app.startup.DelayedSoundAction;
import app.dialog.CountDownTicker;
import info.velreto.braintraining.ui.common.view.CountDownView;
import android.os.Handler;
import android.os.Looper;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * The default bodies of the game-screen interfaces of app.startup, which every game view model
 * calls from its overrides, and the game activity's side of the frame.
 *
 * A round runs: initialize (the screen shows the countdown: GameController.getTimerState) ->
 * onTimeout (the game starts its timer) -> finishGame or onTick(0) (the game-end animation:
 * getTimerStatus) -> refresh (after the animation) -> onGameResult (the result screen:
 * GameStateHost.getSecondTimer carries the ResultArguments). The header's pause button calls
 * onStop (the pause dialog: GameScreenBase.getViewModel() holds true), its resume button onResume
 * and its exit button onExit (GameScreenBase.getTimerView() closes the screen). These bodies call
 * no lifecycle member of the view model except onPause (its timers), so a view model may call any
 * of them from any of its overrides without a loop.
 */
public final class GameScreens {
    /** The activities prepare has already wired (a game activity calls it once per setup step). */
    private static final Map<Activity, Boolean> PREPARED = Collections.synchronizedMap(new WeakHashMap<>());

    private GameScreens() {
    }

    /** A new view model (or a replay): the screen shows the countdown, which then calls onTimeout. */
    public static void initialize(GameController vm) {
        vm.getTimerState().setValue(Unit.INSTANCE);
    }

    /** Replays the round from the countdown. */
    public static void restartGame(GameController vm) {
        initialize(vm);
    }

    /**
     * Pauses the round and shows the pause dialog (the header's pause button, or the screen going
     * away): getViewModel() holds true, and the view model's onPause stops its timers.
     */
    public static void onStart(GameScreenBase vm) {
        MutableLiveData paused = vm.getViewModel();
        if (Boolean.TRUE.equals(paused.getValue())) {
            return;
        }
        paused.setValue(Boolean.TRUE);
        vm.onPause();
    }

    /** The same body as onStart. */
    public static void onStop(GameScreenBase vm) {
        onStart(vm);
    }

    /** The pause dialog's resume button: hides the dialog and starts the round's timer again. */
    public static void onResume(GameScreenBase vm) {
        MutableLiveData paused = vm.getViewModel();
        if (!Boolean.TRUE.equals(paused.getValue())) {
            return;
        }
        paused.setValue(Boolean.FALSE);
        if (vm instanceof ResultController) {
            ((ResultController) vm).getResultRepository().start();
        }
    }

    /** The pause dialog's exit button: the screen closes without a result. */
    public static void onExit(GameScreenBase vm) {
        vm.getTimerView().setValue(Unit.INSTANCE);
    }

    /** Stops the game's timer. */
    public static void onPause(GameStateHost vm) {
        if (vm instanceof ResultController) {
            ((ResultController) vm).getResultRepository().pause();
        }
    }

    /**
     * A countdown timer's tick: the remaining milliseconds go to the time label (ResultController's
     * getNavigator(), which starts at com.bumptech.glide.d_2.L(total, true)); at 0 the round ends.
     */
    public static void onTick(GameScreenBase vm, long millis) {
        if (vm instanceof ResultController) {
            ((ResultController) vm).getNavigator().setValue(Long.valueOf(millis));
        }
        if (millis <= 0L) {
            finishGame(vm);
        }
    }

    /** The game's title, as the game list shows it. */
    public static String getTitle(GameScreenBase vm) {
        return vm.getGameState().game.title;
    }

    /** The round is over: the timer stops and the screen plays the game-end animation. */
    public static void finishGame(GameScreenBase vm) {
        vm.onPause();
        vm.getTimerStatus().setValue(Unit.INSTANCE);
    }

    /** The game-end animation is over: the result goes to the result screen. */
    public static void refresh(GameStateHost vm) {
        GameResult result = vm.getResultData();
        if (vm instanceof GameController) {
            ((GameController) vm).onGameResult(result);
        } else {
            showResult(vm, result);
        }
    }

    /** Opens the result screen with this result. */
    public static void onGameResult(GameScreenBase vm, GameResult result) {
        showResult(vm, result);
    }

    private static void showResult(GameStateHost vm, GameResult result) {
        GameArguments arguments = vm.getGameState();
        vm.getSecondTimer().setValue(new ResultArguments(arguments, result, arguments.velnoVikDate));
    }

    /** Runs action on each event of live while owner is started. */
    public static void observeEvent(LiveData live, LifecycleOwner owner, Function0 action) {
        live.observe(owner, value -> action.invoke());
    }

    /**
     * Wires a game activity to its view model, once: the pause dialog of a PauseDialogHost (its
     * resume and abort buttons, shown while getViewModel() holds true), and the round pausing when
     * the screen stops. (Which view-model event closes the screen, PauseDialogAction mode 1, is not
     * wired: some games send getTimerView() on a correct answer.) A GameScreen's round runs through
     * the frame: getTimerState() shows the start countdown (UiUpdateAction mode 2's body, which then
     * calls the game's onTimeout), getTimerStatus() plays the game-end animation (ResultAction mode
     * 1, which then calls getMenu().refresh()), and getSecondTimer() opens the result screen with
     * its ResultArguments (mode 2) and closes the round's screen.
     */
    public static void prepare(Activity activity) {
        if (PREPARED.put(activity, Boolean.TRUE) != null) {
            return;
        }
        if (activity instanceof GameScreen && activity instanceof FragmentActivity) {
            FragmentActivity owner = (FragmentActivity) activity;
            GameStateHost menu = ((GameScreen) activity).getMenu();
            observe(((GameScreen) activity).getController().getTimerState(), owner, value -> {
                // UiUpdateAction mode 2: the countdown 3, 2, 1 (700 ms apart, from 300 ms on), each
                // with its sound (DelayedSoundAction 0); then the round starts (1: onTimeout).
                CountDownView countDown = ((GameScreen) activity).getCountDownView();
                countDown.setVisibility(View.VISIBLE);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new CountDownTicker(3, new DelayedSoundAction(owner, 0), countDown, handler, 700L,
                        new DelayedSoundAction(owner, 1)), 300L);
                return Unit.INSTANCE;
            });
            observe(menu.getTimerStatus(), owner, new ResultAction(owner, 1));
            // The round's screen closes once its result is on (the graph's retry opens a new one).
            ResultAction openResult = new ResultAction(owner, 2);
            observe(menu.getSecondTimer(), owner, arguments -> {
                openResult.invoke(arguments);
                owner.finish();
                return Unit.INSTANCE;
            });
        }
        if (activity instanceof PauseDialogHost && activity instanceof ComponentActivity) {
            ComponentActivity owner = (ComponentActivity) activity;
            PauseDialogHost host = (PauseDialogHost) activity;
            GameScreenBase controller = host.getPauseController();
            host.getPauseBinding().resumeButton.setOnClickListener(new PauseClickHandler(owner, 0));
            host.getPauseBinding().abortButton.setOnClickListener(new PauseClickHandler(owner, 1));
            observe(controller.getViewModel(), owner, new PauseDialogAction(owner, 0));
            owner.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onStop(LifecycleOwner lifecycleOwner) {
                    if (!owner.isFinishing()) {
                        controller.onStop();
                    }
                }
            });
        }
    }

    /** Hands each value of live to action while owner is started. */
    public static void observe(LiveData live, LifecycleOwner owner, Function1 action) {
        live.observe(owner, value -> action.invoke(value));
    }
}
