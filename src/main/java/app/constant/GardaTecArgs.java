package app.constant;

import info.velreto.braintraining.ui.games.gardatec.GardaTecActivity;

import delegate.ActivityArgumentDelegate;
import kotlin.reflect.KProperty;
import app.model2.GameArguments;

import kotlin.jvm.internal.PropertyReference1Impl;

/**
 * Property getter for GardaTecActivity's arguments; it reads the value through the activity's
 * lazy delegate rather than calling the getter.
 */
public final class GardaTecArgs extends PropertyReference1Impl {
  public static final GardaTecArgs INSTANCE = new GardaTecArgs();

  @Override
  public Object get(Object _this) {
    // Any receiver other than a GardaTecActivity fails here with ClassCastException.
    GardaTecActivity receiver = (GardaTecActivity) _this;
    receiver.getClass();
    KProperty descriptor = GardaTecActivity.delegatedProperties[0];
    // These getClass() calls only force a NullPointerException when the receiver or its delegate
    // is null.
    receiver.argumentsDelegate.getClass();
    return (GameArguments) ActivityArgumentDelegate.read(receiver, descriptor);
  }

  public GardaTecArgs() {
    super(
        info.velreto.braintraining.ui.games.gardatec.GardaTecActivity.class,
        "arguments", "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;", 0);
  }
}
