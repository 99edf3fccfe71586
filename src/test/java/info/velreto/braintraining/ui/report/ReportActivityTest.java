package info.velreto.braintraining.ui.report;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;

import app.report.ReportArguments;
import app.report2.ReportPeriod;
import app.timer.ReportArgumentsProperty;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.ZonedDateTime;

/** The top screen opens the report with Extra(arguments).bundle; the screen reads them back. */
@RunWith(RobolectricTestRunner.class)
public class ReportActivityTest {

    @Test
    public void reportOpensWithTheArgumentsTheTopScreenSent() {
        ReportArguments sent = new ReportArguments(ZonedDateTime.of(2024, 5, 1, 0, 0, 0, 0, ZoneOffset.UTC), ReportPeriod.MONTHLY);
        // The extras travel in a Parcel between screens, so they are read back through
        // ParcelCreator as on a device.
        Parcel parcel = Parcel.obtain();
        new ReportActivity.Extra(sent).getBundle().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle extras = Bundle.CREATOR.createFromParcel(parcel);
        extras.setClassLoader(ReportArguments.class.getClassLoader());
        parcel.recycle();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReportActivity.class).putExtras(extras);
        ReportActivity activity = Robolectric.buildActivity(ReportActivity.class, intent).setup().get();
        assertEquals(sent, ReportArgumentsProperty.INSTANCE.get(activity));
    }
}
