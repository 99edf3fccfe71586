package app.constant;

import delegate.ActivityArgumentDelegate;
import info.velreto.braintraining.ui.games.welrebex.WelreBexActivity;

/**
 * Singleton for GameInfo.SEEK_WORDS. The descriptor passed to super names getArguments() returning
 * GameArguments on WelreBexActivity.
 */
public final class WelreBexArgumentsProperty extends vd.n_2 { public static final WelreBexArgumentsProperty INSTANCE; @Override public final Object get(Object obj) { zd.g_2 property = WelreBexActivity.delegatedProperties[0]; return ActivityArgumentDelegate.read((WelreBexActivity)obj, property); } static { WelreBexArgumentsProperty instance = new WelreBexArgumentsProperty(); INSTANCE = instance; } public WelreBexArgumentsProperty() { super(WelreBexActivity.class, "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;"); } }
