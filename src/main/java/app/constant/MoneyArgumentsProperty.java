/*
 * Shared Kotlin property reference for MoneyActivity's arguments, held by GameInfo.MONEY so game
 * arguments are readable through a generic KProperty1.
 */
package app.constant;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import delegate.ActivityArgumentDelegate;
import info.velreto.braintraining.ui.games.money.MoneyActivity;

/**
 * Casting to MoneyActivity throws ClassCastException for other receivers; the arguments come from
 * ActivityArgumentDelegate.read with delegatedProperties[0], and the single INSTANCE is made in
 * the static block.
 */
public final class MoneyArgumentsProperty extends PropertyReference1Impl { public static final MoneyArgumentsProperty INSTANCE; @Override public final Object get(Object obj) { KProperty property = MoneyActivity.delegatedProperties[0]; return ActivityArgumentDelegate.read((MoneyActivity)obj, property); } static { MoneyArgumentsProperty instance = new MoneyArgumentsProperty(); INSTANCE = instance; } public MoneyArgumentsProperty() { super(MoneyActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;", 0); } }
