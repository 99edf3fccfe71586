/*
 * Formats chart values as text for the report screen, with kind choosing the string resource. Kind
 * 0 formats a daily games level value, kind 1 an x-axis value of the play-time-zone graph, and any
 * other kind its y-axis value. Each kind truncates the float to an int before formatting it into
 * the string.
 */
package app.report;

import android.content.Context;

import com.github.mikephil.charting.formatter.ValueFormatter;

import kotlin.jvm.internal.Intrinsics;
import info.velreto.braintraining.R;
import info.velreto.braintraining.ui.report.ReportActivity;

public final class ReportValueFormatter extends ValueFormatter {

    public final int kind;
    public final ReportActivity activity;

    public ReportValueFormatter(ReportActivity reportActivity, int i) {
        this.kind = i;
        this.activity = reportActivity;
    }

    @Override
    public final String getFormattedValue(float f) {
        String string;
        String string2;
        switch (this.kind) {
            case 0:
                // Truncates toward zero, so 3.9 shows as 3 and -1.5 as -1.
                int i = (int) f;
                Context context = this.activity;
                String string3 = context.getString(R.string.achievement_item_daily_games_level_graph_value, Integer.valueOf(i));
                // Throws if getString returned null, so callers always receive a non-null label.
                Intrinsics.checkNotNullExpressionValue(string3, "getString(\n             …toInt()\n                )");
                return string3;
            case 1:
                string = this.activity.getString(R.string.report_play_time_zone_graph_x_axis_value, Integer.valueOf((int) f));
                Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.repor…xis_value, value.toInt())");
                return string;
            default:
                string2 = this.activity.getString(R.string.report_play_time_zone_graph_y_axis_value, Integer.valueOf((int) f));
                Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.repor…xis_value, value.toInt())");
                return string2;
        }
    }
}
