package app.data.entity;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import org.threeten.bp.ZonedDateTime;

/**
 * The month a monthly report reminder offers (MonthRangeResolver.findMonthToShow): the first day of
 * that month and whether it is the current month (else the previous one). Written as the date and
 * the flag as an int, the order ParcelCreator case 9 reads them back.
 */
public final class ParcelableResult implements Parcelable {
    public static final Parcelable.Creator<ParcelableResult> CREATOR = new ParcelCreator(9);
    public final ZonedDateTime date;
    public final boolean isCurrentMonth;

    public ParcelableResult(ZonedDateTime date, boolean isCurrentMonth) {
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
        this.isCurrentMonth = isCurrentMonth;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ParcelableResult)) {
            return false;
        }
        ParcelableResult result = (ParcelableResult) other;
        return this.date.equals(result.date) && this.isCurrentMonth == result.isCurrentMonth;
    }

    @Override
    public int hashCode() {
        return (this.date.hashCode() * 31) + (this.isCurrentMonth ? 1 : 0);
    }

    @Override
    public String toString() {
        return "ParcelableResult(date=" + this.date + ", isCurrentMonth=" + this.isCurrentMonth + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeSerializable(this.date);
        out.writeInt(this.isCurrentMonth ? 1 : 0);
    }
}
