/*
 * A no-argument function bound to a result activity, with two roles chosen by the int passed at
 * construction. Type 0 posts Unit to the view model's finish event and returns Unit. Any other
 * type reads the activity's ObviViaResultArguments through its argument delegate and wraps them in
 * a Koin parameters holder, which is the form Koin takes for parameters when building a
 * dependency.
 */
package app.sybefen;

import delegate.ActivityArgumentDelegate;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import org.koin.core.parameter.ParametersHolderKt;

import info.velreto.braintraining.ui.dailygamesresult.ObviViaResultActivity;

public final class DailyResultLambda extends Lambda implements Function0 {

    public final int type;
    public final ObviViaResultActivity activity;

    public DailyResultLambda(ObviViaResultActivity obviViaResultActivity, int i) {
        super(0);
        this.type = i;
        this.activity = obviViaResultActivity;
    }

    @Override
    public final Object invoke() {
        Object result;
        int i = this.type;
        ObviViaResultActivity activity = this.activity;
        switch (i) {
            case 0:
                KProperty[] properties = ObviViaResultActivity.delegatedProperties;
                ObviViaResultViewModel viewModel = activity.getViewModel();
                Unit unit = Unit.INSTANCE;
                viewModel.getFinishEvent().setValue(unit);
                result = unit;
                break;
            default:
                Object[] parameters = new Object[1];
                activity.getClass();
                KProperty property = ObviViaResultActivity.delegatedProperties[0];
                activity.argumentsDelegate.getClass();
                // The cast requires the stored arguments to be ObviViaResultArguments, and they
                // are the only parameter passed.
                parameters[0] = (ObviViaResultArguments) ActivityArgumentDelegate.read(activity, property);
                result = ParametersHolderKt.parametersOf(parameters);
                break;
        }
        return result;
    }
}
