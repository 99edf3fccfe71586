package app.resultgraph;

import info.velreto.braintraining.ui.gamedetail.GameDetailActivity;

import lambdas.PropertyReference;

/**
 * Property reference to GameDetailActivity.getArguments(). The string is that getter's JVM
 * signature and must track its return type.
 */
public final class GameDetailArgumentsProperty extends PropertyReference {
    public static final GameDetailArgumentsProperty INSTANCE = new GameDetailArgumentsProperty();

    public GameDetailArgumentsProperty() {
        super(GameDetailActivity.class, "getArguments()Linfo/velreto/braintraining/ui/gamedetail/GameDetailArguments;");
    }

    @Override
    public final Object get(Object obj) {
        return ((GameDetailActivity) obj).getArguments();
    }
}
