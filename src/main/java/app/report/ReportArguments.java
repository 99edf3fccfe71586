package app.report;

import android.os.Parcel;
import android.os.Parcelable;

import checks.RuntimeChecks;
import dates.DailyGameDate;
import parcel.IndexedCreator;
import app.report2.ReportPeriod;

public final class ReportArguments implements Parcelable {
    /**
     * The creator must read a Serializable date and then the enum name, in the same order that
     * writeToParcel writes them.
     */
    public static final Parcelable.Creator<ReportArguments> CREATOR = new IndexedCreator(29);
    public final DailyGameDate baseDate;
    public final ReportPeriod type;

    public ReportArguments(DailyGameDate baseDate, ReportPeriod type) {
        RuntimeChecks.requireParam(baseDate, "baseDate");
        RuntimeChecks.requireParam(type, "type");
        this.baseDate = baseDate;
        this.type = type;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ReportArguments)) {
            return false;
        }
        ReportArguments reportArguments = (ReportArguments) other;
        return RuntimeChecks.areEqual(this.baseDate, reportArguments.baseDate) && this.type == reportArguments.type;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // Only baseDate and type take part, matching equals.
        return this.type.hashCode() + (this.baseDate.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ReportArguments(baseDate=" + this.baseDate + ", type=" + this.type + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        RuntimeChecks.requireParam(parcel, "out");
        parcel.writeSerializable(this.baseDate);
        // The type is written as its constant name, so renaming a ReportPeriod constant changes
        // what is written.
        parcel.writeString(this.type.name());
    }
}
