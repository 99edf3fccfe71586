/*
 * One-argument function that stores PianoMusicsArguments in an Intent and returns Unit. Type 0
 * uses this package's PianoMusicsArgumentsProperty, and every other type uses the one in
 * app.tutorial5. invoke only casts and delegates, so type alone decides the property.
 */
package app.gamedetail.viewmodel;

import android.content.Intent;

import app.music.PianoMusicsArguments;

import kotlin.jvm.internal.Intrinsics;

import delegate.ActivityArgumentDelegate;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class PianoMusicsIntentSetter extends Lambda implements Function1 {
    public final int type;
    public final PianoMusicsArguments arguments;

    public PianoMusicsIntentSetter(PianoMusicsArguments PianoMusicsArguments, int type) {
        super(1);
        this.type = type;
        this.arguments = PianoMusicsArguments;
    }

    public final void putPianoMusicsArguments(Intent intent) {
        switch (type) {
            case 0:
                // A null intent throws here before anything is written.
                Intrinsics.checkNotNullParameter(intent, "it");
                ActivityArgumentDelegate.putArguments(intent, PianoMusicsArgumentsProperty.instance, arguments);
                break;
            // Any nonzero type lands here, not just 1, including negative values.
            default:
                Intrinsics.checkNotNullParameter(intent, "it");
                ActivityArgumentDelegate.putArguments(intent, app.tutorial5.PianoMusicsArgumentsProperty.INSTANCE, arguments);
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
                putPianoMusicsArguments(intent);
                return unit;
            default:
                putPianoMusicsArguments(intent);
                return unit;
        }
    }
}
