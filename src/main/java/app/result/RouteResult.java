/*
 * Immutable parcelable result of the ROUTE game: a score, correct, incorrect and hint counts, and
 * an average time in milliseconds that may be null. equals, hashCode and toString cover all five
 * fields. The nullable average is compared by value and hashed as 0 when null. writeToParcel
 * writes the fields in declaration order and encodes the average as a presence flag followed by an
 * optional double, so a reader must follow exactly that layout.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class RouteResult extends GameResult {
   public static final Parcelable.Creator<RouteResult> CREATOR = new ResultCreator(16);
   public final long score;
   public final int correctCount;
   public final int incorrectCount;
   public final int hintCount;
   /**
    * May be null; every method below handles null explicitly instead of treating it as a number.
    */
   public final Double averageTimeMilliseconds;

   public RouteResult(long score, int correctCount, int incorrectCount, int hintCount, Double averageTimeMilliseconds) {
      this.score = score;
      this.correctCount = correctCount;
      this.incorrectCount = incorrectCount;
      this.hintCount = hintCount;
      this.averageTimeMilliseconds = averageTimeMilliseconds;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof RouteResult)) {
         return false;
      } else {
         RouteResult that = (RouteResult)other;
         if(this.score == that.score) {
            if(this.correctCount == that.correctCount) {
               if(this.incorrectCount == that.incorrectCount) {
                  if(this.hintCount == that.hintCount) {
                     // areEqual treats two nulls as equal and otherwise uses Double.equals, so NaN
                     // equals NaN while 0.0 and -0.0 differ.
                     return Intrinsics.areEqual(this.averageTimeMilliseconds, that.averageTimeMilliseconds);
                  } else {
                     return false;
                  }
               } else {
                  return false;
               }
            } else {
               return false;
            }
         } else {
            return false;
         }
      }
   }

   @Override
   public int hashCode() {
      long scoreValue = this.score;
      int scoreHash = (int)(scoreValue ^ scoreValue >>> 32);
      int correct = this.correctCount;
      int incorrect = this.incorrectCount;
      int hints = this.hintCount;
      Double averageTime = this.averageTimeMilliseconds;
      int averageTimeHash;
      // A null average contributes 0, consistent with equals treating two nulls as equal, so equal
      // results get equal hashes.
      if(averageTime == null) {
         averageTimeHash = 0;
      } else {
         averageTimeHash = averageTime.hashCode();
      }

      // For example, score 1, counts 2, 0 and 1, and a null average give
      // (((1*31+2)*31+0)*31+1)*31+0 = 983134.
      return (((scoreHash * 31 + correct) * 31 + incorrect) * 31 + hints) * 31 + averageTimeHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Route(score=");
      builder.append(this.score);
      builder.append(", correctCount=");
      builder.append(this.correctCount);
      builder.append(", incorrectCount=");
      builder.append(this.incorrectCount);
      builder.append(", hintCount=");
      builder.append(this.hintCount);
      builder.append(", averageTimeMilliseconds=");
      builder.append(this.averageTimeMilliseconds);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "out");
      // Layout: a long score, three ints for the counts, then an int flag. A double follows the
      // flag only when the flag is 1, so a null average adds just the int 0.
      dest.writeLong(this.score);
      dest.writeInt(this.correctCount);
      dest.writeInt(this.incorrectCount);
      dest.writeInt(this.hintCount);
      Double averageTime = this.averageTimeMilliseconds;
      // A leading 0/1 flag marks whether the nullable average follows.
      if(averageTime == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeDouble(averageTime.doubleValue());
      }

   }
}
