/*
 * Zero-argument Kotlin function bound to a game screen; invoke always runs perform and returns
 * Unit. Mode 0 plays a short sound, and other modes call onTimeout on the screen's game logic.
 * UiUpdateAction builds one of each and hands both to the countdown ticker.
 */
package app.startup;

import androidx.lifecycle.LifecycleOwner;

import info.velreto.braintraining.R;
import kotlin.Unit;
import sound.SoundPlayer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DelayedSoundAction extends Lambda implements Function0 {
    public final int mode;
    public final LifecycleOwner target;

    public DelayedSoundAction(LifecycleOwner obj, int i) {
        super(0);
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }

    public final void perform() {
        switch (this.mode) {
            case 0:
                // The target must implement GameScreen, or the cast throws ClassCastException.
                SoundPlayer soundPlayer = ((GameScreen) this.target).getSoundPlayer();
                soundPlayer.getClass();
                SoundPlayer.play(soundPlayer, R.raw.kiko, 0.2f, 4);
                return;
            default:
                ((GameScreen) this.target).getGameLogic().onTimeout();
                return;
        }
    }
}
