package app.constant;

import delegate.ActivityArgumentDelegate;
import info.velreto.braintraining.ui.games.raldavik.RaldaVikActivity;

/**
 * Singleton behind GameInfo.DRAG_NUMBER. The descriptor names getArguments() returning
 * GameArguments, and get() resolves it through LazyUtil with
 * RaldaVikActivity.delegatedProperties[0].
 */
public final class RaldaVikArgumentsProperty extends vd.n_2 { public static final RaldaVikArgumentsProperty INSTANCE; @Override public final Object get(Object obj) { zd.g_2 property = RaldaVikActivity.delegatedProperties[0]; return ActivityArgumentDelegate.read((RaldaVikActivity)obj, property); } static { RaldaVikArgumentsProperty instance = new RaldaVikArgumentsProperty(); INSTANCE = instance; } public RaldaVikArgumentsProperty() { super(RaldaVikActivity.class, "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;"); } }
