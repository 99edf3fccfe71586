/*
 * Bundles the game to launch with a date and a game-specific LinkedPayload so they can travel
 * through a Parcel, and gives the bundle value-based equals, hashCode and toString.
 */
package app.model2;

import android.os.Parcel;
import android.os.Parcelable;

import app.constant.GameInfo;

import auth.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

/**
 * game and extra are required and checked at construction; velnoVikDate may be null.
 */
public final class GameArguments implements Parcelable {
    public static final Parcelable.Creator<GameArguments> CREATOR = new ParcelCreator(21);
    public final GameInfo game;
    public final Date velnoVikDate;
    public final LinkedPayload extra;

    public GameArguments(GameInfo gameInfo, Date date, LinkedPayload linkedPayload) {
        Intrinsics.checkNotNullParameter(gameInfo, "game");
        Intrinsics.checkNotNullParameter(linkedPayload, "extra");
        this.game = gameInfo;
        this.velnoVikDate = date;
        this.extra = linkedPayload;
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
        if (!(obj instanceof GameArguments)) {
            return false;
        }
        GameArguments gameArguments = (GameArguments) obj;
        // game is compared by reference, while the date and extra go through the null-safe
        // areEqual.
        if (this.game != gameArguments.game) {
            return false;
        }
        return Intrinsics.areEqual(this.velnoVikDate, gameArguments.velnoVikDate) && Intrinsics.areEqual(this.extra, gameArguments.extra);
    }

    @Override
    public int hashCode() {
        int iHashCode = this.game.hashCode() * 31;
        Date date = this.velnoVikDate;
        // Computes (game*31 + date)*31 + extra, with a null date adding 0.
        return this.extra.hashCode() + ((iHashCode + (date == null ? 0 : date.hashCode())) * 31);
    }

    @Override
    public String toString() {
        return "GameArguments(game=" + this.game + ", velnoVikDate=" + this.velnoVikDate + ", extra=" + this.extra + ")";
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes game by name, then the date as a Serializable (null allowed), then extra; CREATOR
        // must read them back in this same order.
        out.writeString(this.game.name());
        out.writeSerializable(this.velnoVikDate);
        out.writeParcelable(this.extra, flags);
    }
}
