/*
 * Acts as a one-argument callback for the update screen, with its action chosen by id. Ids 0 and 1
 * put a string into the dialog title and the button text. Id 2 shows or hides the close button
 * from a Boolean. Id 3 opens a string as a URL. Id 4 restarts at the top screen in a fresh task.
 * Any other id plays the button sound. invoke casts its argument according to id, so each id must
 * receive data of the matching type. Ids 0, 1 and 2 also need the activity's binding to be set
 * before they run.
 */
package app.update;

import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import android.content.Intent;

import app.binding.PauseDialogBinding;

import info.velreto.braintraining.ui.appupdate.AppUpdateActivity;
import info.velreto.braintraining.ui.top.TopActivity;

import kotlin.Unit;

import sound.SoundPlayer;

import kotlin.jvm.functions.Function1;

import app.util.ViewUtils;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateHandler extends Lambda implements Function1 {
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
                // Reading binding before it is set throws UninitializedPropertyAccessException
                // instead of failing later with a NullPointerException.
                if (pauseDialogBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatTextView) pauseDialogBinding.dialogTitle).setText(str);
                return;
            }
            case 1: {
                PauseDialogBinding pauseDialogBinding = appUpdateActivity.binding;
                if (pauseDialogBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                ((AppCompatButton) pauseDialogBinding.resumeButton).setText(str);
                return;
            }
            // Reached from invoke for id 3, where the string is passed to ViewUtils.openUrl as a
            // URI.
            default:
                Intrinsics.checkNotNullParameter(str, "uriString");
                ViewUtils.openUrl(appUpdateActivity, str);
                return;
        }
    }

    public final void handleEvent(Unit unit) {
        AppUpdateActivity appUpdateActivity = this.receiver;
        switch (this.id) {
            // Clearing the task means Back from the top screen cannot return to the update screen.
            case 4:
                Intrinsics.checkNotNullParameter(unit, "it");
                // A new task with the top screen alone (FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TASK).
                ViewUtils.startActivity(appUpdateActivity, TopActivity.class, (Intent intent) -> intent.setFlags(268468224));
                return;
            // invoke only sends ids other than 0 to 4 here, and those ids play the button sound.
            default:
                Intrinsics.checkNotNullParameter(unit, "it");
                ((SoundPlayer) appUpdateActivity.soundPlayerLazy.getValue()).playButton();
                return;
        }
    }

    @Override // ud.l_2
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // Every branch returns Unit, so callers get no result from any action.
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
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                Button button = (Button) pauseDialogBinding.abortButton;
                Intrinsics.checkNotNullExpressionValue(button, "binding.closeButton");
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                // 0 is View.VISIBLE and 8 is View.GONE, so a hidden button also gives up its
                // layout space.
                button.setVisibility(bool.booleanValue() ? 0 : 8);
                return unit;
            }
            case 3:
                handleString((String) obj);
                return unit;
            case 4:
                handleEvent((Unit) obj);
                return unit;
            default:
                handleEvent((Unit) obj);
                return unit;
        }
    }
}
