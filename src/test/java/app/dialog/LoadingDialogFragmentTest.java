/*
 * Shows LoadingDialogFragment with a message in a host that implements Refreshable and counts its
 * cancelPendingJob calls. The test checks the message text, then checks that cancelling the dialog
 * reaches the host exactly once.
 */
package app.dialog;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import info.velreto.braintraining.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class LoadingDialogFragmentTest {

    public static class Host extends AppCompatActivity implements Refreshable {
        int cancelled;

        @Override
        protected void onCreate(android.os.Bundle savedInstanceState) {
            // The theme is set before super.onCreate so that it applies when the activity builds
            // its window.
            setTheme(R.style.AppTheme);
            super.onCreate(savedInstanceState);
        }

        @Override
        public void cancelPendingJob() {
            cancelled++;
        }
    }

    @Test
    public void showsItsMessageAndTellsTheHostWhenCancelled() {
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        LoadingDialogFragment dialog = LoadingDialogFragment.newInstance("Loading the ad");
        dialog.show(host.getSupportFragmentManager(), "loading");
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();

        TextView message = dialog.requireDialog().findViewById(R.id.message);
        assertEquals("Loading the ad", message.getText().toString());
        // With no call before the cancel, the count afterwards reflects the cancel alone.
        assertEquals(0, host.cancelled);

        dialog.requireDialog().cancel();
        // Idling lets the cancel callback, which may be posted, run before the count is read.
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(1, host.cancelled);
    }
}
