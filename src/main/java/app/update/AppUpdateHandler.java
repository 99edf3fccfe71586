package app.update;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.r0_2;

import app.binding.PauseDialogBinding;

import info.velreto.braintraining.ui.appupdate.AppUpdateActivity;
import info.velreto.braintraining.ui.top.TopActivity;

import app.util.w_2;

import sound.SoundPlayer;

import ud.l_2;

import util.ViewUtils;

import vd.k_2;

/**
 * The id picks the job. 0 sets the dialog title, 1 sets the button text, 2 shows or hides the
 * close button, 3 opens a URL, 4 starts TopActivity, and any other id plays the button sound.
 */
public final class AppUpdateHandler extends k_2 implements l_2 {
    public final int id;
    public final AppUpdateActivity receiver;

    public AppUpdateHandler(AppUpdateActivity appUpdateActivity, int i) {
        super(1);
        this.id = i;
        this.receiver = appUpdateActivity;
    }

    public final void handleString(String str) {
        AppUpdateActivity appUpdateActivity = this.receiver;
        switch (this.id) {
            case 0: {
                PauseDialogBinding pauseDialogBinding = appUpdateActivity.binding;
                // While binding is null this path never returns normally.
                if (pauseDialogBinding == null) {
                    cd.b_2.U0("binding");
                    throw null;
                }
                ((AppCompatTextView) pauseDialogBinding.dialogTitle).setText(str);
                return;
            }
            case 1: {
                PauseDialogBinding pauseDialogBinding = appUpdateActivity.binding;
                if (pauseDialogBinding == null) {
                    cd.b_2.U0("binding");
                    throw null;
                }
                ((AppCompatButton) pauseDialogBinding.resumeButton).setText(str);
                return;
            }
            default:
                // Reached only from invoke with id 3, where the string is a URI.
                cd.b_2.D(str, "uriString");
                ViewUtils.openUrl(appUpdateActivity, str);
                return;
        }
    }

    public final void handleEvent(w_2 unit) {
        AppUpdateActivity appUpdateActivity = this.receiver;
        switch (this.id) {
            // Only id 4 leaves for the top screen. Ids 5 and up land in the default branch and
            // just play the sound.
            case 4:
                cd.b_2.D(unit, "it");
                ViewUtils.startActivity(appUpdateActivity, TopActivity.class, r0_2.l);
                return;
            default:
                cd.b_2.D(unit, "it");
                ((SoundPlayer) appUpdateActivity.soundPlayerLazy.getValue()).playButton();
                return;
        }
    }

    @Override // ud.l_2
    public final Object invoke(Object obj) {
        w_2 unit = w_2.a;
        switch (this.id) {
            case 0:
                handleString((String) obj);
                return unit;
            case 1:
                handleString((String) obj);
                return unit;
            case 2: {
                Boolean bool = (Boolean) obj;
                PauseDialogBinding pauseDialogBinding = this.receiver.binding;
                if (pauseDialogBinding == null) {
                    cd.b_2.U0("binding");
                    throw null;
                }
                Button button = (Button) pauseDialogBinding.abortButton;
                cd.b_2.C(button, "binding.closeButton");
                cd.b_2.C(bool, "it");
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden button also gives up its
                // layout space.
                button.setVisibility(bool.booleanValue() ? 0 : 8);
                return unit;
            }
            case 3:
                handleString((String) obj);
                return unit;
            case 4:
                handleEvent((w_2) obj);
                return unit;
            default:
                handleEvent((w_2) obj);
                return unit;
        }
    }
}
