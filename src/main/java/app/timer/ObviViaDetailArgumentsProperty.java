package app.timer;

import info.velreto.braintraining.ui.dailygamesdetail.ObviViaDetailActivity;

import delegate.ActivityArgumentDelegate;

import app.obvivia.ObviViaDetailArguments;

import properties.PropertyInfo;

import reflection.PropertyGetter;

/**
 * Shared getter for ObviViaDetailActivity arguments; the signature string names the getter it
 * stands for.
 */
public final class ObviViaDetailArgumentsProperty extends PropertyGetter
{

    public static final ObviViaDetailArgumentsProperty INSTANCE = new ObviViaDetailArgumentsProperty();

    public ObviViaDetailArgumentsProperty()
    {
        super(ObviViaDetailActivity.class, "getArguments()Linfo/velreto/braintraining/ui/dailygamesdetail/ObviViaDetailArguments;");
    }

    @Override
    public final Object get(Object obj)
    {
        // The cast throws ClassCastException for any object that is not a
        // ObviViaDetailActivity.
        ObviViaDetailActivity activity = (ObviViaDetailActivity)obj;
        activity.getClass();
        // Index 0 selects the arguments property from the activity's delegated list.
        PropertyInfo kproperty = ObviViaDetailActivity.delegatedProperties[0];
        activity.argumentsDelegate.getClass();
        return (ObviViaDetailArguments)ActivityArgumentDelegate.read(activity, kproperty);
    }
}
