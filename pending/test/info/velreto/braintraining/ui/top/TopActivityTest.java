package info.velreto.braintraining.ui.top;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import info.velreto.braintraining.R;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

/**
 * The top screen as the launcher starts it, on a fresh install: the assistant greets a first-day
 * user (the day count comes from the database's daily-games histories), and the calendar shows the
 * current month as six weeks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class TopActivityTest {

    @Test
    public void showsTheFirstDayMessageAndThisMonthsCalendar() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        TopActivity activity = Robolectric.buildActivity(TopActivity.class, launch).setup().get();
        for (int i = 0; i < 20; i++) {
            Thread.sleep(50);
            Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
        }

        TextView message = activity.findViewById(R.id.message);
        assertEquals(activity.getString(R.string.assistant_message_top_day1_1), message.getText().toString());

        TextView title = activity.findViewById(R.id.calendarTitle);
        assertEquals(new SimpleDateFormat("yyyy\u5e74 M\u6708", Locale.getDefault()).format(new Date()), title.getText().toString());
        RecyclerView calendar = activity.findViewById(R.id.calendarRecyclerView);
        assertEquals(42, calendar.getAdapter().getItemCount());
    }
}
