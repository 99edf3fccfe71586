package app.resultgraph;

import app.sybefen.ObviViaResultArguments;

import app.history.enums.LazyUtil;

import info.velreto.braintraining.ui.dailygamesresult.ObviViaResultActivity;

import lambdas.PropertyReference;

import app.meta.KProperty;

/**
 * Reads the arguments through the activity's delegated property, not through a getter.
 */
public final class ObviViaResultArgumentsProperty extends PropertyReference {
    public static final ObviViaResultArgumentsProperty INSTANCE = new ObviViaResultArgumentsProperty();

    public ObviViaResultArgumentsProperty() {
        super(ObviViaResultActivity.class, "getArguments()Linfo/velreto/braintraining/ui/dailygamesresult/ObviViaResultArguments;");
    }

    @Override
    public final Object get(Object obj) {
        ObviViaResultActivity obviViaResultActivity = (ObviViaResultActivity) obj;
        obviViaResultActivity.getClass();
        // Index 0 must be the arguments property. Reordering the activity's delegated properties
        // changes what LazyUtil.getArgument reads.
        KProperty property = ObviViaResultActivity.delegatedProperties[0];
        obviViaResultActivity.argumentsDelegate.getClass();
        return (ObviViaResultArguments) LazyUtil.getArgument(obviViaResultActivity, property);
    }
}
