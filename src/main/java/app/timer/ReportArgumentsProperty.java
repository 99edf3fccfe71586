package app.timer;

import info.velreto.braintraining.ui.report.ReportActivity;

import delegate.ActivityArgumentDelegate;

import properties.PropertyInfo;

import reflection.PropertyGetter;

import app.report.ReportArguments;

/**
 * Shared getter for ReportActivity arguments; the signature string names the getter it stands for.
 */
public final class ReportArgumentsProperty extends PropertyGetter
{

    public static final ReportArgumentsProperty INSTANCE = new ReportArgumentsProperty();

    public ReportArgumentsProperty()
    {
        super(ReportActivity.class, "getArguments()Linfo/velreto/braintraining/ui/report/ReportArguments;");
    }

    @Override
    public final Object get(Object obj)
    {
        // The cast throws ClassCastException for any object that is not a ReportActivity.
        ReportActivity activity = (ReportActivity)obj;
        activity.getClass();
        // Index 0 selects the arguments property from the delegated list.
        PropertyInfo kproperty = ReportActivity.delegatedProperties[0];
        activity.argumentsDelegate.getClass();
        return (ReportArguments)ActivityArgumentDelegate.read(activity, kproperty);
    }
}
