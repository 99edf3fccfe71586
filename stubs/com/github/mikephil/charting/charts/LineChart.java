// Stand-in for MPAndroidChart (not served): a line chart: straight lines between the points, circles and values as each
// data set asks.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;

public class LineChart extends BarLineChartBase<LineData> {
    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void drawData(Canvas canvas) {
        for (LineDataSet set : data.getDataSets()) {
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                float x = pixelX(entry.getX());
                float y = pixelY(entry.getY());
                if (i == 0) {
                    path.moveTo(x, y);
                } else {
                    // Only STEPPED changes the path. The cubic and horizontal Bezier modes, which
                    // MPAndroidChart draws as curves, come out as straight segments here, and no
                    // fill is drawn under the line.
                    if (set.getMode() == LineDataSet.Mode.STEPPED) {
                        path.lineTo(x, pixelY(set.getEntryForIndex(i - 1).getY()));
                    }
                    path.lineTo(x, y);
                }
            }
            if (set.getLineWidth() > 0f) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(set.getLineWidth()));
                paint.setColor(set.getColor());
                canvas.drawPath(path, paint);
            }
            if (set.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry entry = set.getEntryForIndex(i);
                    float x = pixelX(entry.getX());
                    float y = pixelY(entry.getY());
                    paint.setColor(set.getCircleColor());
                    canvas.drawCircle(x, y, dp(set.getCircleRadius()), paint);
                    if (set.isDrawCircleHoleEnabled()) {
                        paint.setColor(set.getCircleHoleColor());
                        canvas.drawCircle(x, y, dp(set.getCircleHoleRadius()), paint);
                    }
                }
            }
            drawValues(canvas, set);
        }
    }
}
