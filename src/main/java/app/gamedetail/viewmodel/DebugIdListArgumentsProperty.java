package app.gamedetail.viewmodel;

import info.velreto.braintraining.ui.common.activity.DebugIdListActivity;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class DebugIdListArgumentsProperty extends PropertyReference1Impl {
    public static final DebugIdListArgumentsProperty instance = new DebugIdListArgumentsProperty();

    /**
     * The getter belongs to DebugIdListActivity, but its descriptor names GameDetailArguments,
     * which is the type that getArguments returns.
     */
    public DebugIdListArgumentsProperty() {
        super(DebugIdListActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/gamedetail/GameDetailArguments;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((DebugIdListActivity) obj).getArguments();
    }
}
