// Stand-in for MPAndroidChart (not served): a radar chart: a web of spokes (one per entry index) and rings, and one
// polygon per data set, scaled on the y axis range.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

public class RadarChart extends Chart<RadarData> {
    private final YAxis yAxis = new YAxis();
    private float webLineWidth = 2.5f;
    private float webLineWidthInner = 1.5f;
    private int webColor = Color.rgb(122, 122, 122);
    private int webColorInner = Color.rgb(122, 122, 122);
    private int webAlpha = 150;
    private boolean rotationEnabled = true;

    public RadarChart(Context context) {
        super(context);
    }

    public RadarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadarChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getYAxis() {
        return yAxis;
    }

    public float getWebLineWidth() {
        return webLineWidth;
    }

    public void setWebLineWidth(float width) {
        webLineWidth = width;
    }

    public float getWebLineWidthInner() {
        return webLineWidthInner;
    }

    public void setWebLineWidthInner(float width) {
        webLineWidthInner = width;
    }

    public int getWebColor() {
        return webColor;
    }

    public void setWebColor(int color) {
        webColor = color;
    }

    public int getWebColorInner() {
        return webColorInner;
    }

    public void setWebColorInner(int color) {
        webColorInner = color;
    }

    public int getWebAlpha() {
        return webAlpha;
    }

    public void setWebAlpha(int alpha) {
        webAlpha = alpha;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    private float radius() {
        return Math.min(getWidth(), getHeight()) * 0.4f;
    }

    private float spokes() {
        return data == null ? 0 : Math.max(1, data.getMaxEntryCount());
    }

    /** The pixel of value on spoke index, as {x, y}. The first spoke points up. */
    private float[] point(int index, float value) {
        yAxis.calculate(data.getYMin(), data.getYMax());
        float range = yAxis.getAxisMaximum() - yAxis.getAxisMinimum();
        float distance = radius() * Math.max(0f, (value - yAxis.getAxisMinimum()) / range);
        double angle = Math.toRadians(-90.0 + 360.0 * index / spokes());
        return new float[] {getWidth() / 2f + distance * (float) Math.cos(angle), getHeight() / 2f + distance * (float) Math.sin(angle)};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getMaxEntryCount() == 0) {
            return;
        }
        int count = data.getMaxEntryCount();
        yAxis.calculate(data.getYMin(), data.getYMax());
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(webColor);
        paint.setAlpha(webAlpha);
        paint.setStrokeWidth(dp(webLineWidth));
        for (int i = 0; i < count; i++) {
            float[] end = point(i, yAxis.getAxisMaximum());
            canvas.drawLine(getWidth() / 2f, getHeight() / 2f, end[0], end[1], paint);
        }
        paint.setColor(webColorInner);
        paint.setAlpha(webAlpha);
        paint.setStrokeWidth(dp(webLineWidthInner));
        int rings = Math.max(1, yAxis.getLabelCount() - 1);
        float step = (yAxis.getAxisMaximum() - yAxis.getAxisMinimum()) / rings;
        for (int r = 1; r <= rings; r++) {
            float value = yAxis.getAxisMinimum() + step * r;
            for (int i = 0; i < count; i++) {
                float[] a = point(i, value);
                float[] b = point((i + 1) % count, value);
                canvas.drawLine(a[0], a[1], b[0], b[1], paint);
            }
            if (yAxis.isDrawLabelsEnabled()) {
                float[] at = point(0, value);
                drawText(canvas, yAxis.getFormattedLabel(value), at[0] + dp(4f), at[1], yAxis.getTextSize(), yAxis.getTextColor(), Paint.Align.LEFT);
            }
        }
        for (IRadarDataSet set : data.getDataSets()) {
            Path path = new Path();
            for (int i = 0; i < set.getEntryCount(); i++) {
                float[] p = point(i, set.getEntryForIndex(i).getY());
                if (i == 0) {
                    path.moveTo(p[0], p[1]);
                } else {
                    path.lineTo(p[0], p[1]);
                }
            }
            path.close();
            if (set.isDrawFilledEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(set.getFillColor());
                paint.setAlpha(set.getFillAlpha());
                canvas.drawPath(path, paint);
            }
            if (set.getLineWidth() > 0f) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(set.getColor());
                paint.setStrokeWidth(dp(set.getLineWidth()));
                canvas.drawPath(path, paint);
            }
            if (set.isDrawValuesEnabled()) {
                for (int i = 0; i < set.getEntryCount(); i++) {
                    Entry entry = set.getEntryForIndex(i);
                    float[] p = point(i, entry.getY());
                    drawText(canvas, set.getValueFormatter().getPointLabel(entry), p[0], p[1] - dp(4f),
                            set.getValueTextSize(), set.getValueTextColor(), Paint.Align.CENTER);
                }
            }
        }
        if (highlighted != null) {
            IRadarDataSet set = data.getDataSetByIndex(highlighted.getDataSetIndex());
            float[] at = point((int) highlighted.getX(), highlighted.getY());
            highlighted.setDraw(at[0], at[1]);
            if (set != null && set.isDrawHighlightCircleEnabled()) {
                float[] p = at;
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(set.getHighlightCircleStrokeColor());
                paint.setStrokeWidth(dp(set.getHighlightCircleStrokeWidth()));
                canvas.drawCircle(p[0], p[1], dp(4f), paint);
            }
        }
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            for (int i = 0; i < count; i++) {
                float[] p = point(i, yAxis.getAxisMaximum() + (yAxis.getAxisMaximum() - yAxis.getAxisMinimum()) * 0.1f);
                drawText(canvas, xAxis.getFormattedLabel(i), p[0] + dp(xAxis.getXOffset()), p[1] + dp(xAxis.getYOffset()),
                        xAxis.getTextSize(), xAxis.getTextColor(), Paint.Align.CENTER);
            }
        }
        drawDescriptionAndLegend(canvas);
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (data == null || data.getMaxEntryCount() == 0) {
            return null;
        }
        // This picks the point nearest the tap within 40 dp, where MPAndroidChart's RadarChart
        // picks the spoke whose angle is nearest the touch.
        Highlight nearest = null;
        float best = dp(40f);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IRadarDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                float[] p = point(i, entry.getY());
                float distance = (float) Math.hypot(p[0] - x, p[1] - y);
                if (distance < best) {
                    best = distance;
                    nearest = new Highlight(i, entry.getY(), p[0], p[1], s);
                }
            }
        }
        return nearest;
    }
}
