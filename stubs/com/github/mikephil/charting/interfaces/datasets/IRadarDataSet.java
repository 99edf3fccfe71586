// Stand-in for MPAndroidChart (not served): what a radar chart reads from its data sets.
package com.github.mikephil.charting.interfaces.datasets;

public interface IRadarDataSet extends IDataSet {
    boolean isDrawFilledEnabled();

    int getFillColor();

    int getFillAlpha();

    float getLineWidth();

    boolean isDrawHighlightCircleEnabled();

    int getHighlightCircleStrokeColor();

    float getHighlightCircleStrokeWidth();
}
