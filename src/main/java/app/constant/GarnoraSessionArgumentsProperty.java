package app.constant;

import delegate.ActivityArgumentDelegate;
import info.velreto.braintraining.ui.games.garnora.GarnoraActivity;

/**
 * Used by GameInfo.GARNORA. Its get() is identical to GarnoraArgumentsProperty's, reading
 * GarnoraActivity.delegatedProperties[0] through LazyUtil.
 */
public final class GarnoraSessionArgumentsProperty extends vd.n_2 { public static final GarnoraSessionArgumentsProperty INSTANCE; @Override public final Object get(Object obj) { zd.g_2 property = GarnoraActivity.delegatedProperties[0]; return ActivityArgumentDelegate.read((GarnoraActivity)obj, property); } static { GarnoraSessionArgumentsProperty instance = new GarnoraSessionArgumentsProperty(); INSTANCE = instance; } public GarnoraSessionArgumentsProperty() { super(GarnoraActivity.class, "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;"); } }
