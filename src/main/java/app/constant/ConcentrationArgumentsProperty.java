/*
 * Wraps ConcentrationActivity's arguments in one shared Kotlin property reference that
 * GameInfo.CONCENTRATION keeps, letting generic code read game arguments without knowing the
 * concrete activity type.
 */
package app.constant;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import delegate.ActivityArgumentDelegate;
import info.velreto.braintraining.ui.games.concentration.ConcentrationActivity;

/**
 * The receiver must be a ConcentrationActivity or the cast throws ClassCastException; its
 * delegatedProperties[0] goes to ActivityArgumentDelegate.read, and the descriptor passed to super
 * names getArguments returning GameArguments.
 */
public final class ConcentrationArgumentsProperty extends PropertyReference1Impl { public static final ConcentrationArgumentsProperty INSTANCE; @Override public final Object get(Object obj) { KProperty property = ConcentrationActivity.delegatedProperties[0]; return ActivityArgumentDelegate.read((ConcentrationActivity)obj, property); } static { ConcentrationArgumentsProperty instance = new ConcentrationArgumentsProperty(); INSTANCE = instance; } public ConcentrationArgumentsProperty() { super(ConcentrationActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;", 0); } }
