/*
 * Parcelable holder for the single Date a daily result screen is opened with. Equality, hashing
 * and toString depend on that date alone, and writeToParcel stores it as one Serializable.
 */
package app.sybefen;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class ObviViaResultArguments implements Parcelable {

    public static final Parcelable.Creator<ObviViaResultArguments> CREATOR = new ParcelCreator(19);

    public final Date date;

    public ObviViaResultArguments(Date date) {
        // A null date fails here, so hashCode() and writeToParcel() can rely on a non-null date.
        Intrinsics.checkNotNullParameter(date, "date");
        this.date = date;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ObviViaResultArguments)) {
            return false;
        }
        return Intrinsics.areEqual(this.date, ((ObviViaResultArguments) obj).date);
    }

    public final int hashCode() {
        return this.date.hashCode();
    }

    public final String toString() {
        return "ObviViaResultArguments(date=" + this.date + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeSerializable(this.date);
    }
}
