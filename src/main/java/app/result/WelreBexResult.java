package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import words.ProviderInfo;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

/**
 * Result of a Seek Words game. It is the only result here that carries a word list, which is
 * compared and hashed by list equality.
 */
public final class WelreBexResult extends GameResult {
   public static final Parcelable.Creator<WelreBexResult> CREATOR = new ResultCreator(17);
   public final long score;
   public final Double averageTimeMilliseconds;
   public final int incorrectCount;
   public final int hintCount;
   /**
    * Must not be null, because hashCode and writeToParcel use it unchecked. Every element must be
    * a WelreBexEntry, or the cast in writeToParcel throws.
    */
   public final List words;

   /**
    * Parameters come in a different order from the fields: counts first, then score.
    */
   public WelreBexResult(int incorrectCount, int hintCount, long score, Double averageTimeMilliseconds, List words) {
      this.score = score;
      this.averageTimeMilliseconds = averageTimeMilliseconds;
      this.incorrectCount = incorrectCount;
      this.hintCount = hintCount;
      this.words = words;
   }

   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public boolean equals(Object other) {
      if(this == other) {
         return true;
      } else if(!(other instanceof WelreBexResult)) {
         return false;
      } else {
         WelreBexResult that = (WelreBexResult)other;
         if(this.score == that.score) {
            if(!Intrinsics.areEqual(this.averageTimeMilliseconds, that.averageTimeMilliseconds)) {
               return false;
            } else if(this.incorrectCount != that.incorrectCount) {
               return false;
            } else if(this.hintCount != that.hintCount) {
               return false;
            } else {
               return Intrinsics.areEqual(this.words, that.words);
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
      Double averageTime = this.averageTimeMilliseconds;
      int averageTimeHash;
      if(averageTime == null) {
         averageTimeHash = 0;
      } else {
         averageTimeHash = averageTime.hashCode();
      }

      // Same field order as equals. A null average adds 0.
      return (((scoreHash * 31 + averageTimeHash) * 31 + this.incorrectCount) * 31 + this.hintCount) * 31 + this.words.hashCode();
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("WelreBex(score=");
      builder.append(this.score);
      builder.append(", averageTimeMilliseconds=");
      builder.append(this.averageTimeMilliseconds);
      builder.append(", incorrectCount=");
      builder.append(this.incorrectCount);
      builder.append(", hintCount=");
      builder.append(this.hintCount);
      builder.append(", words=");
      builder.append(this.words);
      builder.append(')');
      return builder.toString();
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      Intrinsics.checkNotNullParameter(dest, "out");
      dest.writeLong(this.score);
      // Here the average follows the score directly, before the counts, unlike Route and Sort.
      Double averageTime = this.averageTimeMilliseconds;
      // A leading 0/1 flag marks whether the nullable average follows.
      if(averageTime == null) {
         dest.writeInt(0);
      } else {
         dest.writeInt(1);
         dest.writeDouble(averageTime.doubleValue());
      }

      dest.writeInt(this.incorrectCount);
      dest.writeInt(this.hintCount);
      List wordList = this.words;
      // The size goes first so a reader knows how many WelreBexEntry entries follow. An empty list
      // writes only the 0.
      dest.writeInt(wordList.size());
      Iterator iterator = wordList.iterator();

      while(iterator.hasNext()) {
         ((ProviderInfo)iterator.next()).writeToParcel(dest, flags);
      }

   }
}
