package app.achievement;

import com.github.mikephil.charting.formatter.ValueFormatter;

import info.velreto.braintraining.R;

import java.util.Locale;

import app.report2.ReportObviViaLevelGraphData;

/**
 * kind 0 formats a level value for the achievement graph; kind 1 turns an axis value into a date
 * string with the value built in the second constructor.
 */
public final class ChartValueFormatter extends ValueFormatter {
    public final int kind;
    public final Object source;

    public ChartValueFormatter(AchievementAdapter achievementAdapter) {
        this.kind = 0;
        this.source = achievementAdapter;
    }

    @Override
    public String getFormattedValue(float f) {
        int kind = this.kind;
        Object source = this.source;
        switch (kind) {
            case 0:
                // The int cast drops the fraction, so 3.7 shows as 3.
                String string = ((AchievementAdapter) source).context.getString(R.string.achievement_item_daily_games_level_graph_value, Integer.valueOf((int) f));
                cd.b_2.C(string, "context.getString(\n     \u2026toInt()\n                )");
                return string;
            default:
                lg.u date = lg.u.v(lg.f_2.l(0, (long) f), lg.r_2.r());
                ng.b_2 formatter = (ng.b_2) source;
                m2.f_2.V(formatter, "formatter");
                String formatted = formatter.a(date);
                cd.b_2.C(formatted, "date.format(dateTimeFormatter)");
                return formatted;
        }
    }

    public ChartValueFormatter(ReportObviViaLevelGraphData reportObviViaLevelGraphData) {
        this.kind = 1;
        // Only ordinals 0 and 1 are accepted and both get the Locale.JAPANESE value; any other
        // report type throws.
        int ordinal = reportObviViaLevelGraphData.reportType.ordinal();
        ng.b_2 formatter;
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new androidx.fragment.app.z_2(0);
            }
            formatter = ng.b_2.b(Locale.JAPANESE);
        } else {
            formatter = ng.b_2.b(Locale.JAPANESE);
        }
        this.source = formatter;
    }
}
