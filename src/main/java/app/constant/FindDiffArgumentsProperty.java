/*
 * Shared Kotlin property reference to FindDiffActivity's arguments, stored by GameInfo.FIND_DIFF
 * so game arguments can be read through a KProperty1.
 */
package app.constant;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import delegate.ActivityArgumentDelegate;
import info.velreto.braintraining.ui.games.finddiff.FindDiffActivity;

/**
 * Only a FindDiffActivity receiver works, since the cast throws ClassCastException for anything
 * else; the value comes from ActivityArgumentDelegate.read with delegatedProperties[0], and
 * INSTANCE is built once in the static block.
 */
public final class FindDiffArgumentsProperty extends PropertyReference1Impl { public static final FindDiffArgumentsProperty INSTANCE; @Override public final Object get(Object obj) { KProperty property = FindDiffActivity.delegatedProperties[0]; return ActivityArgumentDelegate.read((FindDiffActivity)obj, property); } static { FindDiffArgumentsProperty instance = new FindDiffArgumentsProperty(); INSTANCE = instance; } public FindDiffArgumentsProperty() { super(FindDiffActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;", 0); } }
