/*
 * A Kotlin property reference to ResultWordActivity's arguments; get fetches the value through
 * ActivityArgumentDelegate, keyed by the activity's first delegated property.
 */
package app.result;

import delegate.ActivityArgumentDelegate;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import app.resultword.ResultWordArguments;
import info.velreto.braintraining.ui.result.ResultWordActivity;

public final class ResultWordArgumentsProperty extends PropertyReference1Impl {
    /**
     * A single shared instance, since the reference holds no per-call state.
     */
    public static final ResultWordArgumentsProperty INSTANCE = new ResultWordArgumentsProperty();

    public ResultWordArgumentsProperty() {
        super(ResultWordActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/resultword/ResultWordArguments;", 0);
    }

    @Override
    public final Object get(Object receiver) {
        // Throws ClassCastException if the receiver is not a ResultWordActivity.
        ResultWordActivity activity = (ResultWordActivity) receiver;
        KProperty property = ResultWordActivity.delegatedProperties[0];
        return (ResultWordArguments) ActivityArgumentDelegate.read(activity, property);
    }
}
