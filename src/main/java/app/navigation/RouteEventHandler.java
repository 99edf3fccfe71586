/*
 * Routes one-argument callbacks from the route game into the activity's views, sound player and
 * planner. invoke is the only entry point. It sends Unit-carrying ids to handleAction and the
 * Boolean ids 13 to 15 to applyButtonEnabled, and it handles the remaining ids inline. Every
 * branch that touches a view reads activity.binding when it runs and throws
 * UninitializedPropertyAccessException if the binding is still null, so these handlers must fire
 * only after the binding has been assigned. Any id outside 0 to 20 falls into invoke's default
 * branch, which adds a Direction to the planner's confirmed steps.
 */
package app.navigation;

import android.os.Build;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.ObviViaDetailBinding;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import app.device.DeviceEnvironment;
import app.dialog.ToastView;
import kotlin.jvm.functions.Function1;
import app.geometry.Direction;
import kotlin.ranges.RangesKt;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.IntIterator;
import app.route.RouteMoving;
import app.route.RouteQuestion;
import app.route.RouteValidity;
import app.route.view.PlayerView;
import app.route.view.RouteMoveButton;
import sound.SoundPlayer;
import kotlin.Pair;
import kotlin.Unit;
import app.util.ViewUtils;

import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.games.route.RouteActivity;
import info.velreto.braintraining.ui.games.route.view.RouteControllerView;
import info.velreto.braintraining.ui.games.route.view.RouteTableView;

import java.util.Iterator;
import java.util.List;

/**
 * One handler per actionId. invoke sends its argument to the view or planner step for that id. The
 * argument type depends on the id: Unit, a List of Direction, Number, RouteMoving, RouteValidity,
 * Integer, Boolean, Pair or Direction. A mismatched type fails with
 * ClassCastException at the cast.
 */
public final class RouteEventHandler extends Lambda implements Function1 {
    /**
     * Chooses the branch in invoke, handleAction and applyButtonEnabled. It is set once, and the
     * three switches must agree on its meaning.
     */
    public final int actionId;
    /**
     * Supplies the binding, the route planner, the sound player and string resources. Each branch
     * reads these from the activity when it runs rather than caching them.
     */
    public final RouteActivity activity;

    public RouteEventHandler(RouteActivity routeActivity, int i) {
        super(1);
        this.actionId = i;
        this.activity = routeActivity;
    }

