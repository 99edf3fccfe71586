/*
 * Immutable parcelable result of the game that GameResult maps to TOUCH_BLOCK, holding a score and
 * three counts. It acts as a value type: equals, hashCode and toString all use the same four
 * fields. writeToParcel writes those fields in declaration order, so whatever reads the parcel
 * must take them in that same order.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class GardaTecResult extends GameResult {
   /**
    * Each result class in this package passes a different number to the shared ResultCreator: 16,
    * 17, 18, 19 or 20.
    */
   public static final Parcelable.Creator<GardaTecResult> CREATOR = new ResultCreator(19);
   public final long score;
   public final int correctCount;
   public final int incorrectCount;
   public final int maxCorrectCount;

   public GardaTecResult(long score, int correctCount, int incorrectCount, int maxCorrectCount) {
      this.score = score;
      this.correctCount = correctCount;
      this.incorrectCount = incorrectCount;
      this.maxCorrectCount = maxCorrectCount;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof GardaTecResult)) {
         return false;
      } else {
         GardaTecResult that = (GardaTecResult)other;
         // Compares all four fields, so two results are equal only when the score and every count
         // match.
         if(this.score == that.score) {
            if(this.correctCount == that.correctCount) {
               if(this.incorrectCount == that.incorrectCount) {
                  return this.maxCorrectCount == that.maxCorrectCount;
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
      // Folds the 64-bit score into an int by XOR-ing its high and low halves, the same as
      // Long.hashCode. For example, a score of 5 gives 5.
      int scoreHash = (int)(scoreValue ^ scoreValue >>> 32);
      int correct = this.correctCount;
      int incorrect = this.incorrectCount;
      int maxCorrect = this.maxCorrectCount;
      // Combines the fields in declaration order with multiplier 31. For example, score 5 with
      // counts 2, 1 and 3 gives ((5*31+2)*31+1)*31+3 = 150911.
      return ((scoreHash * 31 + correct) * 31 + incorrect) * 31 + maxCorrect;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("GardaTec(score=");
      builder.append(this.score);
      builder.append(", correctCount=");
      builder.append(this.correctCount);
      builder.append(", incorrectCount=");
      builder.append(this.incorrectCount);
      builder.append(", maxCorrectCount=");
      builder.append(this.maxCorrectCount);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // Throws if dest is null, naming the parameter out in the error.
      Intrinsics.checkNotNullParameter(dest, "out");
      // The write order is the wire format: one long followed by three ints, matching the order of
      // the constructor parameters.
      dest.writeLong(this.score);
      dest.writeInt(this.correctCount);
      dest.writeInt(this.incorrectCount);
      dest.writeInt(this.maxCorrectCount);
   }
}
