package androidx.fragment.app;

import android.view.View;

import androidx.activity.OnBackPressedCallback;

import app.binding.GameHistoryDialogBinding;
import info.velreto.braintraining.ui.top.TopActivity;

/**
 * Back-press callback. Kind 3 is the top screen's: back closes the game history dialog while it is
 * shown; otherwise the activity finishes as usual. The other kinds are only kept by their owners.
 */
public final class q0_2 extends OnBackPressedCallback {
    public final Object owner;
    public final int kind;

    public q0_2(Object owner, int kind) {
        super(true);
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        TopActivity activity = (TopActivity) owner;
        View dialog = ((GameHistoryDialogBinding) activity.binding.gameBinding).rootView;
        if (dialog.getVisibility() == View.VISIBLE) {
            activity.getViewModel().reset();
            return;
        }
        activity.finish();
    }
}
