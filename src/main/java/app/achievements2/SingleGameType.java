/*
 * Represents the detail type for a single game; it is compared, hashed and parcelled by its
 * GameInfo value.
 */
package app.achievements2;

import android.os.Parcel;
import android.os.Parcelable;

import app.constant.GameInfo;

import auth.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

public final class SingleGameType extends AchievementDetailType {
    public static final Parcelable.Creator<SingleGameType> CREATOR = new ParcelCreator(13);
    public final GameInfo game;

    public SingleGameType(GameInfo gameInfo) {
        Intrinsics.checkNotNullParameter(gameInfo, "game");
        this.game = gameInfo;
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
        if (!(obj instanceof SingleGameType)) {
            return false;
        }
        // GameInfo is an enum (it has name()), so comparing by reference gives the same result as
        // comparing values.
        if (this.game != ((SingleGameType) obj).game) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.game.hashCode();
    }

    @Override
    public final String toString() {
        return "Game(game=" + this.game + ")";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Only the constant's name is written, so the reading side must look the constant up by
        // name, and the written name has to match a current GameInfo constant.
        parcel.writeString(this.game.name());
    }
}
