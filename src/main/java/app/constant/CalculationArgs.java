/*
 * Property reference for CalculationActivity's "arguments" property; get reads the GameArguments
 * through ActivityArgumentDelegate, using the activity's first delegated-property descriptor,
 * instead of calling the getter.
 */
package app.constant;

import info.velreto.braintraining.ui.games.calculation.CalculationActivity;

import delegate.ActivityArgumentDelegate;
import kotlin.reflect.KProperty;
import app.model2.GameArguments;

import kotlin.jvm.internal.PropertyReference1Impl;

public final class CalculationArgs extends PropertyReference1Impl {
  public static final CalculationArgs INSTANCE = new CalculationArgs();

  @Override
  public Object get(Object _this) {
    // Any receiver other than a CalculationActivity fails here with ClassCastException.
    CalculationActivity receiver = (CalculationActivity) _this;
    receiver.getClass();
    KProperty descriptor = CalculationActivity.delegatedProperties[0];
    receiver.argumentsDelegate.getClass();
    return (GameArguments) ActivityArgumentDelegate.read(receiver, descriptor);
  }

  public CalculationArgs() {
    super(
        info.velreto.braintraining.ui.games.calculation.CalculationActivity.class,
        "arguments", "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;", 0);
  }
}
