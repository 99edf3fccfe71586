package app.constant;

import delegate.ActivityArgumentDelegate;
import info.velreto.braintraining.ui.games.avoidance.AvoidanceActivity;

/**
 * Singleton for GameInfo.AVOIDANCE. get() casts to AvoidanceActivity and resolves
 * delegatedProperties[0] through LazyUtil.getArgument.
 */
public final class AvoidanceArgumentsProperty extends vd.n_2 { public static final AvoidanceArgumentsProperty INSTANCE; @Override public final Object get(Object obj) { zd.g_2 property = AvoidanceActivity.delegatedProperties[0]; return ActivityArgumentDelegate.read((AvoidanceActivity)obj, property); } static { AvoidanceArgumentsProperty instance = new AvoidanceArgumentsProperty(); INSTANCE = instance; } public AvoidanceArgumentsProperty() { super(AvoidanceActivity.class, "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;"); } }
