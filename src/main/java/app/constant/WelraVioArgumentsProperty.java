/*
 * Shared Kotlin property reference to WelraVioActivity's arguments, held by GameInfo.WHACK_A_MOLE
 * so game arguments are readable through KProperty1.
 */
package app.constant;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import delegate.ActivityArgumentDelegate;
import info.velreto.braintraining.ui.games.welravio.WelraVioActivity;

/**
 * get casts to WelraVioActivity, throwing ClassCastException for any other receiver, and returns
 * ActivityArgumentDelegate.read for its delegatedProperties[0]; INSTANCE is created once by the
 * static block.
 */
public final class WelraVioArgumentsProperty extends PropertyReference1Impl { public static final WelraVioArgumentsProperty INSTANCE; @Override public final Object get(Object obj) { KProperty property = WelraVioActivity.delegatedProperties[0]; return ActivityArgumentDelegate.read((WelraVioActivity)obj, property); } static { WelraVioArgumentsProperty instance = new WelraVioArgumentsProperty(); INSTANCE = instance; } public WelraVioArgumentsProperty() { super(WelraVioActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;", 0); } }
