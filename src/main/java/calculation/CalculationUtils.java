/*
 * Maps a quiz operator code from 1 to 4 to its display symbol and to the matching int arithmetic.
 * Any other code throws IllegalArgumentException naming it.
 */
package calculation;

/**
 * Operators of the calculation quiz, numbered from 1: 1 plus, 2 minus, 3 times, 4 divided by.
 */
public final class CalculationUtils {

    private CalculationUtils() {
    }

    public static String operatorSymbol(int operator) {
        switch (operator) {
            case 1:
                return "+";
            case 2:
                return "-";
            case 3:
                return "×";
            case 4:
                return "÷";
            default:
                throw new IllegalArgumentException("operator " + operator);
        }
    }

    public static int applyOperator(int operator, int left, int right) {
        switch (operator) {
            case 1:
                return left + right;
            case 2:
                return left - right;
            case 3:
                return left * right;
            case 4:
                // Integer division truncates toward zero: 7 and 2 give 3, and -7 and 2 give -3. A
                // right of 0 throws ArithmeticException.
                return left / right;
            default:
                throw new IllegalArgumentException("operator " + operator);
        }
    }
}
