package app.report2;

/**
 * Report window length, WEEKLY or MONTHLY, used by report items as diffType.
 */
public enum ReportPeriod {
    WEEKLY,
    MONTHLY;

    private ReportPeriod() {
    }
}
