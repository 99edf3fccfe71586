/*
 * Exposes AvoidanceActivity's arguments as a single shared Kotlin property reference, held by
 * GameInfo.AVOIDANCE for reading a game's arguments through KProperty1.
 */
package app.constant;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import delegate.ActivityArgumentDelegate;
import info.velreto.braintraining.ui.games.avoidance.AvoidanceActivity;

/**
 * get needs an AvoidanceActivity receiver, since the cast throws ClassCastException otherwise, and
 * returns whatever ActivityArgumentDelegate.read gives for that activity's delegatedProperties[0];
 * INSTANCE is created once in the static block.
 */
public final class AvoidanceArgumentsProperty extends PropertyReference1Impl { public static final AvoidanceArgumentsProperty INSTANCE; @Override public final Object get(Object obj) { KProperty property = AvoidanceActivity.delegatedProperties[0]; return ActivityArgumentDelegate.read((AvoidanceActivity)obj, property); } static { AvoidanceArgumentsProperty instance = new AvoidanceArgumentsProperty(); INSTANCE = instance; } public AvoidanceArgumentsProperty() { super(AvoidanceActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;", 0); } }
