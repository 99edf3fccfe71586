/*
 * Immutable parcelable result of the SORT game: a score, correct and incorrect counts, and an
 * average time in milliseconds that may be null. equals, hashCode and toString use all four fields
 * and handle a null average without failing. writeToParcel writes the fields in declaration order,
 * with the average encoded as a 0/1 flag followed by a double only when one is present, so any
 * reader must take the fields in that order.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class SortResult extends GameResult {
   public static final Parcelable.Creator<SortResult> CREATOR = new ResultCreator(18);
   public final long score;
   public final int correctCount;
   public final int incorrectCount;
   /**
    * Nullable; equals, hashCode, toString and writeToParcel each check for null before using it.
    */
   public final Double averageTimeMilliseconds;

   public SortResult(long score, int correctCount, int incorrectCount, Double averageTimeMilliseconds) {
      this.score = score;
      this.correctCount = correctCount;
      this.incorrectCount = incorrectCount;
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
      } else if(!(other instanceof SortResult)) {
         return false;
      } else {
         SortResult that = (SortResult)other;
         if(this.score == that.score) {
            if(this.correctCount == that.correctCount) {
               if(this.incorrectCount == that.incorrectCount) {
                  // Two null averages count as equal. Otherwise Double.equals decides, so NaN
                  // matches NaN but 0.0 does not match -0.0.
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
      }
   }

   @Override
   public int hashCode() {
      long scoreValue = this.score;
      int scoreHash = (int)(scoreValue ^ scoreValue >>> 32);
      int correct = this.correctCount;
      int incorrect = this.incorrectCount;
      Double averageTime = this.averageTimeMilliseconds;
      int averageTimeHash;
      // A null average hashes to 0, which keeps hashCode consistent with equals.
      if(averageTime == null) {
         averageTimeHash = 0;
      } else {
         averageTimeHash = averageTime.hashCode();
      }

      // For example, score 10, counts 4 and 1, and a null average give ((10*31+4)*31+1)*31+0 =
      // 301785.
      return ((scoreHash * 31 + correct) * 31 + incorrect) * 31 + averageTimeHash;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("Sort(score=");
      builder.append(this.score);
      builder.append(", correctCount=");
      builder.append(this.correctCount);
      builder.append(", incorrectCount=");
      builder.append(this.incorrectCount);
      builder.append(", averageTimeMilliseconds=");
      builder.append(this.averageTimeMilliseconds);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "out");
      // Layout: a long score, two int counts, then an int flag, with a double after the flag only
      // when the flag is 1.
      dest.writeLong(this.score);
      dest.writeInt(this.correctCount);
      dest.writeInt(this.incorrectCount);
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
