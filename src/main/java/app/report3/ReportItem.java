package app.report3;

/**
 * A row of the report list (the report list screen's adapter, MixedListAdapter mode 3): a month's
 * SectionTitle or a day's ReportRange.
 */
public abstract class ReportItem {
}
