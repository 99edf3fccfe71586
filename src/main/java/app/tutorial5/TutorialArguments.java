/*
 * Parcelable value passed to the tutorial screen; equality, hashing and the printed form cover
 * both fields. writeToParcel writes the game arguments first and the date after them as a
 * Serializable, so the ResultCreator in CREATOR has to read them back in that same order.
 */
package app.tutorial5;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;
import app.model2.GameArguments;
import app.result.ResultCreator;

import java.util.Date;

/**
 * Arguments for the tutorial screen. gameArguments is required, and velnoVikDate may be null.
 */
public final class TutorialArguments implements Parcelable {
   public static final Parcelable.Creator<TutorialArguments> CREATOR = new ResultCreator(24);
   public final GameArguments gameArguments;
   public final Date velnoVikDate;

   public TutorialArguments(GameArguments gameArguments, Date velnoVikDate) {
      Intrinsics.checkNotNullParameter(gameArguments, "gameArguments");
      this.gameArguments = gameArguments;
      this.velnoVikDate = velnoVikDate;
   }

   @Override
   public final int describeContents() {
      // 0 means the parcel carries no file descriptors.
      return 0;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TutorialArguments)) {
         return false;
      } else {
         TutorialArguments arguments = (TutorialArguments) other;
         // areEqual treats two null dates as equal, and it only calls equals when the first value
         // is non-null.
         if (!Intrinsics.areEqual(this.gameArguments, arguments.gameArguments)) {
            return false;
         } else if (!Intrinsics.areEqual(this.velnoVikDate, arguments.velnoVikDate)) {
            return false;
         } else {
            return true;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Combines the two fields with the usual multiplier of 31. A null date contributes 0, so the
      // hash is then gameArguments.hashCode() * 31.
      int hash = this.gameArguments.hashCode();
      Date date = this.velnoVikDate;
      int dateHash;
      if (date == null) {
         dateHash = 0;
      } else {
         dateHash = date.hashCode();
      }

      return hash * 31 + dateHash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder("TutorialArguments(gameArguments=");
      builder.append(this.gameArguments);
      builder.append(", velnoVikDate=");
      builder.append(this.velnoVikDate);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      Intrinsics.checkNotNullParameter(out, "out");
      this.gameArguments.writeToParcel(out, flags);
      out.writeSerializable(this.velnoVikDate);
   }
}
