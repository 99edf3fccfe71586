package app.piano2;

import android.view.View;

import app.history.enums2.Pitch;

import app.lambda.LambdaBase;

import cd.b_2;

import info.velreto.braintraining.ui.games.piano.game.PianoActivity;

import app.util.w_2;

import ud.q_2;

/**
 * Both kinds forward the press to the activity's view model and differ only in the label text
 * passed to the argument checks.
 */
public final class PianoPressAction extends LambdaBase implements q_2 {
    public final int kind;
    public final PianoActivity activity;

    public PianoPressAction(PianoActivity pianoActivity, int i) {
        super(3);
        this.kind = i;
        this.activity = pianoActivity;
    }

    @Override
    public final Object a(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            case 0:
                handlePitch((View) obj, (Pitch) obj2, ((Number) obj3).longValue());
                return w_2.a;
            default:
                handlePitch((View) obj, (Pitch) obj2, ((Number) obj3).longValue());
                return w_2.a;
        }
    }

    public final void handlePitch(View view, Pitch pitch, long j) {
        switch (this.kind) {
            case 0:
                b_2.D(view, "<anonymous parameter 0>");
                b_2.D(pitch, "p");
                this.activity.getViewModel().onPitchPressed(pitch, j);
                return;
            default:
                b_2.D(view, "<anonymous parameter 0>");
                b_2.D(pitch, "pitch");
                this.activity.getViewModel().onPitchPressed(pitch, j);
                return;
        }
    }
}
