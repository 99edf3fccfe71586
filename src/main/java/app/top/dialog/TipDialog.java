package app.top.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import info.velreto.braintraining.R;

/**
 * Tells that today's daily games are not finished yet and can still be played today.
 */
public final class TipDialog extends DialogFragment {

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return new AlertDialog.Builder(requireContext())
                .setMessage(R.string.top_daily_games_chance_message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
