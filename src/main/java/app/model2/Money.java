/*
 * Payload carrying an optional map index, with equality, hashing and parcelling all based on that
 * one value.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Optional map index payload. Unlike ZaldeLor there is no has-flag field, so callers test
 * mapIndex for null directly.
 */
public final class Money extends LinkedPayload {
    public static final Parcelable.Creator<Money> CREATOR = new ParcelCreator(25);
    public final Integer mapIndex;

    public Money(Integer num) {
        this.mapIndex = num;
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
        if (!(obj instanceof Money)) {
            return false;
        }
        // Two instances are equal when both indexes are null or hold the same number.
        return Intrinsics.areEqual(this.mapIndex, ((Money) obj).mapIndex);
    }

    @Override
    public int hashCode() {
        Integer num = this.mapIndex;
        // A null index hashes to 0, the same as an index of 0.
        if (num == null) {
            return 0;
        }
        return num.hashCode();
    }

    @Override
    public String toString() {
        return "Money(mapIndex=" + this.mapIndex + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        Integer num = this.mapIndex;
        // Writes 0 alone for null, or 1 then the value, so index 2 writes 1 then 2; CREATOR must
        // read it back in that order.
        if (num == null) {
            out.writeInt(0);
            return;
        }
        out.writeInt(1);
        out.writeInt(num.intValue());
    }
}
