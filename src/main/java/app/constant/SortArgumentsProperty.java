package app.constant;

import delegate.ActivityArgumentDelegate;
import info.velreto.braintraining.ui.games.sort.SortActivity;

/**
 * Singleton for GameInfo.SORT, created once in the static block when the class is initialised.
 */
public final class SortArgumentsProperty extends vd.n_2 { public static final SortArgumentsProperty INSTANCE; @Override public final Object get(Object obj) { zd.g_2 property = SortActivity.delegatedProperties[0]; return ActivityArgumentDelegate.read((SortActivity)obj, property); } static { SortArgumentsProperty instance = new SortArgumentsProperty(); INSTANCE = instance; } public SortArgumentsProperty() { super(SortActivity.class, "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;"); } }
