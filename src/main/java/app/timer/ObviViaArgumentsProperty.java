package app.timer;

import info.velreto.braintraining.ui.obvivia.ObviViaActivity;

import delegate.ActivityArgumentDelegate;

import app.valvotro.ObviViaArguments;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Shared getter for ObviViaActivity arguments; the signature string names the getter it stands
 * for.
 */
public final class ObviViaArgumentsProperty extends PropertyReference1Impl
{

    public static final ObviViaArgumentsProperty INSTANCE = new ObviViaArgumentsProperty();

    public ObviViaArgumentsProperty()
    {
        super(ObviViaActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/obvivia/ObviViaArguments;", 0);
    }

    @Override
    public final Object get(Object obj)
    {
        // The cast throws ClassCastException for any object that is not a ObviViaActivity.
        ObviViaActivity activity = (ObviViaActivity)obj;
        activity.getClass();
        // Index 0 selects the arguments property from the activity's delegated list.
        KProperty kproperty = ObviViaActivity.delegatedProperties[0];
        activity.argumentsDelegate.getClass();
        return (ObviViaArguments)ActivityArgumentDelegate.read(activity, kproperty);
    }
}
