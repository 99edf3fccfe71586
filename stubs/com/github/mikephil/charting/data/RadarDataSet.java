// Stand-in for MPAndroidChart (not served): the values of one radar polygon.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IRadarDataSet;

import java.util.List;

public class RadarDataSet extends LineRadarDataSet<RadarEntry> implements IRadarDataSet {
    private boolean drawHighlightCircle;
    /**
     * The stroke colour starts as white here, while in MPAndroidChart it starts as
     * ColorTemplate.COLOR_NONE.
     */
    private int highlightCircleStrokeColor = android.graphics.Color.WHITE;
    private float highlightCircleStrokeWidth = 2f;

    public RadarDataSet(List<RadarEntry> entries, String label) {
        super(entries, label);
    }

    @Override
    public boolean isDrawHighlightCircleEnabled() {
        return drawHighlightCircle;
    }

    public void setDrawHighlightCircleEnabled(boolean enabled) {
        drawHighlightCircle = enabled;
    }

    @Override
    public int getHighlightCircleStrokeColor() {
        return highlightCircleStrokeColor;
    }

    public void setHighlightCircleStrokeColor(int color) {
        highlightCircleStrokeColor = color;
    }

    @Override
    public float getHighlightCircleStrokeWidth() {
        return highlightCircleStrokeWidth;
    }

    public void setHighlightCircleStrokeWidth(float width) {
        highlightCircleStrokeWidth = width;
    }
}
