package app.constant;

import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import delegate.ActivityArgumentDelegate;
import info.velreto.braintraining.ui.games.zaldelor.ZaldeLorActivity;

/**
 * Singleton for GameInfo.COUNT_CUBE. get() casts its argument to ZaldeLorActivity and passes that
 * activity's delegatedProperties[0] to LazyUtil.getArgument.
 */
public final class ZaldeLorArgumentsProperty extends PropertyReference1Impl { public static final ZaldeLorArgumentsProperty INSTANCE; @Override public final Object get(Object obj) { KProperty property = ZaldeLorActivity.delegatedProperties[0]; return ActivityArgumentDelegate.read((ZaldeLorActivity)obj, property); } static { ZaldeLorArgumentsProperty instance = new ZaldeLorArgumentsProperty(); INSTANCE = instance; } public ZaldeLorArgumentsProperty() { super(ZaldeLorActivity.class, "arguments", "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;", 0); } }
