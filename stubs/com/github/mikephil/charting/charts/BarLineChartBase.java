// Stand-in for MPAndroidChart (not served): the chart with an x axis and left and right y axes (line and bar charts). It
// maps values into the area inside the axes and draws the axis lines, grid and labels.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class BarLineChartBase<T extends ChartData<? extends IDataSet>> extends Chart<T> {
    protected final YAxis axisLeft = new YAxis();
    protected final YAxis axisRight = new YAxis();
    protected final RectF content = new RectF();
    /**
     * This starts true here, while MPAndroidChart leaves the grid background off until
     * setDrawGridBackground(true) is called.
     */
    private boolean drawGridBackground = true;
    private boolean dragEnabled = true;
    private boolean scaleXEnabled = true;
    private boolean scaleYEnabled = true;

    public BarLineChartBase(Context context) {
        super(context);
    }

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BarLineChartBase(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDrawGridBackground(boolean enabled) {
        drawGridBackground = enabled;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public boolean isScaleXEnabled() {
        return scaleXEnabled;
    }

    public void setScaleXEnabled(boolean enabled) {
        scaleXEnabled = enabled;
    }

    public boolean isScaleYEnabled() {
        return scaleYEnabled;
    }

    public void setScaleYEnabled(boolean enabled) {
        scaleYEnabled = enabled;
    }

    /** Extra room on the x range at each end (half a bar for bar charts). */
    protected float xSpace() {
        return 0f;
    }

    /** Lays out the area inside the axes and takes the axis ranges from the data. */
    protected void prepare() {
        if (data != null) {
            xAxis.calculate(data.getXMin() - xSpace(), data.getXMax() + xSpace());
            axisLeft.calculate(data.getYMin(), data.getYMax());
            axisRight.calculate(data.getYMin(), data.getYMax());
        }
        float left = dp(10f);
        float right = dp(10f);
        if (axisLeft.isEnabled() && axisLeft.isDrawLabelsEnabled()) {
            paint.setTextSize(dp(axisLeft.getTextSize()));
            left += paint.measureText(axisLeft.getFormattedLabel(axisLeft.getAxisMaximum())) + dp(axisLeft.getXOffset());
        }
        if (axisRight.isEnabled() && axisRight.isDrawLabelsEnabled()) {
            paint.setTextSize(dp(axisRight.getTextSize()));
            right += paint.measureText(axisRight.getFormattedLabel(axisRight.getAxisMaximum())) + dp(axisRight.getXOffset());
        }
        float top = dp(10f);
        float bottom = dp(10f) + dp(extraBottomOffset);
        if (xAxis.isEnabled() && xAxis.isDrawLabelsEnabled()) {
            float room = dp(xAxis.getTextSize()) + dp(xAxis.getYOffset());
            if (xAxis.getPosition() == XAxis.XAxisPosition.TOP || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
                top += room;
            }
            if (xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM || xAxis.getPosition() == XAxis.XAxisPosition.BOTH_SIDED) {
                bottom += room;
            }
        }
        content.set(left, top, Math.max(left + 1f, getWidth() - right), Math.max(top + 1f, getHeight() - bottom));
    }

    protected float pixelX(float x) {
        float range = xAxis.getAxisMaximum() - xAxis.getAxisMinimum();
        return content.left + (x - xAxis.getAxisMinimum()) / range * content.width();
    }

    /**
     * Every value is placed on the left axis range, including data sets tied to the right axis,
     * which MPAndroidChart places on the right axis.
     */
    protected float pixelY(float y) {
        float range = axisLeft.getAxisMaximum() - axisLeft.getAxisMinimum();
        float fraction = (y - axisLeft.getAxisMinimum()) / range;
        return axisLeft.isInverted() ? content.top + fraction * content.height() : content.bottom - fraction * content.height();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        prepare();
        if (drawGridBackground) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(Color.rgb(240, 240, 240));
            canvas.drawRect(content, paint);
        }
        // With no data, only the grid background is drawn. MPAndroidChart draws its no-data text
        // instead.
        if (data == null) {
            return;
        }
        drawYAxis(canvas, axisLeft, true);
        drawYAxis(canvas, axisRight, false);
        drawXAxis(canvas);
        drawData(canvas);
        drawHighlight(canvas);
        drawDescriptionAndLegend(canvas);
    }

    /** Records where the selected value is drawn and draws its indicator lines where its set asks. */
    private void drawHighlight(Canvas canvas) {
        if (highlighted == null) {
            return;
        }
        float x = pixelX(highlighted.getX());
        float y = pixelY(highlighted.getY());
        highlighted.setDraw(x, y);
        IDataSet set = data.getDataSetByIndex(highlighted.getDataSetIndex());
        if (!(set instanceof com.github.mikephil.charting.data.DataSet)) {
            return;
        }
        com.github.mikephil.charting.data.DataSet<?> dataSet = (com.github.mikephil.charting.data.DataSet<?>) set;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(1f));
        paint.setColor(Color.rgb(255, 187, 115));
        if (dataSet.isVerticalHighlightIndicatorEnabled()) {
            canvas.drawLine(x, content.top, x, content.bottom, paint);
        }
        if (dataSet.isHorizontalHighlightIndicatorEnabled()) {
            canvas.drawLine(content.left, y, content.right, y, paint);
        }
    }

    private void drawYAxis(Canvas canvas, YAxis axis, boolean left) {
        if (!axis.isEnabled()) {
            return;
        }
        int count = axis.getLabelCount();
        float step = count > 1 ? (axis.getAxisMaximum() - axis.getAxisMinimum()) / (count - 1) : 0f;
        for (int i = 0; i < count; i++) {
            float value = axis.getAxisMinimum() + step * i;
            float range = axis.getAxisMaximum() - axis.getAxisMinimum();
            float fraction = (value - axis.getAxisMinimum()) / range;
            float y = axis.isInverted() ? content.top + fraction * content.height() : content.bottom - fraction * content.height();
            if (axis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(1f));
                paint.setColor(axis.getGridColor());
                canvas.drawLine(content.left, y, content.right, y, paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                float x = left ? content.left - dp(axis.getXOffset()) : content.right + dp(axis.getXOffset());
                drawText(canvas, axis.getFormattedLabel(value), x, y + dp(axis.getTextSize()) / 3f,
                        axis.getTextSize(), axis.getTextColor(), left ? Paint.Align.RIGHT : Paint.Align.LEFT);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(axis.getAxisLineWidth()));
        paint.setColor(axis.getAxisLineColor());
        float x = left ? content.left : content.right;
        canvas.drawLine(x, content.top, x, content.bottom, paint);
    }

    private void drawXAxis(Canvas canvas) {
        if (!xAxis.isEnabled()) {
            return;
        }
        boolean bottom = xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM
                || xAxis.getPosition() == XAxis.XAxisPosition.BOTTOM_INSIDE;
        float lineY = bottom ? content.bottom : content.top;
        int count = xAxis.getLabelCount();
        float step = count > 1 ? (xAxis.getAxisMaximum() - xAxis.getAxisMinimum()) / (count - 1) : 0f;
        for (int i = 0; i < count; i++) {
            float value = xAxis.getAxisMinimum() + step * i;
            float x = pixelX(value);
            if (xAxis.isDrawGridLinesEnabled()) {
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(dp(1f));
                paint.setColor(xAxis.getGridColor());
                canvas.drawLine(x, content.top, x, content.bottom, paint);
            }
            if (xAxis.isDrawLabelsEnabled()) {
                float size = dp(xAxis.getTextSize());
                float y = bottom ? lineY + dp(xAxis.getYOffset()) + size : lineY - dp(xAxis.getYOffset());
                drawText(canvas, xAxis.getFormattedLabel(value), x, y, xAxis.getTextSize(), xAxis.getTextColor(), Paint.Align.CENTER);
            }
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(dp(xAxis.getAxisLineWidth()));
        paint.setColor(xAxis.getAxisLineColor());
        canvas.drawLine(content.left, lineY, content.right, lineY, paint);
    }

    /** Draws the data sets inside the content area. */
    protected abstract void drawData(Canvas canvas);

    /** Draws a data set's values above its points where the set asks for them. */
    protected void drawValues(Canvas canvas, IDataSet set) {
        if (!set.isDrawValuesEnabled()) {
            return;
        }
        for (int i = 0; i < set.getEntryCount(); i++) {
            Entry entry = set.getEntryForIndex(i);
            drawText(canvas, set.getValueFormatter().getPointLabel(entry), pixelX(entry.getX()),
                    pixelY(entry.getY()) - dp(8f), set.getValueTextSize(), set.getValueTextColor(), Paint.Align.CENTER);
        }
    }

    @Override
    protected Highlight getHighlightByTouchPoint(float x, float y) {
        if (data == null) {
            return null;
        }
        prepare();
        Highlight nearest = null;
        float best = dp(40f);
        for (int s = 0; s < data.getDataSetCount(); s++) {
            IDataSet set = data.getDataSetByIndex(s);
            for (int i = 0; i < set.getEntryCount(); i++) {
                Entry entry = set.getEntryForIndex(i);
                float px = pixelX(entry.getX());
                float py = pixelY(entry.getY());
                float distance = Math.abs(px - x);
                if (distance < best) {
                    best = distance;
                    nearest = new Highlight(entry.getX(), entry.getY(), px, py, s);
                }
            }
        }
        return nearest;
    }
}
