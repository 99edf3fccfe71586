/*
 * Pairs a dictionary entry with the grid points of one found occurrence, handing both to FoundWord
 * and keeping its own references for buildLayout.
 */
package app.welrebex;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

import words.ProviderInfo;

public final class WordAndPoints extends words.FoundWord {
    public final ProviderInfo word;
    public final List points;

    public WordAndPoints(ProviderInfo providerInfo, ArrayList arrayList) {
        super(providerInfo, arrayList);
        this.word = providerInfo;
        this.points = arrayList;
    }

    /**
     * Equal only when both the entry and the point list match, in order, so one word on two
     * different paths gives two distinct set elements.
     */
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WordAndPoints)) {
            return false;
        }
        WordAndPoints wordAndPoints = (WordAndPoints) obj;
        return Intrinsics.areEqual(this.word, wordAndPoints.word) && Intrinsics.areEqual(this.points, wordAndPoints.points);
    }

    @Override
    public final int hashCode() {
        return this.points.hashCode() + (this.word.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "WordAndPoints(word=" + this.word + ", points=" + this.points + ")";
    }
}
