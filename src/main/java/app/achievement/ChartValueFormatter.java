/*
 * Formats chart values as text in one of two modes fixed by the constructor used. Kind 0 puts the
 * value, as a whole number, into a string resource read from the AchievementAdapter's context.
 * Kind 1 reads the value as epoch seconds and prints it as a month/day date. The source field
 * holds whichever object the mode needs, so it always pairs with kind.
 */
package app.achievement;

import com.github.mikephil.charting.formatter.ValueFormatter;

import info.velreto.braintraining.R;

import java.util.Locale;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.Instant;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.jdk8.Jdk8Methods;

import app.report2.ReportObviViaLevelGraphData;

public final class ChartValueFormatter extends ValueFormatter {
    /**
     * 0 for the adapter constructor and 1 for the report constructor; getFormattedValue treats any
     * non-zero value as the date mode.
     */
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
                // The cast to int truncates toward zero, so 3.9f shows as 3 and -0.5f as 0.
                String string = ((AchievementAdapter) source).getContext().getString(R.string.achievement_item_daily_games_level_graph_value, Integer.valueOf((int) f));
                Intrinsics.checkNotNullExpressionValue(string, "context.getString(\n     \u2026toInt()\n                )");
                return string;
            default:
                // The float is read as seconds since the epoch and shown in the device's default
                // time zone.
                ZonedDateTime date = ZonedDateTime.ofInstant(Instant.ofEpochSecond((long) f), ZoneId.systemDefault());
                DateTimeFormatter formatter = (DateTimeFormatter) source;
                Jdk8Methods.requireNonNull(formatter, "formatter");
                String formatted = formatter.format(date);
                Intrinsics.checkNotNullExpressionValue(formatted, "date.format(dateTimeFormatter)");
                return formatted;
        }
    }

    public ChartValueFormatter(ReportObviViaLevelGraphData reportObviViaLevelGraphData) {
        this.kind = 1;
        int ordinal = reportObviViaLevelGraphData.reportType.ordinal();
        DateTimeFormatter formatter;
        // Report type ordinals 0 and 1 both get the month/day pattern in the Japanese locale; any
        // other ordinal makes the constructor throw NoWhenBranchMatchedException.
        if (ordinal != 0) {
            if (ordinal != 1) {
                throw new NoWhenBranchMatchedException();
            }
            formatter = DateTimeFormatter.ofPattern("M/d", Locale.JAPANESE);
        } else {
            formatter = DateTimeFormatter.ofPattern("M/d", Locale.JAPANESE);
        }
        this.source = formatter;
    }
}
