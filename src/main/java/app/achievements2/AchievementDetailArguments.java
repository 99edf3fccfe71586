/*
 * Wraps an AchievementDetailType as a parcelable value. Its equality, hash and string form all
 * come from that type, and its constructor rejects a null type.
 */
package app.achievements2;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class AchievementDetailArguments implements Parcelable {
    /**
     * Android uses this CREATOR to rebuild the object from a parcel, so it must read back exactly
     * what writeToParcel writes.
     */
    public static final Parcelable.Creator<AchievementDetailArguments> CREATOR = new ParcelCreator(11);
    public final AchievementDetailType type;

    public AchievementDetailArguments(AchievementDetailType achievementDetailType) {
        Intrinsics.checkNotNullParameter(achievementDetailType, "type");
        this.type = achievementDetailType;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AchievementDetailArguments)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, ((AchievementDetailArguments) obj).type)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.type.hashCode();
    }

    @Override
    public final String toString() {
        return "AchievementDetailArguments(type=" + this.type + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // The type is written as a nested Parcelable, so its own writeToParcel runs and the
        // reading side must restore it the same way.
        parcel.writeParcelable(this.type, i);
    }
}
