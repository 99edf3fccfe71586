package comparators;

import app.anagram2.AnagramCardView;
import app.geometry.MatrixPoint;
import app.welrebex.QuestionEvaluation;

import java.util.Comparator;

import kotlin.Pair;
import kotlin.comparisons.ComparisonsKt;

/**
 * The comparators of the anagram hint and tutorial, the route generator, the word layout and the
 * sort questions, picked by kind: 5 and 6 order anagram card views by their card's index, 7 by
 * their left edge, 11 orders board points by row then column, 13 orders (layout, evaluation)
 * pairs by the evaluation's standard deviation, smallest first, 14 orders pairs by their first
 * value.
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
            case 6:
                // the anagram tutorial's cards in the order they are put on their tiles: the word's
                return Integer.compare(((AnagramCardView) a).getCard().index, ((AnagramCardView) b).getCard().index);
            case 7:
                // the anagram tutorial's placed cards from left to right
                return Integer.compare(((AnagramCardView) a).getLeft(), ((AnagramCardView) b).getLeft());
            case 11: {
                MatrixPoint first = (MatrixPoint) a;
                MatrixPoint second = (MatrixPoint) b;
                return first.y != second.y ? Integer.compare(first.y, second.y) : Integer.compare(first.x, second.x);
            }
            case 13:
                return Double.compare(((QuestionEvaluation) ((Pair) a).getSecond()).standardDeviation,
                        ((QuestionEvaluation) ((Pair) b).getSecond()).standardDeviation);
            case 14:
                return ComparisonsKt.compareValues((Comparable) ((Pair) a).getFirst(), (Comparable) ((Pair) b).getFirst());
            default:
                throw new IllegalStateException("comparator kind " + this.kind);
        }
    }
}
