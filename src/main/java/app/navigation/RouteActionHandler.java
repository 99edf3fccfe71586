/*
 * A zero-argument callback bound to a RouteActivity, with its action chosen by actionId, which is
 * fixed at construction. Ids 0 to 3 run performAction and return Unit. Any other id returns a Koin
 * parameters holder that wraps the activity's GameArguments. Each call looks up the planner
 * through getRoutePlanner rather than keeping a reference to it.
 */
package app.navigation;

import delegate.ActivityArgumentDelegate;
import kotlin.jvm.functions.Function0;
import org.koin.core.parameter.ParametersHolderKt;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.reflect.KProperty;
import app.model2.GameArguments;
import app.route.RouteQuestion;
import app.route.RouteSolution;
import kotlin.Unit;

import info.velreto.braintraining.ui.games.route.RouteActivity;
import androidx.lifecycle.ViewModelKt;

public final class RouteActionHandler extends Lambda implements Function0 {
    public final int actionId;
    public final RouteActivity activity;

    public RouteActionHandler(RouteActivity routeActivity, int i) {
        super(0);
        this.actionId = i;
        this.activity = routeActivity;
    }

    /**
     * Id 0, and every id other than 1 and 2, calls notifyFirstStep, so the id 3 that invoke
     * forwards lands in the default branch.
     */
    public final void performAction() {
        RoutePlanner routePlanner;
        int i = this.actionId;
        RouteActivity routeActivity = this.activity;
        switch (i) {
            case 0:
                routeActivity.getRoutePlanner().notifyFirstStep();
                return;
            case 1:
                RoutePlanner routePlanner2 = routeActivity.getRoutePlanner();
                RouteSolution routeSolution = routePlanner2.currentRoute;
                if (routeSolution != null) {
                    RouteQuestion routeQuestion = routeSolution.question;
                    // The pause goes ahead only when there is a current route, that route has a
                    // question, and the planner is ready. In every other case the method returns
                    // without changing anything.
                    if (routeQuestion == null || !routePlanner2.isReady) {
                        return;
                    }
                    routePlanner2.getResultRepository().pause();
                    routePlanner2.stopwatch.pause();
                    // Clearing isReady makes a repeated call return at the check above. The pause
                    // steps therefore run once until something sets isReady again. The result
                    // repository and the stopwatch are paused before the flag is cleared and the
                    // active state is published as false.
                    routePlanner2.isReady = false;
                    routePlanner2.getActiveLive().setValue(Boolean.FALSE);
                    routePlanner2.startUpdates();
                    return;
                }
                return;
            case 2:
                RoutePlanner routePlanner3 = routeActivity.getRoutePlanner();
                Unit unit = Unit.INSTANCE;
                // Unit carries no data, so observers of the stop event react only to the fact that
                // it was emitted.
                routePlanner3.getStopEvent().setValue(unit);
                return;
            default:
                routePlanner = routeActivity.getRoutePlanner();
                routePlanner.notifyFirstStep();
                return;
        }
    }

    @Override // app.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.actionId) {
            case 0:
                performAction();
                return unit;
            case 1:
                performAction();
                return unit;
            case 2:
                performAction();
                return unit;
            case 3:
                performAction();
                return unit;
            default:
                RouteActivity routeActivity = this.activity;
                KProperty property = RouteActivity.delegatedProperties[0];
                // getClass on the delegate throws NullPointerException if the delegate field is
                // null, before any read happens.
                routeActivity.argumentsDelegate.getClass();
                // The arguments are read through the first delegated property of RouteActivity.
                // They are cast to GameArguments and become the only element of the parameters
                // holder.
                return ParametersHolderKt.parametersOf(new Object[]{(GameArguments) ActivityArgumentDelegate.read(routeActivity, property)});
        }
    }
}
