// Stand-in for MPAndroidChart (not served): a bar chart: one plain bar per entry, from the axis minimum to its value.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends BarLineChartBase<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected float xSpace() {
        return data == null ? 0f : data.getBarWidth() / 2f;
    }

    /**
     * The selected bar is not shaded here, as MPAndroidChart's BarChart does; only the indicator
     * lines from BarLineChartBase mark it.
     */
    @Override
    protected void drawData(Canvas canvas) {
        float half = data.getBarWidth() / 2f;
        float base = Math.max(axisLeft.getAxisMinimum(), Math.min(0f, axisLeft.getAxisMaximum()));
        paint.setStyle(Paint.Style.FILL);
        for (BarDataSet set : data.getDataSets()) {
            paint.setColor(set.getColor());
            for (int i = 0; i < set.getEntryCount(); i++) {
                BarEntry entry = set.getEntryForIndex(i);
                float top = pixelY(Math.min(entry.getY(), axisLeft.getAxisMaximum()));
                float bottom = pixelY(base);
                canvas.drawRect(pixelX(entry.getX() - half), Math.min(top, bottom),
                        pixelX(entry.getX() + half), Math.max(top, bottom), paint);
            }
            drawValues(canvas, set);
        }
    }
}
