package app.startup;

import androidx.lifecycle.v_2;

import info.velreto.braintraining.R;
import app.util.w_2;
import sound.SoundPlayer;
import ud.a_2;
import vd.k_2;

/**
 * Built by UiUpdateAction mode 2 as the countdown's two actions. The target must be a GameScreen.
 */
public final class DelayedSoundAction extends k_2 implements a_2 {
    public final int mode;
    public final v_2 target;

    public DelayedSoundAction(v_2 obj, int i) {
        super(0);
        this.mode = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        w_2 unit = w_2.a;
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
