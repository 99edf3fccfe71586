package app.constant;

import info.velreto.braintraining.ui.games.gardatec.GardaTecActivity;

import delegate.ActivityArgumentDelegate;
import app.meta.PropertyInfo;
import app.model2.GameArguments;

import runtime.PropertyGetter;

/**
 * Property getter for GardaTecActivity's arguments; it reads the value through the activity's
 * lazy delegate rather than calling the getter.
 */
public final class GardaTecArgs extends PropertyGetter {
  public static final GardaTecArgs INSTANCE = new GardaTecArgs();

  @Override
  public Object get(Object _this) {
    // Any receiver other than a GardaTecActivity fails here with ClassCastException.
    GardaTecActivity receiver = (GardaTecActivity) _this;
    receiver.getClass();
    PropertyInfo descriptor = GardaTecActivity.delegatedProperties[0];
    // These getClass() calls only force a NullPointerException when the receiver or its delegate
    // is null.
    receiver.argumentsDelegate.getClass();
    return (GameArguments) ActivityArgumentDelegate.read(receiver, descriptor);
  }

  public GardaTecArgs() {
    super(
        info.velreto.braintraining.ui.games.gardatec.GardaTecActivity.class,
        "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;");
  }
}
