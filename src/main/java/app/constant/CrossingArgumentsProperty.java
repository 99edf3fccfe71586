package app.constant;

import delegate.ActivityArgumentDelegate;
import info.velreto.braintraining.ui.games.crossing.CrossingActivity;

/**
 * Backs GameInfo.CROSSING and always reads CrossingActivity.delegatedProperties[0]. The descriptor
 * names getArguments() returning GameArguments.
 */
public final class CrossingArgumentsProperty extends vd.n_2 { public static final CrossingArgumentsProperty INSTANCE; @Override public final Object get(Object obj) { zd.g_2 property = CrossingActivity.delegatedProperties[0]; return ActivityArgumentDelegate.read((CrossingActivity)obj, property); } static { CrossingArgumentsProperty instance = new CrossingArgumentsProperty(); INSTANCE = instance; } public CrossingArgumentsProperty() { super(CrossingActivity.class, "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;"); } }
