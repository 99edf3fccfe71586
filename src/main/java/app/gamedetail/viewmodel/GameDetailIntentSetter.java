/*
 * One-argument function that writes GameArguments into an Intent before an activity starts, with
 * type choosing the property reference the arguments go under. invoke casts its argument to
 * Intent, delegates to putGameDetailArguments and returns Unit, so type is the only thing that
 * changes the behaviour. Type 0, type 3 and any value other than 1 or 2 use the game's own
 * argumentsProperty. Types 1 and 2 use the piano and music property references.
 */
package app.gamedetail.viewmodel;

import android.content.Intent;

import app.model2.GameArguments;

import kotlin.jvm.internal.Intrinsics;

import delegate.ActivityArgumentDelegate;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

public final class GameDetailIntentSetter extends Lambda implements Function1 {
    public final int type;
    public final GameArguments arguments;

    public GameDetailIntentSetter(GameArguments GameArguments, int i) {
        super(1);
        this.type = i;
        this.arguments = GameArguments;
    }

    public final void putGameDetailArguments(Intent intent) {
        switch (this.type) {
            case 0:
                // A null intent throws here before anything is written.
                Intrinsics.checkNotNullParameter(intent, "it");
                // The property comes from the game constant, so the destination follows
                // arguments.game and not the setter's type.
                ActivityArgumentDelegate.putArguments(intent, this.arguments.game.argumentsProperty, this.arguments);
                break;
            case 1:
                Intrinsics.checkNotNullParameter(intent, "it");
                // Type 1 ignores the game and always uses the app.piano property reference.
                ActivityArgumentDelegate.putArguments(intent, app.piano.PianoArgumentsProperty.instance, this.arguments);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(intent, "it");
                // Type 2 always uses the app.music property reference.
                ActivityArgumentDelegate.putArguments(intent, app.music.PianoArgumentsProperty.INSTANCE, this.arguments);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(intent, "it");
                ActivityArgumentDelegate.putArguments(intent, this.arguments.game.argumentsProperty, this.arguments);
                break;
            default:
                Intrinsics.checkNotNullParameter(intent, "it");
                ActivityArgumentDelegate.putArguments(intent, this.arguments.game.argumentsProperty, this.arguments);
                break;
        }
    }

    @Override
    public final Object invoke(Object obj) {
        // Passing anything other than an Intent throws ClassCastException here.
        Intent intent = (Intent) obj;
        Unit unit = Unit.INSTANCE;
        switch (this.type) {
            case 0:
                putGameDetailArguments(intent);
                return unit;
            case 1:
                putGameDetailArguments(intent);
                return unit;
            case 2:
                putGameDetailArguments(intent);
                return unit;
            case 3:
                putGameDetailArguments(intent);
                return unit;
            default:
                putGameDetailArguments(intent);
                return unit;
        }
    }
}
