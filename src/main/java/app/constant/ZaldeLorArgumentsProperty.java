package app.constant;

import delegate.ActivityArgumentDelegate;
import info.velreto.braintraining.ui.games.zaldelor.ZaldeLorActivity;

/**
 * Singleton for GameInfo.COUNT_CUBE. get() casts its argument to ZaldeLorActivity and passes that
 * activity's delegatedProperties[0] to LazyUtil.getArgument.
 */
public final class ZaldeLorArgumentsProperty extends vd.n_2 { public static final ZaldeLorArgumentsProperty INSTANCE; @Override public final Object get(Object obj) { zd.g_2 property = ZaldeLorActivity.delegatedProperties[0]; return ActivityArgumentDelegate.read((ZaldeLorActivity)obj, property); } static { ZaldeLorArgumentsProperty instance = new ZaldeLorArgumentsProperty(); INSTANCE = instance; } public ZaldeLorArgumentsProperty() { super(ZaldeLorActivity.class, "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;"); } }
