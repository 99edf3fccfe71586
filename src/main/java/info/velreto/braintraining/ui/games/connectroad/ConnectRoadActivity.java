/*
 * Hosts the connect-road game screen. onCreate inflates the layout and checks for nine required
 * child views. It then builds a GameBinding and gives its 3D surface a ConnectRoadRenderer set to
 * 60 frames per second. The host interfaces are satisfied by getters that return parts of that
 * binding, or values from three lazies: the view model, a score holder and analytics. For that
 * reason, the binding-based getters throw if called before onCreate assigns binding. After setup,
 * three control buttons get click listeners, and the view model's data and events are routed to
 * drawing and dialog methods on this activity, or to the renderer for stopping rotation. Opening
 * and closing of the screen are reported to analytics as CONNECT_ROAD.
 */
package info.velreto.braintraining.ui.games.connectroad;

import providers.ExtrasProvider;

import functions.MethodReference;
import functions.ObserverBridge;
import functions.ViewModelInit;

import uikit.GameBinding;
import uikit.GameScreens;

import constants.GameType;

import runtime.NullChecks;
import runtime.PropertyReference;

import viewutil.ActivityHelper;
import viewutil.ViewFinder;

import reflect.PropertyHandle;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import layouts.PartBinding;

import gamecontract.CountDownHost;
import gamecontract.GameHost;
import gamecontract.RankHistoryHost;
import gamecontract.RankProvider;
import gamecontract.RankStateHost;

import baseactivity.CompatActivity;

import info.velreto.braintraining.ui.common.view.CountDownView;
import info.velreto.braintraining.ui.common.view.DarkenOnTouchImageView;
import info.velreto.braintraining.ui.common.view.GameEndView;
import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView;

import org.rajawali3d.view.SurfaceView;

import lazyinit.Lazies;
import lazyinit.LazyMode;
import lazyinit.LazyValue;

import analytics.GameAnalytics;
import arguments.ArgumentsDelegate;
import bindings.ScreenBinding;
import callables.NoArgMethodReference;
import connectroadkit.ConnectRoadClickListener;
import connectroadkit.ConnectRoadLazyInit;
import connectroadkit.ConnectRoadObserver;
import connectroadkit.ConnectRoadViewModel;
import connectroadrender.ConnectRoadRenderer;
import connectroadrender.RendererHost;
import events.LiveEvent;
import headers.HeaderBinding;
import scoring.ScoreHolder;
import setup.ScreenSetup;

public final class ConnectRoadActivity extends CompatActivity implements GameHost, CountDownHost, RankStateHost, RankHistoryHost, RendererHost {
    /**
     * Assigned in onCreate once all nine required views are found. Every binding-based getter
     * throws through throwUninitialized while it is null.
     */
    public GameBinding binding;
    /**
     * Created in onCreate before any view-model event is subscribed, because the rotation-stop
     * subscription needs it to be non-null.
     */
    public ConnectRoadRenderer renderer;
    /**
     * Created in the constructor: the view model lazy uses NONE mode, while the score holder and
     * analytics lazies use SYNCHRONIZED.
     */
    public final Object viewModelLazy;
    public final Object resultsLazy;
    public final Object analyticsLazy;
    // Backs the getArguments() property listed in propertyReferences
    public final ArgumentsDelegate argumentsHolder = new ArgumentsDelegate();
    /**
     * Holds one handle that describes the getArguments property by its JVM name and signature,
     * whose return type is GameArguments.
     */
    public static final PropertyHandle[] propertyReferences = {new PropertyReference(ConnectRoadActivity.class, "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;")};

    public ConnectRoadActivity() {
        // The ExtrasProvider is handed to the view-model initializer along with this activity. The
        // two ConnectRoadLazyInit objects differ only by their number. Tag 0 yields the value
        // getScoreHolder casts to ScoreHolder, and tag 1 yields the value getAnalytics casts to
        // GameAnalytics.
        ExtrasProvider extrasProvider = new ExtrasProvider(this, 4);
        LazyMode noneMode = LazyMode.NONE;
        this.viewModelLazy = Lazies.create(noneMode, new ViewModelInit(5, this, extrasProvider));
        LazyMode synchronizedMode = LazyMode.SYNCHRONIZED;
        this.resultsLazy = Lazies.create(synchronizedMode, new ConnectRoadLazyInit(this, 0));
        this.analyticsLazy = Lazies.create(synchronizedMode, new ConnectRoadLazyInit(this, 1));
    }

