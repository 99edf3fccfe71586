package app.constant;

import delegate.ActivityArgumentDelegate;
import info.velreto.braintraining.ui.games.pellazo.PellaZoActivity;

/**
 * Backs GameInfo.DUAL_TASK. Passing anything but a PellaZoActivity to get() throws
 * ClassCastException.
 */
public final class PellaZoArgumentsProperty extends vd.n_2 { public static final PellaZoArgumentsProperty INSTANCE; @Override public final Object get(Object obj) { zd.g_2 property = PellaZoActivity.delegatedProperties[0]; return ActivityArgumentDelegate.read((PellaZoActivity)obj, property); } static { PellaZoArgumentsProperty instance = new PellaZoArgumentsProperty(); INSTANCE = instance; } public PellaZoArgumentsProperty() { super(PellaZoActivity.class, "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;"); } }
