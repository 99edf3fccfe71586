package comparators;

import app.anagram2.AnagramCardView;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

/**
 * The comparators of the anagram hint and the sort questions, picked by kind: 5 orders anagram
 * card views by their card's index, 14 orders pairs by their first value.
 */
public final class ComparatorFunction implements Comparator {
    public final int kind;

    public ComparatorFunction(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        switch (this.kind) {
            case 5:
                return Integer.compare(((AnagramCardView) a).getCard().index, ((AnagramCardView) b).getCard().index);
            case 14:
                return ComparisonsKt.compareValues((Comparable) ((Pair) a).getFirst(), (Comparable) ((Pair) b).getFirst());
            default:
                throw new IllegalStateException("comparator kind " + this.kind);
        }
    }
}
