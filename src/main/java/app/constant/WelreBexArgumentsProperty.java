package app.constant;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import delegate.ActivityArgumentDelegate;
import info.velreto.braintraining.ui.games.welrebex.WelreBexActivity;

/**
 * Singleton for GameInfo.SEEK_WORDS. The descriptor passed to super names getArguments() returning
 * GameArguments on WelreBexActivity.
 */
public final class WelreBexArgumentsProperty extends PropertyReference1Impl { public static final WelreBexArgumentsProperty INSTANCE; @Override public final Object get(Object obj) { KProperty property = WelreBexActivity.delegatedProperties[0]; return ActivityArgumentDelegate.read((WelreBexActivity)obj, property); } static { WelreBexArgumentsProperty instance = new WelreBexArgumentsProperty(); INSTANCE = instance; } public WelreBexArgumentsProperty() { super(WelreBexActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;", 0); } }
