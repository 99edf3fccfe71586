/*
 * Payload holding an optional table index, compared, hashed and written to a Parcel by that index
 * alone.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class Lanrovex extends LinkedPayload {
    public static final Parcelable.Creator<Lanrovex> CREATOR = new ParcelCreator(24);
    public final boolean hasTableIndex;
    public final Integer tableIndex;

    public Lanrovex(Integer num) {
        this.tableIndex = num;
        // hasTableIndex is set once here and left out of equals and hashCode, which stays
        // consistent because it always follows tableIndex.
        this.hasTableIndex = num != null;
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Lanrovex)) {
            return false;
        }
        return Intrinsics.areEqual(this.tableIndex, ((Lanrovex) obj).tableIndex);
    }

    @Override
    public int hashCode() {
        Integer num = this.tableIndex;
        // A null index hashes to 0.
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    @Override
    public String toString() {
        return "Lanrovex(tableIndex=" + this.tableIndex + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Integer num = this.tableIndex;
        // Parcel form starts with a presence int: a lone 0 for null, or 1 followed by the value,
        // so index 4 writes 1 then 4.
        if (num == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeInt(num.intValue());
    }
}
