/*
 * Property reference held by GameInfo.PIANO for PianoActivity's arguments. Unlike the other
 * argument references, get calls the activity's getArguments directly instead of
 * ActivityArgumentDelegate.read; a non-PianoActivity receiver throws ClassCastException.
 */
package app.constant;

import kotlin.jvm.internal.PropertyReference1Impl;

import info.velreto.braintraining.ui.games.piano.game.PianoActivity;

public final class PianoStateProperty extends PropertyReference1Impl { public static final PianoStateProperty INSTANCE; @Override public final Object get(Object obj) { return ((PianoActivity)obj).getArguments(); } static { PianoStateProperty instance = new PianoStateProperty(); INSTANCE = instance; } public PianoStateProperty() { super(PianoActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;", 0); } }
