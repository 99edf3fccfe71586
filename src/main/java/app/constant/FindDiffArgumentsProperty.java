package app.constant;

import delegate.ActivityArgumentDelegate;
import info.velreto.braintraining.ui.games.finddiff.FindDiffActivity;

/**
 * Backs GameInfo.FIND_DIFF. Because get() casts, passing a receiver that is not a FindDiffActivity
 * throws ClassCastException.
 */
public final class FindDiffArgumentsProperty extends vd.n_2 { public static final FindDiffArgumentsProperty INSTANCE; @Override public final Object get(Object obj) { zd.g_2 property = FindDiffActivity.delegatedProperties[0]; return ActivityArgumentDelegate.read((FindDiffActivity)obj, property); } static { FindDiffArgumentsProperty instance = new FindDiffArgumentsProperty(); INSTANCE = instance; } public FindDiffArgumentsProperty() { super(FindDiffActivity.class, "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;"); } }
