/*
 * Shows the unlock dialog in a bare AppCompatActivity with a piece name passed through its
 * arguments. Checks that the message is the unlock string formatted with that name, and that the
 * close button dismisses the dialog.
 */
package app.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import info.velreto.braintraining.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class UnlockDialogFragmentTest {

    @Test
    public void showsTheUnlockedPieceAndClosesWithItsButton() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UnlockDialogFragment fragment = new UnlockDialogFragment();
        Bundle arguments = new Bundle();
        arguments.putString("music_name", "Minuet");
        // Arguments must be set before show, because the message is built from the "music_name"
        // key.
        fragment.setArguments(arguments);
        fragment.show(activity.getSupportFragmentManager(), "unlock");
        // show only commits a fragment transaction; idling the main looper runs it, so getDialog
        // is non-null below.
        Shadows.shadowOf(Looper.getMainLooper()).idle();

        Dialog dialog = fragment.getDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity.getString(R.string.piano_music_unlock_dialog_message, "Minuet"),
                ((TextView) dialog.findViewById(R.id.message)).getText().toString());

        dialog.findViewById(R.id.closeButton).performClick();
        // Dismissal also runs through the main looper, so the looper is idled before isShowing is
        // checked.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }
}
