package app.result;

import app.history.enums.LazyUtil;
import app.reference.PropertyReference1;
import app.meta.KProperty;
import app.resultword.ResultWordArguments;
import info.velreto.braintraining.ui.resultword.ResultWordActivity;

/**
 * Reflective handle on ResultWordActivity's lazily delegated arguments property; INSTANCE is the
 * shared reference.
 */
public final class ResultWordArgumentsProperty extends PropertyReference1 {
    public static final ResultWordArgumentsProperty INSTANCE = new ResultWordArgumentsProperty();

    public ResultWordArgumentsProperty() {
        super(ResultWordActivity.class, "getArguments()Linfo/velreto/braintraining/ui/resultword/ResultWordArguments;");
    }

    @Override
    public final Object get(Object receiver) {
        ResultWordActivity activity = (ResultWordActivity) receiver;
        // Index 0 must stay the slot of arguments in delegatedProperties, or the lazy lookup reads
        // a different property.
        KProperty property = ResultWordActivity.delegatedProperties[0];
        return (ResultWordArguments) LazyUtil.getValue(activity, property);
    }
}
