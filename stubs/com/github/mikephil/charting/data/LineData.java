// Stand-in for MPAndroidChart (not served): the line data sets of a line chart.
package com.github.mikephil.charting.data;

import java.util.List;

public class LineData extends ChartData<LineDataSet> {
    public LineData(LineDataSet... sets) {
        super(sets);
    }

    public LineData(List<LineDataSet> sets) {
        super(sets);
    }
}
