/*
 * Parcelable arguments for the piano detail screen, carrying one Date that may be null. Equality
 * and hashing depend only on that date. The date is written with writeSerializable, and the
 * Parcelable CREATOR field is a ParcelCreator built with 27.
 */
package app.piano;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;

import java.util.Date;
import kotlin.jvm.internal.Intrinsics;

public final class PianoDetailArguments implements Parcelable {

    public static final Creator<PianoDetailArguments> CREATOR = new ParcelCreator(27);
    public final Date velnoVikDate;

    public PianoDetailArguments(Date velnoVikDate) {
        this.velnoVikDate = velnoVikDate;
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
        if (!(other instanceof PianoDetailArguments)) {
            return false;
        }
        PianoDetailArguments argumentsPiano = (PianoDetailArguments) other;
        // areEqual treats two null dates as equal and otherwise uses Date.equals, so equal dates
        // must mark the same millisecond.
        if (!Intrinsics.areEqual(this.velnoVikDate, argumentsPiano.velnoVikDate)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        Date date = this.velnoVikDate;
        // A null date hashes to 0, keeping hashCode consistent with equals for the null case.
        return date == null ? 0 : date.hashCode();
    }

    @Override
    public String toString() {
        return "PianoDetailArguments(velnoVikDate=" + velnoVikDate + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Only the date is written. Whatever reads the parcel must read exactly one Serializable
        // back at this position.
        out.writeSerializable(velnoVikDate);
    }
}
