/*
 * Pairs a non-null report period with line-graph data. withGraphData copies the period from an
 * existing instance and replaces only the graph data. Equality compares the period by reference
 * and graphData with null-tolerant areEqual. hashCode calls graphData.hashCode directly, so a null
 * graphData, which the constructor allows, makes hashing throw.
 */
package app.report2;

import app.geometry.LineGraphData;

import kotlin.jvm.internal.Intrinsics;

public final class ReportObviViaLevelGraphData {
    public final LineGraphData graphData;
    public final ReportPeriod reportType;

    public ReportObviViaLevelGraphData(ReportPeriod reportPeriod, LineGraphData lineGraphData) {
        Intrinsics.checkNotNullParameter(reportPeriod, "reportType");
        this.reportType = reportPeriod;
        this.graphData = lineGraphData;
    }

    /**
     * The source object is left unchanged; a new instance is returned.
     */
    public static ReportObviViaLevelGraphData withGraphData(ReportObviViaLevelGraphData reportObviViaLevelGraphData, LineGraphData lineGraphData) {
        ReportPeriod reportPeriod = reportObviViaLevelGraphData.reportType;
        Intrinsics.checkNotNullParameter(reportPeriod, "reportType");
        return new ReportObviViaLevelGraphData(reportPeriod, lineGraphData);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReportObviViaLevelGraphData)) {
            return false;
        }
        ReportObviViaLevelGraphData reportObviViaLevelGraphData = (ReportObviViaLevelGraphData) obj;
        return this.reportType == reportObviViaLevelGraphData.reportType && Intrinsics.areEqual(this.graphData, reportObviViaLevelGraphData.graphData);
    }

    public final int hashCode() {
        // Example: a period hashing to p and graph data hashing to g give g + p * 31.
        return this.graphData.hashCode() + (this.reportType.hashCode() * 31);
    }

    public final String toString() {
        return "ReportObviViaLevelGraphData(reportType=" + this.reportType + ", graphData=" + this.graphData + ")";
    }
}
