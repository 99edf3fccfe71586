/*
 * Property reference for ObviViaResultActivity.arguments that reads the value through the
 * activity's argument delegate, not through a getter. get casts the receiver and takes entry 0 of
 * the activity's delegatedProperties as the KProperty. It passes both to
 * ActivityArgumentDelegate.read and casts the result to ObviViaResultArguments.
 */
package app.resultgraph;

import app.sybefen.ObviViaResultArguments;

import delegate.ActivityArgumentDelegate;

import info.velreto.braintraining.ui.dailygamesresult.ObviViaResultActivity;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

public final class ObviViaResultArgumentsProperty extends PropertyReference1Impl {
    public static final ObviViaResultArgumentsProperty INSTANCE = new ObviViaResultArgumentsProperty();

    public ObviViaResultArgumentsProperty() {
        super(ObviViaResultActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/dailygamesresult/ObviViaResultArguments;", 0);
    }

    @Override
    public final Object get(Object obj) {
        ObviViaResultActivity obviViaResultActivity = (ObviViaResultActivity) obj;
        // Each getClass() call only forces a NullPointerException on a null receiver or a null
        // delegate before the read is attempted.
        obviViaResultActivity.getClass();
        KProperty property = ObviViaResultActivity.delegatedProperties[0];
        obviViaResultActivity.argumentsDelegate.getClass();
        return (ObviViaResultArguments) ActivityArgumentDelegate.read(obviViaResultActivity, property);
    }
}
