/*
 * Immutable parcelable result of the game that GameResult maps to WHACK_A_MOLE, holding a score
 * plus correct, incorrect and missed counts. equals, hashCode and toString all work over those
 * four fields, so instances behave as plain values. writeToParcel writes them in declaration
 * order, which any reader of the parcel has to mirror.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

public final class WelraVioResult extends GameResult {
   public static final Parcelable.Creator<WelraVioResult> CREATOR = new ResultCreator(20);
   public final long score;
   public final int correctCount;
   public final int incorrectCount;
   public final int missedCount;

   public WelraVioResult(long score, int correctCount, int incorrectCount, int missedCount) {
      this.score = score;
      this.correctCount = correctCount;
      this.incorrectCount = incorrectCount;
      this.missedCount = missedCount;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof WelraVioResult)) {
         return false;
      } else {
         WelraVioResult that = (WelraVioResult)other;
         // Every field must match for equality; the first difference returns false at once.
         if(this.score == that.score) {
            if(this.correctCount == that.correctCount) {
               if(this.incorrectCount == that.incorrectCount) {
                  return this.missedCount == that.missedCount;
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
      // Reduces the long score to an int by XOR of its upper and lower 32 bits, as Long.hashCode
      // does.
      int scoreHash = (int)(scoreValue ^ scoreValue >>> 32);
      int correct = this.correctCount;
      int incorrect = this.incorrectCount;
      int missed = this.missedCount;
      // For example, score 0 with counts 3, 1 and 2 gives ((0*31+3)*31+1)*31+2 = 2916.
      return ((scoreHash * 31 + correct) * 31 + incorrect) * 31 + missed;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("WelraVio(score=");
      builder.append(this.score);
      builder.append(", correctCount=");
      builder.append(this.correctCount);
      builder.append(", incorrectCount=");
      builder.append(this.incorrectCount);
      builder.append(", missedCount=");
      builder.append(this.missedCount);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "out");
      // Wire layout: one long followed by three ints, in the same order as the constructor
      // parameters.
      dest.writeLong(this.score);
      dest.writeInt(this.correctCount);
      dest.writeInt(this.incorrectCount);
      dest.writeInt(this.missedCount);
   }
}
