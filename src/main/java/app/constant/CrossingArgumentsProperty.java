/*
 * Provides the shared Kotlin property reference for CrossingActivity's arguments, kept by
 * GameInfo.CROSSING so the arguments can be read through a plain KProperty1.
 */
package app.constant;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import delegate.ActivityArgumentDelegate;
import info.velreto.braintraining.ui.games.crossing.CrossingActivity;

/**
 * get casts to CrossingActivity, throwing ClassCastException for other receivers, and reads
 * through ActivityArgumentDelegate.read with delegatedProperties[0]; the constructor runs once,
 * from the static block that sets INSTANCE.
 */
public final class CrossingArgumentsProperty extends PropertyReference1Impl { public static final CrossingArgumentsProperty INSTANCE; @Override public final Object get(Object obj) { KProperty property = CrossingActivity.delegatedProperties[0]; return ActivityArgumentDelegate.read((CrossingActivity)obj, property); } static { CrossingArgumentsProperty instance = new CrossingArgumentsProperty(); INSTANCE = instance; } public CrossingArgumentsProperty() { super(CrossingActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;", 0); } }
