/*
 * Single-argument callback bound to a game screen; its mode, fixed at construction, picks both the
 * action and the screen interface the target is cast to. Modes 0 to 2 show the correct mark, show
 * the incorrect mark, or start the countdown view. Mode 3 and every mode above it write a time,
 * number or label into a header text of the crossing screen, GameHeaderHost, HeaderHost or
 * SecondHeaderHost. invoke casts the argument to the type its mode expects and always returns
 * w_2.a.
 */
package app.startup;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.v_2;

import app.dialog.CountDownTicker;
import cd.b_2;
import info.velreto.braintraining.ui.common.view.CorrectImageView;
import info.velreto.braintraining.ui.common.view.CountDownView;
import info.velreto.braintraining.ui.common.view.LogoTypeJpTextView;
import info.velreto.braintraining.ui.games.crossing.CrossingActivity;
import app.util.w_2;
import ud.l_2;
import vd.k_2;

public final class UiUpdateAction extends k_2 implements l_2 {
    public final int mode;
    public final v_2 target;

    public UiUpdateAction(v_2 obj, int i) {
        super(1);
        this.mode = i;
        this.target = obj;
    }

    /**
     * Reached from invoke only for modes 4, 5, 7, 8, 11 and 12, and the default branch serves mode
     * 12, HeaderHost's score text. A null Integer shows as the text "null", because String.valueOf
     * takes its Object overload.
     */
    public final void updateNumber(Integer num) {
        switch (this.mode) {
            case 4:
                ((LogoTypeJpTextView) ((CrossingActivity) ((MusicItem) this.target)).getCrossingBinding().countText).setText(String.valueOf(num));
                return;
            case 5:
                ((LogoTypeJpTextView) ((CrossingActivity) ((MusicItem) this.target)).getCrossingBinding().scoreText).setText(String.valueOf(num));
                return;
            case 7:
                ((LogoTypeJpTextView) ((GameHeaderHost) this.target).getHeaderBinding().countText).setText(String.valueOf(num));
                return;
            case 8:
                ((LogoTypeJpTextView) ((GameHeaderHost) this.target).getHeaderBinding().scoreText).setText(String.valueOf(num));
                return;
            case 11:
                ((LogoTypeJpTextView) ((HeaderHost) this.target).getHeaderBinding().countText).setText(String.valueOf(num));
                return;
            default:
                ((LogoTypeJpTextView) ((HeaderHost) this.target).getHeaderBinding().scoreText).setText(String.valueOf(num));
                return;
        }
    }

    /**
     * Reached for modes 3, 6, 9 and 13, with the default branch serving mode 13. A null Long
     * throws NullPointerException at longValue.
     */
    public final void updateTimeText(Long l) {
        switch (this.mode) {
            case 3:
                ((LogoTypeJpTextView) ((CrossingActivity) ((MusicItem) this.target)).getCrossingBinding().timeText).setText(com.bumptech.glide.d_2.u(l.longValue()));
                return;
            case 6:
                ((LogoTypeJpTextView) ((GameHeaderHost) this.target).getHeaderBinding().timeText).setText(com.bumptech.glide.d_2.u(l.longValue()));
                return;
            case 9:
                ((LogoTypeJpTextView) ((HeaderHost) this.target).getHeaderBinding().timeText).setText(com.bumptech.glide.d_2.u(l.longValue()));
                return;
            default:
                ((LogoTypeJpTextView) ((SecondHeaderHost) this.target).getHeaderBinding().timeText).setText(com.bumptech.glide.d_2.u(l.longValue()));
                return;
        }
    }

    /**
     * Reached for mode 10 (HeaderHost) and for mode 14, any higher mode and any negative mode
     * (SecondHeaderHost).
     */
    public final void updateLabel(String str) {
        switch (this.mode) {
            case 10:
                ((LogoTypeJpTextView) ((HeaderHost) this.target).getHeaderBinding().labelText).setText(str);
                return;
            default:
                ((LogoTypeJpTextView) ((SecondHeaderHost) this.target).getHeaderBinding().labelText).setText(str);
                return;
        }
    }

    /**
     * Handles modes 0 to 2; any mode other than 0 and 1 that reaches it runs the countdown branch.
     */
    public final void onResult(w_2 unit) {
        switch (this.mode) {
            case 0:
                b_2.D(unit, "it");
                GameHost gameHost = (GameHost) this.target;
                gameHost.getSoundPlayer().playDecision();
                ((CorrectImageView) gameHost.getBinding().correctView).show();
                return;
            case 1:
                b_2.D(unit, "it");
                GameHost gameHost2 = (GameHost) this.target;
                gameHost2.getSoundPlayer().playIncorrect();
                ((CorrectImageView) gameHost2.getBinding().incorrectView).show();
                return;
            default:
                b_2.D(unit, "it");
                // Countdown wiring: tick plays the short sound through DelayedSoundAction mode 0,
                // and finished calls the game logic's onTimeout through mode 1.
                CountDownView countDown = ((GameScreen) this.target).getCountDownView();
                DelayedSoundAction tick = new DelayedSoundAction(this.target, 0);
                DelayedSoundAction finished = new DelayedSoundAction(this.target, 1);
                int i = CountDownView.DEFAULT_STATE;
                countDown.getClass();
                countDown.setVisibility(0);
                // The handler is bound to the main looper, so the posted ticker runs on the UI
                // thread whatever thread invoke ran on.
                Handler handler = new Handler(Looper.getMainLooper());
                // The countdown view is made visible first. The ticker is given a count of 3, the
                // two actions, the view, this handler and 700L, and it first runs 300 ms after
                // posting.
                handler.postDelayed(new CountDownTicker(3, tick, countDown, handler, 700L, finished), 300L);
                return;
        }
    }

    // The mode selects both the value type and the header view that is updated.
    @Override
    public final Object invoke(Object obj) {
        // Each cast throws ClassCastException when the value's type does not fit the mode; for
        // example, an Integer sent to mode 3, which expects a Long.
        w_2 unit = w_2.a;
        switch (this.mode) {
            case 0:
                onResult((w_2) obj);
                return unit;
            case 1:
                onResult((w_2) obj);
                return unit;
            case 2:
                onResult((w_2) obj);
                return unit;
            case 3:
                updateTimeText((Long) obj);
                return unit;
            case 4:
                updateNumber((Integer) obj);
                return unit;
            case 5:
                updateNumber((Integer) obj);
                return unit;
            case 6:
                updateTimeText((Long) obj);
                return unit;
            case 7:
                updateNumber((Integer) obj);
                return unit;
            case 8:
                updateNumber((Integer) obj);
                return unit;
            case 9:
                updateTimeText((Long) obj);
                return unit;
            case 10:
                updateLabel((String) obj);
                return unit;
            case 11:
                updateNumber((Integer) obj);
                return unit;
            case 12:
                updateNumber((Integer) obj);
                return unit;
            case 13:
                updateTimeText((Long) obj);
                return unit;
            default:
                updateLabel((String) obj);
                return unit;
        }
    }
}
