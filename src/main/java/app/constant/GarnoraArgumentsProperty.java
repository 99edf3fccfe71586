package app.constant;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import delegate.ActivityArgumentDelegate;
import info.velreto.braintraining.ui.games.garnora.GarnoraActivity;

/**
 * GameInfo.UNKNOWN uses this, while GameInfo.GARNORA uses GarnoraSessionArgumentsProperty, whose
 * get() reads the same GarnoraActivity.delegatedProperties[0].
 */
public final class GarnoraArgumentsProperty extends PropertyReference1Impl { public static final GarnoraArgumentsProperty INSTANCE; @Override public final Object get(Object obj) { KProperty property = GarnoraActivity.delegatedProperties[0]; return ActivityArgumentDelegate.read((GarnoraActivity)obj, property); } static { GarnoraArgumentsProperty instance = new GarnoraArgumentsProperty(); INSTANCE = instance; } public GarnoraArgumentsProperty() { super(GarnoraActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;", 0); } }
