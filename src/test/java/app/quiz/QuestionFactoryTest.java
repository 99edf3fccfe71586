/*
 * Checks QuestionFactory's static builders with fixed operands: the formula text, the answer
 * string and the four choices. One test covers a single operation, the other covers three operands
 * and an unknown beside a product.
 */
package app.quiz;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import calculation.CalculationQuestion;

import java.util.HashSet;

import org.junit.Test;

public class QuestionFactoryTest {

    @Test
    public void choicesAreFourDistinctNearTheAnswer() {
        // The wrong choices are random, so fifty rounds exercise their spread.
        for (int i = 0; i < 50; i++) {
            CalculationQuestion question = QuestionFactory.createProblem(12, 4, 4);
            assertEquals("12 ÷ 4 = ?", question.formula);
            assertEquals("3", question.answer);
            // A set of size four proves that no two choices repeat.
            assertEquals(4, new HashSet<Object>(question.choices).size());
            assertTrue(question.choices.contains("3"));
            for (Object choice : question.choices) {
                // below 20 the wrong choices are the answer plus -3..2
                int value = Integer.parseInt((String) choice);
                // With answer 3, the answer plus -3..2 spans 0..5, so every choice, the right one
                // included, must fall there.
                assertTrue(value >= 0 && value <= 5);
            }
            // from 20 up they are also the answer plus or minus 10
            for (Object choice : QuestionFactory.createProblem(25, 5, 1).choices) {
                int value = Integer.parseInt((String) choice);
                // The bounds fit an answer of 30: 30 ± 10 gives 20 and 40, and 30 plus -3..2 gives
                // 27..32.
                assertTrue(value == 20 || value == 40 || (value >= 27 && value <= 32));
            }
        }
    }

    @Test
    public void longerFormsAreEvaluatedLeftToRightAndSolvedByTheInverse() {
        CalculationQuestion three = QuestionFactory.createThreeOperandProblem(10, 2, 3, 2, 1);
        assertEquals("10 - 2 + 3 = ?", three.formula);
        // Read left to right, (10 - 2) + 3 is 11; grouping the right pair first would give 10 - 5
        // = 5 and fail.
        assertEquals("11", three.answer);
        // a sum or product of three equal numbers makes them distinct: 5, 6, 4
        assertEquals("15", QuestionFactory.createThreeOperandProblem(5, 5, 5, 1, 1).answer);

        // 3 × 4 = ? + 5: the answer is 12 - 5
        CalculationQuestion mixed = QuestionFactory.createMixedProblem(3, 4, 5, 3, 1);
        assertEquals("7", mixed.answer);
        // Either side of the equation may be written first, so both layouts are accepted.
        assertTrue(mixed.formula, mixed.formula.equals("3 × 4 = ? + 5") || mixed.formula.equals("? + 5 = 3 × 4"));
        assertTrue(mixed.choices.contains("7"));
    }
}
