/*
 * Bundles the game's arguments, its result and an optional date so they can be passed in one
 * Parcel, which ResultCreator type 21 rebuilds. gameArguments is written inline and read with
 * GameArguments.CREATOR, gameResult goes through writeParcelable so its concrete subclass is
 * recorded, and the date is Java-serialized.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.model2.GameArguments;

import java.util.Date;

public final class ResultArguments implements Parcelable {
    public static final Parcelable.Creator<ResultArguments> CREATOR = new ResultCreator(21);
    /**
     * The constructor does not null-check it, so it may be null; equals, hashCode and the parcel
     * all allow that.
     */
    public final Date velnoVikDate;

    public final GameArguments gameArguments;

    public final GameResult gameResult;

    public ResultArguments(GameArguments gameArguments, GameResult gameResult, Date velnoVikDate) {
        Intrinsics.checkNotNullParameter(gameArguments, "gameArguments");
        Intrinsics.checkNotNullParameter(gameResult, "gameResult");


        this.gameArguments = gameArguments;
        this.gameResult = gameResult;
        this.velnoVikDate = velnoVikDate;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        // A call on the same object returns true at once; otherwise only another ResultArguments
        // with equal parts matches.
        if (this != other) {
            if (other instanceof ResultArguments) {
                ResultArguments arguments = (ResultArguments) other;
                if (!Intrinsics.areEqual(gameArguments, arguments.gameArguments)) {
                    return false;
                }

                if (!Intrinsics.areEqual(gameResult, arguments.gameResult)) {
                    return false;
                }


                if (!Intrinsics.areEqual(velnoVikDate, arguments.velnoVikDate)) {
                    return false;
                }

                return true;
            }

            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = gameArguments.hashCode() * 31;
        int hash2 = (gameResult.hashCode() + hash) * 31;
        Date date = velnoVikDate;
        return hash2 + (date == null ? 0 : date.hashCode());
    }

    @Override
    public final String toString() {
        return "ResultArguments(gameArguments=" + gameArguments + ", gameResult=" + gameResult + ", velnoVikDate=" + velnoVikDate + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Written without a class header, so the reader must know the type and call
        // GameArguments.CREATOR directly.
        gameArguments.writeToParcel(out, flags);
        // writeParcelable records the class name, which lets the reader restore whichever
        // GameResult subclass this is.
        out.writeParcelable(gameResult, flags);
        // writeSerializable also accepts null, matching the nullable field.
        out.writeSerializable(velnoVikDate);
    }
}
