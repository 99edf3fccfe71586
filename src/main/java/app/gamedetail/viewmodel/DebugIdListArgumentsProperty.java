/*
 * Property reference whose get casts the receiver to DebugIdListActivity and returns its
 * getArguments() value. The signature string given to the superclass names GameDetailArguments as
 * that getter's return type, and one shared instance is exposed.
 */
package app.gamedetail.viewmodel;

import info.velreto.braintraining.ui.common.activity.DebugIdListActivity;

import reflection.PropertyReference;

public final class DebugIdListArgumentsProperty extends PropertyReference {
    public static final DebugIdListArgumentsProperty instance = new DebugIdListArgumentsProperty();

    public DebugIdListArgumentsProperty() {
        super(DebugIdListActivity.class, "getArguments()Linfo/velreto/braintraining/ui/gamedetail/GameDetailArguments;");
    }

    @Override
    public final Object get(Object obj) {
        return ((DebugIdListActivity) obj).getArguments();
    }
}
