/*
 * Value item for the level graph row: the chart data, the current selection, and whether the
 * previous and next buttons are enabled. equals, hashCode and toString cover all four fields, so
 * two instances built from equal values compare equal.
 */
package app.achievement;

import kotlin.jvm.internal.Intrinsics;
import app.geometry.LineGraphData;

public final class ObviViaLevelGraph extends AchievementItem {
    public final LineGraphData graphData;
    public final boolean isNextButtonEnabled;
    public final boolean isPreviousButtonEnabled;
    /**
     * May be null; equals compares it through areEqual and hashCode counts null as 0.
     */
    public final LevelGraphSelectedValue selectedValue;

    public ObviViaLevelGraph(LineGraphData lineGraphData, LevelGraphSelectedValue levelGraphSelectedValue, boolean isPreviousButtonEnabled, boolean isNextButtonEnabled) {
        this.graphData = lineGraphData;
        this.selectedValue = levelGraphSelectedValue;
        this.isPreviousButtonEnabled = isPreviousButtonEnabled;
        this.isNextButtonEnabled = isNextButtonEnabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObviViaLevelGraph)) {
            return false;
        }
        ObviViaLevelGraph obviViaLevelGraph = (ObviViaLevelGraph) obj;
        // Field order matches hashCode, and the two flags are compared by value, so instances
        // differing only in button state are unequal.
        return Intrinsics.areEqual(this.graphData, obviViaLevelGraph.graphData) && Intrinsics.areEqual(this.selectedValue, obviViaLevelGraph.selectedValue) && this.isPreviousButtonEnabled == obviViaLevelGraph.isPreviousButtonEnabled && this.isNextButtonEnabled == obviViaLevelGraph.isNextButtonEnabled;
    }

    @Override
    public final int hashCode() {
        // Combines fields with the usual 31 multiplier; graphData is dereferenced directly, so it
        // must not be null here. Each boolean adds 1 when true and 0 when false.
        int hashCode = this.graphData.hashCode() * 31;
        LevelGraphSelectedValue levelGraphSelectedValue = this.selectedValue;
        return ((((hashCode + (levelGraphSelectedValue == null ? 0 : levelGraphSelectedValue.hashCode())) * 31) + (this.isPreviousButtonEnabled ? 1 : 0)) * 31) + (this.isNextButtonEnabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "ObviViaLevelGraph(graphData=" + this.graphData + ", selectedValue=" + this.selectedValue + ", isPreviousButtonEnabled=" + this.isPreviousButtonEnabled + ", isNextButtonEnabled=" + this.isNextButtonEnabled + ")";
    }
}
