/*
 * Shared Kotlin property reference to RouteActivity's arguments, kept by GameInfo.ROUTE so those
 * arguments can be read through KProperty1.
 */
package app.constant;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import delegate.ActivityArgumentDelegate;
import info.velreto.braintraining.ui.games.route.RouteActivity;

/**
 * get requires a RouteActivity, otherwise the cast throws ClassCastException, and passes
 * delegatedProperties[0] to ActivityArgumentDelegate.read; the static block assigns the one
 * INSTANCE.
 */
public final class RouteArgumentsProperty extends PropertyReference1Impl { public static final RouteArgumentsProperty INSTANCE; @Override public final Object get(Object obj) { KProperty property = RouteActivity.delegatedProperties[0]; return ActivityArgumentDelegate.read((RouteActivity)obj, property); } static { RouteArgumentsProperty instance = new RouteArgumentsProperty(); INSTANCE = instance; } public RouteArgumentsProperty() { super(RouteActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;", 0); } }
