/*
 * Property reference for GameDetailActivity.arguments. The constructor gives the owner class, the
 * name and the JVM getter signature, and get casts the receiver and calls getArguments. One shared
 * instance is kept in INSTANCE.
 */
package app.resultgraph;

import info.velreto.braintraining.ui.gamedetail.GameDetailActivity;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class GameDetailArgumentsProperty extends PropertyReference1Impl {
    public static final GameDetailArgumentsProperty INSTANCE = new GameDetailArgumentsProperty();

    public GameDetailArgumentsProperty() {
        super(GameDetailActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/gamedetail/GameDetailArguments;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((GameDetailActivity) obj).getArguments();
    }
}