    /**
     * Id 13 sets the delete button and id 14 sets the execute button. Any other id sets the move
     * button; through invoke, only id 15 reaches that branch. A null Boolean is rejected with
     * NullPointerException by the check before the controller is called.
     */
    public final void applyButtonEnabled(Boolean bool) {
        int i = this.actionId;
        RouteActivity routeActivity = this.activity;
        switch (i) {
            case 13:
                ObviViaDetailBinding obviViaDetailBinding = routeActivity.binding;
                if (obviViaDetailBinding != null) {
                    RouteControllerView routeControllerView = (RouteControllerView) obviViaDetailBinding.controller;
                    Intrinsics.checkNotNullExpressionValue(bool, "it");
                    routeControllerView.setDeleteButtonEnabled(bool);
                    return;
                } else {
                    // throwUninitializedPropertyAccessException always throws, so the following
                    // throw null is never reached. It exists only so the compiler sees that the
                    // branch ends.
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 14:
                ObviViaDetailBinding obviViaDetailBinding2 = routeActivity.binding;
                if (obviViaDetailBinding2 != null) {
                    RouteControllerView routeControllerView2 = (RouteControllerView) obviViaDetailBinding2.controller;
                    Intrinsics.checkNotNullExpressionValue(bool, "it");
                    routeControllerView2.setExecuteButtonEnabled(bool);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            default:
                ObviViaDetailBinding obviViaDetailBinding3 = routeActivity.binding;
                if (obviViaDetailBinding3 != null) {
                    RouteControllerView routeControllerView3 = (RouteControllerView) obviViaDetailBinding3.controller;
                    Intrinsics.checkNotNullExpressionValue(bool, "it");
                    routeControllerView3.setMoveButtonEnabled(bool);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
        }
    }

    /**
     * Handles each Unit-carrying id: a toast for ids 0 and 20, clearing planned moves for id 3,
     * table layout, shake and fades for ids 6, 7, 18 and 19, sounds for ids 8, 9, 11 and 12, and
     * controller setup for id 16. The Unit value itself is never used.
     */
    public final void handleAction(Unit unit) {
        int i = this.actionId;
        RouteActivity routeActivity = this.activity;
        switch (i) {
            case 0:
                // A null argument is still rejected here with NullPointerException, even though
                // the value is ignored afterwards.
                Intrinsics.checkNotNullParameter(unit, "it");
                ToastView toastView = new ToastView(routeActivity);
                ObviViaDetailBinding obviViaDetailBinding = routeActivity.binding;
                if (obviViaDetailBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout root = obviViaDetailBinding.root;
                Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                // The message comes from a string resource, and the toast is anchored on the root
                // layout of the binding.
                String string = routeActivity.getString(R.string.route_move_button_full);
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.route_move_button_full)");
                ToastView.showToast(toastView, root, string);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(unit, "it");
                ObviViaDetailBinding obviViaDetailBinding2 = routeActivity.binding;
                if (obviViaDetailBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RouteControllerView routeControllerView = (RouteControllerView) obviViaDetailBinding2.controller;
                Intrinsics.checkNotNullExpressionValue(routeControllerView, "binding.controller");
                int defaultValue = RouteControllerView.INITIAL_STATE;
                // This clears the planned moves shown on the controller view. It does not touch
                // the planner's confirmed steps.
                routeControllerView.clearPlannedMoves(true);
                return;
            case 6:
                Intrinsics.checkNotNullParameter(unit, "it");
                ObviViaDetailBinding obviViaDetailBinding3 = routeActivity.binding;
                if (obviViaDetailBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((RouteTableView) obviViaDetailBinding3.table).updateLayout();
                return;
            case 7:
                Intrinsics.checkNotNullParameter(unit, "it");
                ObviViaDetailBinding obviViaDetailBinding4 = routeActivity.binding;
                if (obviViaDetailBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RouteTableView routeTableView = (RouteTableView) obviViaDetailBinding4.table;
                Intrinsics.checkNotNullExpressionValue(routeTableView, "binding.table");
                ViewUtils.shake(routeTableView, false, 15);
                return;
            case 8:
                Intrinsics.checkNotNullParameter(unit, "it");
                // Ids 8, 9, 11 and 12 differ only in the sound resource and the float argument.
                // All four pass the same final argument and need no binding, so they work even
                // before the binding is set.
                SoundPlayer.play(routeActivity.getSoundPlayer(), R.raw.card_put1, 0.2F, 4);
                return;
            case 9:
                Intrinsics.checkNotNullParameter(unit, "it");
                SoundPlayer.play(routeActivity.getSoundPlayer(), R.raw.cancel2, 0.1F, 4);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(unit, "it");
                SoundPlayer.play(routeActivity.getSoundPlayer(), R.raw.droplets, 0.3F, 4);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(unit, "it");
                SoundPlayer.play(routeActivity.getSoundPlayer(), R.raw.collision, 0.2F, 4);
                return;
            case 16:
                Intrinsics.checkNotNullParameter(unit, "it");
                ObviViaDetailBinding obviViaDetailBinding5 = routeActivity.binding;
                if (obviViaDetailBinding5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Animations stay off on the F-01L model even when enabled in the environment
                ((RouteControllerView) obviViaDetailBinding5.controller)
                        .setAreAnimationsEnabled(((DeviceEnvironment) routeActivity.getDeviceEnvironment()).areAnimationsEnabled()
                                && !Intrinsics.areEqual(Build.MODEL, "F-01L"));
                // The binding is read and checked again rather than reused from the previous
                // statement. Both reads must succeed for setup to run.
                ObviViaDetailBinding obviViaDetailBinding6 = routeActivity.binding;
                if (obviViaDetailBinding6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RouteControllerView routeControllerView2 = (RouteControllerView) obviViaDetailBinding6.controller;
                Intrinsics.checkNotNullExpressionValue(routeControllerView2, "binding.controller");
                // The animation flag is applied before setup(true) is called. Keep this order if
                // setup relies on the flag.
                routeControllerView2.setup(true);
                return;
            case 18:
                Intrinsics.checkNotNullParameter(unit, "it");
                ObviViaDetailBinding obviViaDetailBinding7 = routeActivity.binding;
                if (obviViaDetailBinding7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RouteTableView routeTableView2 = (RouteTableView) obviViaDetailBinding7.table;
                Intrinsics.checkNotNullExpressionValue(routeTableView2, "binding.table");
                // Ids 18 and 19 mirror each other, fading the table out and in with the same
                // arguments. Calling one without the other leaves the table in the state of the
                // last fade.
                ViewUtils.fadeOut(routeTableView2, 100L, 0.0F, null, 14);
                return;
            case 19:
                Intrinsics.checkNotNullParameter(unit, "it");
                ObviViaDetailBinding obviViaDetailBinding8 = routeActivity.binding;
                if (obviViaDetailBinding8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RouteTableView routeTableView3 = (RouteTableView) obviViaDetailBinding8.table;
                Intrinsics.checkNotNullExpressionValue(routeTableView3, "binding.table");
                ViewUtils.fadeIn(routeTableView3, 100L, 0.0F, null, 14);
                return;
            default:
                Intrinsics.checkNotNullParameter(unit, "it");
                ToastView toastView2 = new ToastView(routeActivity);
                ObviViaDetailBinding obviViaDetailBinding9 = routeActivity.binding;
                if (obviViaDetailBinding9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ConstraintLayout root2 = obviViaDetailBinding9.root;
                Intrinsics.checkNotNullExpressionValue(root2, "binding.root");
                // Only id 20 reaches this branch through invoke. Any other id that handleAction
                // does not list would show this hint message as well.
                String string2 = routeActivity.getString(R.string.route_all_hint_used);
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.route_all_hint_used)");
                ToastView.showToast(toastView2, root2, string2);
                return;
        }
    }

    /**
     * The cast to the id's argument type happens before any other work. A wrong type therefore
     * fails before a view or the planner is touched. Every branch that completes returns Unit.
     */
    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.actionId;
        RouteActivity routeActivity = this.activity;
        switch (i) {
            case 0:
                handleAction((Unit) obj);
                return unit;
            case 1:
                List list = (List) obj;
                Intrinsics.checkNotNullParameter(list, "directions");
                // Directions are appended in list order, and the binding is checked once per
                // element. An empty list returns Unit without ever reading the binding, even when
                // the binding is still null.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    Direction direction = (Direction) it.next();
                    ObviViaDetailBinding obviViaDetailBinding = routeActivity.binding;
                    if (obviViaDetailBinding != null) {
                        ((RouteControllerView) obviViaDetailBinding.controller).addPlannedMove(direction);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                }
                return unit;
            case 2:
                // The argument is cast to Number, so Integer, Long or Double all pass. intValue
                // truncates, so a value of 2.7 removes two moves.
                int intValue = ((Number) obj).intValue();
                ObviViaDetailBinding obviViaDetailBinding2 = routeActivity.binding;
                if (obviViaDetailBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RouteControllerView routeControllerView = (RouteControllerView) obviViaDetailBinding2.controller;
                // getClass throws NullPointerException if the controller view is null, before the
                // loop starts.
                routeControllerView.getClass();
                // until(0, intValue) gives intValue passes, and zero or a negative count gives
                // none. Each pass takes the last planned move off the list and fades it out, and
                // does nothing when the list is empty.
                IntIterator it2 = RangesKt.until(0, intValue).iterator();
                while (it2.hasNext()) {
                    it2.next();
                    RouteMoveButton routeMoveButton = (RouteMoveButton) CollectionsKt.removeLastOrNull(routeControllerView.plannedMoves);
                    if (routeMoveButton != null) {
                        int i2 = RouteMoveButton.DEFAULT_VALUE;
                        routeMoveButton.setVisibleAnimated(true);
                    }
                }
                return unit;
            case 3:
                handleAction((Unit) obj);
                return unit;
            case 4:
                // The RouteMoving object is passed to the table's animateMove as is, after a null
                // check.
                RouteMoving routeMoving = (RouteMoving) obj;
                Intrinsics.checkNotNullParameter(routeMoving, "moving");
                ObviViaDetailBinding obviViaDetailBinding3 = routeActivity.binding;
                if (obviViaDetailBinding3 != null) {
                    ((RouteTableView) obviViaDetailBinding3.table).animateMove(routeMoving);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 5:
                RouteValidity routeValidity = (RouteValidity) obj;
                Intrinsics.checkNotNullParameter(routeValidity, "status");
                ObviViaDetailBinding obviViaDetailBinding4 = routeActivity.binding;
                if (obviViaDetailBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                RouteTableView routeTableView = (RouteTableView) obviViaDetailBinding4.table;
                routeTableView.getClass();
                // If the table has no player view yet, the status update is dropped and the branch
                // still returns Unit.
                PlayerView playerView = routeTableView.getPlayerView();
                if (playerView != null) {
                    playerView.updateStatus(routeValidity);
                    return unit;
                }
                return unit;
            case 6:
                handleAction((Unit) obj);
                return unit;
            case 7:
                handleAction((Unit) obj);
                return unit;
            case 8:
                handleAction((Unit) obj);
                return unit;
            case 9:
                handleAction((Unit) obj);
                return unit;
            case 10:
                // num is passed to String.valueOf(Object), so a null score puts the text "null" on
                // the label instead of throwing.
                Integer num = (Integer) obj;
                ObviViaDetailBinding obviViaDetailBinding5 = routeActivity.binding;
                if (obviViaDetailBinding5 != null) {
                    obviViaDetailBinding5.scoreLabel.setText(String.valueOf(num));
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 11:
                handleAction((Unit) obj);
                return unit;
            case 12:
                handleAction((Unit) obj);
                return unit;
            case 13:
                applyButtonEnabled((Boolean) obj);
                return unit;
            case 14:
                applyButtonEnabled((Boolean) obj);
                return unit;
            case 15:
                applyButtonEnabled((Boolean) obj);
                return unit;
            case 16:
                handleAction((Unit) obj);
                return unit;
            case 17:
                Pair moleActionRequest = (Pair) obj;
                // Only a null Pair is rejected here. A null first or second element passes through
                // the casts and reaches renderTable as null.
                Intrinsics.checkNotNullParameter(moleActionRequest, "<name for destructuring parameter 0>");
                RouteQuestion routeQuestion = (RouteQuestion) moleActionRequest.getFirst();
                List list2 = (List) moleActionRequest.getSecond();
                // The height of the hint button area is read as a pixel size from a dimension
                // resource. It is passed to renderTable together with the question and the list.
                int dimensionPx = ViewUtils.getDimensionPixelSize(routeActivity, R.dimen.route_hint_button_area_height);
                ObviViaDetailBinding obviViaDetailBinding6 = routeActivity.binding;
                if (obviViaDetailBinding6 != null) {
                    ((RouteTableView) obviViaDetailBinding6.table).renderTable(routeQuestion, list2, dimensionPx);
                    return unit;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 18:
                handleAction((Unit) obj);
                return unit;
            case 19:
                handleAction((Unit) obj);
                return unit;
            case 20:
                handleAction((Unit) obj);
                return unit;
            default:
                Direction direction2 = (Direction) obj;
                Intrinsics.checkNotNullParameter(direction2, "it");
                RoutePlanner routePlanner = routeActivity.getRoutePlanner();
                // getClass throws NullPointerException if getRoutePlanner returned null.
                routePlanner.getClass();
                // When the planner is not ready, the direction is dropped silently. When it is
                // ready, the pause event is emitted first, then the direction is appended to
                // confirmedSteps, and only then is the route refreshed, so the refresh sees the
                // new step.
                if (routePlanner.isReady) {
                    routePlanner.getPauseEvent().setValue(Unit.INSTANCE);
                    routePlanner.confirmedSteps.add(direction2);
                    routePlanner.refreshRoute();
                }
                return unit;
        }
    }
}
