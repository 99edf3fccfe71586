/*
 * Labels the axis of the radar chart by turning each axis position into an index into the chart
 * data's game categories. It then shows that category's short title string, or an empty label when
 * the position does not match any category.
 */
package app.report;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import app.constant.GameCategory;
import app.report2.ReportGameTypeRadarChartData;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.formatter.ValueFormatter;

import info.velreto.braintraining.ui.report.ReportActivity;

import java.util.List;

public final class ReportAxisFormatter extends ValueFormatter {
    public final ReportGameTypeRadarChartData chartData;
    public final ReportActivity activity;

    public ReportAxisFormatter(ReportActivity reportActivity, ReportGameTypeRadarChartData reportGameTypeRadarChartData) {
        this.chartData = reportGameTypeRadarChartData;
        this.activity = reportActivity;
    }

    @Override
    public final String getAxisLabel(float f, AxisBase axisBase) {
        // The cast truncates toward zero, so 2.7 selects index 2 and -0.5 selects index 0.
        int index = (int) f;
        List list = this.chartData.gameTypes;
        Intrinsics.checkNotNullParameter(list, "<this>");
        String string = null;
        // Indexes below 0 or past the last category give null instead of throwing, which leads to
        // the empty label.
        GameCategory gameCategory = (GameCategory) ((index >= 0 && index <= CollectionsKt.getLastIndex(list)) ? list.get(index) : null);
        if (gameCategory != null) {
            string = this.activity.getString(gameCategory.shortTitleRes);
        }
        return string == null ? "" : string;
    }
}
