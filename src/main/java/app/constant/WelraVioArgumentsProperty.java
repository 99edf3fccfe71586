package app.constant;

import delegate.ActivityArgumentDelegate;
import info.velreto.braintraining.ui.games.welravio.WelraVioActivity;

/**
 * Singleton for GameInfo.WHACK_A_MOLE. Like the other game properties, get() goes through LazyUtil
 * with the activity's first delegated property.
 */
public final class WelraVioArgumentsProperty extends vd.n_2 { public static final WelraVioArgumentsProperty INSTANCE; @Override public final Object get(Object obj) { zd.g_2 property = WelraVioActivity.delegatedProperties[0]; return ActivityArgumentDelegate.read((WelraVioActivity)obj, property); } static { WelraVioArgumentsProperty instance = new WelraVioArgumentsProperty(); INSTANCE = instance; } public WelraVioArgumentsProperty() { super(WelraVioActivity.class, "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;"); } }
