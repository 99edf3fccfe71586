package app.constant;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import delegate.ActivityArgumentDelegate;
import info.velreto.braintraining.ui.games.raldavik.RaldaVikActivity;

/**
 * Singleton behind GameInfo.DRAG_NUMBER. The descriptor names getArguments() returning
 * GameArguments, and get() resolves it through LazyUtil with
 * RaldaVikActivity.delegatedProperties[0].
 */
public final class RaldaVikArgumentsProperty extends PropertyReference1Impl { public static final RaldaVikArgumentsProperty INSTANCE; @Override public final Object get(Object obj) { KProperty property = RaldaVikActivity.delegatedProperties[0]; return ActivityArgumentDelegate.read((RaldaVikActivity)obj, property); } static { RaldaVikArgumentsProperty instance = new RaldaVikArgumentsProperty(); INSTANCE = instance; } public RaldaVikArgumentsProperty() { super(RaldaVikActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;", 0); } }
