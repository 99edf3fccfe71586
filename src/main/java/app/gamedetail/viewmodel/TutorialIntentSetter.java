/*
 * One-argument function that stores TutorialArguments, held in the field named listener, in an
 * Intent and returns Unit. Type 0 uses this package's TutorialArgumentsProperty, type 1 the one in
 * app.piano, and every other type the one in app.music. invoke only casts and delegates, so type
 * alone decides the property.
 */
package app.gamedetail.viewmodel;

import android.content.Intent;

import app.tutorial5.TutorialArguments;

import kotlin.jvm.internal.Intrinsics;

import delegate.ActivityArgumentDelegate;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class TutorialIntentSetter extends Lambda implements Function1 {
    public final int type;
    public final TutorialArguments listener;

    public TutorialIntentSetter(TutorialArguments TutorialArguments, int type) {
        super(1);
        this.type = type;
        this.listener = TutorialArguments;
    }

    public final void putTutorialArguments(Intent intent) {
        switch (type) {
            case 0:
                // A null intent throws here before anything is written.
                Intrinsics.checkNotNullParameter(intent, "it");
                ActivityArgumentDelegate.putArguments(intent, TutorialArgumentsProperty.instance, listener);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(intent, "it");
                ActivityArgumentDelegate.putArguments(intent, app.piano.TutorialArgumentsProperty.instance, listener);
                break;
            // Negative values and anything above 1 land here and use the app.music property.
            default:
                Intrinsics.checkNotNullParameter(intent, "it");
                ActivityArgumentDelegate.putArguments(intent, app.music.TutorialArgumentsProperty.INSTANCE, listener);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Intent argument throws ClassCastException.
        Intent intent = (Intent) obj;
        Unit unit = Unit.INSTANCE;
        switch (type) {
            case 0:
                putTutorialArguments(intent);
                return unit;
            case 1:
                putTutorialArguments(intent);
                return unit;
            default:
                putTutorialArguments(intent);
                return unit;
        }
    }
}
