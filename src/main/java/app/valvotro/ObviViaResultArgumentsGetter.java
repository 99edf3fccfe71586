package app.valvotro;

import app.history.enums.LazyUtil;

import info.velreto.braintraining.ui.dailygamesresult.ObviViaResultActivity;

import lambdas.PropertyReference;

import app.meta.KProperty;

import app.sybefen.ObviViaResultArguments;

/**
 * A property reference to ObviViaResultActivity.getArguments(). ObviViaResultLauncher case 0
 * passes its shared instance along with the arguments.
 */
public final class ObviViaResultArgumentsGetter extends PropertyReference {
    public static final ObviViaResultArgumentsGetter instance = new ObviViaResultArgumentsGetter();

    public ObviViaResultArgumentsGetter() {
        super(ObviViaResultActivity.class, "getArguments()Linfo/velreto/braintraining/ui/dailygamesresult/ObviViaResultArguments;");
    }

    @Override
    public final Object get(Object obj) {
        ObviViaResultActivity obviViaResultActivity = (ObviViaResultActivity) obj;
        obviViaResultActivity.getClass();
        KProperty[] properties = ObviViaResultActivity.delegatedProperties;
        // Reads the first delegated property of the activity. The array order must keep the
        // arguments delegate at index 0.
        return (ObviViaResultArguments) LazyUtil.getValue(obviViaResultActivity, properties[0]);
    }
}
