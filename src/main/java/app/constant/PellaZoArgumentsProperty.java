package app.constant;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import delegate.ActivityArgumentDelegate;
import info.velreto.braintraining.ui.games.pellazo.PellaZoActivity;

/**
 * Backs GameInfo.DUAL_TASK. Passing anything but a PellaZoActivity to get() throws
 * ClassCastException.
 */
public final class PellaZoArgumentsProperty extends PropertyReference1Impl { public static final PellaZoArgumentsProperty INSTANCE; @Override public final Object get(Object obj) { KProperty property = PellaZoActivity.delegatedProperties[0]; return ActivityArgumentDelegate.read((PellaZoActivity)obj, property); } static { PellaZoArgumentsProperty instance = new PellaZoArgumentsProperty(); INSTANCE = instance; } public PellaZoArgumentsProperty() { super(PellaZoActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;", 0); } }
