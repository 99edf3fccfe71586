package app.constant;

import delegate.ActivityArgumentDelegate;
import info.velreto.braintraining.ui.games.anagram.AnagramActivity;

/**
 * Shared singleton used by GameInfo.ANAGRAM. get() casts to AnagramActivity, so any other receiver
 * throws ClassCastException, and always reads delegatedProperties[0].
 */
public final class AnagramArgumentsProperty extends vd.n_2 { public static final AnagramArgumentsProperty INSTANCE; @Override public final Object get(Object obj) { zd.g_2 property = AnagramActivity.delegatedProperties[0]; return ActivityArgumentDelegate.read((AnagramActivity)obj, property); } static { AnagramArgumentsProperty instance = new AnagramArgumentsProperty(); INSTANCE = instance; } public AnagramArgumentsProperty() { super(AnagramActivity.class, "getArguments()Linfo/velreto/braintraining/ui/games/GameArguments;"); } }
