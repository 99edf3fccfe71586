/*
 * Immutable Parcelable value that pairs a game with an optional date and compares by value, so two
 * argument sets for the same game and date are equal. writeToParcel stores the game by constant
 * name and the date as a Serializable. CREATOR, built as ParcelCreator(20), rebuilds instances
 * from a parcel.
 */
package app.gamedetail.viewmodel;

import android.os.Parcel;
import android.os.Parcelable;

import app.constant.GameInfo;

import auth.parcel.ParcelCreator;

import kotlin.jvm.internal.Intrinsics;

import java.util.Date;

/**
 * Parcelable arguments for the game detail screen. game must not be null; velnoVikDate may be
 * null.
 */
public final class GameDetailArguments implements Parcelable {
    public static final Parcelable.Creator<GameDetailArguments> CREATOR = new ParcelCreator(20);
    public final Date velnoVikDate;
    public final GameInfo game;

    public GameDetailArguments(GameInfo gameInfo, Date date) {
        Intrinsics.checkNotNullParameter(gameInfo, "game");
        this.game = gameInfo;
        this.velnoVikDate = date;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GameDetailArguments)) {
            return false;
        }
        GameDetailArguments gameDetailArguments = (GameDetailArguments) obj;
        // A reference comparison is enough here: game.name() is what gets parcelled, so GameInfo
        // is an enum, and its constants are singletons.
        if (this.game != gameDetailArguments.game) {
            return false;
        }
        return Intrinsics.areEqual(this.velnoVikDate, gameDetailArguments.velnoVikDate);
    }

    @Override
    public final int hashCode() {
        Date date = this.velnoVikDate;
        // Matches equals: a null date adds 0, so (game, null) hashes to game.hashCode() * 31.
        return (this.game.hashCode() * 31) + (date == null ? 0 : date.hashCode());
    }

    @Override
    public final String toString() {
        return "GameDetailArguments(game=" + this.game + ", velnoVikDate=" + this.velnoVikDate + ')';
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The game goes first and the date second, and the creator has to read them back in that
        // order. A null date is written as a null Serializable.
        out.writeString(this.game.name());
        out.writeSerializable(this.velnoVikDate);
    }
}
