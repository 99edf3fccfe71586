/*
 * Payload for games that need no extra arguments, shared through the INSTANCE singleton.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class NoArgs extends LinkedPayload {
    public static final Parcelable.Creator<NoArgs> CREATOR = new ParcelCreator(23);
    /**
     * equals is not overridden, so two NoArgs are equal only when they are the same object.
     */
    public static final NoArgs INSTANCE = new NoArgs();

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes one int and no fields.
        out.writeInt(1);
    }
}
