package app.constant;

import delegate.ActivityArgumentDelegate;
import info.velreto.braintraining.ui.games.garnora.GarnoraActivity;

/**
 * GameInfo.UNKNOWN uses this, while GameInfo.GARNORA uses GarnoraSessionArgumentsProperty, whose
 * get() reads the same GarnoraActivity.delegatedProperties[0].
 */
public final class GarnoraArgumentsProperty extends vd.n_2 { public static final GarnoraArgumentsProperty INSTANCE; @Override public final Object get(Object obj) { zd.g_2 property = GarnoraActivity.delegatedProperties[0]; return ActivityArgumentDelegate.read((GarnoraActivity)obj, property); } static { GarnoraArgumentsProperty instance = new GarnoraArgumentsProperty(); INSTANCE = instance; } public GarnoraArgumentsProperty() { super(GarnoraActivity.class, "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;"); } }
