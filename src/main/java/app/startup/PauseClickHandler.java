/*
 * Pause dialog button listener. Mode 0 resumes the game through the host's pause controller, and
 * any other mode exits through that same controller.
 */
package app.startup;

import android.view.View;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PauseClickHandler implements View.OnClickListener {
    public final int mode;
    public final ComponentActivity target;

    public PauseClickHandler(ComponentActivity componentActivity, int i) {
        this.mode = i;
        this.target = componentActivity;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                // Throws NullPointerException if the activity passed in was null; the cast then
                // requires the activity to implement PauseDialogHost.
                Intrinsics.checkNotNullParameter(this.target, "$this_setupPauseDialog");
                ((PauseDialogHost) this.target).getPauseController().onResume();
                return;
            default:
                Intrinsics.checkNotNullParameter(this.target, "$this_setupPauseDialog");
                ((PauseDialogHost) this.target).getPauseController().onExit();
                return;
        }
    }
}
