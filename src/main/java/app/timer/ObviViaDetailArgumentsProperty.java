package app.timer;

import info.velreto.braintraining.ui.dailygamesdetail.ObviViaDetailActivity;

import delegate.ActivityArgumentDelegate;

import app.obvivia.ObviViaDetailArguments;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Shared getter for ObviViaDetailActivity arguments; the signature string names the getter it
 * stands for.
 */
public final class ObviViaDetailArgumentsProperty extends PropertyReference1Impl
{

    public static final ObviViaDetailArgumentsProperty INSTANCE = new ObviViaDetailArgumentsProperty();

    public ObviViaDetailArgumentsProperty()
    {
        super(ObviViaDetailActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/dailygamesdetail/ObviViaDetailArguments;", 0);
    }

    @Override
    public final Object get(Object obj)
    {
        // The cast throws ClassCastException for any object that is not a
        // ObviViaDetailActivity.
        ObviViaDetailActivity activity = (ObviViaDetailActivity)obj;
        activity.getClass();
        // Index 0 selects the arguments property from the activity's delegated list.
        KProperty kproperty = ObviViaDetailActivity.delegatedProperties[0];
        activity.argumentsDelegate.getClass();
        return (ObviViaDetailArguments)ActivityArgumentDelegate.read(activity, kproperty);
    }
}
