/*
 * Value record of a formula, its answer and a list of choices, with field-by-field equality, a
 * 31-based hash and a readable text form.
 */
package calculation;

import app.layout.LayoutMath;
import kotlin.jvm.internal.Intrinsics;
import java.util.List;
import app.tracking.EventTracker;

public final class CalculationQuestion {
    /**
     * Parameters arrive in the order formula, answer, choices, while the fields, equals, the hash
     * and the text use formula, choices, answer, so take care when passing arguments by position.
     */
    public CalculationQuestion(String formula, String answer, List choices) {
        Intrinsics.checkNotNullParameter(formula, "formula");
        Intrinsics.checkNotNullParameter(answer, "answer");
        this.formula = formula;
        this.choices = choices;
        this.answer = answer;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CalculationQuestion)) {
            return false;
        }
        CalculationQuestion other = (CalculationQuestion) o;
        String formula = other.formula;
        if (!Intrinsics.areEqual(this.formula, formula)) {
            return false;
        }
        if (!Intrinsics.areEqual(choices, other.choices)) {
            return false;
        }
        if (!Intrinsics.areEqual(answer, other.answer)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int i = formula.hashCode() * 31;
        // choices enters the running hash through EventTracker.combineHash, and the answer's hash
        // is added last, so all three fields affect the result.
        int h = EventTracker.combineHash(choices, i, 31);
        return answer.hashCode() + h;
    }

    @Override
    public final String toString() {
        // Builds the text up to "answer=" here, then passes the builder, the answer and the
        // closing parenthesis to LayoutMath.appendAndBuild for the final string.
        return LayoutMath.appendAndBuild(new StringBuilder("CalculationQuestion(formula=").append(formula).append(", choices=").append(choices)
                .append(", answer="), answer, ")");
    }

    public final String formula;
    public final List choices;
    public final String answer;
}
