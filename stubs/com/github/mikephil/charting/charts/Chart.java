// Stand-in for MPAndroidChart (not served): the base chart view. It holds the data and the parts the callers set, draws
// them plainly in onDraw (no animation), turns a tap into a Highlight and tells the selection
// listener.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.EasingFunction;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

public abstract class Chart<T extends ChartData<? extends IDataSet>> extends View {
    protected T data;
    protected Description description = new Description();
    protected final Legend legend = new Legend();
    protected final XAxis xAxis = new XAxis();
    protected OnChartValueSelectedListener selectionListener;
    protected Highlight highlighted;
    protected float extraBottomOffset;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
        highlighted = null;
    }

    public Description getDescription() {
        return description;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public Legend getLegend() {
        return legend;
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public float getExtraBottomOffset() {
        return extraBottomOffset;
    }

    /** Extra room under the chart, in dp. */
    public void setExtraBottomOffset(float offset) {
        extraBottomOffset = offset;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        selectionListener = listener;
    }

    public Highlight getHighlighted() {
        return highlighted;
    }

    /** Draws the chart at once: the stand-in does not animate. */
    public void animateY(int durationMillis, EasingFunction easing) {
        invalidate();
    }

    /**
     * Selects the given value (null clears the selection); when callListener is set the
     * selection listener hears of it.
     */
    public void highlightValue(Highlight highlight, boolean callListener) {
        Entry entry = highlight == null || data == null ? null : data.getEntryForHighlight(highlight);
        highlighted = entry == null ? null : highlight;
        if (callListener && selectionListener != null) {
            if (highlighted == null) {
                selectionListener.onNothingSelected();
            } else {
                selectionListener.onValueSelected(entry, highlighted);
            }
        }
        invalidate();
    }

    /** The value drawn nearest to the pixel (x, y) within touch reach, or null. */
    protected abstract Highlight getHighlightByTouchPoint(float x, float y);

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data == null || !isEnabled()) {
            return false;
        }
        // Only a finished tap is handled. MPAndroidChart's touch handling also drags, pinch-zooms
        // and double-tap-zooms, and none of that happens here.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            Highlight touched = getHighlightByTouchPoint(event.getX(), event.getY());
            // Touching the selected value again clears the selection.
            if (touched != null && highlighted != null && touched.getX() == highlighted.getX()
                    && touched.getY() == highlighted.getY()
                    && touched.getDataSetIndex() == highlighted.getDataSetIndex()) {
                touched = null;
            }
            highlightValue(touched, true);
            performClick();
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    protected float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    protected void drawText(Canvas canvas, String text, float x, float y, float sizeDp, int color, Paint.Align align) {
        paint.setStyle(Paint.Style.FILL);
        paint.setTextSize(dp(sizeDp));
        paint.setColor(color);
        paint.setTextAlign(align);
        canvas.drawText(text, x, y, paint);
    }

    /** The description at the lower right and one legend line per data set, where enabled. */
    protected void drawDescriptionAndLegend(Canvas canvas) {
        if (description != null && description.isEnabled() && description.getText() != null
                && !description.getText().isEmpty()) {
            drawText(canvas, description.getText(), getWidth() - dp(description.getXOffset()),
                    getHeight() - dp(description.getYOffset()), description.getTextSize(),
                    description.getTextColor(), Paint.Align.RIGHT);
        }
        if (data == null || !legend.isEnabled()) {
            return;
        }
        float size = dp(legend.getTextSize());
        // Legend entries are stacked one per line, with no wrapping, orientation or vertical
        // alignment, unlike MPAndroidChart's legend, which lays entries out in a row by default.
        float y = legend.isDrawInsideEnabled() ? size + dp(legend.getYOffset()) : getHeight() - dp(legend.getYOffset());
        boolean right = legend.getHorizontalAlignment() == Legend.LegendHorizontalAlignment.RIGHT;
        for (IDataSet set : data.getDataSets()) {
            String label = set.getLabel() == null ? "" : set.getLabel();
            paint.setTextSize(size);
            float textWidth = paint.measureText(label);
            float formWidth = size;
            float start = right ? getWidth() - dp(legend.getXOffset()) - textWidth - formWidth * 1.5f
                    : dp(legend.getXOffset());
            paint.setColor(set.getColor());
            if (legend.getForm() == Legend.LegendForm.LINE) {
                paint.setStrokeWidth(dp(2f));
                canvas.drawLine(start, y - size / 3f, start + formWidth, y - size / 3f, paint);
            } else if (legend.getForm() != Legend.LegendForm.NONE && legend.getForm() != Legend.LegendForm.EMPTY) {
                canvas.drawRect(start, y - size * 0.8f, start + formWidth * 0.8f, y, paint);
            }
            drawText(canvas, label, start + formWidth * 1.5f, y, legend.getTextSize(), legend.getTextColor(), Paint.Align.LEFT);
            y += legend.isDrawInsideEnabled() ? size * 1.4f : -size * 1.4f;
        }
    }
}
