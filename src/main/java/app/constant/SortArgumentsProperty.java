/*
 * Shared Kotlin property reference for SortActivity's arguments, stored by GameInfo.SORT so game
 * arguments can be read via KProperty1.
 */
package app.constant;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import delegate.ActivityArgumentDelegate;
import info.velreto.braintraining.ui.games.sort.SortActivity;

/**
 * A receiver other than SortActivity makes the cast throw ClassCastException; otherwise
 * ActivityArgumentDelegate.read resolves delegatedProperties[0]; INSTANCE is built once in the
 * static block.
 */
public final class SortArgumentsProperty extends PropertyReference1Impl { public static final SortArgumentsProperty INSTANCE; @Override public final Object get(Object obj) { KProperty property = SortActivity.delegatedProperties[0]; return ActivityArgumentDelegate.read((SortActivity)obj, property); } static { SortArgumentsProperty instance = new SortArgumentsProperty(); INSTANCE = instance; } public SortArgumentsProperty() { super(SortActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;", 0); } }
