package app.startup;

import app.history.enums.LazyUtil;
import app.result.ResultArguments;
import info.velreto.braintraining.ui.result.ResultActivity;
import vd.n_2;
import app.meta.g_2;

/**
 * Property reference for ResultActivity.getArguments. get reads through the first entry of
 * ResultActivity.delegatedProperties, so that array's order matters.
 */
public final class ResultActivityArgsProperty extends n_2 {
    public static final ResultActivityArgsProperty INSTANCE = new ResultActivityArgsProperty();

    public ResultActivityArgsProperty() {
        super(ResultActivity.class, "getArguments()Linfo/velreto/braintraining/ui/result/ResultArguments;");
    }

    @Override
    public final Object get(Object obj) {
        ResultActivity resultActivity = (ResultActivity) obj;
        resultActivity.getClass();
        g_2 kProperty = ResultActivity.delegatedProperties[0];
        resultActivity.argumentsDelegate.getClass();
        return (ResultArguments) LazyUtil.getValue(resultActivity, kProperty);
    }
}
