/*
 * Holds one anagram game's outcome as immutable values and flattens it into an Android Parcel,
 * which ResultCreator type 0 reads back in the same order. equals, hashCode and toString cover
 * every field, so two results rebuilt from the same parcel compare equal. The nullable average
 * time travels behind an int presence flag, and the word list travels as a string list.
 */
package app.result;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class AnagramResult extends GameResult {
    /**
     * Type 0 selects the AnagramResult branch in both createFromParcel and newArray.
     */
    public static final Parcelable.Creator<AnagramResult> CREATOR = new ResultCreator(0);

    public final int characterCount;

    /**
     * May be null; writeToParcel marks that case with a 0 flag.
     */
    public final Double averageTimeMilliseconds;

    public final long score;

    public final int incorrectCount;

    public final int hintCount;

    /**
     * Written with writeStringList and read back as an ArrayList of strings.
     */
    public final List words;

    public AnagramResult(long score, int characterCount, int incorrectCount, int hintCount, Double averageTimeMilliseconds, ArrayList words) {
        // Only words is checked, so a null list throws here, while a null average is accepted.
        Intrinsics.checkNotNullParameter(words, "words");

        this.score = score;
        this.characterCount = characterCount;
        this.incorrectCount = incorrectCount;
        this.hintCount = hintCount;
        this.averageTimeMilliseconds = averageTimeMilliseconds;
        this.words = words;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AnagramResult)) {
            return false;
        }
        AnagramResult result = (AnagramResult) other;
        if (score != result.score) {
            return false;
        }
        if (characterCount != result.characterCount) {
            return false;
        }
        if (incorrectCount != result.incorrectCount) {
            return false;
        }
        if (hintCount != result.hintCount) {
            return false;
        }
        // areEqual accepts null on either side and otherwise uses Double.equals, so two NaN
        // averages match but 0.0 and -0.0 do not.
        if (!Intrinsics.areEqual(averageTimeMilliseconds, result.averageTimeMilliseconds)) {
            return false;
        }
        if (!Intrinsics.areEqual(words, result.words)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields are folded in with multiplier 31, and the long score is first reduced to an int
        // by XOR of its high and low halves; for example, a score of 5 contributes 5.
        int hash = ((((int) (score ^ score >>> 32) * 31 + characterCount) * 31 + incorrectCount) * 31 + hintCount) * 31;
        int hash2 = (hash + (averageTimeMilliseconds == null ? 0 : averageTimeMilliseconds.hashCode())) * 31;
        return words.hashCode() + hash2;
    }

    @Override
    public final String toString() {
        return "Anagram(score=" + score + ", characterCount=" + characterCount + ", incorrectCount=" + incorrectCount + ", hintCount=" + hintCount
                + ", averageTimeMilliseconds=" + averageTimeMilliseconds + ", words=" + words + ")";
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeLong(score);
        out.writeInt(characterCount);
        out.writeInt(incorrectCount);
        out.writeInt(hintCount);
        // A 0 flag means null and no double follows, while 1 is followed by the value;
        // ResultCreator case 0 mirrors this, so reordering these writes breaks unparceling.
        Double average = averageTimeMilliseconds;
        if (average == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeDouble(average);
        }
        out.writeStringList(words);
    }
}
