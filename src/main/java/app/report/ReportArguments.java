/*
 * Report parameters, a base date and a period kind, that can be passed between Android components
 * as a Parcelable. Both values are required and checked for null on construction. writeToParcel
 * stores the date as a Serializable and the kind by its enum constant name, and equality and
 * hashing use both fields.
 */
package app.report;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import org.threeten.bp.ZonedDateTime;
import auth.parcel.ParcelCreator;
import app.report2.ReportPeriod;

public final class ReportArguments implements Parcelable {
    /**
     * The creator is a shared ParcelCreator selected by the number 29, and it rebuilds this type
     * from a parcel.
     */
    public static final Parcelable.Creator<ReportArguments> CREATOR = new ParcelCreator(29);
    public final ZonedDateTime baseDate;
    public final ReportPeriod type;

    /** The report's period kind (the name StatsChartLoader reads it by). */
    public final ReportPeriod getMode() {
        return this.type;
    }

    public ReportArguments(ZonedDateTime baseDate, ReportPeriod type) {
        Intrinsics.checkNotNullParameter(baseDate, "baseDate");
        Intrinsics.checkNotNullParameter(type, "type");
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
        return Intrinsics.areEqual(this.baseDate, reportArguments.baseDate) && this.type == reportArguments.type;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // Combines baseDate and type with multiplier 31, matching the two fields that equals
        // compares.
        return this.type.hashCode() + (this.baseDate.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ReportArguments(baseDate=" + this.baseDate + ", type=" + this.type + ')';
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // A reader must take the values in this order: the serialized date first, then the kind's
        // name.
        parcel.writeSerializable(this.baseDate);
        // The kind is stored by constant name, so renaming a ReportPeriod constant makes parcels
        // written before the rename unreadable by name lookup.
        parcel.writeString(this.type.name());
    }
}
