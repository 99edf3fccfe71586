/*
 * Kotlin property reference that describes AppUpdateActivity.arguments by owner class, name and
 * JVM getter signature. get reads the value through ActivityArgumentDelegate, keyed by the first
 * entry of the activity's delegatedProperties.
 */
package app.timer;

import info.velreto.braintraining.ui.appupdate.AppUpdateActivity;

import app.update.AppUpdateArguments;

import delegate.ActivityArgumentDelegate;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class AppUpdateArgumentsProperty extends PropertyReference1Impl
{

    public static final AppUpdateArgumentsProperty INSTANCE = new AppUpdateArgumentsProperty();

    public AppUpdateArgumentsProperty()
    {
        super(AppUpdateActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/appupdate/AppUpdateArguments;", 0);
    }

    @Override
    public final Object get(Object obj)
    {
        // Any object other than an AppUpdateActivity makes this cast throw ClassCastException.
        AppUpdateActivity activity = (AppUpdateActivity)obj;
        activity.getClass();
        KProperty kproperty = AppUpdateActivity.delegatedProperties[0];
        activity.argumentsDelegate.getClass();
        return (AppUpdateArguments)ActivityArgumentDelegate.read(activity, kproperty);
    }
}
