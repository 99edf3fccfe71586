/*
 * One-argument function that stores PianoDetailArguments in an Intent and returns Unit. Type 0
 * uses this package's PianoDetailArgumentsProperty, and every other type uses the one in
 * app.tutorial5. invoke only casts and delegates, so type alone decides the property.
 */
package app.gamedetail.viewmodel;

import android.content.Intent;

import app.piano.PianoDetailArguments;

import kotlin.jvm.internal.Intrinsics;

import delegate.ActivityArgumentDelegate;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class PianoDetailIntentSetter extends Lambda implements Function1 {
    public final int type;
    public final PianoDetailArguments arguments;

    public PianoDetailIntentSetter(PianoDetailArguments PianoDetailArguments, int i) {
        super(1);
        this.type = i;
        this.arguments = PianoDetailArguments;
    }

    public final void putPianoDetailArguments(Intent intent) {
        switch (this.type) {
            case 0:
                // A null intent throws here before anything is written.
                Intrinsics.checkNotNullParameter(intent, "it");
                ActivityArgumentDelegate.putArguments(intent, PianoDetailArgumentsProperty.instance, this.arguments);
                break;
            // Any nonzero type lands here, not just 1, including negative values.
            default:
                Intrinsics.checkNotNullParameter(intent, "it");
                ActivityArgumentDelegate.putArguments(intent, app.tutorial5.PianoDetailArgumentsProperty.INSTANCE, this.arguments);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-Intent argument throws ClassCastException.
        Intent intent = (Intent) obj;
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                putPianoDetailArguments(intent);
                return unit;
            default:
                putPianoDetailArguments(intent);
                return unit;
        }
    }
}
