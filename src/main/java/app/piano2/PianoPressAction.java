/*
 * Three-argument function that forwards a key press to the PianoActivity's view model. invoke
 * unboxes the third argument to a long and calls handlePitch, which null-checks the view and pitch
 * and then passes the pitch and long to onPitchPressed. Both kind branches do the same work; kind
 * only changes the parameter name in a null-check failure message.
 */
package app.piano2;

import android.view.View;

import app.history.enums2.Pitch;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

import info.velreto.braintraining.ui.games.piano.game.PianoActivity;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

public final class PianoPressAction extends Lambda implements Function3 {
    public final int kind;
    public final PianoActivity activity;

    public PianoPressAction(PianoActivity pianoActivity, int i) {
        super(3);
        this.kind = i;
        this.activity = pianoActivity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                // A null or non-Number third argument throws when it is unboxed.
                handlePitch((View) obj, (Pitch) obj2, ((Number) obj3).longValue());
                return Unit.INSTANCE;
            default:
                handlePitch((View) obj, (Pitch) obj2, ((Number) obj3).longValue());
                return Unit.INSTANCE;
        }
    }

    public final void handlePitch(View view, Pitch pitch, long j) {
        switch (this.kind) {
            case 0:
                // The view is checked for null but otherwise ignored.
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(pitch, "p");
                this.activity.getViewModel().onPitchPressed(pitch, j);
                return;
            default:
                Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(pitch, "pitch");
                this.activity.getViewModel().onPitchPressed(pitch, j);
                return;
        }
    }
}
