/*
 * Kotlin property reference that describes ReportActivity.arguments by owner class, name and JVM
 * getter signature. get reads the value through ActivityArgumentDelegate, keyed by the first entry
 * of the activity's delegatedProperties.
 */
package app.timer;

import info.velreto.braintraining.ui.report.ReportActivity;

import delegate.ActivityArgumentDelegate;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;

import app.report.ReportArguments;

public final class ReportArgumentsProperty extends PropertyReference1Impl
{

    public static final ReportArgumentsProperty INSTANCE = new ReportArgumentsProperty();

    public ReportArgumentsProperty()
    {
        super(ReportActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/report/ReportArguments;", 0);
    }

    @Override
    public final Object get(Object obj)
    {
        // Any object other than a ReportActivity makes this cast throw ClassCastException.
        ReportActivity activity = (ReportActivity)obj;
        activity.getClass();
        KProperty kproperty = ReportActivity.delegatedProperties[0];
        activity.argumentsDelegate.getClass();
        return (ReportArguments)ActivityArgumentDelegate.read(activity, kproperty);
    }
}
