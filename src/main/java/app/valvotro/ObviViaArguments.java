/*
 * Parcelable value that carries one non-null Date. Equality and hashing depend only on that date.
 * writeToParcel writes the date as a single Serializable, and the CREATOR built from ParcelCreator
 * must read it back in the same form.
 */
package app.valvotro;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import auth.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class ObviViaArguments implements Parcelable {
    public final Date date;
    /**
     * Parcelable requires a static CREATOR field, which the platform looks up to rebuild
     * instances.
     */
    public static final Parcelable.Creator<ObviViaArguments> CREATOR = new ParcelCreator(17);

    public ObviViaArguments(Date date) {
        // A null date is rejected here, so date is never null afterwards.
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
    }

    @Override
    public final int describeContents() {
        // Returning 0 declares that the parcel holds no file descriptors.
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ObviViaArguments)) {
            return false;
        }
        ObviViaArguments obviViaArguments = (ObviViaArguments) obj;
        if (!Intrinsics.areEqual(this.date, obviViaArguments.date)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Two instances with equal dates get equal hashes, which keeps hashCode consistent with
        // equals.
        return this.date.hashCode();
    }

    @Override
    public final String toString() {
        return "ObviViaArguments(date=" + this.date + ")";
    }

    @Override
    public final void writeToParcel(Parcel dest, int i) {
        Intrinsics.checkNotNullParameter(dest, "out");
        // The date is the only thing written; any reader must read exactly one serializable value.
        dest.writeSerializable(this.date);
    }
}
