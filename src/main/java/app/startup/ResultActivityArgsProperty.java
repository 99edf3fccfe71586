/*
 * Kotlin property reference to ResultActivity's arguments. ResultAction passes it to
 * ActivityArgumentDelegate.putArguments when it builds the intent, and get reads the arguments
 * back from a ResultActivity.
 */
package app.startup;

import delegate.ActivityArgumentDelegate;
import app.result.ResultArguments;
import info.velreto.braintraining.ui.result.ResultActivity;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class ResultActivityArgsProperty extends PropertyReference1Impl {
    public static final ResultActivityArgsProperty INSTANCE = new ResultActivityArgsProperty();

    public ResultActivityArgsProperty() {
        super(ResultActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/result/ResultArguments;", 0);
    }

    @Override
    public final Object get(Object obj) {
        ResultActivity resultActivity = (ResultActivity) obj;
        // The getClass calls throw NullPointerException on a null activity or delegate, and a
        // non-ResultActivity argument fails the cast.
        resultActivity.getClass();
        KProperty kProperty = ResultActivity.delegatedProperties[0];
        resultActivity.argumentsDelegate.getClass();
        return (ResultArguments) ActivityArgumentDelegate.read(resultActivity, kProperty);
    }
}
