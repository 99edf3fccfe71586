package app.constant;

import info.velreto.braintraining.ui.games.lanrovex.LanrovexActivity;

import delegate.ActivityArgumentDelegate;
import kotlin.reflect.KProperty;
import app.model2.GameArguments;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property getter for LanrovexActivity's arguments; it reads the value through the activity's lazy
 * delegate rather than calling the getter.
 */
public final class LanrovexArgs extends PropertyReference1Impl {
  public static final LanrovexArgs INSTANCE = new LanrovexArgs();

  @Override
  public Object get(Object _this) {
    // Any receiver other than a LanrovexActivity fails here with ClassCastException.
    LanrovexActivity receiver = (LanrovexActivity) _this;
    receiver.getClass();
    KProperty descriptor = LanrovexActivity.delegatedProperties[0];
    // These getClass() calls only null-check the receiver and its delegate.
    receiver.argumentsDelegate.getClass();
    return (GameArguments) ActivityArgumentDelegate.read(receiver, descriptor);
  }

  public LanrovexArgs() {
    super(
        info.velreto.braintraining.ui.games.lanrovex.LanrovexActivity.class,
        "arguments", "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;", 0);
  }
}
