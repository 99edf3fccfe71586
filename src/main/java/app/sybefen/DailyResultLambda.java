package app.sybefen;

import info.velreto.braintraining.ui.dailygamesresult.ObviViaResultActivity;

/**
 * Type 0 posts to the view model's finishEvent; any other type returns the screen arguments
 * wrapped in a one-element array.
 */
public final class DailyResultLambda extends vd.k_2 implements ud.a_2 {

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
                zd.g_2[] properties = ObviViaResultActivity.delegatedProperties;
                ObviViaResultViewModel viewModel = activity.getViewModel();
                jd.w_2 unit = jd.w_2.a;
                viewModel.finishEvent.k(unit);
                result = unit;
                break;
            default:
                Object[] parameters = new Object[1];
                activity.getClass();
                // The arguments delegate is entry 0 of delegatedProperties, so that order must
                // stay fixed.
                zd.g_2 property = ObviViaResultActivity.delegatedProperties[0];
                activity.argumentsDelegate.getClass();
                parameters[0] = (ObviViaResultArguments) eb.a_2.i(activity, property);
                result = nd.e_2.P(parameters);
                break;
        }
        return result;
    }
}
