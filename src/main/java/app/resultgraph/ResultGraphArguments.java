/*
 * Parcelable bundle holding what the result graph screen is launched with: the game's arguments,
 * its result and an optional date. equals compares all three fields by value, and hashCode and
 * toString are built from all three, in the style of a Kotlin data class. CREATOR is a
 * ResultCreator built with 22, and it has to read the fields back in the same order that
 * writeToParcel writes them.
 */
package app.resultgraph;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import app.model2.GameArguments;

import java.util.Date;

import app.result.GameResult;
import app.result.ResultCreator;

/**
 * Launch arguments for the result graph screen. A null velnoVikDate marks a game that is not a
 * daily game.
 */
public final class ResultGraphArguments implements Parcelable {
    public static final Parcelable.Creator<ResultGraphArguments> CREATOR = new ResultCreator(22);
    public final GameArguments gameArguments;

    public final GameResult gameResult;
    public final Date velnoVikDate;

    public ResultGraphArguments(GameArguments gameArguments, GameResult gameResult, Date date) {
        // Both checks throw before any field is set. Only the date may be null.
        Intrinsics.checkNotNullParameter(gameArguments, "gameArguments");
        Intrinsics.checkNotNullParameter(gameResult, "gameResult");
        this.gameArguments = gameArguments;
        this.gameResult = gameResult;
        this.velnoVikDate = date;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResultGraphArguments)) {
            return false;
        }
        ResultGraphArguments resultGraphArguments = (ResultGraphArguments) obj;
        if (!Intrinsics.areEqual(this.gameArguments, resultGraphArguments.gameArguments) || !Intrinsics.areEqual(this.gameResult, resultGraphArguments.gameResult) || !Intrinsics.areEqual(this.velnoVikDate, resultGraphArguments.velnoVikDate)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: a gameArguments hash of 2, a gameResult hash of 5 and a null date give (5 +
        // 2*31)*31 + 0 = 67*31 = 2077.
        int hashCode = (this.gameResult.hashCode() + (this.gameArguments.hashCode() * 31)) * 31;
        Date date = this.velnoVikDate;
        return hashCode + (date == null ? 0 : date.hashCode());
    }

    public final String toString() {
        return "ResultGraphArguments(gameArguments=" + this.gameArguments + ", gameResult=" + this.gameResult + ", velnoVikDate=" + this.velnoVikDate + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int i) {
        Intrinsics.checkNotNullParameter(out, "out");
        // gameArguments writes itself inline with no class tag, so the reader must know its type.
        // gameResult follows as a Parcelable and the date as a Serializable. writeSerializable
        // accepts null, so a game that is not a daily game writes a null entry.
        this.gameArguments.writeToParcel(out, i);
        out.writeParcelable(this.gameResult, i);
        out.writeSerializable(this.velnoVikDate);
    }
}
