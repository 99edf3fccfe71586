package app.constant;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import delegate.ActivityArgumentDelegate;
import info.velreto.braintraining.ui.games.garnora.GarnoraActivity;

/**
 * Used by GameInfo.GARNORA. Its get() is identical to GarnoraArgumentsProperty's, reading
 * GarnoraActivity.delegatedProperties[0] through LazyUtil.
 */
public final class GarnoraSessionArgumentsProperty extends PropertyReference1Impl { public static final GarnoraSessionArgumentsProperty INSTANCE; @Override public final Object get(Object obj) { KProperty property = GarnoraActivity.delegatedProperties[0]; return ActivityArgumentDelegate.read((GarnoraActivity)obj, property); } static { GarnoraSessionArgumentsProperty instance = new GarnoraSessionArgumentsProperty(); INSTANCE = instance; } public GarnoraSessionArgumentsProperty() { super(GarnoraActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;", 0); } }
