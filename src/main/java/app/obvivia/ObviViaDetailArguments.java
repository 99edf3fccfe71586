/*
 * Wraps the date that the detail screen opens for in a Parcelable, so it can be passed between
 * Android components. Equality, hashing and the parcel form all depend only on that one date.
 */
package app.obvivia;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

import auth.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class ObviViaDetailArguments implements Parcelable {
    /**
     * Parcel looks up CREATOR when it unparcels this class. Its read side must read back the
     * single Serializable that writeToParcel writes.
     */
    public static final Parcelable.Creator<ObviViaDetailArguments> CREATOR = new ParcelCreator(18);
    public final Date date;

    public ObviViaDetailArguments(Date date) {
        // A null date fails here, at construction, rather than later in hashCode, which
        // dereferences it without a check.
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
    }

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ObviViaDetailArguments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, ((ObviViaDetailArguments) other).date)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.date.hashCode();
    }

    public final String toString() {
        return "ObviViaDetailArguments(date=" + this.date + ")";
    }

    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The Date goes through Java serialization, so the full instant, down to the millisecond,
        // survives the round trip.
        out.writeSerializable(this.date);
    }
}
