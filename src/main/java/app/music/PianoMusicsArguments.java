/*
 * A Parcelable value holding an optional date and an automatic flag, with equality, hashing and
 * text form over both fields. Instances are rebuilt from a parcel by the shared CREATOR, which
 * must read the fields back in the order writeToParcel writes them.
 */
package app.music;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;
import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

public final class PianoMusicsArguments implements Parcelable {


    public static final Parcelable.Creator<PianoMusicsArguments> CREATOR = new ParcelCreator(28);
    public final Date velnoVikDate;
    public final boolean isAutomatic;

    public PianoMusicsArguments(Date velnoVikDate, boolean isAutomatic) {
        this.velnoVikDate = velnoVikDate;
        this.isAutomatic = isAutomatic;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;

        if (!(obj instanceof PianoMusicsArguments)) return false;

        PianoMusicsArguments arguments = (PianoMusicsArguments) obj;
        if (!Intrinsics.areEqual(this.velnoVikDate, arguments.velnoVikDate)) return false;

        return this.isAutomatic == arguments.isAutomatic;
    }

    @Override
    public final int hashCode() {
        Date date = this.velnoVikDate;
        // A null date hashes to 0, and the flag then adds 1 or 0; a null date with isAutomatic
        // true gives 0 * 31 + 1 = 1.
        int hash = (date == null ? 0 : date.hashCode()) * 31;
        boolean automatic = this.isAutomatic;
        int automaticHash = 0;
        if (automatic) {
            automaticHash = 1;
        }
        return hash + automaticHash;
    }

    @Override
    public final String toString() {
        Date date = this.velnoVikDate;
        boolean automatic = this.isAutomatic;
        return "PianoMusicsArguments(velnoVikDate=" + date + ", isAutomatic=" + automatic + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");

        // The date is written as a Serializable, which accepts null, and the flag follows as an
        // int, 1 for true and 0 for false.
        out.writeSerializable(this.velnoVikDate);
        out.writeInt(this.isAutomatic ? 1 : 0);
    }
}
