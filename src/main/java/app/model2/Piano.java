/*
 * Payload for a piano game, holding a music id and an automatic-play flag, with value equality and
 * a two-int parcel form.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class Piano extends LinkedPayload {
    public static final Parcelable.Creator<Piano> CREATOR = new ParcelCreator(26);
    public final boolean isAutomatic;
    public final int musicId;

    public Piano(int musicId, boolean isAutomatic) {
        this.musicId = musicId;
        this.isAutomatic = isAutomatic;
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
        if (!(obj instanceof Piano)) {
            return false;
        }
        Piano piano = (Piano) obj;
        // Both fields must match for two instances to be equal.
        if (this.musicId != piano.musicId) {
            return false;
        }
        return this.isAutomatic == piano.isAutomatic;
    }

    @Override
    public int hashCode() {
        // For example, musicId 5 with automatic play gives 5*31 + 1 = 156.
        int iHashCode = Integer.hashCode(this.musicId) * 31;
        int i = this.isAutomatic ? 1 : 0;
        return iHashCode + i;
    }

    @Override
    public String toString() {
        return "Piano(musicId=" + this.musicId + ", isAutomatic=" + this.isAutomatic + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes musicId, then the flag as 1 or 0; CREATOR must read them in that order.
        out.writeInt(this.musicId);
        out.writeInt(this.isAutomatic ? 1 : 0);
    }
}
