package app.constant;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import delegate.ActivityArgumentDelegate;
import info.velreto.braintraining.ui.games.zalrolor.ZalroLorActivity;

/**
 * Backs GameInfo.ORDER_MEMORY. A receiver other than ZalroLorActivity throws
 * ClassCastException, and the argument comes from its first delegated property.
 */
public final class ZalroLorArgumentsProperty extends PropertyReference1Impl { public static final ZalroLorArgumentsProperty INSTANCE; @Override public final Object get(Object obj) { KProperty property = ZalroLorActivity.delegatedProperties[0]; return ActivityArgumentDelegate.read((ZalroLorActivity)obj, property); } static { ZalroLorArgumentsProperty instance = new ZalroLorArgumentsProperty(); INSTANCE = instance; } public ZalroLorArgumentsProperty() { super(ZalroLorActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;", 0); } }
