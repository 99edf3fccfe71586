/*
 * Checks three beginner questions from the sort-quiz QuestionFactory against the rule each one
 * states. A weight question's order must agree with every balance shown. A count question's order
 * must follow how often each figure appears among its values. The kana question's order must
 * follow string order. Each answer order holds four entries drawn from the items on show, and the
 * random questions are drawn thirty times each.
 */
package app.quiz2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.sortquiz.BalanceItem;
import app.sortquiz.CountQuestion;
import app.sortquiz.NumberItem;
import app.sortquiz.SortQuestion;
import app.sortquiz.WeightQuestion;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

public class SortQuestionFactoryTest {

    private final QuestionFactory factory = new QuestionFactory(null);

    private static void assertShowsTheAnswerItems(SortQuestion question) {
        assertEquals(4, question.order.size());
        // Comparing sets checks the kinds of item and ignores their positions, so shuffled cards
        // still pass.
        assertEquals(new HashSet<Object>(question.order), new HashSet<Object>(question.items));
    }

    @Test
    public void weightOrderFollowsTheBalances() {
        for (int i = 0; i < 30; i++) {
            WeightQuestion question = factory.seventhBeginnerQuestion();
            assertShowsTheAnswerItems(question);
            List lightestFirst = question.order;
            if (question.text.equals("重い")) {
                // For that text the order is expected heaviest first, so a reversed copy is
                // checked, leaving question.order untouched.
                lightestFirst = new java.util.ArrayList(question.order);
                Collections.reverse(lightestFirst);
            }
            for (BalanceItem balance : question.weights) {
                // leftSide tells which pan holds the heavier icon: when true it is the left one,
                // otherwise the right.
                int heavier = balance.leftSide ? balance.leftIcon : balance.rightIcon;
                int lighter = balance.leftSide ? balance.rightIcon : balance.leftIcon;
                // Every balance's lighter icon must come earlier in the lightest-first order.
                assertTrue(lightestFirst.indexOf(new NumberItem(lighter)) < lightestFirst.indexOf(new NumberItem(heavier)));
            }
        }
    }

    @Test
    public void countOrderFollowsHowOftenEachFigureIsShown() {
        for (int i = 0; i < 30; i++) {
            CountQuestion question = factory.fifthBeginnerQuestion();
            assertShowsTheAnswerItems(question);
            // Counts must rise for that text and fall otherwise, so the start value lets any first
            // count pass; the strict comparisons also forbid two figures sharing a count.
            int previous = question.text.equals("少ない") ? -1 : Integer.MAX_VALUE;
            for (Object item : question.order) {
                int count = Collections.frequency(question.values, ((NumberItem) item).image);
                if (question.text.equals("少ない")) {
                    assertTrue(count > previous);
                } else {
                    assertTrue(count < previous);
                }
                previous = count;
            }
        }
    }

    @Test
    public void kanaAreAskedInSyllabaryOrder() {
        SortQuestion question = factory.eighthBeginnerQuestion();
        assertShowsTheAnswerItems(question);
        String previous = "";
        for (Object item : question.order) {
            String text = ((app.sortquiz.TextItem) item).text;
            // compareTo orders by UTF-16 code units, and the strict check demands texts that rise
            // and never repeat.
            assertTrue(text.compareTo(previous) > 0);
            previous = text;
        }
    }
}
