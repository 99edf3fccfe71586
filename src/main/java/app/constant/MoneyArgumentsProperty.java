package app.constant;

import delegate.ActivityArgumentDelegate;
import info.velreto.braintraining.ui.games.money.MoneyActivity;

/**
 * Singleton for GameInfo.MONEY. get() casts to MoneyActivity and reads delegatedProperties[0]
 * through LazyUtil.getArgument.
 */
public final class MoneyArgumentsProperty extends vd.n_2 { public static final MoneyArgumentsProperty INSTANCE; @Override public final Object get(Object obj) { zd.g_2 property = MoneyActivity.delegatedProperties[0]; return ActivityArgumentDelegate.read((MoneyActivity)obj, property); } static { MoneyArgumentsProperty instance = new MoneyArgumentsProperty(); INSTANCE = instance; } public MoneyArgumentsProperty() { super(MoneyActivity.class, "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;"); } }
