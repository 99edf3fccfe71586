package app.constant;

import delegate.ActivityArgumentDelegate;
import info.velreto.braintraining.ui.games.concentration.ConcentrationActivity;

/**
 * Singleton for GameInfo.CONCENTRATION. The super call registers ConcentrationActivity with a JVM
 * descriptor naming getArguments() returning GameArguments.
 */
public final class ConcentrationArgumentsProperty extends vd.n_2 { public static final ConcentrationArgumentsProperty INSTANCE; @Override public final Object get(Object obj) { zd.g_2 property = ConcentrationActivity.delegatedProperties[0]; return ActivityArgumentDelegate.read((ConcentrationActivity)obj, property); } static { ConcentrationArgumentsProperty instance = new ConcentrationArgumentsProperty(); INSTANCE = instance; } public ConcentrationArgumentsProperty() { super(ConcentrationActivity.class, "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;"); } }
