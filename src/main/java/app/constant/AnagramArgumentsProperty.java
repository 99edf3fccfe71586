/*
 * Exposes AnagramActivity's arguments as one shared Kotlin property reference that
 * GameInfo.ANAGRAM stores, so callers holding only a KProperty1 can read a game's arguments.
 */
package app.constant;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import delegate.ActivityArgumentDelegate;
import info.velreto.braintraining.ui.games.anagram.AnagramActivity;

/**
 * get casts its receiver to AnagramActivity, so any other object throws ClassCastException, then
 * hands the activity's first delegated property to ActivityArgumentDelegate.read; the static block
 * builds INSTANCE once, on first class use.
 */
public final class AnagramArgumentsProperty extends PropertyReference1Impl { public static final AnagramArgumentsProperty INSTANCE; @Override public final Object get(Object obj) { KProperty property = AnagramActivity.delegatedProperties[0]; return ActivityArgumentDelegate.read((AnagramActivity)obj, property); } static { AnagramArgumentsProperty instance = new AnagramArgumentsProperty(); INSTANCE = instance; } public AnagramArgumentsProperty() { super(AnagramActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;", 0); } }
