/*
 * Marks the detail type that covers all games. It carries no data, so one shared instance is kept
 * and parcelling writes a single int marker.
 */
package app.achievements2;

import android.os.Parcel;
import android.os.Parcelable;

import auth.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class AllGamesType extends AchievementDetailType {
    public static final AllGamesType instance = new AllGamesType();
    public static final Parcelable.Creator<AllGamesType> CREATOR = new ParcelCreator(12);

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeInt(1);
    }
}
