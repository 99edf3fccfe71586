/*
 * Immutable radar-chart snapshot: game-type labels, current and previous entry lists, a y-axis
 * range and an optional MPAndroidChart Highlight. withHighlight builds a copy that keeps every
 * field and swaps only the highlight, so a selection change needs no rebuilt entries. The copy
 * shares the same list references as its source. previousEntries and highlight may be null, and
 * hashCode counts them as 0. gameTypes and currentEntries are null-checked in withHighlight, not
 * in the constructor.
 */
package app.report2;

import com.github.mikephil.charting.highlight.Highlight;

import app.tracking.EventTracker;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ReportGameTypeRadarChartData {
    public final List currentEntries;
    public final List gameTypes;
    public final Highlight highlight;
    public final List previousEntries;
    public final float yAxisMaximum;
    public final float yAxisMinimum;

    /**
     * Parameter order: game types, current entries, previous entries, y minimum, y maximum,
     * highlight.
     */
    public ReportGameTypeRadarChartData(List list, List list2, List list3, float f, float f2, Highlight highlight) {
        this.gameTypes = list;
        this.currentEntries = list2;
        this.previousEntries = list3;
        this.yAxisMinimum = f;
        this.yAxisMaximum = f2;
        this.highlight = highlight;
    }

    /**
     * A null highlight is accepted and clears the selection in the copy.
     */
    public static ReportGameTypeRadarChartData withHighlight(ReportGameTypeRadarChartData reportGameTypeRadarChartData, Highlight highlight) {
        List list = reportGameTypeRadarChartData.previousEntries;
        float f = reportGameTypeRadarChartData.yAxisMinimum;
        float f2 = reportGameTypeRadarChartData.yAxisMaximum;
        List list2 = reportGameTypeRadarChartData.gameTypes;
        // Constructing directly with a null gameTypes passes, but hashCode then throws.
        Intrinsics.checkNotNullParameter(list2, "gameTypes");
        List list3 = reportGameTypeRadarChartData.currentEntries;
        Intrinsics.checkNotNullParameter(list3, "currentEntries");
        return new ReportGameTypeRadarChartData(list2, list3, list, f, f2, highlight);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportGameTypeRadarChartData)) {
            return false;
        }
        ReportGameTypeRadarChartData reportGameTypeRadarChartData = (ReportGameTypeRadarChartData) obj;
        // Float.compare makes NaN equal to NaN and 0.0 unequal to -0.0, matching the
        // floatToIntBits hash below.
        return Intrinsics.areEqual(this.gameTypes, reportGameTypeRadarChartData.gameTypes) && Intrinsics.areEqual(this.currentEntries, reportGameTypeRadarChartData.currentEntries) && Intrinsics.areEqual(this.previousEntries, reportGameTypeRadarChartData.previousEntries) && Float.compare(this.yAxisMinimum, reportGameTypeRadarChartData.yAxisMinimum) == 0 && Float.compare(this.yAxisMaximum, reportGameTypeRadarChartData.yAxisMaximum) == 0 && Intrinsics.areEqual(this.highlight, reportGameTypeRadarChartData.highlight);
    }

    public final int hashCode() {
        int h = EventTracker.combineHash(this.currentEntries, this.gameTypes.hashCode() * 31, 31);
        List list = this.previousEntries;
        // Hashing the float bits keeps the hash consistent with the Float.compare equality above.
        int floatToIntBits = (Float.floatToIntBits(this.yAxisMaximum) + ((Float.floatToIntBits(this.yAxisMinimum) + ((h + (list == null ? 0 : list.hashCode())) * 31)) * 31)) * 31;
        Highlight highlight = this.highlight;
        return floatToIntBits + (highlight != null ? highlight.hashCode() : 0);
    }

    public final String toString() {
        return "ReportGameTypeRadarChartData(gameTypes=" + this.gameTypes + ", currentEntries=" + this.currentEntries + ", previousEntries=" + this.previousEntries + ", yAxisMinimum=" + this.yAxisMinimum + ", yAxisMaximum=" + this.yAxisMaximum + ", highlight=" + this.highlight + ")";
    }
}
