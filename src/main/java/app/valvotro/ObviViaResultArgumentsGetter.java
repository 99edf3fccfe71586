/*
 * get reads the arguments from a given ObviViaResultActivity through
 * ActivityArgumentDelegate.read, using the activity's first delegated property. Its shared
 * instance is held in a static field and used as the key when arguments are written.
 */
package app.valvotro;

import delegate.ActivityArgumentDelegate;

import info.velreto.braintraining.ui.dailygamesresult.ObviViaResultActivity;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import app.sybefen.ObviViaResultArguments;

/**
 * A property reference to ObviViaResultActivity.getArguments(). ObviViaResultLauncher case 0
 * passes its shared instance along with the arguments.
 */
public final class ObviViaResultArgumentsGetter extends PropertyReference1Impl {
    public static final ObviViaResultArgumentsGetter instance = new ObviViaResultArgumentsGetter();

    public ObviViaResultArgumentsGetter() {
        super(ObviViaResultActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/dailygamesresult/ObviViaResultArguments;", 0);
    }

    @Override
    public final Object get(Object obj) {
        ObviViaResultActivity obviViaResultActivity = (ObviViaResultActivity) obj;
        // The getClass() result is unused; the call throws NullPointerException on a null
        // activity.
        obviViaResultActivity.getClass();
        KProperty[] properties = ObviViaResultActivity.delegatedProperties;
        // properties[0] must be the arguments property in the activity's delegatedProperties
        // order; the result is cast to ObviViaResultArguments.
        return (ObviViaResultArguments) ActivityArgumentDelegate.read(obviViaResultActivity, properties[0]);
    }
}
