/*
 * Shared property reference to ResultGraphActivity's arguments. The result handler passes it to
 * ActivityArgumentDelegate.putArguments as the key when it starts the graph screen, and get reads
 * the arguments back from a given activity through the same delegate, so writer and reader agree
 * on one property.
 */
package app.result;

import delegate.ActivityArgumentDelegate;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.reflect.KProperty;
import app.resultgraph.ResultGraphArguments;
import info.velreto.braintraining.ui.resultgraph.ResultGraphActivity;

public final class ResultGraphArgumentsGetter extends PropertyReference1Impl {
    public static final ResultGraphArgumentsGetter INSTANCE = new ResultGraphArgumentsGetter();

    public ResultGraphArgumentsGetter() {
        super(ResultGraphActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/resultgraph/ResultGraphArguments;", 0);
    }

    @Override
    public final Object get(Object obj) {
        ResultGraphActivity resultGraphActivity = (ResultGraphActivity) obj;
        // Reads through the activity's first delegated property.
        KProperty property = ResultGraphActivity.delegatedProperties[0];
        return (ResultGraphArguments) ActivityArgumentDelegate.read(resultGraphActivity, property);
    }
}
