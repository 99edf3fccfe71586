/*
 * Builds arithmetic quiz questions from operand values and operator codes 1 to 4, producing the
 * displayed text, the answer string and four shuffled answer choices. Each creator computes its
 * answer through CalculationUtils.applyOperator and then calls makeChoices on that answer.
 * Operators 1 and 3 may show their operands in random order, while operators 2 and 4 keep the
 * given order.
 */
package app.quiz;

import kotlin.NoWhenBranchMatchedException;

import calculation.CalculationQuestion;
import calculation.CalculationUtils;

import kotlin.Pair;
import kotlin.random.Random;
import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;

import java.util.List;
import java.util.Set;

public final class QuestionFactory {
    public static List makeChoices(int answer) {
        // Seeding the set with the answer keeps it among the choices, and the set drops duplicate
        // candidates, so the loop ends with four distinct strings.
        Set choices = SetsKt.mutableSetOf(new String[]{String.valueOf(answer)});
        while (choices.size() < 4) {
            // Below 20 the wrong answers are always near misses: nextInt(-3, 3) gives offsets -3
            // to 2, so for answer 7 the candidates fall in 4..9, and offset 0 just repeats 7. From
            // 20 up, half the picks are instead the answer plus or minus 10.
            if (answer < 20 || !Random.Default.nextBoolean()) {
                choices.add(String.valueOf(Random.Default.nextInt(-3, 3) + answer));
            } else {
                choices.add(String.valueOf((Random.Default.nextBoolean() ? 10 : -10) + answer));
            }
        }
        return CollectionsKt.shuffled(choices);
    }

    public static String formatQuestion(int left, int right, int operator) {
        return left + " " + CalculationUtils.operatorSymbol(operator) + " " + right + " = ?";
    }

    public static Pair generateQuestionPair(int left, int right, int operator) {
        // operators are numbered from 1
        if (operator == 0) {
            throw null;
        }
        int index = operator - 1;
        List operands;
        if (index != 0) {
            if (index != 1) {
                if (index == 2) {
                    operands = CollectionsKt.shuffled((Iterable) CollectionsKt.listOf(new Integer[]{left, right}));
                } else {
                    if (index != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    operands = CollectionsKt.listOf(new Integer[]{left, right});
                }
            } else {
                operands = CollectionsKt.listOf(new Integer[]{left, right});
            }
        } else {
            operands = CollectionsKt.shuffled((Iterable) CollectionsKt.listOf(new Integer[]{left, right}));
        }
        String question = formatQuestion(((Number) operands.get(0)).intValue(), ((Number) operands.get(1)).intValue(), operator);
        // The answer always uses left then right, whatever order the text shows.
        int answer = CalculationUtils.applyOperator(operator, left, right);
        return new Pair(question, answer);
    }

    public static CalculationQuestion createProblem(int left, int right, int operator) {
        Pair pair = generateQuestionPair(left, right, operator);
        String question = (String) pair.getFirst();
        int answer = ((Number) pair.getSecond()).intValue();
        List choices = makeChoices(answer);
        return new CalculationQuestion(question, String.valueOf(answer), choices);
    }

    public static CalculationQuestion createThreeOperandProblem(int first, int second, int third, int firstOperator, int secondOperator) {
        // Equal operands are nudged apart: 5, 5, 5 becomes 5, 6, 4, and 2, 3, 3 becomes 2, 3, 4.
        // Only the shuffled branches for operators 1 and 3 use the adjusted values.
        int adjustedSecond = first == second ? second + 1 : second;
        int adjustedThird = first == third ? third - 1 : third == adjustedSecond ? third + 1 : third;
        // operators are numbered from 1
        if (firstOperator == 0) {
            throw null;
        }
        int index = firstOperator - 1;
        List listOf;
        if (index != 0) {
            if (index != 1) {
                if (index == 2) {
                    listOf = CollectionsKt.shuffled((Iterable) CollectionsKt.listOf(new Integer[]{Integer.valueOf(first), Integer.valueOf(adjustedSecond), Integer.valueOf(adjustedThird)}));
                } else {
                    if (index != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                    listOf = CollectionsKt.listOf(new Integer[]{Integer.valueOf(first), Integer.valueOf(second), Integer.valueOf(third)});
                }
            } else {
                listOf = CollectionsKt.listOf(new Integer[]{Integer.valueOf(first), Integer.valueOf(second), Integer.valueOf(third)});
            }
        } else {
            listOf = CollectionsKt.shuffled((Iterable) CollectionsKt.listOf(new Integer[]{Integer.valueOf(first), Integer.valueOf(adjustedSecond), Integer.valueOf(adjustedThird)}));
        }
        // The result applies the operators strictly left to right on the listed order, (a op1 b)
        // op2 c, with no precedence between them.
        int intValue = CalculationUtils.applyOperator(secondOperator, CalculationUtils.applyOperator(firstOperator, ((Number) listOf.get(0)).intValue(), ((Number) listOf.get(1)).intValue()), ((Number) listOf.get(2)).intValue());
        return new CalculationQuestion(((Object) listOf.get(0)) + " " + CalculationUtils.operatorSymbol(firstOperator) + " " + ((Object) listOf.get(1)) + " " + CalculationUtils.operatorSymbol(secondOperator) + " " + ((Object) listOf.get(2)) + " = ?", String.valueOf(intValue), makeChoices(intValue));
    }

    public static CalculationQuestion createMixedProblem(int left, int right, int operand, int operator, int otherOperator) {
        int intValue = CalculationUtils.applyOperator(operator, left, right);
        // Half the time the text puts left op right before the blank, and otherwise after it; the
        // answer computed below is the same for both forms.
        String str = Random.Default.nextBoolean() ? left + " " + CalculationUtils.operatorSymbol(operator) + " " + right + " = ? " + CalculationUtils.operatorSymbol(otherOperator) + " " + operand : "? " + CalculationUtils.operatorSymbol(otherOperator) + " " + operand + " = " + left + " " + CalculationUtils.operatorSymbol(operator) + " " + right;
        // operators are numbered from 1
        if (otherOperator == 0) {
            throw null;
        }
        int index = otherOperator - 1;
        // the inverse of the other operator
        int inverse = 2;
        if (index != 0) {
            if (index != 1) {
                if (index != 2) {
                    inverse = 3;
                    if (index != 3) {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    inverse = 4;
                }
            } else {
                inverse = 1;
            }
        }
        int intValue2 = CalculationUtils.applyOperator(inverse, intValue, operand);
        return new CalculationQuestion(str, String.valueOf(intValue2), makeChoices(intValue2));
    }

    public static int randomSmallOperand() {
        // Kotlin's upper bound is exclusive, so this returns 1 to 9, and randomLargeOperand
        // returns 1 to 29.
        return Random.Default.nextInt(1, 10);
    }

    public static int randomLargeOperand() {
        return Random.Default.nextInt(1, 30);
    }
}
