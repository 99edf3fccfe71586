/*
 * Shared Kotlin property reference to MirrorActivity's arguments, kept by GameInfo.MIRROR so the
 * arguments can be read through KProperty1.
 */
package app.constant;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import delegate.ActivityArgumentDelegate;
import info.velreto.braintraining.ui.games.mirror.MirrorActivity;

/**
 * get throws ClassCastException unless given a MirrorActivity, then returns
 * ActivityArgumentDelegate.read for that activity's delegatedProperties[0]; INSTANCE is
 * constructed once, in the static block.
 */
public final class MirrorArgumentsProperty extends PropertyReference1Impl { public static final MirrorArgumentsProperty INSTANCE; @Override public final Object get(Object obj) { KProperty property = MirrorActivity.delegatedProperties[0]; return ActivityArgumentDelegate.read((MirrorActivity)obj, property); } static { MirrorArgumentsProperty instance = new MirrorArgumentsProperty(); INSTANCE = instance; } public MirrorArgumentsProperty() { super(MirrorActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;", 0); } }
