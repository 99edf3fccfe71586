/*
 * A report item covering a date range, holding a base date plus a start and an end date. Equality,
 * hashing and text are all derived from the three dates.
 */
package app.report3;

import app.date.VelnoVikDate;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ReportRange extends ReportItem {
 public final VelnoVikDate baseDate;
  public final VelnoVikDate startDate;
  public final VelnoVikDate endDate;

  public ReportRange(VelnoVikDate baseDate, VelnoVikDate startDate, VelnoVikDate endDate) {
    this.baseDate = baseDate;
    this.startDate = startDate;
    this.endDate = endDate;
  }

  public int hashCode() {
    // The hash combines the dates with multiplier 31 as ((base*31)+start)*31+end. Each date must
    // be non-null here.
    int result = this.baseDate.hashCode() * 31;
      result = (result + this.startDate.hashCode()) * 31;
      result += this.endDate.hashCode();
      return result;
  }

  public boolean equals(Object o) {
    // The same instance is equal at once. Otherwise the object is equal only to another
    // ReportRange whose three dates are all equal under a null-tolerant comparison.
    if (this != o) {
      if (o instanceof ReportRange) {
        o = (ReportRange)o;
        if (Intrinsics.areEqual(this.baseDate, ((ReportRange)o).baseDate) && Intrinsics.areEqual(this.startDate, ((ReportRange)o).startDate) && Intrinsics.areEqual(this.endDate,  ((ReportRange)o).endDate)) {
          return true;
        }

        return false;
      }

      return false;
    }

    return true;
  }

  @NotNull
  public String toString() {
    // The text begins with "Report(" rather than with the class name.
    return "Report(baseDate=" + this.baseDate + ", startDate=" + this.startDate + ", endDate=" + this.endDate + ")";
  }
}
