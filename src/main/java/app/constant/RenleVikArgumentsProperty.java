package app.constant;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import delegate.ActivityArgumentDelegate;
import info.velreto.braintraining.ui.games.renlevik.RenleVikActivity;

/**
 * Singleton for GameInfo.BLOCK_FIT. get() casts to RenleVikActivity and hands its first delegated
 * property to LazyUtil.getArgument.
 */
public final class RenleVikArgumentsProperty extends PropertyReference1Impl { public static final RenleVikArgumentsProperty INSTANCE; @Override public final Object get(Object obj) { KProperty property = RenleVikActivity.delegatedProperties[0]; return ActivityArgumentDelegate.read((RenleVikActivity)obj, property); } static { RenleVikArgumentsProperty instance = new RenleVikArgumentsProperty(); INSTANCE = instance; } public RenleVikArgumentsProperty() { super(RenleVikActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;", 0); } }