    @Override
    public final HeaderBinding getHeader() {
        // Reads binding and checks its header part with checkExpression. If onCreate has not yet
        // set binding, it fails through throwUninitialized. The following binding getters repeat
        // this pattern for their own parts.
        GameBinding gameBinding = this.binding;
        if (gameBinding != null) {
            HeaderBinding headerBinding = (HeaderBinding) gameBinding.header;
            NullChecks.checkExpression(headerBinding, "header");
            return headerBinding;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    @Override
    public final ScoreHolder getScoreHolder() {
        // Value of resultsLazy, which is built by ConnectRoadLazyInit with tag 0 under
        // SYNCHRONIZED mode.
        return (ScoreHolder) ((LazyValue) this.resultsLazy).getValue();
    }

    @Override
    public final GameEndView getGameEnd() {
        GameBinding gameBinding = this.binding;
        if (gameBinding != null) {
            // Same binding check, then the gameEnd part cast to GameEndView.
            GameEndView gameEndView = (GameEndView) gameBinding.gameEnd;
            NullChecks.checkExpression(gameEndView, "gameEnd");
            return gameEndView;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    @Override
    public final ScreenBinding getCorrectImages() {
        GameBinding gameBinding = this.binding;
        if (gameBinding != null) {
            // The correct-images part is a ScreenBinding built in onCreate by ScreenBinding.bind.
            ScreenBinding screenBinding = (ScreenBinding) gameBinding.correctImages;
            NullChecks.checkExpression(screenBinding, "correctImages");
            return screenBinding;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    @Override
    public final LogoTypeJpTextView getLogoTypeText() {
        GameBinding gameBinding = this.binding;
        if (gameBinding != null) {
            // Unlike the other binding getters, this does no checkExpression on the header or its
            // logoText. It reaches through the header directly.
            return (LogoTypeJpTextView) ((HeaderBinding) gameBinding.header).logoText;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    @Override
    public final PartBinding getPauseDialog() {
        GameBinding gameBinding = this.binding;
        if (gameBinding != null) {
            // The pause dialog part was bound in onCreate with PartBinding.bindPauseDialog, not
            // bindControls.
            PartBinding partBinding = (PartBinding) gameBinding.pauseDialog;
            NullChecks.checkExpression(partBinding, "pauseDialog");
            return partBinding;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    @Override
    public final CountDownView getCountDownView() {
        GameBinding gameBinding = this.binding;
        if (gameBinding != null) {
            CountDownView countDownView = (CountDownView) gameBinding.countDown;
            NullChecks.checkExpression(countDownView, "countDown");
            return countDownView;
        }
        NullChecks.throwUninitialized("binding");
        throw null;
    }

    /**
     * Both rank getters return the same view model, which therefore acts as the RankProvider for
     * current state and for history alike.
     */
    @Override
    public final RankProvider getRankState() {
        return getViewModel();
    }

    @Override
    public final RankProvider getRankHistory() {
        return getViewModel();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Inflated without a parent. The root is cast to ConstraintLayout and becomes the content
        // view.
        View view = getLayoutInflater().inflate(2131427374, null, false);
        // missingId tracks the view being checked. The first five checks assign it before their
        // lookup, and the last four set it in an else branch or after the if. In every case the
        // exception at the end names the view that was not found.
        int missingId = 2131230888;
        View controlsView = ViewFinder.findChild(view, 2131230888);
        if (controlsView != null) {
            // The controls and the pause dialog both become PartBinding, but through different
            // bind methods.
            PartBinding controls = PartBinding.bindControls(controlsView);
            missingId = 2131230965;
            View correctImagesView = ViewFinder.findChild(view, 2131230965);
            if (correctImagesView != null) {
                ScreenBinding correctImages = ScreenBinding.bind(correctImagesView);
                missingId = 2131230968;
                CountDownView countDown = (CountDownView) ViewFinder.findChild(view, 2131230968);
                if (countDown != null) {
                    missingId = 2131231103;
                    GameEndView gameEnd = (GameEndView) ViewFinder.findChild(view, 2131231103);
                    if (gameEnd != null) {
                        missingId = 2131231121;
                        View headerView = ViewFinder.findChild(view, 2131231121);
                        if (headerView != null) {
                            HeaderBinding header = HeaderBinding.bind(headerView);
                            ConstraintLayout layout = (ConstraintLayout) view;
                            View pauseDialogView = ViewFinder.findChild(view, 2131231356);
                            if (pauseDialogView != null) {
                                PartBinding pauseDialog = PartBinding.bindPauseDialog(pauseDialogView);
                                TextView labelView = (TextView) ViewFinder.findChild(view, 2131231384);
                                if (labelView != null) {
                                    // This inner ConstraintLayout is checked for presence only and
                                    // is not passed to GameBinding.
                                    if ((ConstraintLayout) ViewFinder.findChild(view, 2131231386) != null) {
                                        SurfaceView surfaceView = (SurfaceView) ViewFinder.findChild(view, 2131231539);
                                        if (surfaceView != null) {
                                            // The root and the eight other looked-up parts go into
                                            // GameBinding. Only the inner ConstraintLayout is left
                                            // out.
                                            this.binding = new GameBinding(layout, controls, correctImages, countDown, gameEnd, header, pauseDialog, labelView, surfaceView, 3);
                                            setContentView(layout);
                                            // The screen-open report is sent only after the
                                            // content view is set. onDestroy sends the matching
                                            // close for the same game type.
                                            getAnalytics().onScreenOpened(GameType.CONNECT_ROAD);
                                            ScreenSetup.configure(this);
                                            androidx.work.y_2.m0(this);
                                            GameScreens.prepare(this);
                                            ActivityHelper.setUpWindow(this);
                                            GameBinding gameBinding = this.binding;
                                            // Sets the surface to 60 frames per second and render
                                            // mode 1, which in GLSurfaceView-style APIs means
                                            // continuous rendering, so frames are drawn without
                                            // explicit requests.
                                            if (gameBinding != null) {
                                                ((SurfaceView) gameBinding.surface).setFrameRate(60.0d);
                                                GameBinding gameBinding2 = this.binding;
                                                if (gameBinding2 != null) {
                                                    ((SurfaceView) gameBinding2.surface).setRenderMode(1);
                                                    // The renderer is given this activity and is
                                                    // attached to the surface only after the frame rate
                                                    // and render mode are set.
                                                    ConnectRoadRenderer connectRoadRenderer = new ConnectRoadRenderer(this);
                                                    this.renderer = connectRoadRenderer;
                                                    GameBinding gameBinding3 = this.binding;
                                                    if (gameBinding3 != null) {
                                                        ((SurfaceView) gameBinding3.surface).setSurfaceRenderer(connectRoadRenderer);
                                                        GameBinding gameBinding4 = this.binding;
                                                        // Click listeners tagged 0, 1 and 2 go on the
                                                        // controls' second, first and third buttons. These
                                                        // buttons are DarkenOnTouchImageViews, so they also
                                                        // tint while pressed, as long as they are enabled.
                                                        if (gameBinding4 != null) {
                                                            ((DarkenOnTouchImageView) ((PartBinding) gameBinding4.controls).secondButton).setOnClickListener(new ConnectRoadClickListener(this, 0));
                                                            GameBinding gameBinding5 = this.binding;
                                                            if (gameBinding5 != null) {
                                                                ((DarkenOnTouchImageView) ((PartBinding) gameBinding5.controls).firstButton).setOnClickListener(new ConnectRoadClickListener(this, 1));
                                                                GameBinding gameBinding6 = this.binding;
                                                                if (gameBinding6 != null) {
                                                                    ((DarkenOnTouchImageView) ((PartBinding) gameBinding6.controls).thirdButton).setOnClickListener(new ConnectRoadClickListener(this, 2));
                                                                    // rank is subscribed through e while question, cells
                                                                    // and playerMove use observe. Each wraps a reference
                                                                    // naming drawRank, drawQuestion, redrawCells or
                                                                    // moveForwardPlayer on this activity, with its JVM
                                                                    // signature.
                                                                    getViewModel().rank.e(this, new ObserverBridge(5, new MethodReference(1, this, ConnectRoadActivity.class, "drawRank", "drawRank(Linfo/velreto/braintraining/constant/QuestionRank;)V", 0, 2)));
                                                                    getViewModel().question.observe(this, new ObserverBridge(5, new MethodReference(1, this, ConnectRoadActivity.class, "drawQuestion", "drawQuestion(Linfo/velreto/braintraining/ui/games/connectroad/viewdata/ConnectRoadQuestion;)V", 0, 3)));
                                                                    getViewModel().cells.observe(this, new ObserverBridge(5, new MethodReference(1, this, ConnectRoadActivity.class, "redrawCells", "redrawCells(Linfo/velreto/braintraining/util/Matrix;)V", 0, 4)));
                                                                    getViewModel().playerMove.observe(this, new ObserverBridge(5, new MethodReference(1, this, ConnectRoadActivity.class, "moveForwardPlayer", "moveForwardPlayer(Linfo/velreto/braintraining/ui/games/connectroad/viewdata/ConnectRoadMove;)V", 0, 5)));
                                                                    // rotationStop is routed to the renderer's
                                                                    // stopRotate, so the renderer field is read here and
                                                                    // must already be set. If it is null, setup fails
                                                                    // through throwUninitialized.
                                                                    LiveEvent rotationStop = getViewModel().rotationStop;
                                                                    ConnectRoadRenderer currentRenderer = this.renderer;
                                                                    if (currentRenderer != null) {
                                                                        GameScreens.observeEvent(rotationStop, this, new NoArgMethodReference(0, currentRenderer, ConnectRoadRenderer.class, "stopRotate", "stopRotate()V", 0, 2));
                                                                        // rankUp and advancedRankWarning are routed through
                                                                        // GameScreens.observeEvent to
                                                                        // showQuestionRankUpToast and
                                                                        // showAdvancedRankWarningDialog on this activity.
                                                                        GameScreens.observeEvent(getViewModel().rankUp, this, new NoArgMethodReference(0, this, ConnectRoadActivity.class, "showQuestionRankUpToast", "showQuestionRankUpToast()V", 0, 3));
                                                                        GameScreens.observeEvent(getViewModel().advancedRankWarning, this, new NoArgMethodReference(0, this, ConnectRoadActivity.class, "showAdvancedRankWarningDialog", "showAdvancedRankWarningDialog()V", 0, 4));
                                                                        // The last three events go to ConnectRoadObserver
                                                                        // instances holding this activity, numbered 0 to 2
                                                                        // in call order.
                                                                        getViewModel().firstEvent.observe(this, new ObserverBridge(5, new ConnectRoadObserver(this, 0)));
                                                                        getViewModel().secondEvent.observe(this, new ObserverBridge(5, new ConnectRoadObserver(this, 1)));
                                                                        getViewModel().thirdEvent.observe(this, new ObserverBridge(5, new ConnectRoadObserver(this, 2)));
                                                                        return;
                                                                    }
                                                                    NullChecks.throwUninitialized("renderer");
                                                                    throw null;
                                                                }
                                                                NullChecks.throwUninitialized("binding");
                                                                throw null;
                                                            }
                                                            NullChecks.throwUninitialized("binding");
                                                            throw null;
                                                        }
                                                        NullChecks.throwUninitialized("binding");
                                                        throw null;
                                                    }
                                                    NullChecks.throwUninitialized("binding");
                                                    throw null;
                                                }
                                                NullChecks.throwUninitialized("binding");
                                                throw null;
                                            }
                                            NullChecks.throwUninitialized("binding");
                                            throw null;
                                        }
                                        missingId = 2131231539;
                                    } else {
                                        missingId = 2131231386;
                                    }
                                } else {
                                    missingId = 2131231384;
                                }
                            } else {
                                missingId = 2131231356;
                            }
                        }
                    }
                }
            }
        }
        // Reached when any required child is absent. getResourceName converts missingId into the
        // resource's name. For example, a missing surface leaves missingId set to the surface's
        // ID, and that name is reported.
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public final void onDestroy() {
        // The close is reported before super.onDestroy runs.
        getAnalytics().onScreenClosed(GameType.CONNECT_ROAD);
        super.onDestroy();
    }

    @Override
    public final ConnectRoadViewModel getViewModel() {
        // Value of viewModelLazy, built by ViewModelInit with this activity and the
        // ExtrasProvider. It is not guarded across threads on first access.
        return (ConnectRoadViewModel) ((LazyValue) this.viewModelLazy).getValue();
    }

    @Override
    public final GameAnalytics getAnalytics() {
        // Value of analyticsLazy, built by ConnectRoadLazyInit with tag 1. It is used for both the
        // open report in onCreate and the close report in onDestroy.
        return (GameAnalytics) ((LazyValue) this.analyticsLazy).getValue();
    }
}
