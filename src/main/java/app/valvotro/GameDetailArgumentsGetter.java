/*
 * Property reference to GameDetailActivity's arguments. The super call records owner, name and JVM
 * getter descriptor, and get reads the value from the activity it is given. One shared instance
 * sits in a static field.
 */
package app.valvotro;

import info.velreto.braintraining.ui.gamedetail.GameDetailActivity;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class GameDetailArgumentsGetter extends PropertyReference1Impl {
    public static final GameDetailArgumentsGetter instance = new GameDetailArgumentsGetter();

    public GameDetailArgumentsGetter() {
        super(GameDetailActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/gamedetail/GameDetailArguments;", 0);
    }

    @Override
    public final Object get(Object obj) {
        return ((GameDetailActivity) obj).getArguments();
    }
}
