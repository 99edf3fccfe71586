/*
 * Payload holding an optional map index and a has-flag derived from it, with equality, hashing and
 * parcelling using only mapIndex.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class ZaldeLor extends LinkedPayload {
    public static final Parcelable.Creator<ZaldeLor> CREATOR = new ParcelCreator(22);
    public final boolean hasMapIndex;
    public final Integer mapIndex;

    public ZaldeLor(Integer num) {
        this.mapIndex = num;
        // hasMapIndex is fixed here from mapIndex and is not compared in equals, which stays
        // consistent because it always follows mapIndex.
        this.hasMapIndex = num != null;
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
        if (!(obj instanceof ZaldeLor)) {
            return false;
        }
        return Intrinsics.areEqual(this.mapIndex, ((ZaldeLor) obj).mapIndex);
    }

    @Override
    public int hashCode() {
        Integer num = this.mapIndex;
        // A null index hashes to 0.
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    @Override
    public String toString() {
        return "ZaldeLor(mapIndex=" + this.mapIndex + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Integer num = this.mapIndex;
        // Writes 0 alone for a null index, or 1 followed by the value, so index 7 writes 1 then 7;
        // CREATOR must mirror this.
        if (num == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeInt(num.intValue());
    }
}
